/*
 * Lets the user choose fade-in and fade-out lengths in whole seconds for one audio file, then
 * exports a faded copy with FFmpeg. onCreate reads the path from the launching intent, shows the
 * file's name and duration, and starts both fades at three seconds, or at the clip length if that
 * is shorter. The plus and minus buttons keep each fade between zero and the smaller of five and
 * the clip length. export turns the two values into an afade filter chain and runs it through
 * RxFFmpegInvoke, while MyRxFFmpegSubscriber drives the progress dialog and finishes the activity
 * on success.
 */
package com.ll.module_audioclip.ui.fade;

import android.annotation.SuppressLint;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.ll.module_audioclip.R;
import com.ll.module_audioclip.util.TimeUtils;
import com.ll.module_audioclip.view.CustomProgressDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;

/**
 * 渐变
 */
@SuppressLint("SetTextI18n")
public class FadeActivity extends AppCompatActivity implements View.OnClickListener {


    private String path;
    /**
     * Whole seconds of the source, truncated from milliseconds; it stays 0 when the path is
     * missing or its metadata cannot be read, which pins both fades to 0.
     */
    int durationSeconds = 0;

    private int fadeIn;
    private TextView tvFadeIn;

    private int fadeOut;
    private TextView tvFadeOut;

    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    private CustomProgressDialog mCustomProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fade);

        TextView tvName = findViewById(R.id.tv_name);
        TextView tvDuration = findViewById(R.id.tv_duration);

        findViewById(R.id.iv_in_jian).setOnClickListener(this);
        findViewById(R.id.iv_in_add).setOnClickListener(this);

        findViewById(R.id.iv_out_jian).setOnClickListener(this);
        findViewById(R.id.iv_out_add).setOnClickListener(this);

        findViewById(R.id.tv_export).setOnClickListener(this);

        findViewById(R.id.back).setOnClickListener(this);

        tvFadeIn = findViewById(R.id.tv_fadein);
        tvFadeOut = findViewById(R.id.tv_fadeout);

        // The path comes only from the intent extra named path; a null or empty value skips the
        // name and duration lookup.
        path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            // The displayed name is the text after the last slash, e.g. /sdcard/Music/a.mp3 shows
            // a.mp3.
            String[] splitPath = path.split("/");
            tvName.setText(splitPath[splitPath.length - 1]);
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(path);
                String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                //获得时长(ms)
                int durationMs = Integer.parseInt(duration);
                // Integer division drops the remainder, so 4999 ms gives 4 seconds.
                durationSeconds = durationMs / 1000;
                tvDuration.setText("时长: " + TimeUtils.getHourMinSecondTime(durationSeconds));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // release runs in finally so the retriever is freed whether or not reading the
                // duration failed.
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        fadeIn = 3;
        fadeOut = 3;
        // Clips shorter than three seconds start with both fades equal to their full length, e.g.
        // a 2 s clip starts at 2 and 2.
        if (durationSeconds < 3) {
            fadeIn = durationSeconds;
            fadeOut = durationSeconds;
        }
        tvFadeIn.setText(fadeIn + "");
        tvFadeOut.setText(fadeOut + "");
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_in_jian) {
            if (fadeIn == 0) {
                return;
            }
            fadeIn = fadeIn - 1;
            tvFadeIn.setText(fadeIn + "");
        } else if (i == R.id.iv_in_add) {
            // Increase stops at 5 seconds or at the clip length, whichever comes first; the
            // equality checks work because the value moves one step at a time from a start no
            // larger than either bound.
            if (fadeIn == 5 || fadeIn == durationSeconds) {
                return;
            }
            fadeIn = fadeIn + 1;
            tvFadeIn.setText(fadeIn + "");
        } else if (i == R.id.iv_out_jian) {
            if (fadeOut == 0) {
                return;
            }
            fadeOut = fadeOut - 1;
            tvFadeOut.setText(fadeOut + "");
        } else if (i == R.id.iv_out_add) {
            if (fadeOut == 5 || fadeOut == durationSeconds) {
                return;
            }
            fadeOut = fadeOut + 1;
            tvFadeOut.setText(fadeOut + "");
        } else if (i == R.id.tv_export) {
            export();
        } else if (i == R.id.back) {
            finish();
        }
    }

    private void export() {
        // Writes into the external Music directory under a nanoTime-based name, so each export
        // gets a new file; the -y flag below lets FFmpeg overwrite a file that already exists.
        String outPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_MUSIC + File.separator + System.nanoTime() + ".mp3";

        String afade_fadeIn = "afade=t=in:st=0:d=" + fadeIn;
        // The fade-out starts fadeOut seconds before the end: for a 10 s clip with both fades at 3
        // the chain is afade=t=in:st=0:d=3,afade=t=out:st=7:d=3.
        String afade_fadeOut = "afade=t=out:st=" + (durationSeconds - fadeOut) + ":d=" + fadeOut;
        String afadeData = afade_fadeIn + "," + afade_fadeOut;

        String[] commands = {"ffmpeg", "-y", "-i", path, "-af", afadeData, outPath};

        // A new subscriber is kept for each export so onDestroy can dispose the latest one.
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();

        // The dialog appears before the command starts; later onProgress calls only update its
        // value.
        showProgressDialog(0);
        //开始执行FFmpeg命令
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(myRxFFmpegSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the subscriber's callbacks once the activity is gone.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
    }

    public class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        @Override
        public void onFinish() {
            hideProgressDialog();
            ToastUtils.showShort("导出成功");
            finish();
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            showProgressDialog(progress);
        }

        @Override
        public void onCancel() {
            hideProgressDialog();
        }

        @Override
        public void onError(String message) {
            hideProgressDialog();
            ToastUtils.showShort("导出失败");
        }
    }


    /**
     * Builds the dialog lazily; the first call only shows it, and later calls made while it is
     * showing just set the progress.
     */
    public void showProgressDialog(int progress) {

        if (mCustomProgressDialog == null) {
            mCustomProgressDialog = new CustomProgressDialog(this, "努力导出中...", true);
            mCustomProgressDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel asks RxFFmpeg to stop the running command before hiding the dialog.
                    RxFFmpegInvoke.getInstance().exit();
                    hideProgressDialog();
                }
            });

            // Back press cannot dismiss it, so it closes only through its cancel button or the
            // subscriber callbacks.
            mCustomProgressDialog.setCancelable(false);
        }

        if (mCustomProgressDialog.isShowing()) {
            mCustomProgressDialog.setProgress(progress);
            return;
        }
        mCustomProgressDialog.show();
    }

    public void hideProgressDialog() {
        if (mCustomProgressDialog != null && mCustomProgressDialog.isShowing()) {
            mCustomProgressDialog.dismiss();
            // Clearing the field makes the next showProgressDialog build a fresh dialog with its
            // cancel listener attached.
            mCustomProgressDialog = null;
        }
    }

}
