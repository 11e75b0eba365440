package unnamed

/**
 * A file card of the job application screen: the CV card that CvContentFactory and the screen build
 * (default, uploading, uploaded, missing, failed). JobApplicationComposeScreenKt draws it; while it is
 * an uploading card (TwoLineHeader) the application cannot be sent.
 */
abstract class UploadState {
    abstract val title: String
    abstract val subtitle: String
}
