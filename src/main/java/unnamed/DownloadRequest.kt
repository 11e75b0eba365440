package unnamed

import java.io.File

/**
 * A file to fetch from [url] into [directory], under the name that the response gives it.
 */
class DownloadRequest(@JvmField val directory: File, @JvmField val url: String)
