/*
 * Immutable pair that holds a ContextEntry and a DataHolder in public final fields.
 */
package unnamed;

public final class ContextPair {
   public final ContextEntry first;
   public final DataHolder second;

   public ContextPair(ContextEntry first, DataHolder second) {
      this.first = first;
      this.second = second;
   }
}
