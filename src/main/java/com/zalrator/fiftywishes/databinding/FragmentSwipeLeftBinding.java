/*
 * Gives typed, final references to the relative layout, image view and OK button of the
 * fragment_swipe_left layout. It has no binding variables, so the button's behaviour is set by the
 * caller. The static inflate and bind methods pass the layout id and the default binding component
 * to the base class, which returns the concrete subclass.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of fragment_swipe_left. */
public abstract class FragmentSwipeLeftBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout relativeLayout;
  @NonNull public final ImageView imageView;
  @NonNull public final Button okButton;

  protected FragmentSwipeLeftBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout relativeLayout, ImageView imageView, Button okButton) {
    super(bindingComponent, root, localFieldCount);
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.okButton = okButton;
  }

  /**
   * With attach true the tree is added to parent; with false, the caller adds the root.
   */
  public static FragmentSwipeLeftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_swipe_left, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  public static FragmentSwipeLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from fragment_swipe_left.
   */
  public static FragmentSwipeLeftBinding bind(View view) {
    return (FragmentSwipeLeftBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_swipe_left);
  }
}
