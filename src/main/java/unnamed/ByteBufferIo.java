/*
 * Moves whole byte payloads between files, streams, byte arrays and ByteBuffers. mapFile maps a
 * file read-only and loads it into memory; readStream drains a stream into a heap or direct
 * buffer, borrowing a shared 16 KiB scratch array from bufferCache; toByteArray extracts the bytes
 * up to a buffer's limit; writeToFile writes a buffer from byte 0 and trims the file to the
 * buffer's limit. rewind resets the position so that the reading and writing paths always start at
 * a buffer's first byte.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ByteBufferIo {
    /**
     * Holds at most one spare 16 KiB read chunk; readStream takes it with getAndSet(null), so two
     * concurrent callers never share one array and whichever finds it empty allocates its own.
     */
    public static final AtomicReference bufferCache = new AtomicReference();

    public static MappedByteBuffer mapFile(File file) throws IOException {
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            long length = file.length();
            // A mapped region is indexed by int, so files longer than Integer.MAX_VALUE bytes are
            // refused before any file handle is opened.
            if (length > Integer.MAX_VALUE) {
                throw new IOException("File too large to map into memory");
            }
            // File.length returns 0 for a missing file as well as for an empty one, so both cases
            // end here with this message.
            if (length == 0) {
                throw new IOException("File unsuitable for memory mapping");
            }
            randomAccessFile = new RandomAccessFile(file, "r");
            fileChannel = randomAccessFile.getChannel();
            // load() reads the mapped pages into memory; the mapping stays valid after the channel
            // and file are closed below, and close errors are ignored because the buffer is
            // already built.
            MappedByteBuffer load = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
            try {
                fileChannel.close();
            } catch (IOException unused) {
            }
            try {
                randomAccessFile.close();
            } catch (IOException unused2) {
            }
            return load;
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused3) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused4) {
                }
            }
            throw th;
        }
    }

    public static ByteBuffer readStream(InputStream inputStream, boolean useHeap) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        AtomicReference atomicReference = bufferCache;
        byte[] chunk = (byte[]) atomicReference.getAndSet(null);
        if (chunk == null) {
            chunk = new byte[16384];
        }
        try {
            while (true) {
                // A read of 0 bytes writes nothing and loops again; only -1 ends the stream.
                int read = inputStream.read(chunk);
                if (read >= 0) {
                    byteArrayOutputStream.write(chunk, 0, read);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // The heap case wraps the collected array without a further copy; the direct
                    // case copies into a new direct buffer whose position put leaves at the end,
                    // hence the rewind to 0.
                    return useHeap ? ByteBuffer.wrap(byteArray) : rewind(ByteBuffer.allocateDirect(byteArray.length).put(byteArray));
                }
            }
        } finally {
            // Returns the chunk to the cache on success or failure, replacing any chunk another
            // caller stored meanwhile.
            atomicReference.set(chunk);
        }
    }

    /**
     * Only the position moves; limit and contents are left as they were.
     */
    public static ByteBuffer rewind(ByteBuffer byteBuffer) {
        return (ByteBuffer) ((Buffer) byteBuffer).position(0);
    }

    public static byte[] toByteArray(ByteBuffer byteBuffer) {
        DefaultRenderer defaultRenderer = (byteBuffer.isReadOnly() || !byteBuffer.hasArray()) ? null : new DefaultRenderer(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        if (defaultRenderer != null) {
            // The backing array is returned itself only for a writable array-backed buffer with
            // arrayOffset 0 whose limit equals the array length, so later writes to either show in
            // both; a 10-byte array with limit 6 takes the copy path instead.
            if (defaultRenderer.offset == 0) {
                if (defaultRenderer.length == ((byte[]) defaultRenderer.data).length) {
                    return byteBuffer.array();
                }
            }
        }
        // The copy reads bytes 0 up to the limit from a read-only view, so the caller's own
        // position is neither used nor changed.
        ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        byte[] bytes = new byte[asReadOnlyBuffer.limit()];
        ((Buffer) asReadOnlyBuffer).position(0);
        asReadOnlyBuffer.get(bytes);
        return bytes;
    }

    public static void writeToFile(ByteBuffer byteBuffer, File file) throws IOException {
        // Writing starts at byte 0 whatever the caller's position, and the write leaves the
        // position at the limit.
        rewind(byteBuffer);
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            // "rw" does not truncate an existing file, so the file is truncated to the written
            // length after writing.
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            fileChannel.write(byteBuffer);
            fileChannel.truncate(byteBuffer.limit());
            // force(false) pushes the file content to storage without requiring metadata updates
            // before returning.
            fileChannel.force(false);
            fileChannel.close();
            randomAccessFile.close();
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused2) {
                }
            }
            throw th;
        }
        // The channel and file were already closed inside the try; closing them again here has no
        // effect.
        try {
            fileChannel.close();
        } catch (IOException unused3) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException unused4) {
        }
    }
}
