/*
 * A suspend function that submits one job application: it first saves or deletes contact data,
 * then posts the application, then maps the response.
 */
package at.syrodor.data.repositories.jobapplication

import unnamed.JobApplicationSubmitModel
import unnamed.JobApplicationSubmitResult

class SubmitApplicationLambda(
    private val repository: JobApplicationRepositoryImpl,
    private val model: JobApplicationSubmitModel,
) : suspend () -> JobApplicationSubmitResult {
    override suspend operator fun invoke(): JobApplicationSubmitResult {
        // Runs before the submit call, with the model's save url, chosen action and form values.
        repository.saveOrDeleteContactDataSilently(model.saveContactDataUrl, model.contactDataAction, model.formValues)
        // contactDataStore.toJsonBody builds the request body from the whole model.
        val dto = repository.jobApplicationService.submitApplication(
            model.submitUrl,
            repository.contactDataStore.toJsonBody(model)
        )
        return repository.jobApplicationStore.map(dto)
    }
}
