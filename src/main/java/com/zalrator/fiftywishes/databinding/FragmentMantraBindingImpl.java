/*
 * Builds the fragment_mantra binding by walking the root's view tree once and placing each view
 * whose id is in sViewsWithIds into its slot. Slots 1 to 3 are then cast to the text view,
 * RecyclerView and FloatingActionButton types. The layout has no variables, so every update hook
 * is empty.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrator.fiftywishes.R;

/** Finds fragment_mantra's views by id (root: index 0); nothing to bind. */
public class FragmentMantraBindingImpl extends FragmentMantraBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers here must match the indices cast in the private constructor, or the wrong
    // view reaches a field.
    sViewsWithIds.put(R.id.mantraTextView, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.fab, 3);
  }

  public FragmentMantraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 4 slots: slot 0 for the root and slots 1 to 3 for the three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentMantraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A view of an unexpected type at a slot throws ClassCastException here.
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2],
        (FloatingActionButton) bindings[3]);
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
