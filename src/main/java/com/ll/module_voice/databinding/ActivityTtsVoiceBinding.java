/*
 * Gives typed access to the views of the activity_tts_voice layout: an EditText input, a back
 * button, an image, a save TextView and a RecyclerView, all under a NestedScrollView root. inflate
 * builds the view tree and passes its root to bind. bind finds each child by id and builds the
 * binding only when all five are present; otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.ll.module_voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_voice.R;

public final class ActivityTtsVoiceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView save;

  @NonNull
  public final RecyclerView soundList;

  private ActivityTtsVoiceBinding(@NonNull NestedScrollView rootView, @NonNull EditText etInput,
      @NonNull ImageButton ibBack, @NonNull ImageView imageView2, @NonNull TextView save,
      @NonNull RecyclerView soundList) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ibBack = ibBack;
    this.imageView2 = imageView2;
    this.save = save;
    this.soundList = soundList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtsVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtsVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back. A non-null parent is used
    // only for layout params and, when attachToParent is true, receives the root below.
    View root = inflater.inflate(R.layout.activity_tts_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtsVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw, with id left at the id that
    // failed.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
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

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sound_list;
      RecyclerView soundList = rootView.findViewById(id);
      if (soundList == null) {
        break missingId;
      }

      // rootView must be the NestedScrollView root of this layout, or the cast throws
      // ClassCastException.
      return new ActivityTtsVoiceBinding((NestedScrollView) rootView, etInput, ibBack, imageView2,
          save, soundList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
