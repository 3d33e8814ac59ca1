/*
 * Both getDataBinder overloads return null and getLayoutId returns 0, so a merged mapper that asks
 * this module for a view or a tag finds nothing here.
 */
package com.valnevel.shassets;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This module has no binding layouts: it binds nothing and only names its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the two ids _all and handler get a name; any other id falls through to null.
    switch (localId) {
      case BR._all:
        return "_all";
      case BR.handler:
        return "handler";
    }
    return null;
  }
}
