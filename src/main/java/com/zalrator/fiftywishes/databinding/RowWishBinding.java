/*
 * Abstract binding for row_wish: an image, a title, a date text and a menu icon, kept as final
 * fields. inflate builds the row from the layout, optionally inside a parent, and bind wraps a
 * root already built from it. Both use the default binding component.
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

/** Binding of row_wish. */
public abstract class RowWishBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;
  @NonNull public final TextView titleTextView;
  @NonNull public final TextView dateTextView;
  @NonNull public final ImageView menu;

  /**
   * localFieldCount is passed straight to the parent; the shown subclass gives 0.
   */
  protected RowWishBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, TextView titleTextView, TextView dateTextView, ImageView menu) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.dateTextView = dateTextView;
    this.menu = menu;
  }

  public static RowWishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.row_wish, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static RowWishBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout params are not taken from a container, so attach the
    // root later.
    return inflate(inflater, null, false);
  }

  public static RowWishBinding bind(View view) {
    return (RowWishBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_wish);
  }
}
