/*
 * A suspend function that removes the CV from the profile at one fixed url and returns the mapped
 * profile.
 */
package at.syrodor.data.repositories.jobapplication

import unnamed.CvProfileModel

class RemoveCvFromProfileLambda(
    private val repository: JobApplicationRepositoryImpl,
    private val url: String,
) : suspend () -> CvProfileModel? {
    override suspend operator fun invoke(): CvProfileModel? {
        val dto = repository.jobApplicationService.removeCvFromProfile(url)
        // The mapped profile may be null.
        return repository.networkCallExecutor.map(dto)
    }
}
