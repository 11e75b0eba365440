/*
 * Converts a user alert between its network DTO form and its app entity form, with one extension
 * function per direction. The conversion is lossy. Going to the DTO, channel nulls become
 * defaults, and isEnabled, the seller flag and the extracted links are left out. Coming back, the
 * seller flag and links are rebuilt from the context link list.
 */
@file:JvmName("UserAlertEntityKt")

package at.syrodor.models.profile.useralert.entities

import at.syrodor.models.profile.useralert.dtos.UserAlertChannelDto
import at.syrodor.models.profile.useralert.dtos.UserAlertChannelListDto
import at.syrodor.models.profile.useralert.dtos.UserAlertDto

/**
 * A channel's null description becomes an empty string, and a null userId or alertId becomes 0, so
 * a round trip does not restore those nulls. A null channel list is passed on as null inside the
 * list wrapper.
 */
fun UserAlertEntity.toUserAlertDto(): UserAlertDto =
    UserAlertDto(
        id,
        userId,
        verticalId,
        searchConfigId,
        status,
        description,
        frequencyDescription,
        searchConfigDescription,
        UserAlertChannelListDto(userAlertChannelList?.map { userAlertChannel ->
            UserAlertChannelDto(
                id = userAlertChannel.id,
                description = userAlertChannel.description ?: "",
                userId = userAlertChannel.userId ?: 0,
                alertId = userAlertChannel.alertId ?: 0,
                activated = userAlertChannel.isActivated,
                endDate = userAlertChannel.endDate,
                notificationFrequency = userAlertChannel.notificationFrequency
            )
        }),
        contextLinkList,
        isTitleEditable,
        advertCount,
        subTitle,
        followingUser,
        searchParametersDescription,
    )

/**
 * A missing channel list becomes an empty list, and isEnabled is always false. isActive is true
 * when any channel is activated: flags false and true give true, and no channels give false.
 * isSeller holds when either the dealer or the seller profile context exists. Each link is looked
 * up by its key and is null when the context link list is null.
 */
fun UserAlertDto.toUserAlertEntity(): UserAlertEntity =
    UserAlertEntity(
        id,
        userId,
        verticalId,
        searchConfigId,
        status,
        description,
        frequencyDescription,
        searchConfigDescription,
        userAlertChannelList?.userAlertChannel?.map { userAlertChannelDto ->
            UserAlertChannelEntity(
                id = userAlertChannelDto.id,
                description = userAlertChannelDto.description,
                userId = userAlertChannelDto.userId,
                alertId = userAlertChannelDto.alertId,
                isActivated = userAlertChannelDto.activated,
                endDate = userAlertChannelDto.endDate,
                notificationFrequency = userAlertChannelDto.notificationFrequency,
                isEnabled = false
            )
        } ?: listOf(),
        isSeller = contextLinkList?.getContext("dealerProfile.profile") != null || contextLinkList?.getContext("sellerProfile.profile") != null,
        isTitleEditable = isTitleEditable ?: true,
        isActive = userAlertChannelList?.userAlertChannel?.any { it.activated }?:false,
        advertCount = advertCount,
        selfLink = contextLinkList?.selfLink,
        updateLink = contextLinkList?.getUri("update"),
        deleteLink = contextLinkList?.getUri("delete"),
        advertCountLink = contextLinkList?.getUri("advertCount"),
        searchLink = contextLinkList?.getUri("execute"),
        sellerProfileLink = contextLinkList?.getUri("sellerProfile.profile"),
        furtherAdsLink = contextLinkList?.getUri("sellerProfile.search"),
        newSellerProfileLink = contextLinkList?.getUri("sellerProfile.appa"),
        sellerProfilePictureLink = contextLinkList?.getUri("sellerProfilePicture"),
        subTitle = subTitle,
        followingUser = followingUser,
        searchParametersDescription = searchParametersDescription,
        contextLinkList = contextLinkList
    )
