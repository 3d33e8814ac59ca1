/*
 * Builds the swipe-left binding from three views. The image and button are found by id.
 * relativeLayout is not in the id map; it is taken from slot 0, which is the root, so the cast
 * expects the layout's root element to be a RelativeLayout. Nothing is bound, so all binding hooks
 * are empty.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrator.fiftywishes.R;

/** Finds fragment_swipe_left's views by id (root: index 0); nothing to bind. */
public class FragmentSwipeLeftBindingImpl extends FragmentSwipeLeftBinding {
  /**
   * Maps only two ids. Slot 0 is filled by the root, so relativeLayout needs no entry here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.okButton, 2);
  }

  public FragmentSwipeLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 covers the root in slot 0 plus the image view and button in slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentSwipeLeftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1],
        (Button) bindings[2]);
    // No invalidateAll call is needed, since there is no variable or listener to apply.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    // Always false, because this binding never has work to do.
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
