/*
 * Wraps a view hierarchy inflated from the custom progress dialog layout and holds typed
 * references to its cancel container, circular and plain progress bars, progress text and tips
 * text. Callers either inflate the layout, which hands the new root to bind, or pass an existing
 * root straight to bind. bind resolves each required child by ID and fails on the first one
 * absent, so a binding only exists with every field set.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_audioclip.R;
import com.ll.module_audioclip.view.CircleProgressBar;

public final class ModuleCustomProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelContainer;

  @NonNull
  public final RelativeLayout containerCircleProgress;

  @NonNull
  public final ProgressBar normalBar;

  @NonNull
  public final TextView progress;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView tvTips;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout viewContainer;

  private ModuleCustomProgressDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelContainer, @NonNull RelativeLayout containerCircleProgress,
      @NonNull ProgressBar normalBar, @NonNull TextView progress,
      @NonNull CircleProgressBar progressBar, @NonNull TextView tvTips,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.cancelContainer = cancelContainer;
    this.containerCircleProgress = containerCircleProgress;
    this.normalBar = normalBar;
    this.progress = progress;
    this.progressBar = progressBar;
    this.tvTips = tvTips;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCustomProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCustomProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind needs; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.module_custom_progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCustomProgressDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view; lookups run in fixed order.
    missingId: {
      id = R.id.cancelContainer;
      LinearLayout cancelContainer = rootView.findViewById(id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.container_circle_progress;
      RelativeLayout containerCircleProgress = rootView.findViewById(id);
      if (containerCircleProgress == null) {
        break missingId;
      }

      id = R.id.normalBar;
      ProgressBar normalBar = rootView.findViewById(id);
      if (normalBar == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout viewContainer = (LinearLayout) rootView;

      return new ModuleCustomProgressDialogLayoutBinding((LinearLayout) rootView, cancelContainer,
          containerCircleProgress, normalBar, progress, progressBar, tvTips, viewContainer);
    }
    // getResourceName gives the full package:type/entry name for the message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
