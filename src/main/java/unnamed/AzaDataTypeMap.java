/*
 * Builds a table indexed by AzaData.Type ordinal: MOTOR_CAR maps to 1, MOTOR_MC to 2, MOTOR_TRUCK
 * to 3, and other types to 0.
 */
package unnamed;

import at.syrodor.models.aza.AzaData;

public abstract class AzaDataTypeMap {
   public static final int[] $SwitchMap$at$syrodor$models$aza$AzaData$Type;

   static {
      int[] is = new int[AzaData.Type.values().length];
      // If one of these constants is missing at run time, it is skipped instead of failing class
      // initialization.
      try {
         is[AzaData.Type.MOTOR_CAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[AzaData.Type.MOTOR_MC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         is[AzaData.Type.MOTOR_TRUCK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$at$syrodor$models$aza$AzaData$Type = is;
   }
}
