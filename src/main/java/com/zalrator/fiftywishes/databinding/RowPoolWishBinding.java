/*
 * Abstract binding for row_pool_wish with an image, a title, a detail text and a floating action
 * button. The static methods inflate the layout or bind an existing root through the default
 * binding component. They hand back the four views as final fields for callers to fill.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrator.fiftywishes.R;

/** Binding of row_pool_wish. */
public abstract class RowPoolWishBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;
  @NonNull public final TextView titleTextView;
  @NonNull public final TextView detailTextView;
  @NonNull public final FloatingActionButton fab;

  /**
   * The views arrive in the order imageView, titleTextView, detailTextView, fab, and the subclass
   * must pass its casts in that same order.
   */
  protected RowPoolWishBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, TextView titleTextView, TextView detailTextView,
      FloatingActionButton fab) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.detailTextView = detailTextView;
    this.fab = fab;
  }

  public static RowPoolWishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.row_pool_wish, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static RowPoolWishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowPoolWishBinding bind(View view) {
    // Used when the row was inflated without this class, for example by a plain inflater.
    return (RowPoolWishBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.row_pool_wish);
  }
}
