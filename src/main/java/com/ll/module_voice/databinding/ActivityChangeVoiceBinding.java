/*
 * Gives typed access to the views of the activity_change_voice layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree from that layout and hand its root
 * to bind. bind looks up each required child by id in a fixed order and passes them to the private
 * constructor. If a lookup returns null, bind stops at that id and throws a NullPointerException
 * naming the resource, so a returned binding has every field set and later reads of them are
 * non-null.
 */
package com.ll.module_voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.ll.module_voice.R;

public final class ActivityChangeVoiceBinding implements ViewBinding {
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
  public final TextView share;

  @NonNull
  public final Slider slider;

  @NonNull
  public final RecyclerView soundList;

  @NonNull
  public final TextView textView6;

  private ActivityChangeVoiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageButton ibBack, @NonNull ImageView imageView2, @NonNull ImageView imageView5,
      @NonNull ImageView play, @NonNull TextView save, @NonNull TextView share,
      @NonNull Slider slider, @NonNull RecyclerView soundList, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.ibBack = ibBack;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.play = play;
    this.save = save;
    this.share = share;
    this.slider = slider;
    this.soundList = soundList;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to build layout
    // params from, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would search the wrong view, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_change_voice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVoiceBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so required views are found at any
      // depth, not only among direct children.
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

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sound_list;
      RecyclerView soundList = rootView.findViewById(id);
      if (soundList == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed. rootView must be a NestedScrollView, or this
      // cast throws ClassCastException.
      return new ActivityChangeVoiceBinding((NestedScrollView) rootView, constraintLayout2,
          constraintLayout3, ibBack, imageView2, imageView5, play, save, share, slider, soundList,
          textView6);
    }
    // For example, a missing slider gives a message ending in id/slider. Only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
