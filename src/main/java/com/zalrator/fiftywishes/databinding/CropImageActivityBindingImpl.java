/*
 * Binds crop_image_activity without searching the tree, because the root view is itself the
 * CropImageView. The root is cast and passed straight up. No variables or observables exist, so
 * the update hooks do nothing.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.canhub.cropper.CropImageView;

/** Binds crop_image_activity's root; nothing to bind. */
public class CropImageActivityBindingImpl extends CropImageActivityBinding {
  public CropImageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Throws ClassCastException if the layout's root is not a CropImageView.
    super(bindingComponent, root, 0, (CropImageView) root);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}
}
