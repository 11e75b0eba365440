package unnamed

/**
 * What the ad insertion's file upload manager reports for one image or document upload: queued,
 * in progress, failed with a reason, or a document's uploaded pages (a finished image is
 * ImageUploaded). The page's upload callback hands each on to the view model.
 */
sealed interface FileUploadResult : ImageUploadResult {
    /**
     * Why an upload failed: the connection or server, a file over the size limit, a file that
     * can't be read, or a document with more pages than allowed.
     */
    enum class Reason { Transport, TooLarge, Unreadable, TooManyPages }
}
