/*
 * Holds two Reference values as a ReferenceSpec, stored as given.
 */
package unnamed;

public final class ReferencePair implements ReferenceSpec {
   public final Reference first;
   public final Reference second;

   public ReferencePair(Reference first, Reference second) {
      this.first = first;
      this.second = second;
   }
}
