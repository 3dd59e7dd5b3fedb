/*
 * Wraps the coures_excel_sheet layout: a ConstraintLayout root with five TextViews (cancelText,
 * deleteText, editText, renameText, shareText) and a LinearLayout named layout. inflate creates
 * the tree, and bind resolves the six ids in turn. The holder is built only when all six are
 * present. A missing view ends in the shared exception path, which names it.
 */
package com.ll.module_audioclip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.module_audioclip.R;

public final class CouresExcelSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  /**
   * Typed as TextView, not EditText. The field name follows the id R.id.editText.
   */
  @NonNull
  public final TextView editText;

  /**
   * A LinearLayout child found by its id, layout. It is not the root, which is available through
   * getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView renameText;

  @NonNull
  public final TextView shareText;

  /**
   * Private, so instances exist only through bind, after all six views have been found.
   */
  private CouresExcelSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView deleteText, @NonNull TextView editText, @NonNull LinearLayout layout,
      @NonNull TextView renameText, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.layout = layout;
    this.renameText = renameText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouresExcelSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouresExcelSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is added to it by the
    // branch below only when attachToParent is true, and that addView call requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.coures_excel_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouresExcelSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.renameText;
      TextView renameText = rootView.findViewById(id);
      if (renameText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root is cast to ConstraintLayout
      // here and throws ClassCastException if the layout root has another type.
      return new CouresExcelSheetBinding((ConstraintLayout) rootView, cancelText, deleteText,
          editText, layout, renameText, shareText);
    }
    // id holds the lookup that failed. For example, if deleteText is absent, id is R.id.deleteText
    // and the message ends in id/deleteText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
