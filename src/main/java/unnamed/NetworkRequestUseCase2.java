/*
 * Use case subclass that passes its eight constructor dependencies unchanged to BaseUseCase. It
 * overrides process, which hands the result to ShapeUtilsKt.releaseIfNonNull and then throws
 * instead of returning.
 */
package unnamed;

import at.syrodor.network_usecases.BaseUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class NetworkRequestUseCase2 extends BaseUseCase {

   @Override
   public final Object process(Object result) {
      ShapeUtilsKt.releaseIfNonNull(result);
      throw null;
   }

   public NetworkRequestUseCase2(ModelWrapper model, com.google.gson.a gson, ErrorHandler3 errorHandler, IadCookieImpl cookies,
         AdDetailConfig config, CredentialStore credentials, List list, boolean flag) {
      super(model, gson, errorHandler, cookies, config, credentials, list, flag);
   }
}
