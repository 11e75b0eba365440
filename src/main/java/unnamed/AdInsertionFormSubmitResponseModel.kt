/*
 * Carries the submitted form values in insertion order, plus an optional action to run
 * automatically.
 */
package unnamed

internal data class AdInsertionFormSubmitResponseModel(
    val formData: LinkedHashMap<String, Any?>,
    val autoExecuteAction: Titled?,
)
