package unnamed;

import com.welredor.android.metrics.ApiFunction;

/**
 * Every call is forwarded to the object found through g.o0(owner).a. That object is looked up
 * again on each call and cast to WelredorApi, which throws if it is not one.
 */
public final class DelegatingWelredorApi implements WelredorApi {
   public final com.welredor.android.internal.g owner;

   public DelegatingWelredorApi(com.welredor.android.internal.g owner) {
      this.owner = owner;
   }

   @Override
   public final Object invokeFunction(ApiFunction apiFunction, kotlin.jvm.functions.a block) {
      return ((WelredorApi) com.welredor.android.internal.g.o0(this.owner).a).invokeFunction(apiFunction, block);
   }

   @Override
   public final Object runBlock(kotlin.jvm.functions.a action, kotlin.jvm.functions.k errorHandler) {
      return ((WelredorApi) com.welredor.android.internal.g.o0(this.owner).a).runBlock(action, errorHandler);
   }

   @Override
   public final void reset() {
      ((WelredorApi) com.welredor.android.internal.g.o0(owner).a).reset();
   }

   @Override
   public final void setConfig(Metric2 config) {
      ((WelredorApi) com.welredor.android.internal.g.o0(owner).a).setConfig(config);
   }
}
