/*
 * Two-float vector used through the FloatArrayBuffer interface, where callers read and write
 * components by index: index 0 is v1 and index 1 is v2, and getSize reports 2 so loops over the
 * buffer stop there.
 */
package unnamed;

public final class AnimationVector2D extends FloatArrayBuffer {
   public float v1;
   public float v2;

   public AnimationVector2D(float v1, float v2) {
      this.v1 = v1;
      this.v2 = v2;
   }

   @Override
   public final float get(int index) {
      if (index != 0) {
         // Any index other than 0 or 1 reads as 0 instead of throwing.
         return index != 1 ? 0.0F : this.v2;
      } else {
         return this.v1;
      }
   }

   @Override
   public final int getSize() {
      return 2;
   }

   @Override
   public final FloatArrayBuffer newVector$animation_core_release() {
      // A fresh zeroed vector of the same kind, independent of this one.
      return new AnimationVector2D(0.0F, 0.0F);
   }

   @Override
   public final void reset$animation_core_release() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
   }

   @Override
   public final void set$animation_core_release(int index, float value) {
      // Indexes outside 0..1 are silently ignored, so nothing changes for them.
      if (index != 0) {
         if (index == 1) {
            this.v2 = value;
         }
      } else {
         this.v1 = value;
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof AnimationVector2D && ((AnimationVector2D)other).v1 == this.v1 && ((AnimationVector2D)other).v2 == this.v2) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.v2) + Float.hashCode(this.v1) * 31;
   }

   @Override
   public final String toString() {
      return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
   }
}
