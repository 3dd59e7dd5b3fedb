// Part of the AndroidAudioRecorder replacement (its AAR is not served): the sample rate choice.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioSampleRate {
    HZ_16000(16000),
    HZ_22050(22050),
    HZ_44100(44100),
    HZ_48000(48000);

    public final int hertz;

    AudioSampleRate(int hertz) {
        this.hertz = hertz;
    }
}
