/*
 * Holds typed references to fourteen views of the extract_fragment layout under a ConstraintLayout
 * root. Among them are an AudioClipContainer, three ImageViews, a PlayerControlView, a
 * TextureView, a Toolbar, a TextInputEditText and the formatRecyclerView. inflate inflates
 * extract_fragment and passes the root to bind. bind resolves each id in field order, and the
 * private constructor runs only after all have been found. Many ids match those used by
 * ClipFragmentBinding, but the lookups here are against extract_fragment's own tree.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.textfield.TextInputEditText;
import com.calnobex.tinyview.audio.AudioClipContainer;
import com.ll.module_audioclip.R;

public final class ExtractFragmentBinding implements ViewBinding {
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
  public final TextView startText;

  /**
   * The TextureView is found by id like the other views and must be present for bind to succeed.
   */
  @NonNull
  public final TextureView textureView;

  /**
   * Called only from bind, once all fourteen lookups have returned non-null views. The arguments
   * match the fields one for one.
   */
  private ExtractFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioClipContainer audioClipContainer, @NonNull ImageView audioEndView,
      @NonNull ImageView audioPositionView, @NonNull ImageView audioStartView,
      @NonNull TextView endText, @NonNull TextView exportText, @NonNull TextView formatHit,
      @NonNull RecyclerView formatRecyclerView, @NonNull Toolbar mineToolbar,
      @NonNull TextView nameHit, @NonNull TextInputEditText nameInputEdit,
      @NonNull PlayerControlView playerControlView, @NonNull TextView startText,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.audioClipContainer = audioClipContainer;
    this.audioEndView = audioEndView;
    this.audioPositionView = audioPositionView;
    this.audioStartView = audioStartView;
    this.endText = endText;
    this.exportText = exportText;
    this.formatHit = formatHit;
    this.formatRecyclerView = formatRecyclerView;
    this.mineToolbar = mineToolbar;
    this.nameHit = nameHit;
    this.nameInputEdit = nameInputEdit;
    this.playerControlView = playerControlView;
    this.startText = startText;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params at inflation. attachToRoot stays false so
    // the inflated root itself is returned, and the branch below adds it to parent when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.extract_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any lookup that returns null breaks to the shared error path, with id set to
    // the id that failed.
    missingId: {
      // Order matters for error reporting. If both audioClipContainer and textureView are absent,
      // only audioClipContainer is named, because it is tried first.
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

      id = R.id.startText;
      TextView startText = rootView.findViewById(id);
      if (startText == null) {
        break missingId;
      }

      // Checked last, so a missing TextureView is reported only when every earlier view was found.
      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after all children are resolved. A wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ExtractFragmentBinding((ConstraintLayout) rootView, audioClipContainer,
          audioEndView, audioPositionView, audioStartView, endText, exportText, formatHit,
          formatRecyclerView, mineToolbar, nameHit, nameInputEdit, playerControlView, startText,
          textureView);
    }
    // getResourceName builds the package:id/name string for the failed id. It throws
    // Resources.NotFoundException if that id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
