/*
 * Base for components that count themselves on a shared measurement service and mark themselves
 * initialized at most once, unless the subclass asks to defer.
 */
package unnamed;

public abstract class DeferredInitComponent extends AnnotatedHolder {
   public boolean initialized;

   public DeferredInitComponent(AppMeasurementService measurementService) {
      super(measurementService);
      ((AppMeasurementService) this.service).componentCount++;
   }

   public final void checkInitialized() {
      if (this.initialized) {
         return;
      }
      ThrowHelper.throwIllegalState("Not initialized");
   }

   public final void initialize() {
      if (!this.initialized) {
         // When shouldDefer returns true nothing changes, so initialize can be called again later,
         // and checkInitialized keeps throwing until it succeeds.
         if (!this.shouldDefer()) {
            ((AppMeasurementService) this.service).initializedCount.incrementAndGet();
            this.initialized = true;
         }

      } else {
         ThrowHelper.throwIllegalState("Can't initialize twice");
      }
   }

   public abstract boolean shouldDefer();

   /**
    * Unlike the other constructor, this one leaves componentCount unchanged; marker is not read.
    */
   public DeferredInitComponent(AppMeasurementService measurementService, int marker) {
      super(measurementService);
   }
}
