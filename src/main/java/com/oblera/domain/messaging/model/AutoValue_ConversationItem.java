/*
 * Parcelable form of a ConversationItem carrying an id and a type string. writeToParcel writes id
 * and then type, and CREATOR reads the two strings back in the same order, so the two methods must
 * change together.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ConversationItem extends $AutoValue_ConversationItem {

  public static final Parcelable.Creator<AutoValue_ConversationItem> CREATOR = new Parcelable.Creator<AutoValue_ConversationItem>() {
    @Override
    public AutoValue_ConversationItem createFromParcel(Parcel in) {
      // Argument order follows the write order: id first, then type.
      return new AutoValue_ConversationItem(in.readString(), in.readString());
    }

    @Override
    public AutoValue_ConversationItem[] newArray(int size) {
      return new AutoValue_ConversationItem[size];
    }
  };

  AutoValue_ConversationItem(String id, String type) {
    super(id, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(type());
  }
}
