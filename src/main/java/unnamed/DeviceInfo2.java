/*
 * A value class for a manufacturer and model pair, with equality, hashing and text all built from
 * both strings.
 */
package unnamed;

public final class DeviceInfo2 {

    public final String manufacturer;

    public final String model;

    public DeviceInfo2(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean fieldsEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo2)) {
            return false;
        }
        DeviceInfo2 other = (DeviceInfo2) obj;
        // Compares both strings by content. Both fields must be non-null, since equals is called
        // on them.
        if (this.manufacturer.equals(other.manufacturer) && this.model.equals(other.model)) {
            fieldsEqual = true;
        } else {
            fieldsEqual = false;
        }
        if (fieldsEqual) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the manufacturer hash plus the model hash, so equal pairs hash
        // alike and swapping the two strings usually changes the result.
        return this.model.hashCode() + (this.manufacturer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceInfo(manufacturer=" + this.manufacturer + ", model=" + this.model + ")";
    }
}
