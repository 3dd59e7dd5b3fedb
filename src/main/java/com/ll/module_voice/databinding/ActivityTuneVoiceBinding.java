/*
 * Gives typed access to the views of the activity_tune_voice layout under a NestedScrollView root,
 * including the three SeekBars for pitch, rate and tempo and the play, save and share views.
 * inflate turns the layout into a view tree and passes its root to bind. bind checks fourteen
 * required children by id in a fixed order, then hands them to the private constructor. A null
 * lookup ends bind with a NullPointerException naming the missing resource, so a returned binding
 * has no null fields.
 */
package com.ll.module_voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_voice.R;

public final class ActivityTuneVoiceBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the NestedScrollView type
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView save;

  @NonNull
  public final SeekBar seekBarPitch;

  @NonNull
  public final SeekBar seekBarRate;

  @NonNull
  public final SeekBar seekBarTempo;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private ActivityTuneVoiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageButton ibBack, @NonNull ImageView imageView2, @NonNull ImageView imageView5,
      @NonNull ImageView play, @NonNull TextView save, @NonNull SeekBar seekBarPitch,
      @NonNull SeekBar seekBarRate, @NonNull SeekBar seekBarTempo, @NonNull TextView share,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.ibBack = ibBack;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.play = play;
    this.save = save;
    this.seekBarPitch = seekBarPitch;
    this.seekBarRate = seekBarRate;
    this.seekBarTempo = seekBarTempo;
    this.share = share;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuneVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuneVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false because with true LayoutInflater returns the parent, and bind
    // would then cast and search the wrong view. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_tune_voice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuneVoiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which id was not found.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Lookups run in this order, so if several views are missing, the error names the first one.
      // For example, with both seekBar_pitch and textView9 absent, only seekBar_pitch is reported.
      id = R.id.seekBar_pitch;
      SeekBar seekBarPitch = rootView.findViewById(id);
      if (seekBarPitch == null) {
        break missingId;
      }

      id = R.id.seekBar_rate;
      SeekBar seekBarRate = rootView.findViewById(id);
      if (seekBarRate == null) {
        break missingId;
      }

      id = R.id.seekBar_tempo;
      SeekBar seekBarTempo = rootView.findViewById(id);
      if (seekBarTempo == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast fails with
      // ClassCastException if bind was given a view other than a NestedScrollView.
      return new ActivityTuneVoiceBinding((NestedScrollView) rootView, constraintLayout2,
          constraintLayout3, ibBack, imageView2, imageView5, play, save, seekBarPitch, seekBarRate,
          seekBarTempo, share, textView7, textView8, textView9);
    }
    // Resolves the numeric id to its resource name, so the message ends in a name such as
    // id/seekBar_rate rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
