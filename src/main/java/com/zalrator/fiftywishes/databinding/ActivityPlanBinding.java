/*
 * Declares the seven views of activity_plan that PlanActivity reads and wires in code, plus static
 * entry points that inflate or bind the layout through the runtime with the default component. The
 * layout has no variables, so the fields are the binding's whole public surface.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.fiftywishes.R;

/** Binding of activity_plan. */
public abstract class ActivityPlanBinding extends ViewDataBinding {
  /**
   * Shows the wish picture; PlanActivity checks its drawable type to decide whether a catalogue
   * picture is present.
   */
  @NonNull public final ImageView imageView;
  @NonNull public final EditText titleEditText;
  @NonNull public final TextView dateTextView;
  @NonNull public final EditText detailEditText;
  /**
   * Holds the milestone list that PlanActivity fills through MilestoneAdapter.
   */
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final Button addMilestoneButton;
  @NonNull public final Button saveButton;

  protected ActivityPlanBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, EditText titleEditText, TextView dateTextView, EditText detailEditText,
      RecyclerView recyclerView, Button addMilestoneButton, Button saveButton) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleEditText = titleEditText;
    this.dateTextView = dateTextView;
    this.detailEditText = detailEditText;
    this.recyclerView = recyclerView;
    this.addMilestoneButton = addMilestoneButton;
    this.saveButton = saveButton;
  }

  public static ActivityPlanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    // attach decides whether the new root is added to parent.
    return inflateInternal(inflater, R.layout.activity_plan, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlanBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  public static ActivityPlanBinding bind(View view) {
    // view must be the root of an activity_plan layout for the cast to hold.
    return (ActivityPlanBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_plan);
  }
}
