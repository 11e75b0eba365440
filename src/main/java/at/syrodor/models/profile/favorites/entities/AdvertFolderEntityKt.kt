/*
 * Converts an AdvertFolderDto to an AdvertFolderEntity: a null id becomes INVALID_FOLDER_ID, null
 * counts become 0, a null default flag becomes false, and selfLink comes from the context links.
 */
@file:JvmName("AdvertFolderEntityKt")

package at.syrodor.models.profile.favorites.entities

import at.syrodor.models.profile.favorites.AdvertFolderDto

fun AdvertFolderDto.toAdvertFolderEntity(): AdvertFolderEntity {
    return AdvertFolderEntity(
        id ?: AdvertFolderEntity.INVALID_FOLDER_ID,
        name,
        advertCount ?: 0,
        advertFolderItemList?.let { fromAdvertFolderItemList(it) },
        defaultFolder ?: false,
        contextLinkList,
        deletedAdvertCount ?: 0,
        contextLinkList?.selfLink
    )
}
