/*
 * Gives typed, final references to the six views of the fragment_setting layout: a switch, a
 * layout, two text views, an edit text and a check box. No binding variable is declared, so this
 * class only saves lookups by id. Reading the switch or check box and writing the time text are
 * left to the code that holds the binding. The static inflate and bind methods pass the layout id
 * and the default binding component to the base class, which returns the concrete subclass.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of fragment_setting. */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull public final Switch reminderSwitch;
  @NonNull public final LinearLayout reminderTimeLayout;
  @NonNull public final TextView reminderTimeTv;
  @NonNull public final TextView timeTv;
  @NonNull public final EditText visualizationTimeEt;
  @NonNull public final CheckBox visualizationAnimationCb;

  protected FragmentSettingBinding(Object bindingComponent, View root, int localFieldCount,
      Switch reminderSwitch, LinearLayout reminderTimeLayout, TextView reminderTimeTv,
      TextView timeTv, EditText visualizationTimeEt, CheckBox visualizationAnimationCb) {
    super(bindingComponent, root, localFieldCount);
    this.reminderSwitch = reminderSwitch;
    this.reminderTimeLayout = reminderTimeLayout;
    this.reminderTimeTv = reminderTimeTv;
    this.timeTv = timeTv;
    this.visualizationTimeEt = visualizationTimeEt;
    this.visualizationAnimationCb = visualizationAnimationCb;
  }

  /**
   * With attach true the inflated tree is added to parent at once; with false, the caller adds the
   * root itself.
   */
  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_setting, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is returned detached and without parent layout parameters.
   */
  public static FragmentSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view whose tree came from fragment_setting.
   */
  public static FragmentSettingBinding bind(View view) {
    return (FragmentSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_setting);
  }
}
