/*
 * Writes a version, a collection name, an inserted count and a value count to a Parcel as
 * SafeParcel fields 1 to 4. The fields sit inside an object header that is opened first and closed
 * last. CREATOR is a shared creator built with the argument 16.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ZeroContentsParcelable {
   public static final Parcelable.Creator<ParcelableRecord> CREATOR = new MultiTypeParcelableCreator(16);
   private final int valueCount;
   private final int version;
   private final int inserted;
   private final String collection;

   public ParcelableRecord(int version, String collection, int inserted, int valueCount) {
      this.version = version;
      this.collection = collection;
      this.inserted = inserted;
      this.valueCount = valueCount;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned header position is needed by finishObjectHeader to fill in the object's
      // length once all fields are written.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      int version = this.version;
      SafeParcelWriter.writeInt(parcel, 1, version);
      // Passing false means a null collection is left out rather than written as null.
      SafeParcelWriter.writeString(parcel, 2, this.collection, false);
      SafeParcelWriter.writeInt(parcel, 3, this.inserted);
      int valueCount = this.valueCount;
      // The written count is at least 1, so 0 or -3 is written as 1 and 5 stays 5. The field
      // itself keeps its value.
      SafeParcelWriter.writeInt(parcel, 4, valueCount > 0 ? valueCount : 1);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
