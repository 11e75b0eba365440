/*
 * An internal singleton that declares no members.
 */
package at.syrodor.models.tracking.pulse

internal object JsonObjectParceler
