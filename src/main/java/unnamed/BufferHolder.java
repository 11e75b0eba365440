/*
 * Groups a dirty flag, a Cancellable listener and one CompositeHolder that is reachable as both
 * buffer and bufferRef.
 */
package unnamed;

public final class BufferHolder {
    public boolean dirty;
    public Cancellable listener;
    public final CompositeHolder buffer = new CompositeHolder(10);
    public final CompositeHolder bufferRef = buffer;
}
