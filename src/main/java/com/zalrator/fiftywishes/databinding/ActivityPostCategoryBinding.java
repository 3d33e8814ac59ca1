/*
 * Declares no view fields for activity_post_category, only static entry points that inflate or
 * bind it through the runtime with the default component, so callers get just the root.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of activity_post_category. */
public abstract class ActivityPostCategoryBinding extends ViewDataBinding {
  protected ActivityPostCategoryBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static ActivityPostCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    // attach decides whether the new root is added to parent.
    return inflateInternal(inflater, R.layout.activity_post_category, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPostCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPostCategoryBinding bind(View view) {
    // view must be the root of an activity_post_category layout for the cast to hold.
    return (ActivityPostCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_post_category);
  }
}
