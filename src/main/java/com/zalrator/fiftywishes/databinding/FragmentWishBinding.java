/*
 * Gives typed, final references to the create button, two separate recycler views and the
 * empty-state text view of the fragment_wish layout. There are no binding variables, so the
 * adapters, the visibility of emptyTextView and the button's click handling all stay with the
 * caller. The static inflate and bind methods pass the layout id and the default binding component
 * to the base class, which returns the concrete subclass.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.fiftywishes.R;

/** Binding of fragment_wish. */
public abstract class FragmentWishBinding extends ViewDataBinding {
  @NonNull public final Button createWishButton;
  @NonNull public final RecyclerView timelineRecycler;
  @NonNull public final TextView emptyTextView;
  @NonNull public final RecyclerView recyclerView;

  protected FragmentWishBinding(Object bindingComponent, View root, int localFieldCount,
      Button createWishButton, RecyclerView timelineRecycler, TextView emptyTextView,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.createWishButton = createWishButton;
    this.timelineRecycler = timelineRecycler;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
  }

  /**
   * With attach true the tree is added to parent; with false, only parent's layout parameters are
   * used.
   */
  public static FragmentWishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_wish, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  public static FragmentWishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view whose tree came from fragment_wish.
   */
  public static FragmentWishBinding bind(View view) {
    return (FragmentWishBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_wish);
  }
}
