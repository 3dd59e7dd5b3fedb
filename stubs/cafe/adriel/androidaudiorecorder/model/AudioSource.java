// Part of the AndroidAudioRecorder replacement (its AAR is not served): the input choice.
package cafe.adriel.androidaudiorecorder.model;

import android.media.MediaRecorder;

public enum AudioSource {
    /**
     * MIC only here; the library also offers CAMCORDER.
     */
    MIC(MediaRecorder.AudioSource.MIC);

    public final int source;

    AudioSource(int source) {
        this.source = source;
    }
}
