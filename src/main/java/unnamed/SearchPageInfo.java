/*
 * Pair of int width and height that sorts by width, then by height. The same comparison drives
 * equals, so equal objects always compare as 0. The pair is written to a Parcel through
 * SafeParcelWriter as fields 1 and 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

public final class SearchPageInfo extends ZeroContentsParcelable implements Comparable {
   public static final Parcelable.Creator<SearchPageInfo> CREATOR = new ParcelCreator6(1);
   public final int width;
   public final int height;

   public SearchPageInfo(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final int compareTo(Object other) {
      // Comparing with an object that is not a SearchPageInfo throws ClassCastException.
      return this.compareDimensions((SearchPageInfo)other);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      return other instanceof SearchPageInfo && this.compareDimensions((SearchPageInfo)other) == 0;
   }

   @Override
   public final int hashCode() {
      // Example: width 2 and height 3 give 2 * 31 + 3 = 65. Equal pairs always produce equal
      // hashes.
      return this.width * 31 + this.height;
   }

   @Override
   public final String toString() {
      int width = this.width;
      int height = this.height;
      // Sizes the builder exactly: 17 characters for "GenericDimension(" plus 2 for ", " make 19,
      // and 1 more is for the closing parenthesis.
      StringBuilder builder = new StringBuilder(String.valueOf(width).length() + 19 + String.valueOf(height).length() + 1);
      builder.append("GenericDimension(");
      builder.append(width);
      builder.append(", ");
      builder.append(height);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int width = this.width;
      // Wraps the two ids in an object header. finishObjectHeader must come last, after every
      // field has been written.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, width);
      SafeParcelWriter.writeInt(parcel, 2, this.height);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   public final int compareDimensions(SearchPageInfo other) {
      int width = this.width;
      int otherWidth = other.width;
      // Compares with < and > instead of subtracting, so values near the int limits cannot
      // overflow into the wrong sign.
      if(width < otherWidth) {
         return -1;
      } else if(width > otherWidth) {
         return 1;
      } else {
         int height = this.height;
         int otherHeight = other.height;
         return height < otherHeight?-1:(height > otherHeight?1:0);
      }
   }
}
