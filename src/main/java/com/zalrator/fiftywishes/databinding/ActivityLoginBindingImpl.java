/*
 * mapBindings fills a 2-slot array with the root and the one view listed in sViewsWithIds, and the
 * constructor casts that view into the parent's field. With no variables or expressions, each
 * rebinding hook does nothing.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.common.SignInButton;
import com.zalrator.fiftywishes.R;

/** Finds activity_login's views by id (root: index 0); nothing to bind. */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.signInButton, 1);
  }

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the root slot plus signInButton; it must stay one above the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, since no observable object is watched.
    super(bindingComponent, root, 0, (SignInButton) bindings[1]);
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
