/*
 * Gives a typed, final reference to the single mileStoneView text view of the
 * row_complete_wish_milestone layout. There are no binding variables, so the caller sets the text.
 * The static inflate and bind methods pass the layout id and the default binding component to the
 * base class, which returns the concrete subclass.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of row_complete_wish_milestone. */
public abstract class RowCompleteWishMilestoneBinding extends ViewDataBinding {
  @NonNull public final TextView mileStoneView;

  protected RowCompleteWishMilestoneBinding(Object bindingComponent, View root, int localFieldCount,
      TextView mileStoneView) {
    super(bindingComponent, root, localFieldCount);
    this.mileStoneView = mileStoneView;
  }

  /**
   * With attach true the inflated tree is added to parent; with false, the caller adds the root
   * itself.
   */
  public static RowCompleteWishMilestoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.row_complete_wish_milestone, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached and has no parent layout parameters.
   */
  public static RowCompleteWishMilestoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view whose tree came from row_complete_wish_milestone.
   */
  public static RowCompleteWishMilestoneBinding bind(View view) {
    return (RowCompleteWishMilestoneBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.row_complete_wish_milestone);
  }
}
