/*
 * Function object that, each time it is invoked, looks up a use case class through the view
 * model's Koin instance.
 */
package unnamed

import at.syrodor.login.view_models.TokenViewModel
import at.syrodor.network_usecases.account_security.RefreshTokenUseCase

class KoinResolver(private val viewModel: TokenViewModel, private val selector: Int) : () -> Any? {
    /**
     * Selector 0 picks TokenRequestUseCase; any other value, negatives included, picks
     * RefreshTokenUseCase.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> viewModel.getKoin().c.d.f(null, null, TokenRequestUseCase::class)
        else -> viewModel.getKoin().c.d.f(null, null, RefreshTokenUseCase::class)
    }
}
