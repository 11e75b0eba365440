/*
 * Draw callbacks for a Compose draw scope, with the kind fixed by which constructor is used. Kind
 * 0 draws a line in a fixed color with an alpha read from the provider on every call; kind 1 draws
 * a three-stop gradient whose height and gradient parameter come from the provider's progress
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrushDrawer implements Function1 {
   public final Function0 alphaProvider;
   public final long color;
   public final int kind;

   public BrushDrawer(final Function0 alphaProvider, final long color) {
       this.kind = 1;
      this.alphaProvider = alphaProvider;
      this.color = color;
   }

   public BrushDrawer(final long color, final Function0 alphaProvider) {
       this.kind = 0;
      this.color = color;
      this.alphaProvider = alphaProvider;
   }

   public Object invoke(Object value) {
       switch(this.kind) {
           case 0: {
               ComposeDrawScope scope = (ComposeDrawScope)value;
               float alpha = ((Number)this.alphaProvider.invoke()).floatValue();

               float clampedAlpha = kotlin.math.a.i(alpha, 0.0F, 1.0F);
               ComposeDrawScope.drawLineDefaults(scope, this.color, 0L, 0L, clampedAlpha, 118);
               return Unit.INSTANCE;
           }

           default: {
               ComposeDrawScope scope = (ComposeDrawScope)value;
               float progress = ((Number)this.alphaProvider.invoke()).floatValue();
               // Stops are the color at full alpha, the color at 0.8 alpha, then a color built
               // from 0L.
               Badge[] colors = new Badge[]{new Badge(Badge.withAlpha(1.0F, this.color)), new Badge(Badge.withAlpha(0.8F, this.color)), new Badge(0L)};
               // width taken from the current size, height from the progress value
               long size = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32))) << 32 | 4294967295L & Float.floatToRawIntBits(progress);
               // In the packed size above, masking the progress bits stops a negative value's sign
               // bit from spreading over the width held in the upper 32 bits.
               ComposeDrawScope.drawLineBrushDefaults(scope, BrushFactory.gradient(com.uber.rxdogtag.r.N(colors), progress, 8), 0L, size, 0.0F, null, 122);
               return Unit.INSTANCE;
           }
       }
   }
}
