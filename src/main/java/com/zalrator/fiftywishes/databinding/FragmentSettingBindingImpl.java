/*
 * Builds the settings binding by finding six views by id and casting each one to its field type.
 * The layout has no variables or listeners, so every binding hook is empty or returns false. The
 * binding never reports pending work, and the views only change when callers change them directly.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrator.fiftywishes.R;

/** Finds fragment_setting's views by id (root: index 0); nothing to bind. */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {
  /**
   * Maps view ids to slots 1 to 6. For example, R.id.visualizationTimeEt maps to slot 5, which is
   * cast to EditText below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.reminderSwitch, 1);
    sViewsWithIds.put(R.id.reminderTimeLayout, 2);
    sViewsWithIds.put(R.id.reminderTimeTv, 3);
    sViewsWithIds.put(R.id.timeTv, 4);
    sViewsWithIds.put(R.id.visualizationTimeEt, 5);
    sViewsWithIds.put(R.id.visualizationAnimationCb, 6);
  }

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 is slot 0 plus six id-mapped slots; it must stay above the highest slot in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Switch) bindings[1], (LinearLayout) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4], (EditText) bindings[5],
        (CheckBox) bindings[6]);
    // invalidateAll is not called, because there is nothing to bind.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    // Always false, because no variable or listener ever needs a pass.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}
}
