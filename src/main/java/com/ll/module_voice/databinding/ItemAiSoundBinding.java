/*
 * Declares the data-binding type for the item_ai_sound layout: two ImageView fields and a bindable
 * SoundType variable. The inflate and bind factories all delegate to ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed to the deprecated overloads. setSound
 * is abstract; ItemAiSoundBindingImpl stores the value in mSound and schedules the views to
 * refresh, and getSound reads it back.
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
import com.ll.module_voice.entity.SoundType;

public abstract class ItemAiSoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView itemSel;

  /**
   * Null until setSound is called, and it may be set back to null. getSound returns it unchanged.
   */
  @Bindable
  protected SoundType mSound;

  protected ItemAiSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView itemSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.itemSel = itemSel;
  }

  public abstract void setSound(@Nullable SoundType sound);

  @Nullable
  public SoundType getSound() {
    return mSound;
  }

  @NonNull
  public static ItemAiSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed on to ViewDataBinding rather than handled here.
    return ViewDataBinding.<ItemAiSoundBinding>inflateInternal(inflater, R.layout.item_ai_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAiSoundBinding>inflateInternal(inflater, R.layout.item_ai_sound, null, false, component);
  }

  public static ItemAiSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the item_ai_sound layout named in
    // the call.
    return (ItemAiSoundBinding)bind(component, view, R.layout.item_ai_sound);
  }
}
