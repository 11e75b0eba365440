package unnamed

/**
 * The CV saved in the applicant's profile: its id on the server, its name and size.
 */
data class SavedCvModel(val backendUuid: String, val fileName: String, val fileSize: Long)
