/*
 * mapBindings walks the inflated tree once and fills an array whose slots 1 and 2 hold the views
 * listed in sViewsWithIds. The private constructor casts those slots into the parent's fields. The
 * layout has no variables or expressions, so each rebinding hook does nothing.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.fiftywishes.R;

/** Finds activity_complete_wish's views by id (root: index 0); nothing to bind. */
public class ActivityCompleteWishBindingImpl extends ActivityCompleteWishBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.emptyLayout, 2);
  }

  public ActivityCompleteWishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the root slot plus the two mapped views; it must stay one above the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityCompleteWishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, since no observable object is watched.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (LinearLayout) bindings[2]);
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
