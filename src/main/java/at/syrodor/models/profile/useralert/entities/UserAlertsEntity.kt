/*
 * Holds a user's list of alerts with list-level extras, and builds it from its DTO. Parceling
 * nests each alert and prefix entity by calling their own writeToParcel and CREATOR directly. The
 * read side therefore relies on those classes reading back exactly what they wrote.
 */
package at.syrodor.models.profile.useralert.entities

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.useralert.dtos.UserAlertsDto

data class UserAlertsEntity (
    val userAlerts: List<UserAlertEntity>,
    val isDataIncomplete: Boolean?,
    val bulkDeleteLink: String?,
    val userAlertIdPrefixes: List<UserAlertIdPrefixEntity>?
) : Parcelable {
    /**
     * A leading count sets how many alerts are read back. A null prefix list is a 0 marker;
     * otherwise a 1, a count and the entries follow.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<UserAlertEntity>().apply {
            repeat(parcel.readInt()) {
                add(UserAlertEntity.CREATOR.createFromParcel(parcel))
            }
        }.toList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<UserAlertIdPrefixEntity>().apply {
            repeat(parcel.readInt()) {
                add(UserAlertIdPrefixEntity.CREATOR.createFromParcel(parcel))
            }
        }.toList()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userAlerts.size)
        userAlerts.forEach { userAlert ->
            userAlert.writeToParcel(parcel, flags)
        }
        // This Boolean has three states: null writes 0, false writes 1 then 0, and true writes 1
        // then 1.
        if (isDataIncomplete == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(if (isDataIncomplete) 1 else 0) }
        parcel.writeString(bulkDeleteLink)
        // An empty list writes 1 then 0 and reads back as an empty list, kept apart from null.
        if(userAlertIdPrefixes == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(userAlertIdPrefixes.size)
            userAlertIdPrefixes.forEach { userAlertIdPrefix ->
                userAlertIdPrefix.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserAlertsEntity> {
        override fun createFromParcel(parcel: Parcel): UserAlertsEntity {
            return UserAlertsEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserAlertsEntity?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * A null alert list becomes an empty list, while null prefixes stay null.
 */
fun toUserAlertsEntity(dto: UserAlertsDto): UserAlertsEntity = UserAlertsEntity(
    userAlerts = dto.userAlert.orEmpty().map { it.toUserAlertEntity() }.toMutableList(),
    isDataIncomplete = dto.isDataIncomplete,
    bulkDeleteLink = dto.contextLinkList?.getUri("bulkDeleteUserAlert"),
    userAlertIdPrefixes = dto.userAlertIdPrefixes?.map {
        UserAlertIdPrefixEntity(
            idPrefix = it.idPrefix,
            prefixName = it.prefixName
        )
    }
)
