/*
 * Read-only view of a protobuf message kept by the parent class. Each accessor casts the inherited
 * message field to ProtoMessage and forwards the call, with nothing cached here.
 */
package unnamed;

public final class ProtoBackedDelegate extends MetricsSession implements ProtoMessageView {
    public ProtoBackedDelegate(com.google.protobuf.h defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final boolean hasStatus() {
        return ((ProtoMessage) this.message).hasStatus();
    }

    @Override
    public final boolean hasDurationRecorder() {
        return ((ProtoMessage) this.message).hasDurationRecorder();
    }

    @Override
    public final ProtoStatus getStatus() {
        // Forwards directly without checking hasStatus first; the same holds for the other
        // getters.
        return ((ProtoMessage) this.message).getStatus();
    }

    @Override
    public final boolean hasPayload() {
        return ((ProtoMessage) this.message).hasPayload();
    }

    @Override
    public final DurationRecorder getDurationRecorder() {
        return ((ProtoMessage) this.message).getDurationRecorder();
    }

    @Override
    public final ProtoPayload getPayload() {
        return ((ProtoMessage) this.message).getPayload();
    }
}
