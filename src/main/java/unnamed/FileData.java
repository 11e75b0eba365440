/*
 * Holds a filename and a byte array in final fields, and compares and hashes them by the filename
 * and the array's contents rather than by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FileData extends FileDataBase {
   public final byte[] contents;
   public final String filename;

   public FileData(String filename, byte[] contents) {
      this.filename = filename;
      this.contents = contents;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof FileDataBase)) {
         return false;
      } else {
         FileData file = (FileData) other;
         // Arrays.equals compares element by element, so two instances that hold distinct arrays
         // with the same bytes are equal.
         return this.filename.equals(file.filename) && Arrays.equals(this.contents, file.contents);
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with the 1000003 multiplier, which keeps hashCode consistent with
      // the content-based equals.
      return (this.filename.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.contents);
   }

   @Override
   public final String toString() {
      return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
   }
}
