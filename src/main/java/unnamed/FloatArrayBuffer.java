/*
 * Abstract indexed float storage supporting get, set, reset, copy and size.
 */
package unnamed;

public abstract class FloatArrayBuffer {
   public abstract FloatArrayBuffer copy();

   public abstract float get(int index);

   public abstract void reset();

   public abstract void set(int index, float value);

   public abstract int size();
}
