/*
 * Defines a typed view holder for the item_tts_sound layout. It exposes two image views and a
 * nullable TtsType variable, and it has static factories that either inflate the layout or wrap a
 * view that is already inflated. Every factory passes R.layout.item_tts_sound to ViewDataBinding,
 * using the default binding component unless the caller supplies one. ItemTtsSoundBindingImpl
 * provides setSound and copies the sound into the views.
 */
package com.ll.module_voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ll.module_voice.R;
import com.ll.module_voice.entity.TtsType;

public abstract class ItemTtsSoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView itemSel;

  @Bindable
  protected TtsType mSound;

  protected ItemTtsSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView itemSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.itemSel = itemSel;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. A null value is
   * allowed and binds a null title and an image id of 0.
   */
  public abstract void setSound(@Nullable TtsType sound);

  @Nullable
  public TtsType getSound() {
    return mSound;
  }

  @NonNull
  public static ItemTtsSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTtsSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTtsSoundBinding>inflateInternal(inflater, R.layout.item_tts_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTtsSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTtsSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and is not
    // attached.
    return ViewDataBinding.<ItemTtsSoundBinding>inflateInternal(inflater, R.layout.item_tts_sound, null, false, component);
  }

  public static ItemTtsSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTtsSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one, so view must be the root of an
    // item_tts_sound layout.
    return (ItemTtsSoundBinding)bind(component, view, R.layout.item_tts_sound);
  }
}
