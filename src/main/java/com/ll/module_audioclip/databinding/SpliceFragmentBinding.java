/*
 * Holds typed references into the splice fragment layout: an add-audio label, a recycler view of
 * audios, a toolbar, an ExoPlayer PlayerControlView and a splice button, all under a
 * ConstraintLayout root. inflate creates the hierarchy and passes its root to bind, which resolves
 * each child by ID in order and throws on the first one missing.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.ll.module_audioclip.R;

public final class SpliceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAudioText;

  @NonNull
  public final RecyclerView audiosRecyclerView;

  @NonNull
  public final Toolbar mineToolbar;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final Button spliceButton;

  private SpliceFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addAudioText,
      @NonNull RecyclerView audiosRecyclerView, @NonNull Toolbar mineToolbar,
      @NonNull PlayerControlView playerControlView, @NonNull Button spliceButton) {
    this.rootView = rootView;
    this.addAudioText = addAudioText;
    this.audiosRecyclerView = audiosRecyclerView;
    this.mineToolbar = mineToolbar;
    this.playerControlView = playerControlView;
    this.spliceButton = spliceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpliceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpliceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of parent, so bind receives the inflated
    // ConstraintLayout; attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.splice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpliceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id holding the ID of the
    // first missing view, which the code after the block reports.
    missingId: {
      id = R.id.addAudioText;
      TextView addAudioText = rootView.findViewById(id);
      if (addAudioText == null) {
        break missingId;
      }

      id = R.id.audiosRecyclerView;
      RecyclerView audiosRecyclerView = rootView.findViewById(id);
      if (audiosRecyclerView == null) {
        break missingId;
      }

      id = R.id.mineToolbar;
      Toolbar mineToolbar = rootView.findViewById(id);
      if (mineToolbar == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = rootView.findViewById(id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.spliceButton;
      Button spliceButton = rootView.findViewById(id);
      if (spliceButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new SpliceFragmentBinding((ConstraintLayout) rootView, addAudioText, audiosRecyclerView,
          mineToolbar, playerControlView, spliceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example package:id/spliceButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
