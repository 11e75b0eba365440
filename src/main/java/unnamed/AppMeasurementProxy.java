/*
 * Adds nothing beyond a constructor that forwards its argument to the superclass.
 */
package unnamed;

public final class AppMeasurementProxy extends com.google.android.gms.internal.measurement.c {

   public AppMeasurementProxy(com.google.android.gms.internal.measurement.d d) {
      super(d);
   }

}
