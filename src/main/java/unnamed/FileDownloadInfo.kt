package unnamed

/**
 * A transaction file to download: its URL, the file name that the server gives it (the download's
 * title) and the access token to send with the request.
 */
data class FileDownloadInfo(
    val url: String,
    val title: String,
    val authToken: String,
)
