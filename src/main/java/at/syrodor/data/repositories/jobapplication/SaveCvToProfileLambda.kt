/*
 * A suspend function that saves the CV named by cvBackendUuid to the profile at one fixed url and
 * returns the mapped profile, which may be null.
 */
package at.syrodor.data.repositories.jobapplication

import unnamed.CvProfileModel
import unnamed.SaveCvToProfileRequestDto

class SaveCvToProfileLambda(
    private val repository: JobApplicationRepositoryImpl,
    private val url: String,
    private val cvBackendUuid: String,
) : suspend () -> CvProfileModel? {
    override suspend operator fun invoke(): CvProfileModel? {
        // The uuid is sent wrapped in a request object.
        val dto = repository.jobApplicationService.saveCvToProfile(
            url,
            SaveCvToProfileRequestDto(cvBackendUuid)
        )
        return repository.applicationMapper.map(dto)
    }
}
