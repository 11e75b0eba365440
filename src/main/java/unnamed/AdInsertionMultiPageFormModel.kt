/*
 * Holds a multi-page form's pages, optional initial values and actions.
 */
package unnamed

data class AdInsertionMultiPageFormModel(
    val pages: ArrayList<Any?>,
    val initialFormData: Map<String, *>?,
    val actions: List<Any?>?,
)
