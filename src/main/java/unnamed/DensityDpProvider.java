/*
 * Returns density.toPx of a fixed size chosen by kind: 56 for kind 1, and 125 for kind 0 and for
 * every other value.
 */
package unnamed;

public final class DensityDpProvider implements kotlin.jvm.functions.a {
   public final int kind;
   public final DensityConverter density;

   public DensityDpProvider(DensityConverter density, int kind) {
      this.kind = kind;
      this.density = density;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return this.density.toPx(125.0F);
      case 1:
         return this.density.toPx(56.0F);
      default:
         return this.density.toPx(125.0F);
      }
   }
}
