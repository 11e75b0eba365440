/*
 * Pairs a folder name with a URL that may be null.
 */
package unnamed

data class AdvertFolderNameRequestData(
    val url: String?,
    val folderName: String
)
