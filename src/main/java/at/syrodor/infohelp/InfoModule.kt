package at.syrodor.infohelp

import at.syrodor.data.repositories.info.InfoRepositoryImpl
import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.data.repositories.user.UserCredentialRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.InfoContentUseCase
import unnamed.InfoContentUseCaseImpl
import unnamed.InfoRepository

/**
 * The info screen: its view model, the repository of its entries and its content state, all made
 * anew for each screen.
 */
val infoModule: Module = module {
    viewModel { InfoViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<InfoRepository> { InfoRepositoryImpl(get(), get()) }
    factory<InfoContentUseCase> { InfoContentUseCaseImpl(get()) }
    // the credential reads that this screen's repository and the search, feed and profile view models take
    factory<UserCredentialRepository> { UserCredentialRepositoryImpl(get(), get()) }
}
