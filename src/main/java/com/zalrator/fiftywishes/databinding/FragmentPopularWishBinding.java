/*
 * Gives typed, final references to the recycler view, progress bar and floating action button of
 * the fragment_popular_wish layout, plus one handler slot. Callers get an instance through the
 * static inflate or bind methods, which pass the layout id and the default binding component to
 * the base class and receive the concrete subclass. The subclass constructor fills the three view
 * fields once. setHandler is implemented there and is the only writer of mHandler; getHandler
 * reads the same field back.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.popular.PopularWishInterface;

/** Binding of fragment_popular_wish. */
public abstract class FragmentPopularWishBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final FloatingActionButton fab;
  /**
   * Null until setHandler runs; the subclass reads it each time fab is tapped, so a tap while it
   * is null does nothing.
   */
  @Bindable protected PopularWishInterface mHandler;

  protected FragmentPopularWishBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, ProgressBar progressBar, FloatingActionButton fab) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.fab = fab;
  }

  public abstract void setHandler(@Nullable PopularWishInterface handler);

  public PopularWishInterface getHandler() {
    return mHandler;
  }

  /**
   * With attach true the inflated tree is added to parent at once; with false, parent only
   * supplies layout parameters and the caller adds the root itself.
   */
  public static FragmentPopularWishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_popular_wish, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached and has no parent layout parameters until
   * the caller adds it somewhere.
   */
  public static FragmentPopularWishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view whose tree came from fragment_popular_wish.
   */
  public static FragmentPopularWishBinding bind(View view) {
    return (FragmentPopularWishBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_popular_wish);
  }
}
