package unnamed;

/*
 * MultiFactory's role that copies library code, moved unchanged with the supertypes only it implemented:
 * Firebase sessions' event encoding for the transport (the event as JSON, its type's name read for the log,
 * the bytes in UTF-8; type 15 is in MultiFactoryUnused). Its one builder, SessionEventReporter (type 25), is a
 * copy of Firebase sessions' transport logger off the start's path. The file stays out of the build (see README).
 */
public final class MultiFactoryLibraryCopies implements Converter, Transformer {
    public final int type;

    public MultiFactoryLibraryCopies(Object obj, int i) {
        this.type = i;
    }

    @Override
    public Object convert(Object obj) {
        // Type 15 encodes a payload as UTF-8 JSON bytes. Every other type encodes a tracked event.
        switch (this.type) {
            default: {
                TrackedEvent trackedEvent = (TrackedEvent) obj;
                String encode = TrackedEventEncoder.INSTANCE.encode(trackedEvent);
                encode.getClass();
                // The result is discarded, so this call has no effect on the output.
                trackedEvent.kind.name();
                byte[] bytes = encode.getBytes(kotlin.text.Charsets.UTF_8);
                bytes.getClass();
                return bytes;
            }
        }
    }
}
