/*
 * Holds a legal hint's title and body text as one immutable value.
 */
package unnamed

data class AdvertisementLegalHintActionModel(
    val title: String,
    val text: String,
)
