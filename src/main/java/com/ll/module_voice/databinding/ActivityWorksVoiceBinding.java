/*
 * Gives typed access to the activity_works_voice layout: a ConstraintLayout root holding a back
 * button, an image and the voice_list RecyclerView. inflate builds the view tree and calls bind,
 * which finds the three children by id. The binding is returned only when all three exist;
 * otherwise bind throws a NullPointerException that names the missing resource.
 */
package com.ll.module_voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_voice.R;

public final class ActivityWorksVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView voiceList;

  private ActivityWorksVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageView imageView2,
      @NonNull RecyclerView voiceList) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.imageView2 = imageView2;
    this.voiceList = voiceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root. With attachToParent true the root is
    // added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_works_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksVoiceBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the constructor to the throw, with id left at the failed
    // id.
    missingId: {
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

      id = R.id.voice_list;
      RecyclerView voiceList = rootView.findViewById(id);
      if (voiceList == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityWorksVoiceBinding((ConstraintLayout) rootView, ibBack, imageView2,
          voiceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
