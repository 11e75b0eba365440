/*
 * Wraps a use case, built by the lazy factory from params, in a job application request and passes
 * it to the inherited execute.
 */
package at.syrodor.job_application.applicationlegacy.um.jobapplication

import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import usecase.Params
import usecase.UseCaseFactory

class JobApplicationUseCaseModel(
    private val useCaseFactory: Lazy<UseCaseFactory<Params>>,
    private val params: Params?
) : BaseUseCaseModel() {

    suspend fun load() {
        // Throws when params is null.
        val useCase = useCaseFactory.value.create(params!!)
        execute(
            JobApplicationRequest(
                useCase
            )
        )
    }

    suspend fun uploadApplication() {
        // Runs the same path as load, so it sends the identical request.
        load()
    }
}
