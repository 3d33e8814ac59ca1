/*
 * Abstract binding for row_mantra that holds its text view and delete icon as final fields. The
 * static factories either inflate the layout or wrap a root already inflated from it, and both use
 * the app-wide default binding component.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;

/** Binding of row_mantra. */
public abstract class RowMantraBinding extends ViewDataBinding {
  @NonNull public final TextView mantraTextView;
  @NonNull public final ImageView deleteImageView;

  /**
   * localFieldCount is the number of observable fields the subclass watches; the shown subclass
   * passes 0.
   */
  protected RowMantraBinding(Object bindingComponent, View root, int localFieldCount,
      TextView mantraTextView, ImageView deleteImageView) {
    super(bindingComponent, root, localFieldCount);
    this.mantraTextView = mantraTextView;
    this.deleteImageView = deleteImageView;
  }

  public static RowMantraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.row_mantra, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static RowMantraBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached, so the caller adds the root somewhere later.
    return inflate(inflater, null, false);
  }

  public static RowMantraBinding bind(View view) {
    return (RowMantraBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.row_mantra);
  }
}
