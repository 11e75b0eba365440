/*
 * Groups search-agent settings: description, frequency label, frequency options with their show
 * and disable flags, channel entities, title editability and vertical id. Every field is nullable
 * and reassignable.
 */
package at.syrodor.models.profile.useralert.dtos

import at.syrodor.models.profile.useralert.entities.UserAlertChannelEntity

data class UserAlertOptions(
    var searchAgentDescription: String?,
    var frequencyLabel: String?,
    var showFrequencyOptions: Boolean?,
    var disableFrequencyOptions: Boolean?,
    var searchAgentChannels: List<UserAlertChannelEntity>?,
    var searchAgentFrequencyOptions: List<SearchAgentFrequencyOption>?,
    var editableTitle: Boolean?,
    var verticalId: Int?
)
