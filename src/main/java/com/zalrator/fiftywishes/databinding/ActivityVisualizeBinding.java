/*
 * Exposes the four views of the activity_visualize layout as final fields set once by the
 * protected constructor: an image view, a KenBurnsView, a StoriesProgressView and a text view. The
 * static inflate methods create the layout and its binding together, while bind wraps a root that
 * was already inflated.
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

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.zalrator.fiftywishes.R;
import jp.shts.android.storiesprogressview.StoriesProgressView;

/** Binding of activity_visualize. */
public abstract class ActivityVisualizeBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;
  @NonNull public final KenBurnsView kenBurnsView;
  @NonNull public final StoriesProgressView storiesProgressView;
  @NonNull public final TextView textView;

  /**
   * The views arrive already found by ActivityVisualizeBindingImpl, and this constructor only
   * stores them. localFieldCount is the number of observables the base class tracks, which is 0
   * here.
   */
  protected ActivityVisualizeBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, KenBurnsView kenBurnsView, StoriesProgressView storiesProgressView,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.kenBurnsView = kenBurnsView;
    this.storiesProgressView = storiesProgressView;
    this.textView = textView;
  }

  public static ActivityVisualizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.activity_visualize, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVisualizeBinding inflate(LayoutInflater inflater) {
    // A null parent with attach set to false returns a standalone root that the caller places.
    return inflate(inflater, null, false);
  }

  public static ActivityVisualizeBinding bind(View view) {
    // Expects the root of an activity_visualize layout, since the result is cast to this type.
    return (ActivityVisualizeBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_visualize);
  }
}
