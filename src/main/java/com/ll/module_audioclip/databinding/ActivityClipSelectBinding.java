/*
 * Binds the activity_clip_select layout and exposes only its ConstraintLayout root, with no child
 * views. inflate builds the tree and hands it to bind, which checks the root and wraps it.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.module_audioclip.R;

public final class ActivityClipSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityClipSelectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand; attachToParent set to true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_clip_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipSelectBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new ActivityClipSelectBinding((ConstraintLayout) rootView);
  }
}
