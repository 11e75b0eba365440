/*
 * Holds a density, a font scale and a FontScaleConverter. It converts between packed text-unit
 * values and plain floats through the converter, and compares equal by all three fields.
 */
package unnamed;

public final class DensityWithConverter implements DensityConverter {
   public final float density;
   public final float fontScale;
   public final FontScaleConverter converter;

   public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
      this.density = density;
      this.fontScale = fontScale;
      this.converter = converter;
   }

   @Override
   public final float toPx(long packed) {
      // Only values whose packed type equals the same type constant that toSpPacked uses are
      // converted; any other type goes to throwIllegalState.
      if (TextUnitTypes.areEqual(LineHeightUtils.getRawType(packed), 4294967296L)) {
         return this.converter.convertSpToDp(LineHeightUtils.getValue(packed));
      } else {
         ThrowHelper.throwIllegalState("Only Sp can convert to Px");
         return 0.0F;
      }
   }

   @Override
   public final float getDensity3() {
      return this.density;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof DensityWithConverter)) {
            return false;
         } else {
            DensityWithConverter that = (DensityWithConverter)other;
            // Unlike ==, Float.compare treats NaN as equal to itself and 0.0 as different from
            // -0.0, which matches the Float.hashCode used in hashCode.
            if (Float.compare(this.density, that.density) != 0 || Float.compare(this.fontScale, that.fontScale) != 0 || !this.converter.equals(that.converter)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   public final int hashCode() {
      return this.converter.hashCode() + HashUtils.combine(Float.hashCode(this.density) * 31, this.fontScale, 31);
   }

   public final String toString() {
      StringBuilder builder = IdGenerator2.startBuilder("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=");
      builder.append(this.converter);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final long toSpPacked(float value) {
      // This is the inverse of toPx: the converted float is packed with the same type constant, so
      // toPx accepts the result.
      return TextUnitUtils.pack(this.converter.convertDpToSp(value), 4294967296L);
   }
}
