/*
 * Abstract binding for row_wish_home, whose only named view is an image. The factories inflate
 * that layout or bind an already inflated root through the default binding component.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of row_wish_home. */
public abstract class RowWishHomeBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;

  /**
   * The parent keeps the root and the field count; the image is stored as a final field so callers
   * can set its content.
   */
  protected RowWishHomeBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }

  public static RowWishHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.row_wish_home, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static RowWishHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowWishHomeBinding bind(View view) {
    return (RowWishHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.row_wish_home);
  }
}
