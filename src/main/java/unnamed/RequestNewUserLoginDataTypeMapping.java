/*
 * Maps RequestNewUserLoginDataUseCase.Type ordinals to switch case numbers, EMAIL to 1 and
 * PASSWORD to 2, leaving other constants at 0. Catching NoSuchFieldError lets initialization
 * finish when a listed constant is absent at runtime.
 */
package unnamed;

import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase;

public abstract class RequestNewUserLoginDataTypeMapping {
   public static final int[] $SwitchMap$at$syrodor$network_usecases$user$RequestNewUserLoginDataUseCase$Type;

   static {
      int[] mapping = new int[RequestNewUserLoginDataUseCase.Type.values().length];
      try {
         mapping[RequestNewUserLoginDataUseCase.Type.EMAIL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[RequestNewUserLoginDataUseCase.Type.PASSWORD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$at$syrodor$network_usecases$user$RequestNewUserLoginDataUseCase$Type = mapping;
   }
}
