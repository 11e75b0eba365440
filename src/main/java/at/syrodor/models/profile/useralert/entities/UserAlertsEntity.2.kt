package at.syrodor.models.profile.useralert.entities

import at.syrodor.models.profile.useralert.dtos.UserAlertsDto

/**
 * A missing userAlert list becomes an empty mutable list, while missing userAlertIdPrefixes stays
 * null; the bulk-delete link is null when no context links exist.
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
