/*
 * Binds the activity_splice layout, a ConstraintLayout root holding one FragmentContainerView, to
 * a typed holder. inflate builds the view tree and hands it to bind. bind checks that the
 * container exists before it builds the holder. The root cast in bind throws ClassCastException if
 * the layout root is not a ConstraintLayout.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_audioclip.R;

public final class ActivitySpliceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView spliceContainer;

  private ActivitySpliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView spliceContainer) {
    this.rootView = rootView;
    this.spliceContainer = spliceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_splice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpliceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.splice_container;
      FragmentContainerView spliceContainer = rootView.findViewById(id);
      if (spliceContainer == null) {
        break missingId;
      }

      // The cast is reached only after spliceContainer is found, so a missing container is
      // reported before a wrong root type.
      return new ActivitySpliceBinding((ConstraintLayout) rootView, spliceContainer);
    }
    // Reached only through the break. id still holds splice_container, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
