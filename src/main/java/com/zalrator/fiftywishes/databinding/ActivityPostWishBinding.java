/*
 * Holds direct references to the six views of the activity_post_wish layout: an image view, three
 * text fields, a spinner and a button. It also offers static entry points that either inflate that
 * layout or wrap a root that is already inflated. ActivityPostWishBindingImpl finds the views and
 * passes each one to the protected constructor, which stores it once in a final field.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of activity_post_wish. */
public abstract class ActivityPostWishBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;
  @NonNull public final EditText titleEditText;
  @NonNull public final EditText indexEditText;
  @NonNull public final EditText descEditText;
  @NonNull public final Spinner spinner;
  @NonNull public final Button button;

  /**
   * localFieldCount tells the base class how many observable fields to track, and
   * ActivityPostWishBindingImpl passes 0.
   */
  protected ActivityPostWishBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, EditText titleEditText, EditText indexEditText, EditText descEditText,
      Spinner spinner, Button button) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleEditText = titleEditText;
    this.indexEditText = indexEditText;
    this.descEditText = descEditText;
    this.spinner = spinner;
    this.button = button;
  }

  public static ActivityPostWishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.activity_post_wish, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPostWishBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the root comes back detached, and placing it in
    // a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityPostWishBinding bind(View view) {
    // The view must be the root of an activity_post_wish layout for the cast to this type to hold.
    return (ActivityPostWishBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_post_wish);
  }
}
