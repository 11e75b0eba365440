/*
 * Parcelable form of CreateConversationData, holding three strings, an optional subject and two
 * nested CreateConversationUserData values. Fields are written and read back in one fixed order,
 * so writeToParcel and CREATOR must stay in step.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreateConversationData extends $AutoValue_CreateConversationData {

  public static final Parcelable.Creator<AutoValue_CreateConversationData> CREATOR = new Parcelable.Creator<AutoValue_CreateConversationData>() {
    @Override
    public AutoValue_CreateConversationData createFromParcel(Parcel in) {
      // The int read before subject is a null marker. 0 means a string follows. Any other value
      // means subject was null and no string is read for it. User is read before partner, both
      // with CreateConversationUserData's class loader.
      return new AutoValue_CreateConversationData(
          in.readString(),
          in.readString(),
          in.readString(),
          (in.readInt() == 0) ? in.readString() : null,
          in.readParcelable(CreateConversationUserData.class.getClassLoader()),
          in.readParcelable(CreateConversationUserData.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_CreateConversationData[] newArray(int size) {
      return new AutoValue_CreateConversationData[size];
    }
  };

  AutoValue_CreateConversationData(
      String itemId,
      String itemType,
      String partnerId,
      String subject,
      CreateConversationUserData user,
      CreateConversationUserData partner
  ) {
    super(itemId, itemType, partnerId, subject, user, partner);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(itemId());
    dest.writeString(itemType());
    dest.writeString(partnerId());
    // A null subject is written as 1 alone, and a present subject as 0 followed by its text. This
    // matches the check in createFromParcel.
    if (subject() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(subject());
    }
    dest.writeParcelable(user(), flags);
    dest.writeParcelable(partner(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
