/*
 * Declares the two views of activity_complete_wish that code can reach, plus static entry points
 * that inflate or bind that layout through the default component. The concrete binding is chosen
 * by the data binding runtime from the layout id that each entry point passes.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.fiftywishes.R;

/** Binding of activity_complete_wish. */
public abstract class ActivityCompleteWishBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final LinearLayout emptyLayout;

  protected ActivityCompleteWishBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, LinearLayout emptyLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
  }

  public static ActivityCompleteWishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    // attach decides whether the new root is added to parent; with attach false, parent only
    // supplies layout parameters.
    return inflateInternal(inflater, R.layout.activity_complete_wish, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompleteWishBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  public static ActivityCompleteWishBinding bind(View view) {
    // view must be the root of an activity_complete_wish layout, or the returned binding will not
    // be of this type and the cast fails.
    return (ActivityCompleteWishBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_complete_wish);
  }
}
