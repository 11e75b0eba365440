package unnamed

import at.syrodor.data.repositories.jobapplication.JobApplicationRepositoryImpl
import at.syrodor.job_application_new.application.JobApplicationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The definitions of the new job application screen. The view model gets the screen's
 * JobApplicationArguments as its parameter; each view model has its own store.
 */
val jobApplicationModule: Module = module {
    viewModel { params ->
        JobApplicationViewModel(get(), get(), get(), get(), get(), get(), get(), params.get())
    }
    factory { JobApplicationStore() }
    factory { FormSubmitBuilder() }
    factory { FileMetadataReader(androidContext()) }
    // The form's server calls (the job application service through the network call executor),
    // with the mappers of the form, the submit and contact data bodies and the profile's CV.
    factory<JobApplicationRepository> {
        val contactDataMapper = ContactDataMapper()
        JobApplicationRepositoryImpl(
            androidContext(), get(), get(), ValueMapper2(), JobApplicationMapper(),
            JobApplicationSubmissionMapper(contactDataMapper), contactDataMapper
        )
    }
}
