/*
 * Wraps a nullable list of user alert channels.
 */
package at.syrodor.models.profile.useralert.dtos

data class UserAlertChannelListDto(
        val userAlertChannel: List<UserAlertChannelDto>?)
