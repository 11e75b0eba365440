/*
 * Serializable set of three nullable cost shares, with getters that scale each share by 100 to an
 * Int.
 */
package at.syrodor.models.addetail.dto

import java.io.Serializable

class MortgageCostDistribution (
    val interest: Double?,
    private val ancillaryCost: Double?,
    val price: Double?
): Serializable {
    /**
     * A null share counts as 0, and 0.355 yields 35 because toInt truncates 35.5.
     */
    val costDistributionInterest: Int get() = ((interest ?: 0.0) * 100).toInt()
    val costDistributionAncillaryCost: Int get() = ((ancillaryCost ?: 0.0) * 100).toInt()
    val costDistributionPrice: Int get() = ((price ?: 0.0) * 100).toInt()
}
