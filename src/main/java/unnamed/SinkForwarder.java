/*
 * Adapts a StreamingJsonWriter into an OutputSink. Bytes written pass straight to the writer's
 * output, and close ends the current nesting level of the writer's scope stack.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SinkForwarder implements OutputSink {
    public final StreamingJsonWriter sink;


    public SinkForwarder(@NotNull StreamingJsonWriter sink) {
        this.sink = sink;
    }


    @Override
    public final void write(@NotNull Buffer2 source, long byteCount) {
        this.sink.output.write(source, byteCount);
    }

    @Override
    public final void close() {
        StreamingJsonWriter sink = this.sink;
        // close requires the top scope to equal 9 and signals an error otherwise. With it,
        // stackSize drops by one and the path index two below the old size is incremented, so an
        // old size of 3 bumps pathIndices[1].
        if (sink.peekScope() != 9) {
            ErrorFormatter.signalError();
        } else {
            int sp = sink.stackSize--;
            sink.pathIndices[sp - 2]++;
        }
    }

    @Override
    public final void flush() {

    }

    @NotNull
    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }
}
