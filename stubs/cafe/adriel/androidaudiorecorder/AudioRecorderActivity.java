// Replaces AndroidAudioRecorder's recorder page (its AAR is not served). Built in code: a status
// text and done / cancel buttons. It records (at once with auto start, else on a tap of the
// status) WAV data into the file path; done stops, writes the file and returns RESULT_OK
// (RESULT_CANCELED when nothing was recorded); cancel or back returns RESULT_CANCELED.
package cafe.adriel.androidaudiorecorder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zlw.main.recorderlib.wav.WavRecording;

import java.io.File;

public class AudioRecorderActivity extends AppCompatActivity {
    static final String EXTRA_FILE_PATH = "filePath";
    static final String EXTRA_COLOR = "color";
    static final String EXTRA_SOURCE = "source";
    static final String EXTRA_CHANNEL_CONFIG = "channelConfig";
    static final String EXTRA_CHANNELS = "channels";
    static final String EXTRA_SAMPLE_RATE = "sampleRate";
    static final String EXTRA_AUTO_START = "autoStart";
    static final String EXTRA_KEEP_DISPLAY_ON = "keepDisplayOn";

    private File file;
    private WavRecording recording;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        file = new File(getIntent().getStringExtra(EXTRA_FILE_PATH));
        if (getIntent().getBooleanExtra(EXTRA_KEEP_DISPLAY_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(getIntent().getIntExtra(EXTRA_COLOR, Color.BLACK));
        status = new TextView(this);
        status.setTextColor(Color.WHITE);
        status.setTextSize(20);
        status.setText("点击开始录音");
        status.setOnClickListener(v -> startRecording());
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> done());
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> cancel());
        page.addView(status);
        page.addView(done);
        page.addView(cancel);
        setContentView(page);
        if (getIntent().getBooleanExtra(EXTRA_AUTO_START, false)) {
            startRecording();
        }
    }

    private void startRecording() {
        // A later tap does nothing here, while the library's record button pauses and resumes.
        if (recording != null) {
            return;
        }
        recording = new WavRecording(file,
                getIntent().getIntExtra(EXTRA_SOURCE, android.media.MediaRecorder.AudioSource.MIC),
                getIntent().getIntExtra(EXTRA_SAMPLE_RATE, 44100),
                getIntent().getIntExtra(EXTRA_CHANNEL_CONFIG, android.media.AudioFormat.CHANNEL_IN_MONO),
                getIntent().getIntExtra(EXTRA_CHANNELS, 1));
        recording.start();
        status.setText("录音中...");
    }

    private File stopRecording() {
        WavRecording current = recording;
        recording = null;
        return current == null ? null : current.finish();
    }

    private void done() {
        setResult(stopRecording() != null ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    private void cancel() {
        if (stopRecording() != null) {
            file.delete();
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    @Override
    protected void onDestroy() {
        stopRecording();
        super.onDestroy();
    }
}
