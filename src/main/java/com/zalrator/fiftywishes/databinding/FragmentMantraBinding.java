/*
 * Holds the three views of the fragment_mantra layout in final fields: a text view, a RecyclerView
 * and a FloatingActionButton. Static methods inflate the layout or wrap an already inflated root,
 * and FragmentMantraBindingImpl finds the views and passes them to the protected constructor in
 * field order.
 */
package com.zalrator.fiftywishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrator.fiftywishes.R;

/** Binding of fragment_mantra. */
public abstract class FragmentMantraBinding extends ViewDataBinding {
  @NonNull public final TextView mantraTextView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final FloatingActionButton fab;

  /**
   * Only stores the given views. localFieldCount is the number of tracked observables, which is 0
   * from FragmentMantraBindingImpl.
   */
  protected FragmentMantraBinding(Object bindingComponent, View root, int localFieldCount,
      TextView mantraTextView, RecyclerView recyclerView, FloatingActionButton fab) {
    super(bindingComponent, root, localFieldCount);
    this.mantraTextView = mantraTextView;
    this.recyclerView = recyclerView;
    this.fab = fab;
  }

  public static FragmentMantraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_mantra, parent, attach,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMantraBinding inflate(LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has not been added to any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  public static FragmentMantraBinding bind(View view) {
    // Expects the root of a fragment_mantra layout, because the result is cast to this type.
    return (FragmentMantraBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_mantra);
  }
}
