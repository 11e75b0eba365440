package unnamed;

import java.util.ArrayList;

/**
 * Wraps the list of uploaded pages as a value: equality, hash code and text form all come from
 * that list.
 */
public final class UploadedPagesModel implements PageUploadResult {
   public final ArrayList pages;

   public UploadedPagesModel(ArrayList pages) {
      this.pages = pages;
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof UploadedPagesModel) {
            UploadedPagesModel other = (UploadedPagesModel)o;
            // ArrayList equality compares elements in order, so the same pages in a different
            // order are not equal. pages must be non-null.
            if(this.pages.equals(other.pages)) {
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
      return this.pages.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UploadedModel(pages=");
      builder.append(this.pages);
      builder.append(')');
      return builder.toString();
   }
}
