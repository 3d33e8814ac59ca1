/*
 * Builds the activity_post_wish binding by walking the inflated view tree once. Each view whose id
 * appears in sViewsWithIds goes into its slot of an array, and slots 1 to 6 are handed to the
 * parent constructor in field order. The layout declares no variables or observables, so every
 * binding hook below does nothing or returns false.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrator.fiftywishes.R;

/** Finds activity_post_wish's views by id (root: index 0); nothing to bind. */
public class ActivityPostWishBindingImpl extends ActivityPostWishBinding {
  /**
   * Maps each view id to its array slot. The slot numbers must match the indices read in the
   * private constructor, or the casts there get the wrong views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.titleEditText, 2);
    sViewsWithIds.put(R.id.indexEditText, 3);
    sViewsWithIds.put(R.id.descEditText, 4);
    sViewsWithIds.put(R.id.spinner, 5);
    sViewsWithIds.put(R.id.button, 6);
  }

  public ActivityPostWishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array length: slot 0 plus the six mapped views in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityPostWishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2],
        (EditText) bindings[3], (EditText) bindings[4], (Spinner) bindings[5],
        (Button) bindings[6]);
    // Tags the root with this binding so a later lookup from that view returns the same instance.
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
    // This layout has no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}
}
