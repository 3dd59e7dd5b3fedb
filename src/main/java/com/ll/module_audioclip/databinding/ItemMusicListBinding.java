/*
 * Wraps the item_music_list layout with view binding. inflate creates the view tree, and bind
 * looks up each required child by id and keeps it as a field. No data variables are involved, so
 * callers fill the views themselves, and the root LinearLayout also serves as llContainer.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_audioclip.R;

public final class ItemMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView musicPosition;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ItemMusicListBinding(@NonNull LinearLayout rootView, @NonNull TextView durationText,
      @NonNull LinearLayout llContainer, @NonNull TextView musicPosition,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.llContainer = llContainer;
    this.musicPosition = musicPosition;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is laid out with no parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the parent only supplies layout params and addView is
    // done here explicitly; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so breaking out of the labeled block leaves id
    // naming the first required view that was not found.
    missingId: {
      id = R.id.durationText;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      // The root itself is used as llContainer, so it needs no lookup and cannot be missing, but
      // the cast requires the root to be a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.music_position;
      TextView musicPosition = rootView.findViewById(id);
      if (musicPosition == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemMusicListBinding((LinearLayout) rootView, durationText, llContainer,
          musicPosition, nameText, timeText);
    }
    // Converts the missing id into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
