/*
 * Declares a single write operation that takes data, a target File and a progress callback, and
 * returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileSaver {
    boolean write(Object data, File file, UploadProgress callback);
}
