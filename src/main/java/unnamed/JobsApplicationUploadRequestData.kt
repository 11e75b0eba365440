package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the job application submit sends: the application DTO, merged with the form's values, to
 * the URL.
 */
@Parcelize
data class JobsApplicationUploadRequestData(
    val url: String,
    val jobsApplicationDto: JobsApplicationUploadDto,
    val formElementValues: FormElementValuesDto,
) : Parcelable
