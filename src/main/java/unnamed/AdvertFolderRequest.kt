package unnamed

/**
 * The input of the folder create request: the link to post to and the new folder's name.
 */
class AdvertFolderRequest(@JvmField val url: String?, @JvmField val folderName: String)
