/*
 * One trust signal shown as label and value, with optional icon.
 */
package unnamed

data class TrustSignalData(
    val icon: ImageConfig?,
    val label: String,
    val value: String,
)
