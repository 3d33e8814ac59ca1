/*
 * Wraps the crop_image_activity layout, whose single exposed view is a CropImageView. Static
 * methods inflate the layout or bind an existing root, and CropImageActivityBindingImpl supplies
 * the view to the protected constructor.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.zalrator.fiftywishes.R;

/** Binding of crop_image_activity. */
public abstract class CropImageActivityBinding extends ViewDataBinding {
  @NonNull public final CropImageView cropImageView;

  protected CropImageActivityBinding(Object bindingComponent, View root, int localFieldCount,
      CropImageView cropImageView) {
    super(bindingComponent, root, localFieldCount);
    this.cropImageView = cropImageView;
  }

  public static CropImageActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.crop_image_activity, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static CropImageActivityBinding inflate(LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  public static CropImageActivityBinding bind(View view) {
    // Expects the root of a crop_image_activity layout, because the result is cast to this type.
    return (CropImageActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.crop_image_activity);
  }
}
