/*
 * View binding for the record page layout: the name field, the record button and the path label
 * under a ConstraintLayout root. inflate always goes through bind, which either returns all three
 * views or throws naming the first id it could not find. Callers read the views from the public
 * fields and get the root from getRoot.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * Binding for R.layout.fragment_record_page. All three views are required, and bind throws if any
 * is absent.
 */
public final class FragmentRecordPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView jumpToRecord;

  @NonNull
  public final TextView pathName;

  /**
   * Private, so bind's checks are the only way to build one, and every field is therefore
   * non-null.
   */
  private FragmentRecordPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editName, @NonNull TextView jumpToRecord, @NonNull TextView pathName) {
    this.rootView = rootView;
    this.editName = editName;
    this.jumpToRecord = jumpToRecord;
    this.pathName = pathName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflate with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that root is the layout's own root. It is added by
    // hand when requested.
    View root = inflater.inflate(R.layout.fragment_record_page, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the root has been added to the parent, so a failed lookup leaves the
    // root attached.
    return bind(root);
  }

  @NonNull
  public static FragmentRecordPageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message
    int id;
    // Lookups run edit_name, jump_to_record, path_name. Breaking out of the block leaves id at the
    // first one missing, which is then named in the exception.
    missingId: {
      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.jump_to_record;
      TextView jumpToRecord = rootView.findViewById(id);
      if (jumpToRecord == null) {
        break missingId;
      }

      id = R.id.path_name;
      TextView pathName = rootView.findViewById(id);
      if (pathName == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws.
      return new FragmentRecordPageBinding((ConstraintLayout) rootView, editName, jumpToRecord,
          pathName);
    }
    // The full resource name, "package:id/name", is what the error reports, not the bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
