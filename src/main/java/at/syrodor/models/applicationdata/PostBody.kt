/*
 * Wraps one ApplicationTokenRequestData under the applicationTokenRequest field.
 */
package at.syrodor.models.applicationdata

data class PostBody constructor(private val applicationTokenRequest: ApplicationTokenRequestData)
