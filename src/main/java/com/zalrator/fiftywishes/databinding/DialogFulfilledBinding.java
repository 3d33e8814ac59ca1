/*
 * Holds the image view and fulfilledButton of the dialog_fulfilled layout in final fields. Static
 * methods inflate that layout or wrap a root that is already inflated, and
 * DialogFulfilledBindingImpl supplies both views to the protected constructor.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of dialog_fulfilled. */
public abstract class DialogFulfilledBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;
  @NonNull public final Button fulfilledButton;

  protected DialogFulfilledBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, Button fulfilledButton) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.fulfilledButton = fulfilledButton;
  }

  public static DialogFulfilledBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.dialog_fulfilled, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogFulfilledBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching, and leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  public static DialogFulfilledBinding bind(View view) {
    // Valid only for the root of a dialog_fulfilled layout, since the result is cast to this type.
    return (DialogFulfilledBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_fulfilled);
  }
}
