/*
 * Float vector with one component. Index 0 reads and writes value; any other index reads 0 and
 * ignores writes.
 */
package unnamed;

public final class FloatAnimationVector extends FloatArrayBuffer {
    public float value;

    public FloatAnimationVector(float time) {
        this.value = time;
    }

    @Override
    public final float get(int index) {
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final FloatArrayBuffer copy() {
        // copy returns a new vector set to 0, not to this vector's value.
        return new FloatAnimationVector(0.0f);
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void set(int index, float val) {
        if (index == 0) {
            this.value = val;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // This comparison uses ==, so a vector holding NaN does not equal another vector holding
        // NaN.
        if ((other instanceof FloatAnimationVector) && ((FloatAnimationVector) other).value == this.value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
