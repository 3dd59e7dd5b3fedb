/*
 * Binds the comllqaqoooaudioclipcom_rentetec_ooo_audioclip_zblapab26_activity_mmmiqa0 layout from
 * this package's R class. Its LinearLayout root holds one TextView, tv_text. Both inflate variants
 * pass the new tree to bind. bind also wraps an already inflated tree, and throws if tv_text is
 * missing.
 */
package com.zaltabex.moduledev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.moduledev.R;

public final class ComllqaqoooaudioclipcomRentetecOooAudioclipZblapab26ActivityMmmiqa0Binding implements
    ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComllqaqoooaudioclipcomRentetecOooAudioclipZblapab26ActivityMmmiqa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComllqaqoooaudioclipcomRentetecOooAudioclipZblapab26ActivityMmmiqa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComllqaqoooaudioclipcomRentetecOooAudioclipZblapab26ActivityMmmiqa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards. A true
    // attachToParent with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.comllqaqoooaudioclipcom_rentetec_ooo_audioclip_zblapab26_activity_mmmiqa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComllqaqoooaudioclipcomRentetecOooAudioclipZblapab26ActivityMmmiqa0Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id holds the id being looked up, so after the break the exception message can name the
      // view that was not found.
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when tv_text exists. Throws ClassCastException if the root view is not a
      // LinearLayout.
      return new ComllqaqoooaudioclipcomRentetecOooAudioclipZblapab26ActivityMmmiqa0Binding((LinearLayout) rootView, tvText);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
