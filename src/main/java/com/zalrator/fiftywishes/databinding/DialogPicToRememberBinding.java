/*
 * Holds the cameraButton view, declared as a TextView, from the dialog_pic_to_remember layout.
 * Static methods inflate the layout or wrap an existing root, and DialogPicToRememberBindingImpl
 * finds the view and passes it to the protected constructor.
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

/** Binding of dialog_pic_to_remember. */
public abstract class DialogPicToRememberBinding extends ViewDataBinding {
  @NonNull public final TextView cameraButton;

  protected DialogPicToRememberBinding(Object bindingComponent, View root, int localFieldCount,
      TextView cameraButton) {
    super(bindingComponent, root, localFieldCount);
    this.cameraButton = cameraButton;
  }

  public static DialogPicToRememberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.dialog_pic_to_remember, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogPicToRememberBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static DialogPicToRememberBinding bind(View view) {
    // The view must be the root of a dialog_pic_to_remember layout for the cast to hold.
    return (DialogPicToRememberBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_pic_to_remember);
  }
}
