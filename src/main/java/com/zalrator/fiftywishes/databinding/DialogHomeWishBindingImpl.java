/*
 * Builds the dialog_home_wish binding by walking the root's tree once and placing each view whose
 * id is in sViewsWithIds into its slot. Slots 1 to 7 are then cast to the parent's field types in
 * order. With no variables or observables, every update hook does nothing.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.fiftywishes.R;

/** Finds dialog_home_wish's views by id (root: index 0); nothing to bind. */
public class DialogHomeWishBindingImpl extends DialogHomeWishBinding {
  /**
   * Maps the seven view ids to slots 1 to 7. The order must match the casts in the private
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.wishImage, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.dateTextView, 3);
    sViewsWithIds.put(R.id.detailTextView, 4);
    sViewsWithIds.put(R.id.milestoneRecycler, 5);
    sViewsWithIds.put(R.id.editButton, 6);
    sViewsWithIds.put(R.id.fulfilledButton, 7);
  }

  public DialogHomeWishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array length of 8 covers slot 0 for the root plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogHomeWishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A view of an unexpected type at any slot throws ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5],
        (Button) bindings[6], (Button) bindings[7]);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}
}
