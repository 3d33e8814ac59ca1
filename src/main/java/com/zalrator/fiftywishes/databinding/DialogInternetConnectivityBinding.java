/*
 * Declares a binding for dialog_internet_connectivity that exposes no views and instead carries
 * one handler object whose methods react to the dialog's buttons. Callers set the handler through
 * the abstract setter, which DialogInternetConnectivityBindingImpl implements by publishing the
 * change and requesting a rebind. getHandler reads the same field.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.dialog.InternetConnectivityInterface;

/** Binding of dialog_internet_connectivity. */
public abstract class DialogInternetConnectivityBinding extends ViewDataBinding {
  /**
   * Null until a handler is set, and DialogInternetConnectivityBindingImpl reads it when a button
   * is clicked.
   */
  @Bindable protected InternetConnectivityInterface mHandler;

  protected DialogInternetConnectivityBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setHandler(@Nullable InternetConnectivityInterface handler);

  public InternetConnectivityInterface getHandler() {
    return mHandler;
  }

  public static DialogInternetConnectivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.dialog_internet_connectivity, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogInternetConnectivityBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, and clicks do nothing until a handler is set on the result.
    return inflate(inflater, null, false);
  }

  public static DialogInternetConnectivityBinding bind(View view) {
    // Expects the root of a dialog_internet_connectivity layout, since the result is cast to this
    // type.
    return (DialogInternetConnectivityBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_internet_connectivity);
  }
}
