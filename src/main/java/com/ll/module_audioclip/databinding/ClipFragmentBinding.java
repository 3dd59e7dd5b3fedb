/*
 * Holds typed references to sixteen views of the clip_fragment layout plus its ConstraintLayout
 * root. Among them are an AudioClipContainer, three ImageViews, a PlayerControlView, the speed
 * seek bar and speed text, a Toolbar, a TextInputEditText, the formatRecyclerView and a second
 * ConstraintLayout. inflate builds the tree from clip_fragment and passes it to bind. bind
 * resolves each id in field order and calls the private constructor only once all have been found,
 * so no field of a returned instance is null.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.textfield.TextInputEditText;
import com.calnobex.tinyview.audio.AudioClipContainer;
import com.ll.module_audioclip.R;

public final class ClipFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioClipContainer audioClipContainer;

  @NonNull
  public final ImageView audioEndView;

  @NonNull
  public final ImageView audioPositionView;

  @NonNull
  public final ImageView audioStartView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView exportText;

  /**
   * Found by id like the other children. This is separate from rootView, which bind takes as given
   * rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout formatConstraintLayout;

  @NonNull
  public final TextView formatHit;

  @NonNull
  public final RecyclerView formatRecyclerView;

  @NonNull
  public final Toolbar mineToolbar;

  @NonNull
  public final TextView nameHit;

  @NonNull
  public final TextInputEditText nameInputEdit;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final AppCompatSeekBar speedSeekBar;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView startText;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments map one-to-one onto the
   * fields in the same order.
   */
  private ClipFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioClipContainer audioClipContainer, @NonNull ImageView audioEndView,
      @NonNull ImageView audioPositionView, @NonNull ImageView audioStartView,
      @NonNull TextView endText, @NonNull TextView exportText,
      @NonNull ConstraintLayout formatConstraintLayout, @NonNull TextView formatHit,
      @NonNull RecyclerView formatRecyclerView, @NonNull Toolbar mineToolbar,
      @NonNull TextView nameHit, @NonNull TextInputEditText nameInputEdit,
      @NonNull PlayerControlView playerControlView, @NonNull AppCompatSeekBar speedSeekBar,
      @NonNull TextView speedText, @NonNull TextView startText) {
    this.rootView = rootView;
    this.audioClipContainer = audioClipContainer;
    this.audioEndView = audioEndView;
    this.audioPositionView = audioPositionView;
    this.audioStartView = audioStartView;
    this.endText = endText;
    this.exportText = exportText;
    this.formatConstraintLayout = formatConstraintLayout;
    this.formatHit = formatHit;
    this.formatRecyclerView = formatRecyclerView;
    this.mineToolbar = mineToolbar;
    this.nameHit = nameHit;
    this.nameInputEdit = nameInputEdit;
    this.playerControlView = playerControlView;
    this.speedSeekBar = speedSeekBar;
    this.speedText = speedText;
    this.startText = startText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root itself. When a parent is
    // given it still supplies layout params, and the branch below does the attaching.
    View root = inflater.inflate(R.layout.clip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with a single
    // break. id always holds the id tried last, so that path can report it.
    missingId: {
      // Lookups run in field declaration order. If several views are missing, the one reported is
      // the earliest here, for example audioClipContainer before startText.
      id = R.id.audioClipContainer;
      AudioClipContainer audioClipContainer = rootView.findViewById(id);
      if (audioClipContainer == null) {
        break missingId;
      }

      id = R.id.audio_end_view;
      ImageView audioEndView = rootView.findViewById(id);
      if (audioEndView == null) {
        break missingId;
      }

      id = R.id.audio_position_view;
      ImageView audioPositionView = rootView.findViewById(id);
      if (audioPositionView == null) {
        break missingId;
      }

      id = R.id.audio_start_view;
      ImageView audioStartView = rootView.findViewById(id);
      if (audioStartView == null) {
        break missingId;
      }

      id = R.id.endText;
      TextView endText = rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.exportText;
      TextView exportText = rootView.findViewById(id);
      if (exportText == null) {
        break missingId;
      }

      // findViewById's result is cast to the variable's type. A view with this id that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than breaking out.
      id = R.id.formatConstraintLayout;
      ConstraintLayout formatConstraintLayout = rootView.findViewById(id);
      if (formatConstraintLayout == null) {
        break missingId;
      }

      id = R.id.formatHit;
      TextView formatHit = rootView.findViewById(id);
      if (formatHit == null) {
        break missingId;
      }

      id = R.id.formatRecyclerView;
      RecyclerView formatRecyclerView = rootView.findViewById(id);
      if (formatRecyclerView == null) {
        break missingId;
      }

      id = R.id.mineToolbar;
      Toolbar mineToolbar = rootView.findViewById(id);
      if (mineToolbar == null) {
        break missingId;
      }

      id = R.id.nameHit;
      TextView nameHit = rootView.findViewById(id);
      if (nameHit == null) {
        break missingId;
      }

      id = R.id.nameInputEdit;
      TextInputEditText nameInputEdit = rootView.findViewById(id);
      if (nameInputEdit == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = rootView.findViewById(id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.speedSeekBar;
      AppCompatSeekBar speedSeekBar = rootView.findViewById(id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.speedText;
      TextView speedText = rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = rootView.findViewById(id);
      if (startText == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new ClipFragmentBinding((ConstraintLayout) rootView, audioClipContainer, audioEndView,
          audioPositionView, audioStartView, endText, exportText, formatConstraintLayout,
          formatHit, formatRecyclerView, mineToolbar, nameHit, nameInputEdit, playerControlView,
          speedSeekBar, speedText, startText);
    }
    // getResourceName gives the package:id/name form of the failing id. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
