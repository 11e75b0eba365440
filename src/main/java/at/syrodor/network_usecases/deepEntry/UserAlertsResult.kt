package at.syrodor.network_usecases.deepEntry

import at.syrodor.models.profile.useralert.entities.UserAlertsEntity

/**
 * The user alerts that a deep entry loaded, with the id of the request so that the caller can
 * match the result to it.
 */
data class UserAlertsResult(val userAlerts: UserAlertsEntity, val id: Long)
