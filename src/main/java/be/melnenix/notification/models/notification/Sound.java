package be.melnenix.notification.models.notification;

import android.media.AudioManager;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes the Sound.
 *
 * @see AudioManager
 */
public class Sound implements Serializable {
    /**
     * Sound Type
     *
     * @see AudioManager
     */
    private StreamType Type;

    /**
     * Path Sound
     */
    private String Path;

    /**
     * Return Sound Type
     *
     * @return {@link #Type}
     */
    public StreamType getType() {
        return Type;
    }

    /**
     * Set Sound Type
     *
     * @param type of Sound
     */
    public void setType(StreamType type) {
        Type = type;
    }

    /**
     * Return Path Sound in Resources
     *
     * @return      Path Sound in Resources
     */
    public String getPath() {
        return Path;
    }

    /**
     * Set Path Sound
     *
     * @param path in Resources
     */
    public void setPath(String path) {
        Path = path;
    }

    /**
     * @see AudioManager
     *
     * AudioManager Stream Type
     */
    public enum StreamType {
        @SerializedName("4")
        STREAM_ALARM(AudioManager.STREAM_ALARM),
        @SerializedName("8")
        STREAM_DTMF(AudioManager.STREAM_DTMF),
        @SerializedName("3")
        STREAM_MUSIC(AudioManager.STREAM_MUSIC),
        @SerializedName("5")
        STREAM_NOTIFICATION(AudioManager.STREAM_NOTIFICATION),
        @SerializedName("2")
        STREAM_RING(AudioManager.STREAM_RING),
        @SerializedName("1")
        STREAM_SYSTEM(AudioManager.STREAM_SYSTEM),
        @SerializedName("0")
        STREAM_VOICE_CALL(AudioManager.STREAM_VOICE_CALL);

        private final int value;

        private StreamType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
