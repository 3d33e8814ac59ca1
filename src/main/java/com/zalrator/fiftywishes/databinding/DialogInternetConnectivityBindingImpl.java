/*
 * Connects the cancel and retry buttons of dialog_internet_connectivity to the current handler.
 * The constructor finds both buttons, builds one click listener per button tagged 1 or 2, and
 * marks the binding dirty, so the next binding pass installs the listeners. Each click then comes
 * back through _internalCallbackOnClick, which uses the tag to pick the handler method. Because
 * mHandler is read at click time, a later setHandler needs no new listeners.
 */
package com.zalrator.fiftywishes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrator.fiftywishes.BR;
import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.dialog.InternetConnectivityInterface;
import com.zalrator.fiftywishes.generated.callback.OnClickListener;

/**
 * Finds dialog_internet_connectivity's views by id (root: index 0); cancelButton calls
 * onCancelClicked, retryButton calls onRetryClicked.
 */
public class DialogInternetConnectivityBindingImpl extends DialogInternetConnectivityBinding
    implements OnClickListener.Listener {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cancelButton, 1);
    sViewsWithIds.put(R.id.retryButton, 2);
  }

  private final Button cancelButton;
  private final Button retryButton;
  /**
   * These listeners are created once and reused. The ids 1 and 2 passed to them are the source ids
   * switched on in _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private boolean mDirty; // until executeBindings sets the listeners

  public DialogInternetConnectivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 3 slots: slot 0 for the root and slots 1 and 2 for the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogInternetConnectivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    cancelButton = (Button) bindings[1];
    retryButton = (Button) bindings[2];
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Runs after both callbacks exist, so the pass it schedules has listeners ready to install.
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
    if (variableId != BR.handler) {
      return false;
    }
    // A value that is not an InternetConnectivityInterface throws ClassCastException here.
    setHandler((InternetConnectivityInterface) variable);
    return true;
  }

  @Override
  public void setHandler(@Nullable InternetConnectivityInterface handler) {
    mHandler = handler;
    // Tells property observers that handler changed. The listeners themselves need no update,
    // since they read mHandler on each click.
    notifyPropertyChanged(BR.handler);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Skipping when clean keeps repeated passes from setting the listeners again. setHandler
    // leaves mDirty false, so only invalidateAll makes this body run again.
    if (mDirty) {
      mDirty = false;
      cancelButton.setOnClickListener(mCallback1);
      retryButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public void _internalCallbackOnClick(int sourceId, View v) {
    // With no handler set, clicks on either button are ignored.
    if (mHandler == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        mHandler.onCancelClicked();
        break;
      case 2:
        mHandler.onRetryClicked();
        break;
    }
  }
}
