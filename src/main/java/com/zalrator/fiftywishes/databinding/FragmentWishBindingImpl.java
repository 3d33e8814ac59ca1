/*
 * Builds the wish binding by finding four views by id and casting them to their field types. The
 * two RecyclerView fields come from distinct ids, timelineRecycler in slot 2 and recyclerView in
 * slot 4, so they never refer to the same view. The layout has no variables, so the binding hooks
 * are empty and never report pending work.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.fiftywishes.R;

/** Finds fragment_wish's views by id (root: index 0); nothing to bind. */
public class FragmentWishBindingImpl extends FragmentWishBinding {
  /**
   * Maps ids to slots 1 to 4. The order must match the casts in the private constructor, or a view
   * will land in a field of the wrong type.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.createWishButton, 1);
    sViewsWithIds.put(R.id.timelineRecycler, 2);
    sViewsWithIds.put(R.id.emptyTextView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  public FragmentWishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 is slot 0 plus the four id-mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentWishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (RecyclerView) bindings[2],
        (TextView) bindings[3], (RecyclerView) bindings[4]);
    // Nothing to bind, so invalidateAll is not called.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    // Always false, since no binding pass ever has work.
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
