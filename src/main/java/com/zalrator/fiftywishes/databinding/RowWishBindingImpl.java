/*
 * Concrete binding for row_wish: the public constructor fills a five-slot array with the root and
 * the four views found by id. The private one casts slots 1 to 4 to image, title, date and menu
 * for the parent. Tagging the root ties the view to this binding. There are no variables, so every
 * hook returns false or does nothing.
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

/** Finds row_wish's views by id (root: index 0); nothing to bind. */
public class RowWishBindingImpl extends RowWishBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.dateTextView, 3);
    sViewsWithIds.put(R.id.menu, 4);
  }

  public RowWishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RowWishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is cast to ImageView, matching the type of the menu field.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (ImageView) bindings[4]);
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
