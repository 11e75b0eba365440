package unnamed

import at.syrodor.job_application_new.application.JobApplicationFragment
import at.syrodor.job_application_new.application.JobApplicationViewModel
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessFragment
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessViewModel

/*
 * ViewModelFactoryLambda's (LazyViewModelFactoryLambda.kt's) kinds 2 and 3: the lazy view model lookups of
 * job_application_new's application and success fragments, another version's job application (the app opens
 * job_application's JobApplicationScreen). No file builds these kinds. The file stays out of the build (see README).
 */
object ViewModelFactoryLambdaUnused {
    fun invoke(fragment: Any, kind: Int, holder: Any, extra: Any): Any? {
        return when (kind) {
            2 -> {
                val activity = fragment as JobApplicationFragment
                // Kinds 2 and 3 read the store through a different holder type than kinds 0 and 1,
                // so holder must match the kind.
                val viewModelStore = ((holder as KoinServiceProvider8).target as JobApplicationFragment).viewModelStore
                resolveViewModel(
                    JobApplicationViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as LazyStringProvider,
                )
            }
            3 -> {
                val activity = fragment as JobApplicationSuccessFragment
                val viewModelStore =
                    ((holder as KoinServiceProvider8).target as JobApplicationSuccessFragment).viewModelStore
                resolveViewModel(
                    JobApplicationSuccessViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as JobApplicationSuccessArgumentProvider,
                )
            }
            else -> null
        }
    }
}
