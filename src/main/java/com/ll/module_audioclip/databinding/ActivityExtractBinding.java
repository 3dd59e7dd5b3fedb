/*
 * Binds the activity_extract layout, whose ConstraintLayout root holds one FragmentContainerView,
 * extract_container. Both inflate variants pass the new tree to bind. bind also accepts an
 * inflated tree, and throws if the container is missing.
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

public final class ActivityExtractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView extractContainer;

  private ActivityExtractBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView extractContainer) {
    this.rootView = rootView;
    this.extractContainer = extractContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards. A true
    // attachToParent with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id keeps the id being looked up, so after the break the exception names the view that was
      // not found.
      id = R.id.extract_container;
      FragmentContainerView extractContainer = rootView.findViewById(id);
      if (extractContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityExtractBinding((ConstraintLayout) rootView, extractContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
