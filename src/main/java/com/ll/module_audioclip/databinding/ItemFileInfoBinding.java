/*
 * Exposes the views of the item_file_info layout as public fields and holds two bind variables: an
 * Info and an Integer item position. Instances come from inflate or bind, which pass the layout
 * resource to the data binding runtime. The runtime's concrete subclass implements both setters
 * and fills the text views from them. ivPlay and moreImage are fed by no variable, so callers wire
 * them directly.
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

import com.ll.module_audioclip.R;
import com.ll.module_audioclip.entity.Info;

public abstract class ItemFileInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final TextView timeText;

  /**
   * This is a boxed Integer and may be null; the subclass treats null as 0 when it computes the
   * row number it shows.
   */
  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected Info mInfo;

  /**
   * Each view is stored as passed, and the subclass decides which bindings slot feeds which
   * parameter, so its argument order must match this signature.
   */
  protected ItemFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationText, ImageView ivPlay, ImageView moreImage, TextView nameText,
      TextView sizeText, TextView suffixText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.ivPlay = ivPlay;
    this.moreImage = moreImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.suffixText = suffixText;
    this.timeText = timeText;
  }

  /**
   * The subclass stores the position and sets only the position's dirty bit, so a later bind
   * leaves the Info texts untouched.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setInfo(@Nullable Info info);

  @Nullable
  public Info getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component, while the others pass the
    // default one and arrive here.
    return ViewDataBinding.<ItemFileInfoBinding>inflateInternal(inflater, R.layout.item_file_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ItemFileInfoBinding>inflateInternal(inflater, R.layout.item_file_info, null, false, component);
  }

  public static ItemFileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever the runtime builds for this view and layout id, cast to this binding type.
    return (ItemFileInfoBinding)bind(component, view, R.layout.item_file_info);
  }
}
