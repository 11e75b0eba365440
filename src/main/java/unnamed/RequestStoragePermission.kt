package unnamed

/** A download waits for the storage permission, which the screen asks the user for. */
object RequestStoragePermission : WebViewEffect
