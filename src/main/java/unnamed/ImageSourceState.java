/*
 * Serializable value holding one allowsDocument flag, with equality, hashing and text built from
 * that flag alone.
 */
package unnamed;

@kotlinx.serialization.Serializable(with = AdInsertionImageSourceArgumentsSerializer.class)
public final class ImageSourceState {
   public static final ImageSourceStateCompanion Companion = new ImageSourceStateCompanion();
   public final boolean allowsDocument;

   public ImageSourceState(boolean allowsDocument) {
      super();
      this.allowsDocument = allowsDocument;
   }

   // Used by the serializer; bit 0 of the flags marks allowsDocument as present.
   public ImageSourceState(int varAllowsDocumentFlag, boolean allowsDocument) {
      // Example: flags 1 sets the field. Flags 0 means the field was absent, so the missing-field
      // exception is raised with the expected mask 1.
      if((1 & varAllowsDocumentFlag) == 1) {
         this.allowsDocument = allowsDocument;
      } else {
         // throwMissingFieldException always throws; throw null only ends the branch for the
         // compiler.
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(varAllowsDocumentFlag, 1, AdInsertionImageSourceArgumentsSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      // Equal only to another ImageSourceState with the same flag. A null or a different type
      // gives false.
      return other instanceof ImageSourceState && this.allowsDocument == ((ImageSourceState)other).allowsDocument ? true : false;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.allowsDocument);
   }

   @Override
   public String toString() {
      return "AdInsertionImageSourceArguments(allowsDocument=" + this.allowsDocument + ")";
   }
}
