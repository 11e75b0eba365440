/*
 * Filter state built on a service runtime, adding a mutable public count.
 */
package unnamed;

public final class ContentFilterState extends AbstractFilterState {
   public int count;

   public ContentFilterState(ServiceRuntime runtime) {
      super(runtime);
   }
}
