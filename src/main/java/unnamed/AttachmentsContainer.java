/*
 * Makes an insertion-ordered map of UUID keys to LegacyAttachmentFileInfo values Parcelable.
 * writeToParcel writes the entry count first and then each key and value in order. CREATOR comes
 * from TypedParcelCreator(19) and is the matching reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class AttachmentsContainer implements Parcelable {
   public static final int $stable = 8;
   public static final Parcelable.Creator<AttachmentsContainer> CREATOR = new TypedParcelCreator(19);
   private final LinkedHashMap<UUID, LegacyAttachmentFileInfo> attachments;

   public AttachmentsContainer(LinkedHashMap<UUID, LegacyAttachmentFileInfo> attachments) {
      this.attachments = attachments;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final LinkedHashMap<UUID, LegacyAttachmentFileInfo> getAttachments() {
      return this.attachments;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      LinkedHashMap<UUID, LegacyAttachmentFileInfo> attachments = this.attachments;
      // The size goes first so a reader knows how many key/value pairs follow; for example, 2
      // entries write 2, then key1, value1, key2, value2.
      parcel.writeInt(attachments.size());

      // LinkedHashMap iterates in insertion order, so the entries reach the parcel in the order
      // they were added.
      for(Map.Entry<UUID, LegacyAttachmentFileInfo> entry : attachments.entrySet()) {
         // Each UUID is written as a Serializable, followed by the value's own parcel form.
         parcel.writeSerializable(entry.getKey());
         entry.getValue().writeToParcel(parcel, flags);
      }

   }
}
