/*
 * View binding for the mine page layout. It holds the page's text entries, two row containers, an
 * ad frame and a close icon. inflate always goes through bind, which finds each view under the
 * root in field order and builds the binding only when all of them exist. Callers get every view
 * as a non-null public field and the LinearLayout root through getRoot.
 */
package com.ll.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_mine.R;

/**
 * Binding for R.layout.fragment_mine. All its views are required, and bind throws if any is
 * absent.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names mirror the view ids: snake_case ids such as ad_container become camelCase, and ids
   * already written another way, such as Vip, are kept as they are.
   */
  @NonNull
  public final TextView Vip;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cache;

  @NonNull
  public final TextView gy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView kf;

  @NonNull
  public final LinearLayout qc;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView usertext;

  @NonNull
  public final TextView yj;

  @NonNull
  public final TextView ys;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView Vip,
      @NonNull FrameLayout adContainer, @NonNull TextView cache, @NonNull TextView gy,
      @NonNull ImageView ivClose, @NonNull TextView kf, @NonNull LinearLayout qc,
      @NonNull LinearLayout userInfo, @NonNull TextView usertext, @NonNull TextView yj,
      @NonNull TextView ys) {
    this.rootView = rootView;
    this.Vip = Vip;
    this.adContainer = adContainer;
    this.cache = cache;
    this.gy = gy;
    this.ivClose = ivClose;
    this.kf = kf;
    this.qc = qc;
    this.userInfo = userInfo;
    this.usertext = usertext;
    this.yj = yj;
    this.ys = ys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that root is the layout's own root. It is added by
    // hand when requested.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message
    int id;
    // The checks run in field order, and the first null view ends the search, so only that id is
    // reported even if later views are missing too.
    missingId: {
      id = R.id.Vip;
      // findViewById searches the whole subtree under the root, so these views need not be direct
      // children.
      TextView Vip = rootView.findViewById(id);
      if (Vip == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cache;
      TextView cache = rootView.findViewById(id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.gy;
      TextView gy = rootView.findViewById(id);
      if (gy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kf;
      TextView kf = rootView.findViewById(id);
      if (kf == null) {
        break missingId;
      }

      id = R.id.qc;
      LinearLayout qc = rootView.findViewById(id);
      if (qc == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.usertext;
      TextView usertext = rootView.findViewById(id);
      if (usertext == null) {
        break missingId;
      }

      id = R.id.yj;
      TextView yj = rootView.findViewById(id);
      if (yj == null) {
        break missingId;
      }

      id = R.id.ys;
      TextView ys = rootView.findViewById(id);
      if (ys == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws.
      return new FragmentMineBinding((LinearLayout) rootView, Vip, adContainer, cache, gy,
          ivClose, kf, qc, userInfo, usertext, yj, ys);
    }
    // Reached only through a break. id still holds the id of the failed lookup; for example, it is
    // R.id.cache if Vip and ad_container were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
