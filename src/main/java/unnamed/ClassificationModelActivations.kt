/*
 * Pairs two separate lists of activation strings for a classification model.
 */
package unnamed

data class ClassificationModelActivations(
    val gamActivations: List<String>,
    val xandrActivations: List<String>
)
