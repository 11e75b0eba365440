/*
 * Immutable reading of battery level and velocity, proximity state, orientation, and RAM and disk
 * usage, with equality, hashing and a text form built over every field.
 */
package unnamed;

public final class DeviceSnapshot extends AbstractDevice {
    public final boolean proximityOn;
    public final int batteryVelocity;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;
    /**
     * Boxed so it may be null; equals treats two nulls as equal, and hashCode hashes null as 0.
     */
    public final Double batteryLevel;

    public DeviceSnapshot(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Double batteryLevel = this.batteryLevel;
        if (batteryLevel != null) {
            hash = batteryLevel.hashCode();
        }
        // Folds the fields in the same order equals compares them, each step XORing and then
        // multiplying by 1000003. Booleans count as 1231 or 1237, and longs are cut to int by
        // XORing their high and low 32 bits, so equal snapshots always hash alike.
        return ((((((((((hash ^ 1000003) * 1000003) ^ this.batteryVelocity) * 1000003) ^ (this.proximityOn ? 1231 : 1237)) * 1000003) ^ this.orientation) * 1000003) ^ ((int) (this.ramUsed ^ (this.ramUsed >>> 32)))) * 1000003) ^ ((int) (this.diskUsed ^ (this.diskUsed >>> 32)));
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractDevice) {
            DeviceSnapshot other = (DeviceSnapshot) o;
            Double batteryLevel = this.batteryLevel;
            if (batteryLevel == null ? other.batteryLevel == null : batteryLevel.equals(other.batteryLevel)) {
                if (this.batteryVelocity == other.batteryVelocity && this.proximityOn == other.proximityOn && this.orientation == other.orientation && this.ramUsed == other.ramUsed && this.diskUsed == other.diskUsed) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // diskUsed and the closing brace are handed, with the builder, to LongTextFormat.finish to
        // complete the text.
        return LongTextFormat.finish(new StringBuilder("Device{batteryLevel=").append(this.batteryLevel).append(", batteryVelocity=").append(this.batteryVelocity)
                .append(", proximityOn=").append(this.proximityOn).append(", orientation=").append(this.orientation).append(", ramUsed=").append(this.ramUsed)
                .append(", diskUsed="), this.diskUsed, "}");
    }
}
