package unnamed

import android.os.Parcelable
import at.syrodor.models.jobs.application.JobsApplication
import kotlinx.parcelize.Parcelize

/**
 * Parcelable pairing of a target URL with a JobsApplication payload. Both fields can be reassigned
 * after construction.
 */
@Parcelize
public data class LegacyJobsApplicationRequestData constructor(
    public var url: String,
    public var jobsApplicationData: JobsApplication
) : Parcelable
