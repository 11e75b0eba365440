/*
 * Serializable monthly rate result with an optional interest text and interest subtitle.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class BrandedMonthlyRateResponseModel(
        val result: String?,
        val interest: String?,
        val interestSubtitle: String?,
) : Serializable
