/*
 * A FileRecordBase over a file and serializer, also marked Sizeable.
 */
package unnamed;

import java.io.File;

public final class FileStateRecord extends FileRecordBase implements Sizeable {
    public FileStateRecord(File file, FileCacheSerializer serializer) {
        super(file, serializer);
    }
}
