/*
 * Holds a description text and an optional local image string.
 */
package unnamed

data class BundleDetailsProConModel(
    val localImage: String?,
    val description: String,
)
