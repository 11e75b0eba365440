/*
 * A suspend function with no arguments that fetches the contact data form for one fixed url.
 */
package at.syrodor.data.repositories.jobapplication

import unnamed.JobApplicationFormModel

class GetContactDataFormLambda(
    private val repository: JobApplicationRepositoryImpl,
    private val url: String,
) : suspend () -> JobApplicationFormModel {
    override suspend operator fun invoke(): JobApplicationFormModel {
        val dto = repository.jobApplicationService.getContactDataForm(url)
        // Converts the service result into the returned form model.
        return repository.cvProfileMapper.transform(dto)
    }
}
