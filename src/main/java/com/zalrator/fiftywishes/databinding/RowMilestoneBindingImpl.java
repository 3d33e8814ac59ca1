/*
 * Concrete binding for row_milestone: the public constructor collects the root and the two
 * id-tagged views into a three-slot array. The private one casts slot 1 to the EditText and slot 2
 * to the delete ImageView for the parent. Tagging the root lets the view be mapped back to this
 * binding. No data expressions exist, so setVariable rejects every variable and executeBindings
 * does nothing.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrator.fiftywishes.R;

/** Finds row_milestone's views by id (root: index 0); nothing to bind. */
public class RowMilestoneBindingImpl extends RowMilestoneBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mileStoneET, 1);
    sViewsWithIds.put(R.id.deleteButton, 2);
  }

  public RowMilestoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RowMilestoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2]);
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
