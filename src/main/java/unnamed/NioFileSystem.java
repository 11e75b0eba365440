/*
 * Implements metadata lookup and atomic moves on java.nio.file, turning each Path2 into an NIO
 * Path through its UTF-8 bytes. Checked IOExceptions go out unchecked through sneakyThrow, so
 * callers get the original exception type without throws clauses.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {
    /**
     * A zero millisecond value is treated as unknown and becomes null. For example, a FileTime at
     * the epoch gives null, while 1500 ms gives 1500L.
     */
    public static Long fileTimeToMillis(FileTime time) {
        long it = time.toMillis();
        return it != 0 ? Long.valueOf(it) : null;
    }

    @Override
    public FileMetadata metadata(Path2 path) {
        try {
            Path2 path2;
            Path symlinkTarget;
            BasicFileAttributes attributes;
            Path nioPath = Paths.get(path.bytes.utf8());
            try {
                // NOFOLLOW_LINKS reports on a link itself, so symbolic links can be detected. A
                // FileSystemException, such as the one for a missing path, yields null instead of
                // an error.
                attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
                return null;
            }
            if (attributes.isSymbolicLink()) {
                // The link target is read only for symbolic links, so every other entry ends up
                // with a null target Path2.
                symlinkTarget = Files.readSymbolicLink(nioPath);
            } else {
                symlinkTarget = null;
            }
            boolean usingInstanceof = attributes.isRegularFile();
            boolean isDirectory = attributes.isDirectory();
            if (symlinkTarget != null) {
                String str = Path2.SEPARATOR;

                path2 = PathParser.parse(symlinkTarget.toString());
            } else {
                path2 = null;
            }
            // The size is always present. Each of the three timestamps is null when its attribute
            // is null or zero, because of fileTimeToMillis.
            Long l = Long.valueOf(attributes.size());
            FileTime fileTimeformat = attributes.creationTime();
            Long l2 = fileTimeformat != null ? fileTimeToMillis(fileTimeformat) : null;
            FileTime fileTimeformat2 = attributes.lastModifiedTime();
            Long l3 = fileTimeformat2 != null ? fileTimeToMillis(fileTimeformat2) : null;
            FileTime fileTimeformat3 = attributes.lastAccessTime();
            return new FileMetadata(usingInstanceof, isDirectory, path2, l, l2, l3, fileTimeformat3 != null ? fileTimeToMillis(fileTimeformat3) : null);
        } catch (IOException e) {
            // sneakyThrow never returns; its return type exists only so the call can appear after
            // throw.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void atomicMove(Path2 source, Path2 target) {
        try {
            Path path = Paths.get(source.bytes.utf8());
            Path path2 = Paths.get(target.bytes.utf8());
            // REPLACE_EXISTING overwrites any file already at the target, and ATOMIC_MOVE requests
            // an all-or-nothing move.
            Files.move(path, path2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (NoSuchFileException e) {
            // A missing source is surfaced as FileNotFoundException, which carries the NIO
            // message.
            throw sneakyThrow(new FileNotFoundException(e.getMessage()));
        } catch (UnsupportedOperationException e2) {
            ErrorUtils.fail("atomic move not supported");
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged.
        throw (T) thrown;
    }
}
