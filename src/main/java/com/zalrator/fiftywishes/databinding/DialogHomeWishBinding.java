/*
 * Gathers the seven views of the dialog_home_wish layout into final fields: an image, three text
 * views, a RecyclerView and two buttons. The static inflate methods create the layout along with
 * its binding, while bind wraps a root that was already inflated. DialogHomeWishBindingImpl
 * locates the views and hands them to the protected constructor in field order.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.fiftywishes.R;

/** Binding of dialog_home_wish. */
public abstract class DialogHomeWishBinding extends ViewDataBinding {
  @NonNull public final ImageView wishImage;
  @NonNull public final TextView titleTextView;
  @NonNull public final TextView dateTextView;
  @NonNull public final TextView detailTextView;
  @NonNull public final RecyclerView milestoneRecycler;
  @NonNull public final Button editButton;
  @NonNull public final Button fulfilledButton;

  /**
   * Only stores the views it receives. localFieldCount tells the base class how many observables
   * to watch, which is 0 from DialogHomeWishBindingImpl.
   */
  protected DialogHomeWishBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView wishImage, TextView titleTextView, TextView dateTextView, TextView detailTextView,
      RecyclerView milestoneRecycler, Button editButton, Button fulfilledButton) {
    super(bindingComponent, root, localFieldCount);
    this.wishImage = wishImage;
    this.titleTextView = titleTextView;
    this.dateTextView = dateTextView;
    this.detailTextView = detailTextView;
    this.milestoneRecycler = milestoneRecycler;
    this.editButton = editButton;
    this.fulfilledButton = fulfilledButton;
  }

  public static DialogHomeWishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.dialog_home_wish, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogHomeWishBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and attach set to false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static DialogHomeWishBinding bind(View view) {
    // The view must be the root of a dialog_home_wish layout for the cast to hold.
    return (DialogHomeWishBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_home_wish);
  }
}
