/*
 * Sends an authenticated HTTP DELETE to the given URL and returns a CoroutineScopeOwner built from
 * that same URL.
 */
package at.syrodor.network.networkusecases.filter

import app.core.network.usecase.UseCase
import app.core.network.usecase.model.CoroutineScopeOwner

class UnfollowUseCase(
    private val deleteUrl: String
) : UseCase<CoroutineScopeOwner>(false) {

    override fun process(): CoroutineScopeOwner = initHttpGet()
        .also { it.url(deleteUrl) }
        .apply { delete() }
        .let {
            execute(it.build()) { CoroutineScopeOwner(deleteUrl) }
        }

    override fun requiresAuth(): Boolean = true
}
