/*
 * Immutable triple that ties two Class objects to one TypeEncoder; the constructor only stores the
 * given references.
 */
package unnamed;

public final class ClassPair {

   public final Class firstClass;
   public final Class secondClass;
   public final TypeEncoder encoder;

   public ClassPair(Class cls, Class cls2, TypeEncoder encoder) {
      this.firstClass = cls;
      this.secondClass = cls2;
      this.encoder = encoder;
   }
}
