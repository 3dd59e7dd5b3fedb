package com.ll.module_audioclip.entity;

/**
 * An output format offered in the format row. suffix is the file extension without the dot, and
 * the output encoder is chosen from it.
 */
public class Format {

    private final String suffix;

    private boolean selected;

    public Format(String suffix, boolean selected) {
        this.suffix = suffix;
        this.selected = selected;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * isSelected and getSelected read the same flag: Kotlin callers use the isSelected property,
     * the generated binding calls getSelected.
     */
    public boolean isSelected() {
        return selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class MP3 extends Format {
        public MP3() {
            this(false);
        }

        public MP3(boolean selected) {
            super("mp3", selected);
        }
    }

    public static class WAV extends Format {
        public WAV() {
            this(false);
        }

        public WAV(boolean selected) {
            super("wav", selected);
        }
    }

    public static class WMA extends Format {
        public WMA() {
            this(false);
        }

        public WMA(boolean selected) {
            super("wma", selected);
        }
    }

    public static class AAC extends Format {
        public AAC() {
            this(false);
        }

        public AAC(boolean selected) {
            super("aac", selected);
        }
    }

    public static class M4A extends Format {
        public M4A() {
            this(false);
        }

        public M4A(boolean selected) {
            super("m4a", selected);
        }
    }

    public static class FLAC extends Format {
        public FLAC() {
            this(false);
        }

        public FLAC(boolean selected) {
            super("flac", selected);
        }
    }
}
