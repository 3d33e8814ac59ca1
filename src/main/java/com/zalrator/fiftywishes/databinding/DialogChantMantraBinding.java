/*
 * Holds the text view and OK button of the dialog_chant_mantra layout in final fields. Static
 * methods inflate the layout or wrap an inflated root, and DialogChantMantraBindingImpl finds both
 * views and passes them to the protected constructor.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of dialog_chant_mantra. */
public abstract class DialogChantMantraBinding extends ViewDataBinding {
  @NonNull public final TextView textView;
  @NonNull public final Button okButton;

  protected DialogChantMantraBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView, Button okButton) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
    this.okButton = okButton;
  }

  public static DialogChantMantraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.dialog_chant_mantra, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogChantMantraBinding inflate(LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must attach.
    return inflate(inflater, null, false);
  }

  public static DialogChantMantraBinding bind(View view) {
    // The view must come from a dialog_chant_mantra layout for the cast to hold.
    return (DialogChantMantraBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_chant_mantra);
  }
}
