/*
 * Concrete binding for row_mantra: the public constructor gathers the layout's views into an
 * array, and the private one casts slots 1 and 2 to the text view and the delete icon for the
 * parent. It then tags the root so later lookups on that view find this binding. No variables or
 * observed fields exist, so every hook does nothing.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrator.fiftywishes.R;

/** Finds row_mantra's views by id (root: index 0); nothing to bind. */
public class RowMantraBindingImpl extends RowMantraBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mantraTextView, 1);
    sViewsWithIds.put(R.id.deleteImageView, 2);
  }

  public RowMantraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 holds the root at slot 0 plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RowMantraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);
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
