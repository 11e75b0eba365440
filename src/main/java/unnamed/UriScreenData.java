/*
 * Immutable screen description holding a URI, a title and a save tag name, all non-null, that can
 * pass through a Parcel. writeToParcel and CREATOR must keep the three strings in the same order,
 * or the fields would swap on restore.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class UriScreenData implements Parcelable {
   public static final Parcelable.Creator<UriScreenData> CREATOR = new Parcelable.Creator<UriScreenData>() {
      // In writeToParcel's order: uri, title, save tag.
      @Override
      public UriScreenData createFromParcel(Parcel parcel) {
         return new UriScreenData(parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public UriScreenData[] newArray(int size) {
         return new UriScreenData[size];
      }
   };
   private final String saveTagName;
   private final String screenTitle;
   private final String uri;

   public UriScreenData(String uri, String screenTitle, String saveTagName) {
      // A null argument throws NullPointerException before any field is set.
      Objects.requireNonNull(uri);
      Objects.requireNonNull(screenTitle);
      Objects.requireNonNull(saveTagName);
      this.uri = uri;
      this.screenTitle = screenTitle;
      this.saveTagName = saveTagName;
   }

   @Override
   public final int describeContents() {
      // 0 because no file descriptors are written.
      return 0;
   }

   public final String getSaveTagName() {
      return this.saveTagName;
   }

   public final String getScreenTitle() {
      return this.screenTitle;
   }

   public final String getUri() {
      return this.uri;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Fails fast with NullPointerException if parcel is null.
      parcel.getClass();
      parcel.writeString(this.uri);
      parcel.writeString(this.screenTitle);
      parcel.writeString(this.saveTagName);
   }
}
