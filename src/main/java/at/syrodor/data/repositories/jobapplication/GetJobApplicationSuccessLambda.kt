/*
 * A suspend function with no arguments that fetches the job application success result for one
 * fixed url.
 */
package at.syrodor.data.repositories.jobapplication

import unnamed.JobApplicationSuccessModel

class GetJobApplicationSuccessLambda(
    private val repository: JobApplicationRepositoryImpl,
    private val url: String,
) : suspend () -> JobApplicationSuccessModel {
    override suspend operator fun invoke(): JobApplicationSuccessModel {
        val dto = repository.jobApplicationService.getJobApplicationSuccess(url)
        // cvStore converts the service result into the returned model.
        return repository.cvStore.map(dto)
    }
}
