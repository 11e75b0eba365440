/*
 * On invoke, passes the KClass chosen by selector to f on the use case model's getKoin().c.d and
 * returns its untyped result. 0 asks for JobApplicationSubmitUseCase, 1 for AdvertSyncRepository,
 * and any other value for ContactDataDeleteUseCase.
 */
package unnamed

import at.syrodor.job_application.application.state.JobApplicationUploadUseCaseModel
import kotlin.jvm.internal.Reflection

class JobApplicationKoinFactory(
    val useCaseModel: JobApplicationUploadUseCaseModel,
    val selector: Int,
) : Function0<Any?> {

    /**
     * Out-of-range selectors, such as 5 or -1, fall to the ContactDataDeleteUseCase branch.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            // JobApplicationSubmitUseCase
            val context = useCaseModel.getKoin().c.d
            context.f(null, null, Reflection.getOrCreateKotlinClass(JobApplicationSubmitUseCase::class.java))
        }
        1 -> {
            // AdvertSyncRepository
            val context = useCaseModel.getKoin().c.d
            context.f(null, null, Reflection.getOrCreateKotlinClass(AdvertSyncRepository::class.java))
        }
        else -> {
            // ContactDataDeleteUseCase
            val context = useCaseModel.getKoin().c.d
            context.f(null, null, Reflection.getOrCreateKotlinClass(ContactDataDeleteUseCase::class.java))
        }
    }
}
