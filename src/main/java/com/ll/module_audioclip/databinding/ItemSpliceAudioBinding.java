/*
 * Exposes the views of the item_splice_audio layout, among them an AudioClipContainer and start,
 * position and end marker images, and carries one SpliceInfo variable. Instances come from inflate
 * or bind, which hand the layout resource to the data binding runtime. The concrete subclass
 * implements setSpliceInfo and writes the name, start and end texts from it. The delete, insert
 * and play images and serialText get no bound data, so callers wire them directly.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnobex.tinyview.audio.AudioClipContainer;
import com.ll.module_audioclip.R;
import com.ll.module_audioclip.entity.SpliceInfo;

public abstract class ItemSpliceAudioBinding extends ViewDataBinding {
  @NonNull
  public final AudioClipContainer audioClipContainer;

  @NonNull
  public final ImageView audioEndView;

  @NonNull
  public final ImageView audioPositionView;

  @NonNull
  public final ImageView audioStartView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageView insertImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final TextView startText;

  /**
   * The last SpliceInfo given to setSpliceInfo; it is null until one is set.
   */
  @Bindable
  protected SpliceInfo mSpliceInfo;

  /**
   * Each view is stored as passed, and the subclass picks which bindings slot goes to which
   * parameter, so its argument order must match this list exactly.
   */
  protected ItemSpliceAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioClipContainer audioClipContainer, ImageView audioEndView, ImageView audioPositionView,
      ImageView audioStartView, ImageView deleteImage, TextView endText, ImageView insertImage,
      TextView nameText, ImageView playImage, TextView serialText, TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioClipContainer = audioClipContainer;
    this.audioEndView = audioEndView;
    this.audioPositionView = audioPositionView;
    this.audioStartView = audioStartView;
    this.deleteImage = deleteImage;
    this.endText = endText;
    this.insertImage = insertImage;
    this.nameText = nameText;
    this.playImage = playImage;
    this.serialText = serialText;
    this.startText = startText;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind rather than writing
   * views at once.
   */
  public abstract void setSpliceInfo(@Nullable SpliceInfo spliceInfo);

  @Nullable
  public SpliceInfo getSpliceInfo() {
    return mSpliceInfo;
  }

  @NonNull
  public static ItemSpliceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpliceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are deprecated; the others supply the default
    // component and end up here.
    return ViewDataBinding.<ItemSpliceAudioBinding>inflateInternal(inflater, R.layout.item_splice_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpliceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpliceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached from any parent, so the caller adds the root itself.
    return ViewDataBinding.<ItemSpliceAudioBinding>inflateInternal(inflater, R.layout.item_splice_audio, null, false, component);
  }

  public static ItemSpliceAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpliceAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime building an ItemSpliceAudioBinding subclass for this layout
    // id.
    return (ItemSpliceAudioBinding)bind(component, view, R.layout.item_splice_audio);
  }
}
