/*
 * Declares the one view of activity_guide that code can reach and a bindable handler for its
 * clicks. Storing the handler is left to the subclass. The static entry points inflate or bind the
 * layout through the runtime with the default component.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.activity.GuideInterface;

/** Binding of activity_guide. */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull public final ImageView globeImage;
  @Bindable protected GuideInterface mHandler;

  protected ActivityGuideBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView globeImage) {
    super(bindingComponent, root, localFieldCount);
    this.globeImage = globeImage;
  }

  /**
   * Null is allowed; clicks are then ignored.
   */
  public abstract void setHandler(@Nullable GuideInterface handler);

  public GuideInterface getHandler() {
    return mHandler;
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    // attach decides whether the new root is added to parent.
    return inflateInternal(inflater, R.layout.activity_guide, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  public static ActivityGuideBinding bind(View view) {
    // view must be the root of an activity_guide layout for the cast to hold.
    return (ActivityGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_guide);
  }
}
