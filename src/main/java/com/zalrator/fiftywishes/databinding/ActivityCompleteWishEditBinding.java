/*
 * Declares the seven views of activity_complete_wish_edit and a bindable handler that receives
 * their clicks. setHandler is left to the subclass, which stores the handler and asks for a
 * rebind; getHandler only reads the protected field. The static inflate and bind methods go
 * through the runtime with this layout id and the default component.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.activity.CompleteWishEditInterface;

/** Binding of activity_complete_wish_edit. */
public abstract class ActivityCompleteWishEditBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;
  @NonNull public final ImageView editIconImageView;
  @NonNull public final EditText wishEditText;
  @NonNull public final TextView dateTextView;
  @NonNull public final TextView mileStoneTextView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final FloatingActionButton fab;
  @Bindable protected CompleteWishEditInterface mHandler;

  protected ActivityCompleteWishEditBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, ImageView editIconImageView, EditText wishEditText,
      TextView dateTextView, TextView mileStoneTextView, RecyclerView recyclerView,
      FloatingActionButton fab) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.editIconImageView = editIconImageView;
    this.wishEditText = wishEditText;
    this.dateTextView = dateTextView;
    this.mileStoneTextView = mileStoneTextView;
    this.recyclerView = recyclerView;
    this.fab = fab;
  }

  /**
   * Null is allowed; the subclass then ignores clicks instead of failing.
   */
  public abstract void setHandler(@Nullable CompleteWishEditInterface handler);

  /**
   * May return null until a handler is set.
   */
  public CompleteWishEditInterface getHandler() {
    return mHandler;
  }

  public static ActivityCompleteWishEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    // attach decides whether the new root is added to parent.
    return inflateInternal(inflater, R.layout.activity_complete_wish_edit, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompleteWishEditBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  public static ActivityCompleteWishEditBinding bind(View view) {
    // view must be the root of an activity_complete_wish_edit layout for the cast to hold.
    return (ActivityCompleteWishEditBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_complete_wish_edit);
  }
}
