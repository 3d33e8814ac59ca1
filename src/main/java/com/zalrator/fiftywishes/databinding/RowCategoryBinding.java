/*
 * Gives typed, final references to the image view and label of the row_category layout. There are
 * no binding variables, so the caller fills the image and text itself. The static inflate and bind
 * methods pass the layout id and the default binding component to the base class, which returns
 * the concrete subclass.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of row_category. */
public abstract class RowCategoryBinding extends ViewDataBinding {
  @NonNull public final ImageView categoryImage;
  @NonNull public final TextView categoryLabel;

  protected RowCategoryBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView categoryImage, TextView categoryLabel) {
    super(bindingComponent, root, localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryLabel = categoryLabel;
  }

  /**
   * With attach true the tree is added to parent; with false, parent's layout parameters are still
   * used and the caller adds the root.
   */
  public static RowCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.row_category, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  public static RowCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from row_category.
   */
  public static RowCategoryBinding bind(View view) {
    return (RowCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.row_category);
  }
}
