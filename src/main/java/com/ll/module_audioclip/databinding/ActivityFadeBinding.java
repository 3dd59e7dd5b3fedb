/*
 * Binds the activity_fade layout: a LinearLayout root with a back image, add and jian images for
 * fade-in and fade-out, and text views for duration, export, fade-in, fade-out and name. Both
 * inflate variants end in bind. bind resolves the ten child views in a fixed order and stops at
 * the first one it cannot find. Callers get every view as a final field only when all ten are
 * present.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_audioclip.R;

public final class ActivityFadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivInAdd;

  @NonNull
  public final ImageView ivInJian;

  @NonNull
  public final ImageView ivOutAdd;

  @NonNull
  public final ImageView ivOutJian;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvFadein;

  @NonNull
  public final TextView tvFadeout;

  @NonNull
  public final TextView tvName;

  private ActivityFadeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivInAdd, @NonNull ImageView ivInJian, @NonNull ImageView ivOutAdd,
      @NonNull ImageView ivOutJian, @NonNull TextView tvDuration, @NonNull TextView tvExport,
      @NonNull TextView tvFadein, @NonNull TextView tvFadeout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.back = back;
    this.ivInAdd = ivInAdd;
    this.ivInJian = ivInJian;
    this.ivOutAdd = ivOutAdd;
    this.ivOutJian = ivOutJian;
    this.tvDuration = tvDuration;
    this.tvExport = tvExport;
    this.tvFadein = tvFadein;
    this.tvFadeout = tvFadeout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards. A true
    // attachToParent with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_fade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFadeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so a null result breaks out with id still holding that
      // view's id. Example: if tv_export is absent, the search stops right after tv_duration is
      // found and the message names tv_export. Later views are not checked.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_in_add;
      ImageView ivInAdd = rootView.findViewById(id);
      if (ivInAdd == null) {
        break missingId;
      }

      id = R.id.iv_in_jian;
      ImageView ivInJian = rootView.findViewById(id);
      if (ivInJian == null) {
        break missingId;
      }

      id = R.id.iv_out_add;
      ImageView ivOutAdd = rootView.findViewById(id);
      if (ivOutAdd == null) {
        break missingId;
      }

      id = R.id.iv_out_jian;
      ImageView ivOutJian = rootView.findViewById(id);
      if (ivOutJian == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_fadein;
      TextView tvFadein = rootView.findViewById(id);
      if (tvFadein == null) {
        break missingId;
      }

      id = R.id.tv_fadeout;
      TextView tvFadeout = rootView.findViewById(id);
      if (tvFadeout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. Throws ClassCastException if the root view is
      // not a LinearLayout.
      return new ActivityFadeBinding((LinearLayout) rootView, back, ivInAdd, ivInJian, ivOutAdd,
          ivOutJian, tvDuration, tvExport, tvFadein, tvFadeout, tvName);
    }
    // getResourceName turns the failing numeric id into its resource name, which is then appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
