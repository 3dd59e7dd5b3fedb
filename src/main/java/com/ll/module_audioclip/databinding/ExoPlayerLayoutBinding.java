/*
 * Binds exo_player_layout, a ConstraintLayout root holding the exoDuration and exoPosition
 * TextViews, the exoPlay and exoPause ImageViews, and unitText. inflate inflates the layout and
 * hands its root to bind. bind finds the five views in order and returns a holder whose fields are
 * all non-null. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.module_audioclip.R;

public final class ExoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final TextView unitText;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup succeeds.
   */
  private ExoPlayerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exoDuration,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks. Attaching happens explicitly below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exo_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block. id keeps the id that was being tried,
    // so the error can name it.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      // unitText is checked last, so it is reported only when the four exo_ views are all present.
      id = R.id.unitText;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found.
      return new ExoPlayerLayoutBinding((ConstraintLayout) rootView, exoDuration, exoPause, exoPlay,
          exoPosition, unitText);
    }
    // Resolves the failing id to its package:id/name string for the message. An id with no
    // resource name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
