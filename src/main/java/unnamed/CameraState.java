/*
 * Immutable value that pairs a camera state type with an optional error, with value-based
 * equality, hashing and a text form.
 */
package unnamed;

import androidx.camera.core.CameraState$Type;

public final class CameraState {

    public final CameraState$Type type;
    public final CameraError error;

    public CameraState(CameraState$Type type, CameraError error) {
        // type is required and a null type is rejected through ThrowHelper, while error may be
        // null.
        if (type == null) {
            ThrowHelper.throwNullPointer("Null type");
            throw null;
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraState) {
            CameraState that = (CameraState) o;
            // Two null errors count as equal; otherwise error.equals decides.
            return type.equals(that.type) && (error == null ? that.error == null : error.equals(that.error));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's
        // hash, using 0 for a null error.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CameraState{"
                + "type=" + type
                + ", error=" + error
                + "}";
    }

}
