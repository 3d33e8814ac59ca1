/*
 * Abstract binding for row_milestone_home, whose only named view is a milestone check box. The
 * factories inflate that layout, optionally into a parent, or bind a root already inflated from
 * it, using the default binding component.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of row_milestone_home. */
public abstract class RowMilestoneHomeBinding extends ViewDataBinding {
  @NonNull public final CheckBox milestoneCB;

  /**
   * The parent records the root and the count of observed fields; the check box is kept final for
   * callers to read and set.
   */
  protected RowMilestoneHomeBinding(Object bindingComponent, View root, int localFieldCount,
      CheckBox milestoneCB) {
    super(bindingComponent, root, localFieldCount);
    this.milestoneCB = milestoneCB;
  }

  public static RowMilestoneHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.row_milestone_home, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static RowMilestoneHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowMilestoneHomeBinding bind(View view) {
    return (RowMilestoneHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.row_milestone_home);
  }
}
