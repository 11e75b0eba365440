/*
 * Maps the VerticalDto ordinals of BAP, ESTATE, JOBS and MOTOR to switch case numbers 1 to 4. Each
 * assignment catches NoSuchFieldError and leaves that slot at 0. Any other constant also maps to
 * 0.
 */
package unnamed;

import at.syrodor.dto.common.navigation.VerticalDto;

public abstract class VerticalDtoOrdinalMap {
   public static final int[] $SwitchMap$at$syrodor$dto$common$navigation$VerticalDto;

   static {
      int[] mapping = new int[VerticalDto.values().length];
      try {
         mapping[VerticalDto.BAP.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[VerticalDto.ESTATE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[VerticalDto.JOBS.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[VerticalDto.MOTOR.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$at$syrodor$dto$common$navigation$VerticalDto = mapping;
   }
}
