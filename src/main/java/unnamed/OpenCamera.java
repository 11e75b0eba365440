/*
 * A UI action that requests the camera, defined entirely by the temp file it carries. Equality,
 * hash code and string form all come from that file.
 */
package unnamed;

import java.io.File;

public final class OpenCamera implements UiAction {
    public final File tempFile;

    public OpenCamera(File tempFile) {
        this.tempFile = tempFile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenCamera) {
                OpenCamera openCamera = (OpenCamera) other;
                // Comparison uses File.equals on abstract pathnames. A null tempFile would throw
                // here and in hashCode.
                if (this.tempFile.equals(openCamera.tempFile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tempFile.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenCamera(tempFile=" + this.tempFile + ")";
    }
}
