/*
 * Holds one alert channel of a user alert. activated is the only var, so it is the only field that
 * can change after construction.
 */
package at.syrodor.models.profile.useralert.dtos

import java.util.Date

data class UserAlertChannelDto(val id: String,
                               val description: String?,
                               val userId: Int,
                               val alertId: Int,
                               var activated: Boolean,
                               val endDate: Date?,
                               val notificationFrequency: String?)
