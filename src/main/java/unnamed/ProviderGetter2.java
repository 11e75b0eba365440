/*
 * Function0 whose invoke returns the result of one static call, chosen by the variant fixed at
 * construction. Each instance therefore always calls the same method. Variants 0 to 14 each map to
 * a different bo.app.z2 method; for example, new ProviderGetter2(7).invoke() calls z2.A().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderGetter2 implements Function0 {
   public final int variant;

   public ProviderGetter2(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      Object provider;
      switch(this.variant) {
      case 0:
         provider = bo.app.z2.p();
         break;
      case 1:
         provider = bo.app.z2.a();
         break;
      case 2:
         provider = bo.app.z2.f();
         break;
      case 3:
         provider = bo.app.z2.m();
         break;
      case 4:
         provider = bo.app.z2.g();
         break;
      case 5:
         provider = bo.app.z2.e();
         break;
      case 6:
         provider = bo.app.z2.h();
         break;
      case 7:
         provider = bo.app.z2.A();
         break;
      case 8:
         provider = bo.app.z2.v();
         break;
      case 9:
         provider = bo.app.z2.c();
         break;
      case 10:
         provider = bo.app.z2.i();
         break;
      case 11:
         provider = bo.app.z2.s();
         break;
      case 12:
         provider = bo.app.z2.y();
         break;
      case 13:
         provider = bo.app.z2.r();
         break;
      case 14:
         provider = bo.app.z2.z();
         break;
      // Every other value, including 15 and negatives, falls to bo.app.z5.b().
      default:
         provider = bo.app.z5.b();
      }

      return provider;
   }
}
