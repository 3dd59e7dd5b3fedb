/*
 * Gives typed access to the item_extract_layout view tree and to its one Format variable. Callers
 * get an instance through inflate or bind, and these hand the layout resource to the data binding
 * runtime. The runtime builds the concrete subclass, which implements setFormat and pushes the
 * format into nameText.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ll.module_audioclip.R;
import com.ll.module_audioclip.entity.Format;

public abstract class ItemExtractLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Holds the last Format passed to setFormat, and getFormat reads it back; it is null before any
   * set.
   */
  @Bindable
  protected Format mFormat;

  protected ItemExtractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and schedules a rebind instead of
   * writing the view at once.
   */
  public abstract void setFormat(@Nullable Format format);

  @Nullable
  public Format getFormat() {
    return mFormat;
  }

  @NonNull
  public static ItemExtractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default binding component, so both paths end in
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExtractLayoutBinding>inflateInternal(inflater, R.layout.item_extract_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExtractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemExtractLayoutBinding>inflateInternal(inflater, R.layout.item_extract_layout, null, false, component);
  }

  public static ItemExtractLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtractLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExtractLayoutBinding)bind(component, view, R.layout.item_extract_layout);
  }
}
