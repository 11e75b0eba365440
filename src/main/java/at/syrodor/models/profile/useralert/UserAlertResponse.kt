/*
 * Flattens an alert response into a Parcel and rebuilds it from one. Each nullable field is
 * preceded by a 1 or 0 presence flag, and each present list also carries its size before its
 * elements, which are written through their own writeToParcel. createFromParcel reads exactly the
 * same sequence, so any change on one side must be mirrored on the other.
 */
package at.syrodor.models.profile.useralert

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

import com.google.gson.annotations.SerializedName

/**
 * Gson maps isDataIncomplete to the JSON key "incompleteData"; userAlert is a var, so it can be
 * replaced after construction.
 */
data class UserAlertResponse(var userAlert: ArrayList<UserAlert>?,
                             @SerializedName("incompleteData") val isDataIncomplete: Boolean?,
                             val contextLinkList: ContextLinkList?,
                             val userAlertIdPrefixes: ArrayList<UserAlertIdPrefix>?) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (userAlert != null) {
      parcel.writeInt(1)
      // For two alerts the stream holds 1, then 2, then the data of both alerts.
      parcel.writeInt(userAlert!!.size)
      // The loop variable shadows the property, so inside the loop userAlert is a single
      // UserAlert.
      for (userAlert in userAlert!!) {
        userAlert.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    if (isDataIncomplete != null) {
      parcel.writeInt(1)
      // A present Boolean takes two ints, the flag and then 1 or 0 for its value, while null
      // writes a single 0.
      parcel.writeInt(if (isDataIncomplete) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (contextLinkList != null) {
      parcel.writeInt(1)
      contextLinkList.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (userAlertIdPrefixes != null) {
      parcel.writeInt(1)
      parcel.writeInt(userAlertIdPrefixes.size)
      for (userAlertId in userAlertIdPrefixes) {
        userAlertId.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<UserAlertResponse> {
      override fun createFromParcel(parcel: Parcel): UserAlertResponse {
        var userAlertList: ArrayList<UserAlert>? = null
        if (parcel.readInt() != 0) {
          val userAlertSize = parcel.readInt()
          userAlertList = ArrayList(userAlertSize)
          for (counter in 0 until userAlertSize) {
            userAlertList.add(UserAlert.CREATOR.createFromParcel(parcel))
          }
        }
        // The value int is read only when the flag is non-zero, matching the one or two ints
        // written above.
        val dataIncomplete = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        val contextLinkList = if (parcel.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(parcel) else null
        var useAlertIdList: ArrayList<UserAlertIdPrefix>? = null
        if (parcel.readInt() != 0) {
          val useAlertIdSize = parcel.readInt()
          useAlertIdList = ArrayList(useAlertIdSize)
          for (counter in 0 until useAlertIdSize) {
            useAlertIdList.add(UserAlertIdPrefix.CREATOR.createFromParcel(parcel))
          }
        }
        return UserAlertResponse(userAlertList, dataIncomplete, contextLinkList, useAlertIdList)
      }

      override fun newArray(count: Int): Array<UserAlertResponse?> {
        return arrayOfNulls(count)
      }
    }
  }
}
