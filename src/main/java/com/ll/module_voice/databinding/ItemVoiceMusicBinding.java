/*
 * Defines a typed view holder for the item_voice_music layout. Its six child views are public
 * final fields: title and date text, a player image, a seek bar, and start and end time labels.
 * The layout has no binding variables, so callers must write content, progress and listeners to
 * these fields themselves. The static inflate and bind factories pass R.layout.item_voice_music to
 * ViewDataBinding, using the default binding component unless the caller supplies one.
 */
package com.ll.module_voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ll.module_voice.R;

public abstract class ItemVoiceMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final ImageView player;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final TextView title;

  /**
   * Receives views that the subclass has already looked up and cast. The order of the parameters
   * is fixed, so callers must pass them in this order.
   */
  protected ItemVoiceMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView endtime, ImageView player, SeekBar seekBar, TextView starttime,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.endtime = endtime;
    this.player = player;
    this.seekBar = seekBar;
    this.starttime = starttime;
    this.title = title;
  }

  @NonNull
  public static ItemVoiceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceMusicBinding>inflateInternal(inflater, R.layout.item_voice_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params.
    return ViewDataBinding.<ItemVoiceMusicBinding>inflateInternal(inflater, R.layout.item_voice_music, null, false, component);
  }

  public static ItemVoiceMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, so the view must be the root of an
    // item_voice_music layout.
    return (ItemVoiceMusicBinding)bind(component, view, R.layout.item_voice_music);
  }
}
