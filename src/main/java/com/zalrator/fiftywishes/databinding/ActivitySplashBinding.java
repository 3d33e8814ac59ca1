/*
 * Holds the two views of the activity_splash layout, a text view and a button, in final fields. It
 * offers static ways to inflate that layout or to wrap an existing root, and
 * ActivitySplashBindingImpl finds the views and hands them to the protected constructor.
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

/** Binding of activity_splash. */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull public final TextView mantraTextView;
  @NonNull public final Button doneButton;

  protected ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount,
      TextView mantraTextView, Button doneButton) {
    super(bindingComponent, root, localFieldCount);
    this.mantraTextView = mantraTextView;
    this.doneButton = doneButton;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.activity_splash, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding bind(View view) {
    // The view must be the root of an activity_splash layout for the cast to hold.
    return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_splash);
  }
}
