/*
 * The constants carry no strings. name() gives the identifier as written, for example
 * "MY_ADS_LISTING".
 */
package at.syrodor.models.tracking.pulse.constants

enum class PulseEventType {
    CLASSIFIEDAD,
    LISTING,
    MY_ADS_LISTING,
    PHONECONTACT,
    UNKNOWN,
}
