/*
 * Abstract binding for row_milestone that exposes the editable milestone field and its delete
 * button. The static factories inflate the layout or bind to an existing root, always through the
 * default binding component.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of row_milestone. */
public abstract class RowMilestoneBinding extends ViewDataBinding {
  @NonNull public final EditText mileStoneET;
  @NonNull public final ImageView deleteButton;

  protected RowMilestoneBinding(Object bindingComponent, View root, int localFieldCount,
      EditText mileStoneET, ImageView deleteButton) {
    super(bindingComponent, root, localFieldCount);
    this.mileStoneET = mileStoneET;
    this.deleteButton = deleteButton;
  }

  public static RowMilestoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.row_milestone, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static RowMilestoneBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller places the root in a
    // container afterwards.
    return inflate(inflater, null, false);
  }

  public static RowMilestoneBinding bind(View view) {
    // The cast relies on the view being the root of row_milestone.
    return (RowMilestoneBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.row_milestone);
  }
}
