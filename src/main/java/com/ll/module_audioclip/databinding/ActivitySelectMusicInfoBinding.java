/*
 * Gives typed access to four views of the activity_select_music_info layout, whose root must be a
 * NestedScrollView: the back ImageView, the etName EditText, and the tvName and tvSave TextViews.
 * Both inflate overloads end in bind. bind looks up each view by id and builds the holder only
 * when all four are found, so every public field of an instance is non-null.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_audioclip.R;

public final class ActivitySelectMusicInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to get an instance, and every field then holds a view that
   * was actually found in the tree.
   */
  private ActivitySelectMusicInfoBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull EditText etName, @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.back = back;
    this.etName = etName;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMusicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMusicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params from it without
    // being added. Attaching is done by the branch below, which calls addView on parent, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_music_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMusicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block to the shared error path. id still holds
    // the id that was tried last, so that path can name it.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivitySelectMusicInfoBinding((NestedScrollView) rootView, back, etName, tvName,
          tvSave);
    }
    // getResourceName turns the failing id into its package:type/entry name. For example, when
    // tv_save is absent the message ends in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
