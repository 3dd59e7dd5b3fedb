/*
 * View binding for the home page layout. inflate builds the view tree, optionally adds it to a
 * parent, and hands it to bind. bind looks up the five required children by id and returns one
 * object that holds them together with the root. A layout without all five children, or with a
 * root that is not a ConstraintLayout, fails inside bind, so no half-filled binding is ever
 * returned.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * Binding for R.layout.fragment_home_page. All five views are required, and bind throws if any is
 * absent.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Kept private so callers get it only through getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once, in the constructor, and bind has already proved it
   * non-null.
   */
  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView jumpToFeatures;

  @NonNull
  public final TextView recordToWrite;

  @NonNull
  public final TextView writeToRecord;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeList, @NonNull ImageView ivSetting,
      @NonNull TextView jumpToFeatures, @NonNull TextView recordToWrite,
      @NonNull TextView writeToRecord) {
    this.rootView = rootView;
    this.homeList = homeList;
    this.ivSetting = ivSetting;
    this.jumpToFeatures = jumpToFeatures;
    this.recordToWrite = recordToWrite;
    this.writeToRecord = writeToRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls inflate with no parent, so the root's layout_ attributes have no parent to turn them
   * into layout params.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that root is the layout's own root. It is added by
    // hand when requested.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws while the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message
    int id;
    // A break from this labelled block skips the return and jumps to the throw, with id left at
    // the lookup that failed. The lookups run in the order shown, so if both home_list and
    // iv_setting are missing, home_list is the one reported.
    missingId: {
      id = R.id.home_list;
      RecyclerView homeList = rootView.findViewById(id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.jump_to_features;
      TextView jumpToFeatures = rootView.findViewById(id);
      if (jumpToFeatures == null) {
        break missingId;
      }

      id = R.id.record_to_write;
      TextView recordToWrite = rootView.findViewById(id);
      if (recordToWrite == null) {
        break missingId;
      }

      id = R.id.write_to_record;
      TextView writeToRecord = rootView.findViewById(id);
      if (writeToRecord == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, homeList, ivSetting,
          jumpToFeatures, recordToWrite, writeToRecord);
    }
    // getResourceName gives the full "package:id/name" form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
