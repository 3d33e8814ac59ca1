/*
 * Gives typed, final references to the profile image, bar chart and three text views of the
 * fragment_profile layout, plus one handler slot. The static inflate and bind methods pass the
 * layout id and the default binding component to the base class, which returns the concrete
 * subclass. That subclass fills the five view fields in its constructor and implements setHandler,
 * the only writer of mHandler. Filling the chart and text views is left to whoever holds the
 * binding.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.activity.ProfileInterface;

/** Binding of fragment_profile. */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull public final ImageView profileImage;
  @NonNull public final BarChart mChart;
  @NonNull public final TextView totalWishView;
  @NonNull public final TextView completedWishView;
  @NonNull public final TextView pendingWishView;
  /**
   * Null until setHandler runs; the subclass reads it on each tap on profileImage, so a tap with
   * no handler does nothing.
   */
  @Bindable protected ProfileInterface mHandler;

  protected FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView profileImage, BarChart mChart, TextView totalWishView, TextView completedWishView,
      TextView pendingWishView) {
    super(bindingComponent, root, localFieldCount);
    this.profileImage = profileImage;
    this.mChart = mChart;
    this.totalWishView = totalWishView;
    this.completedWishView = completedWishView;
    this.pendingWishView = pendingWishView;
  }

  public abstract void setHandler(@Nullable ProfileInterface handler);

  public ProfileInterface getHandler() {
    return mHandler;
  }

  /**
   * With attach true the tree is added to parent at once; with false, parent only supplies layout
   * parameters and the caller must add the root.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_profile, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root comes back detached and without parent layout parameters.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from fragment_profile.
   */
  public static FragmentProfileBinding bind(View view) {
    return (FragmentProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_profile);
  }
}
