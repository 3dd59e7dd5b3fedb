package com.ll.module_audioclip.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ll.module_audioclip.databinding.ModuleCustomProgressDialogLayoutBinding;

/**
 * Export progress: a title, a percentage and a cancel button. isCircle picks the ring
 * (CircleProgressBar with the percentage text) or the flat bar.
 */
public class CustomProgressDialog extends Dialog {

    private final ModuleCustomProgressDialogLayoutBinding binding;

    public CustomProgressDialog(Context context, String title, boolean isCircle) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ModuleCustomProgressDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.tvTips.setText(title);
        binding.containerCircleProgress.setVisibility(isCircle ? View.VISIBLE : View.GONE);
        binding.normalBar.setVisibility(isCircle ? View.GONE : View.VISIBLE);
        setProgress(0);
    }

    /**
     * The listener decides what cancelling means (the callers stop ffmpeg and dismiss).
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        binding.cancelContainer.setOnClickListener(listener);
    }

    public void setProgress(int progress) {
        binding.progressBar.setProgress(progress);
        binding.normalBar.setProgress(progress);
        binding.progress.setText(progress + "%");
    }
}
