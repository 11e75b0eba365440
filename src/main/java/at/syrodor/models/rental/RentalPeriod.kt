/*
 * Pairs an optional minimum and maximum period as nullable Long values.
 */
package at.syrodor.models.rental

data class RentalPeriod(val minimum: Long?, val maximum: Long?)
