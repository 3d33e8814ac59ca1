/*
 * The constructor maps a 3-slot view array, keeps nextButton for itself, makes one click listener
 * and marks itself dirty. The first executeBindings attaches that listener and clears the flag.
 * Changing the handler later only swaps mHandler, because each click reads it at that moment.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrator.fiftywishes.BR;
import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.activity.GuideInterface;
import com.zalrator.fiftywishes.generated.callback.OnClickListener;

/** Finds activity_guide's views by id (root: index 0); nextButton calls onNextClicked. */
public class ActivityGuideBindingImpl extends ActivityGuideBinding
    implements OnClickListener.Listener {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.globeImage, 1);
    sViewsWithIds.put(R.id.nextButton, 2);
  }

  /**
   * Kept private here because only this class wires it; the parent exposes globeImage alone.
   */
  private final Button nextButton;
  private final View.OnClickListener mCallback1;
  private boolean mDirty; // until executeBindings sets the listeners

  public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the root slot plus globeImage and nextButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    nextButton = (Button) bindings[2];
    setRootTag(root);
    // The only source id; _internalCallbackOnClick does not check it.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.handler is accepted; false tells the caller this layout has no such variable.
    if (variableId != BR.handler) {
      return false;
    }
    setHandler((GuideInterface) variable);
    return true;
  }

  @Override
  public void setHandler(@Nullable GuideInterface handler) {
    mHandler = handler;
    // Tells observers of this binding that the handler changed; the listener reads the new one on
    // the next click.
    notifyPropertyChanged(BR.handler);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // One pass suffices, since the listener object never changes.
    if (mDirty) {
      mDirty = false;
      nextButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public void _internalCallbackOnClick(int sourceId, View v) {
    // A click with no handler set does nothing.
    if (mHandler != null) {
      mHandler.onNextClicked();
    }
  }
}
