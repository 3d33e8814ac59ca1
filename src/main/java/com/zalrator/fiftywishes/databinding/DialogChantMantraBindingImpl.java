/*
 * Builds the dialog_chant_mantra binding by scanning the root's tree once for the two ids in
 * sViewsWithIds. The found views go in as the text view and the OK button. No variables are
 * declared, so nothing is ever pending and the binding hooks are empty.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrator.fiftywishes.R;

/** Finds dialog_chant_mantra's views by id (root: index 0); nothing to bind. */
public class DialogChantMantraBindingImpl extends DialogChantMantraBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 feeds the TextView cast and slot 2 the Button cast, so the two lists must stay in
    // step.
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.okButton, 2);
  }

  public DialogChantMantraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array length of 3 leaves slot 0 for the root and slots 1 and 2 for the mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogChantMantraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2]);
    // Tags the root with this binding so the view can be mapped back to it.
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
