/*
 * mapBindings fills an 8-slot array from one walk of the tree, and the constructor casts slots 1
 * to 7 into the parent's fields in the order its parameters take them. Every click listener on
 * these views is set by PlanActivity itself, so each rebinding hook does nothing.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.fiftywishes.R;

/** Finds activity_plan's views by id (root: index 0); nothing to bind. */
public class ActivityPlanBindingImpl extends ActivityPlanBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.titleEditText, 2);
    sViewsWithIds.put(R.id.dateTextView, 3);
    sViewsWithIds.put(R.id.detailEditText, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.addMilestoneButton, 6);
    sViewsWithIds.put(R.id.saveButton, 7);
  }

  public ActivityPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root slot plus the seven mapped views; it must stay one above the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the view types behind each index in sViewsWithIds; a mismatch throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2],
        (TextView) bindings[3], (EditText) bindings[4], (RecyclerView) bindings[5],
        (Button) bindings[6], (Button) bindings[7]);
    // Tags the root so the runtime can find this binding from the view later.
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
