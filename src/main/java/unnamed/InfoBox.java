/*
 * Form item that holds only a contact info box: it has no title, reports itself as an info box,
 * and bases equality, hash code and text form on the info value alone.
 */
package unnamed;

public final class InfoBox extends FormItem {
   public final ContactDataInfoBox info;

   public InfoBox(ContactDataInfoBox info) {
      // No value is passed to FormItem; the info lives in this class's own field.
      super(null);
      this.info = info;
   }

   public final String getTitle() {
      return null;
   }

   @Override
   public final ContactDataInfoBox getInfo() {
      return this.info;
   }

   public final boolean isInfoBox() {
      return true;
   }

   /**
    * info is dereferenced here and in hashCode, so it must not be null.
    */
   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof InfoBox) {
            InfoBox other = (InfoBox)o;
            if (this.info.equals(other.info)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.info.hashCode();
   }

   @Override
   public final String toString() {
      return "InfoBox(info=" + this.info + ")";
   }
}
