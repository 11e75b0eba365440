/*
 * Client identifier that buildSdrn places as the second SDRN segment.
 */
package at.syrodor.models.tracking.pulse.constants

internal object PulseIds {
    const val PULSE_CLIENT_ID = "YOUR_PULSE_CLIENT_ID"
}
