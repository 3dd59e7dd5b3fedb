/*
 * Binds the fragment_files layout: a ConstraintLayout root with the hitText TextView and a
 * RecyclerView. inflate builds the tree and passes the root to bind. bind finds hitText and then
 * recyclerView, and only then constructs the holder. If either is absent, it throws a
 * NullPointerException naming the missing id.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_audioclip.R;

public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hitText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the two fields are set only by bind, after both views have been found.
   */
  private FragmentFilesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hitText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.hitText = hitText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only provides layout params, and the branch
    // below does the attaching when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.hitText;
      TextView hitText = rootView.findViewById(id);
      if (hitText == null) {
        break missingId;
      }

      // Checked second, so it is reported only when hitText was found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both children are found.
      return new FragmentFilesBinding((ConstraintLayout) rootView, hitText, recyclerView);
    }
    // id holds the failed lookup. For example, an absent recyclerView gives a message ending in
    // id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
