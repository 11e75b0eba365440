/*
 * Strategy interface over triples of FloatArrayBuffer: the default evaluate computes a key from
 * the three buffers and builds its result with createFromKey. It does not use createFromKeyAlt or
 * isEnabled.
 */
package unnamed;

public interface TrackingStrategy {
    long computeKey(FloatArrayBuffer first, FloatArrayBuffer second, FloatArrayBuffer third);

    FloatArrayBuffer createFromKey(long key, FloatArrayBuffer first, FloatArrayBuffer second, FloatArrayBuffer third);

    FloatArrayBuffer createFromKeyAlt(long key, FloatArrayBuffer first, FloatArrayBuffer second, FloatArrayBuffer third);

    default FloatArrayBuffer evaluate(FloatArrayBuffer floatArrayBuffer, FloatArrayBuffer floatArrayBuffer2, FloatArrayBuffer floatArrayBuffer3) {
        long key = this.computeKey(floatArrayBuffer, floatArrayBuffer2, floatArrayBuffer3);
        return this.createFromKey(key, floatArrayBuffer, floatArrayBuffer2, floatArrayBuffer3);
    }

    public boolean isEnabled();
}
