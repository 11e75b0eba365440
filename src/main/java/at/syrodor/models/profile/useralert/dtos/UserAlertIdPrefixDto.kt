/*
 * Pairs a numeric id prefix with its name, and both fields can be reassigned.
 */
package at.syrodor.models.profile.useralert.dtos

data class UserAlertIdPrefixDto(var idPrefix: Int, var prefixName: String)
