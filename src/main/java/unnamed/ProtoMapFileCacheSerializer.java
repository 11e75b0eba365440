/*
 * Reads and writes a ProtoMap message as a whole stream for androidx DataStore. createDefault
 * supplies the message's default instance, read parses the input stream, and write4 pushes the
 * message through a bounded CodedOutputBuffer onto the sink. Parse errors become DataStore's
 * CorruptionException, and any other throwable, checked or not, passes through unwrapped.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;

public final class FileCacheSerializer implements FileCacheSerializerBase {
    public static final FileCacheSerializer INSTANCE = new FileCacheSerializer();
    /**
     * One default instance, fetched once when the class initializes and returned by every
     * createDefault call.
     */
    public static final ProtoMap defaultInstance = ProtoMap.getDefaultInstance();

    @Override
    public final Object createDefault() {
        return defaultInstance;
    }

    @Override
    public final Object read(FileInputStream input) {
        // The outer catch also catches the CorruptionException just thrown, and rethrows it
        // unchanged through sneakyThrow.
        try {
            try {
                return ProtoMap.parseFrom(input);
            } catch (InvalidProtocolBufferException e) {
                throw new CorruptionException("Cannot read proto.", e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void write4(Object t, OutputStreamSink output) {
        ProtoMap protoMap = (ProtoMap) t;
        // getClass() makes a null message fail with NullPointerException before any buffer is
        // created.
        protoMap.getClass();
        int serializedSize = protoMap.g(null);
        int newInstance = serializedSize;
        // Buffer capacity is the value from g(null), capped at 4096: 300 gives 300, and 10000
        // gives 4096.
        if (serializedSize > 4096) {
            newInstance = 4096;
        }
        CodedOutputBuffer newInstance2 = new CodedOutputBuffer(output, newInstance);
        protoMap.r(newInstance2);
        if (newInstance2.position > 0) {
            newInstance2.flush();
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
