/*
 * View binding for the mine activity layout. inflate builds the view tree and hands it to bind,
 * which looks up the one required child, the frame container, and wraps it together with the root.
 * If that child is missing, bind throws with the resource name of its id, so a renamed or removed
 * view fails at bind time and not at first use.
 */
package com.ll.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.module_mine.R;

/**
 * Binding for R.layout.activity_mine: the container MineActivity puts the mine page into.
 */
public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mineContent;

  private ActivityMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mineContent) {
    this.rootView = rootView;
    this.mineContent = mineContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that root is the layout's own root. It is added by
    // hand when requested.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message
    int id;
    // Labeled block: a missing view breaks out to the error path below, and only full success
    // returns from inside.
    missingId: {
      id = R.id.mine_content;
      FrameLayout mineContent = rootView.findViewById(id);
      if (mineContent == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws.
      return new ActivityMineBinding((ConstraintLayout) rootView, mineContent);
    }
    // getResourceName gives the package:type/name form of the id, for example
    // com.ll.module_mine:id/mine_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
