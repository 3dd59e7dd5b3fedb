// Part of the AndroidAudioRecorder replacement (its AAR is not served): the sample rate choice.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioSampleRate {
    /**
     * 48 kHz only here; the library offers several rates.
     */
    HZ_48000(48000);

    public final int hertz;

    AudioSampleRate(int hertz) {
        this.hertz = hertz;
    }
}
