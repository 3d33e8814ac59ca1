/*
 * Gives a typed, final reference to the single label of the item_home_timeline layout. There are
 * no binding variables, so the caller sets the label text. The static inflate and bind methods
 * pass the layout id and the default binding component to the base class, which returns the
 * concrete subclass.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of item_home_timeline. */
public abstract class ItemHomeTimelineBinding extends ViewDataBinding {
  @NonNull public final TextView timelineLabel;

  protected ItemHomeTimelineBinding(Object bindingComponent, View root, int localFieldCount,
      TextView timelineLabel) {
    super(bindingComponent, root, localFieldCount);
    this.timelineLabel = timelineLabel;
  }

  /**
   * With attach true the tree is added to parent; with false, the caller adds the root later.
   */
  public static ItemHomeTimelineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.item_home_timeline, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is returned detached.
   */
  public static ItemHomeTimelineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from item_home_timeline.
   */
  public static ItemHomeTimelineBinding bind(View view) {
    return (ItemHomeTimelineBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_home_timeline);
  }
}
