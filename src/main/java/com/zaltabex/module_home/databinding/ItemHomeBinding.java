/*
 * Data binding for the item_home layout. It holds the entity value, and the subclass implements
 * setEntity so that setting it schedules a rebind. Every static inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind for item_home, which goes through the registered
 * mappers. The object returned is therefore the one DataBinderMapperImpl builds,
 * ItemHomeBindingImpl.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltabex.module_home.R;

import kotlin.Pair;

/**
 * Data-bound item layout with one variable, entity: an image resource and its label.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @Bindable
  protected Pair<Integer, String> mEntity;

  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable Pair<Integer, String> entity);

  @Nullable
  public Pair<Integer, String> getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home and binds it through the mapper, so the root must carry
    // the item_home tag.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws if the view has no tag or a tag other than
    // "layout/item_home_0". The cast holds because that mapper builds ItemHomeBindingImpl for this
    // layout.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
