/*
 * Gives typed access to the views of the activity_record_voice layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds close, done,
 * ib_back, record and record_time by id, and throws a NullPointerException naming the first id it
 * cannot find. The content field is not looked up: it is the root view itself, so content and
 * getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.ll.module_voice.R;

public final class ActivityRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView recordTime;

  private ActivityRecordVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout content, @NonNull ImageView done, @NonNull ImageButton ibBack,
      @NonNull TextView record, @NonNull TextView recordTime) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.done = done;
    this.ibBack = ibBack;
    this.record = record;
    this.recordTime = recordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent.
    // Attachment, which needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.activity_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // There is no lookup or null check here; the root is cast and reused. Passing a view that is
      // not a ConstraintLayout throws ClassCastException at this point, before the remaining
      // lookups run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = rootView.findViewById(id);
      if (recordTime == null) {
        break missingId;
      }

      return new ActivityRecordVoiceBinding((ConstraintLayout) rootView, close, content, done,
          ibBack, record, recordTime);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
