/*
 * Builds the profile binding by finding five views by id and sends taps on profileImage to the
 * handler's profilePicClicked. The constructor maps the views, tags the root, makes one click
 * listener and sets mDirty through invalidateAll. The first binding pass then attaches the
 * listener once and clears the flag. The listener looks up mHandler only when a tap arrives, so a
 * handler set later still takes effect.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.zalrator.fiftywishes.BR;
import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.activity.ProfileInterface;
import com.zalrator.fiftywishes.generated.callback.OnClickListener;

/** Finds fragment_profile's views by id (root: index 0); profileImage calls profilePicClicked. */
public class FragmentProfileBindingImpl extends FragmentProfileBinding
    implements OnClickListener.Listener {
  /**
   * Maps view ids to array slots 1 to 5. For example, R.id.mChart maps to slot 2, which the
   * private constructor casts to BarChart.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.profileImage, 1);
    sViewsWithIds.put(R.id.mChart, 2);
    sViewsWithIds.put(R.id.totalWishView, 3);
    sViewsWithIds.put(R.id.completedWishView, 4);
    sViewsWithIds.put(R.id.pendingWishView, 5);
  }

  private final View.OnClickListener mCallback1;
  private boolean mDirty; // until executeBindings sets the listeners

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 covers slot 0 plus the five id-mapped slots; if a new id gets slot 6, this count
    // must grow to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (BarChart) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    setRootTag(root);
    // The 1 becomes sourceId in _internalCallbackOnClick, which ignores it because profileImage is
    // the only source.
    mCallback1 = new OnClickListener(this, 1);
    // Marks the binding dirty so the listener is attached on the first pass.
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
    // Refuses any id other than BR.handler by returning false, so callers can tell this layout has
    // no such variable.
    if (variableId != BR.handler) {
      return false;
    }
    setHandler((ProfileInterface) variable);
    return true;
  }

  @Override
  public void setHandler(@Nullable ProfileInterface handler) {
    // No new pass is needed for the listener, since it reads this field on each tap; requestRebind
    // only schedules one.
    mHandler = handler;
    notifyPropertyChanged(BR.handler);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag first means repeated passes leave the listener alone until invalidateAll
    // sets the flag again.
    if (mDirty) {
      mDirty = false;
      profileImage.setOnClickListener(mCallback1);
    }
  }

  @Override
  public void _internalCallbackOnClick(int sourceId, View v) {
    // A tap while no handler is set is ignored.
    if (mHandler != null) {
      mHandler.profilePicClicked();
    }
  }
}
