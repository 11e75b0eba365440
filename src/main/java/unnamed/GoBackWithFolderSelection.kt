/*
 * ActionEvent2 variant that carries a single url string.
 */
package unnamed

data class GoBackWithFolderSelection(val url: String) : ActionEvent2
