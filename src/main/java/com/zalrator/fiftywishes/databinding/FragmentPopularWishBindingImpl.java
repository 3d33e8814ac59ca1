/*
 * Builds the popular-wish binding by finding its three views by id and sends taps on fab to the
 * handler's navCreateWish. The constructor maps the views, tags the root, makes one click listener
 * and marks the binding dirty. The first binding pass attaches that listener to fab and clears the
 * flag. The listener reads mHandler at tap time, so setHandler works without a new pass.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrator.fiftywishes.BR;
import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.generated.callback.OnClickListener;
import com.zalrator.fiftywishes.popular.PopularWishInterface;

/** Finds fragment_popular_wish's views by id (root: index 0); fab calls navCreateWish. */
public class FragmentPopularWishBindingImpl extends FragmentPopularWishBinding
    implements OnClickListener.Listener {
  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.fab maps to slot 3,
   * which the private constructor casts to FloatingActionButton.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.fab, 3);
  }

  private final View.OnClickListener mCallback1;
  private boolean mDirty; // until executeBindings sets the listeners

  public FragmentPopularWishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 sizes the array for slot 0 plus the three id-mapped slots, so it must be larger
    // than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentPopularWishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ProgressBar) bindings[2],
        (FloatingActionButton) bindings[3]);
    setRootTag(root);
    // The 1 comes back as sourceId in _internalCallbackOnClick, which does not check it because
    // fab is the only source.
    mCallback1 = new OnClickListener(this, 1);
    // Sets mDirty so that the pending pass attaches the listener to fab.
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
    // Any other id is refused with false, which tells the caller that this layout declares no such
    // variable.
    if (variableId != BR.handler) {
      return false;
    }
    setHandler((PopularWishInterface) variable);
    return true;
  }

  @Override
  public void setHandler(@Nullable PopularWishInterface handler) {
    // mDirty is left as it is, because the listener already on fab reads this field on every tap.
    mHandler = handler;
    notifyPropertyChanged(BR.handler);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the listener is set, so later passes do nothing until
    // invalidateAll sets the flag again.
    if (mDirty) {
      mDirty = false;
      fab.setOnClickListener(mCallback1);
    }
  }

  @Override
  public void _internalCallbackOnClick(int sourceId, View v) {
    // A tap before setHandler, or after a null handler is set, is dropped.
    if (mHandler != null) {
      mHandler.navCreateWish();
    }
  }
}
