/*
 * Wires three clicks to the handler without a rebind each time the handler changes. The
 * constructor maps an 8-slot view array, makes one OnClickListener per source id 1 to 3 and marks
 * itself dirty. The first executeBindings attaches those listeners and clears the flag. setHandler
 * only swaps mHandler, and each click looks up the handler at that moment, so a later handler
 * still gets the clicks.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrator.fiftywishes.BR;
import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.activity.CompleteWishEditInterface;
import com.zalrator.fiftywishes.generated.callback.OnClickListener;

/**
 * Finds activity_complete_wish_edit's views by id (root: index 0); imageView calls imageClicked,
 * fab calls fabClicked, dateTextView calls showDateDialog.
 */
public class ActivityCompleteWishEditBindingImpl extends ActivityCompleteWishEditBinding
    implements OnClickListener.Listener {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.editIconImageView, 2);
    sViewsWithIds.put(R.id.wishEditText, 3);
    sViewsWithIds.put(R.id.dateTextView, 4);
    sViewsWithIds.put(R.id.mileStoneTextView, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.fab, 7);
  }

  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private boolean mDirty; // until executeBindings sets the listeners

  public ActivityCompleteWishEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root slot plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityCompleteWishEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
        (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
        (RecyclerView) bindings[6], (FloatingActionButton) bindings[7]);
    setRootTag(root);
    // The numbers 1 to 3 are the source ids that _internalCallbackOnClick switches on; changing
    // one means changing the matching case.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    // Starting dirty makes the first binding pass attach the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    // requestRebind only schedules executeBindings; it does not run it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, which tells the caller this layout has no such variable.
    if (variableId != BR.handler) {
      return false;
    }
    // A value that is not a CompleteWishEditInterface makes this cast throw ClassCastException.
    setHandler((CompleteWishEditInterface) variable);
    return true;
  }

  @Override
  public void setHandler(@Nullable CompleteWishEditInterface handler) {
    mHandler = handler;
    // Notifies observers of this binding that the handler property changed.
    notifyPropertyChanged(BR.handler);
    // mDirty stays as it is, so a later pass sets no listeners again; none is needed, because the
    // listeners read mHandler at click time.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    if (mDirty) {
      mDirty = false;
      // The listeners are fixed objects, so setting them once is enough for the life of the
      // binding.
      imageView.setOnClickListener(mCallback1);
      fab.setOnClickListener(mCallback2);
      dateTextView.setOnClickListener(mCallback3);
    }
  }

  @Override
  public void _internalCallbackOnClick(int sourceId, View v) {
    // Without a handler, each click is dropped.
    if (mHandler == null) {
      return;
    }
    // A source id other than 1, 2 or 3 matches no case and does nothing.
    switch (sourceId) {
      case 1:
        mHandler.imageClicked();
        break;
      case 2:
        mHandler.fabClicked();
        break;
      case 3:
        mHandler.showDateDialog();
        break;
    }
  }
}
