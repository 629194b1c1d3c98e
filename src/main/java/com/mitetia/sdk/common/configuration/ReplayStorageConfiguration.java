package com.mitetia.sdk.common.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * tracker configuration on how replay storage should behave
 */
public class ReplayStorageConfiguration implements Serializable {

    /**
     * special value to indicate replay storage is disabled
     */
    public static final int DISABLED = -1;

    /**
     * special value to indicate use the default replay storage limit
     */
    public static final int USE_DEFAULT = Integer.MAX_VALUE;

    // serial version of this Serializable implementation.
    public static final long serialVersionUID = 1L;

    /**
     * Gson also accepts the cx-prefixed key when reading, but always writes the value name. A key
     * absent from the JSON keeps USE_DEFAULT.
     */
    @SerializedName(value = "replayStorageLimitMegabytes", alternate = "cxReplayStorageLimitMegabytes")
    public int replayStorageLimitMegabytes = USE_DEFAULT;

    @SerializedName(value = "replayStorageLimitAsPercentageOfTotalSpace",
        alternate = "cxReplayStorageLimitAsPercentageOfTotalSpace")
    public int replayStorageLimitAsPercentageOfTotalSpace = USE_DEFAULT;

    @SerializedName(value = "replayCellularTransmissionLimitMegabytes",
        alternate = "cxReplayCellularTransmissionLimitMegabytes")
    public int replayCellularTransmissionLimitMegabytes = USE_DEFAULT;

    /**
     * equals and hashCode both cover all three limits. A new field must be added to both, and to
     * toString.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ReplayStorageConfiguration.class != o.getClass()) return false;
        ReplayStorageConfiguration that = (ReplayStorageConfiguration) o;
        if (this.replayStorageLimitMegabytes != that.replayStorageLimitMegabytes) return false;
        if (this.replayStorageLimitAsPercentageOfTotalSpace != that.replayStorageLimitAsPercentageOfTotalSpace)
            return false;
        return this.replayCellularTransmissionLimitMegabytes == that.replayCellularTransmissionLimitMegabytes;
    }

    /**
     * get replay cellular transmission limit in megabytes
     *
     * @return cellular transmission limit megabytes or USE_DEFAULT or DISABLED
     */
    public int getReplayCellularTransmissionLimitMegabytes() {
        return replayCellularTransmissionLimitMegabytes;
    }

    /**
     * get the replay storage limit as a percentage of total space available on device
     *
     * @return storage limit percentage or USE_DEFAULT or DISABLED
     */
    public int getReplayStorageLimitAsPercentageOfTotalSpace() {
        return replayStorageLimitAsPercentageOfTotalSpace;
    }

    /**
     * get the replay storage limit in megabytes
     *
     * @return storage limit megabytes or USE_DEFAULT or DISABLED
     */
    public int getReplayStorageLimitMegabytes() {
        return replayStorageLimitMegabytes;
    }

    @Override
    public int hashCode() {
        // Example: limits 1, 2 and 3 give (1 × 31 + 2) × 31 + 3 = 1026. Larger values such as
        // USE_DEFAULT wrap around, which is harmless for a hash.
        int result = replayStorageLimitMegabytes;
        result = (31 * result) + replayStorageLimitAsPercentageOfTotalSpace;
        result = (31 * result) + replayCellularTransmissionLimitMegabytes;
        return result;
    }

    @Override
    public String toString() {
        // Each field goes on its own line using the platform separator.
        final String ls = System.getProperty("line.separator");
        String result = ReplayStorageConfiguration.class.getName() + " Object {" + ls;
        result += " replayStorageLimitMegabytes: " + this.replayStorageLimitMegabytes + ls;
        result += " replayStorageLimitAsPercentageOfTotalSpace: "
            + this.replayStorageLimitAsPercentageOfTotalSpace
            + ls;
        result += " replayCellularTransmissionLimitMegabytes: " + this.replayCellularTransmissionLimitMegabytes + ls;
        result += "}";
        return result;
    }
}
