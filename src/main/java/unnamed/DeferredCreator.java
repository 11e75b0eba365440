/*
 * Deferred factory that builds a new value from the captured account id and schema id on every
 * invoke: variant 0 yields a TextValueHolder, and any other variant yields bo.app.ke.b's result.
 */
package unnamed;

public final class DeferredCreator implements kotlin.jvm.functions.Function0 {
   public final String $accountId;
   public final int variant;
   public final long $schemaId;

   public DeferredCreator(String accountId, long schemaId, int variant) {
      this.variant = variant;
      this.$accountId = accountId;
      this.$schemaId = schemaId;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return new TextValueHolder(this.$accountId, this.$schemaId);
      default:
         return bo.app.ke.b(this.$accountId, this.$schemaId);
      }
   }
}
