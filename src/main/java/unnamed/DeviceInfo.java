/*
 * Immutable record of nine device properties with value-based equality, hashing and a readable
 * string. Every field is final and set only by the constructor, and equals and hashCode cover
 * exactly the same nine fields, so equal objects always hash alike.
 */
package unnamed;

public final class DeviceInfo extends DeviceBase {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo(int arch, String model, int cores, long ram, long diskSpace,
                      boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    /**
     * Returns true at once for the same reference; otherwise compares the numbers and the flag
     * with == and the three strings with equals, and returns false for null or anything that is
     * not a DeviceBase.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceBase) {
            DeviceInfo that = (DeviceInfo) ((DeviceBase) obj);
            return this.arch == that.arch
                    && this.model.equals(that.model)
                    && this.cores == that.cores
                    && this.ram == that.ram
                    && this.diskSpace == that.diskSpace
                    && this.simulator == that.simulator
                    && this.state == that.state
                    && this.manufacturer.equals(that.manufacturer)
                    && this.modelClass.equals(that.modelClass);
        }
        return false;
    }

    /**
     * Folds each field in declaration order into the running hash as hash * 1000003 XOR field, so
     * reordering these steps changes every hash.
     */
    public final int hashCode() {
        int hash = 1;
        hash = (hash * 1000003) ^ this.arch;
        hash = (hash * 1000003) ^ this.model.hashCode();
        hash = (hash * 1000003) ^ this.cores;
        // Longs are folded to an int by XORing the high half onto the low half; for ram =
        // 0x1_0000_0002 this gives 0x1_0000_0003, which truncates to 3.
        hash = (hash * 1000003) ^ (int) (this.ram ^ (this.ram >>> 32));
        hash = (hash * 1000003) ^ (int) (this.diskSpace ^ (this.diskSpace >>> 32));
        hash = (hash * 1000003) ^ (this.simulator ? 1231 : 1237);
        hash = (hash * 1000003) ^ this.state;
        hash = (hash * 1000003) ^ this.manufacturer.hashCode();
        return (hash * 1000003) ^ this.modelClass.hashCode();
    }

    public final String toString() {
        return "Device{arch=" + this.arch
                + ", model=" + this.model
                + ", cores=" + this.cores
                + ", ram=" + this.ram
                + ", diskSpace=" + this.diskSpace
                + ", simulator=" + this.simulator
                + ", state=" + this.state
                + ", manufacturer=" + this.manufacturer
                + ", modelClass=" + this.modelClass
                + "}";
    }
}
