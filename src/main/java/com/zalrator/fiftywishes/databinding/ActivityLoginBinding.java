/*
 * Declares the sign-in button of activity_login and static entry points that inflate or bind that
 * layout through the data binding runtime with the default component.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.zalrator.fiftywishes.R;

/** Binding of activity_login. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull public final SignInButton signInButton;

  protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount,
      SignInButton signInButton) {
    super(bindingComponent, root, localFieldCount);
    // Fixed at construction; the subclass passes the button it found by id.
    this.signInButton = signInButton;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    // attach decides whether the new root is added to parent.
    return inflateInternal(inflater, R.layout.activity_login, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding bind(View view) {
    // view must be the root of an activity_login layout for the cast to hold.
    return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_login);
  }
}
