/*
 * Sends one request to the URI found under the context key "sendEmailChangeLoginDataUri" in the
 * stored user details, then returns the Type given at construction.
 */
package at.syrodor.network.networkusecases.user

import app.core.network.request.sendRequest
import app.core.network.usecase.UseCase
import app.core.service.ServiceDelegate
import app.core.store.UserDetails

class RequestNewUserLoginDataUseCase(val type: Type) : UseCase<RequestNewUserLoginDataUseCase.Type>(false) {

    enum class Type {
        EMAIL, PASSWORD
    }

    private val userDetailsStore by ServiceDelegate(UserDetails::class.java, "NONE", true, null)

    /**
     * Fixed to true, so isLoginRequired always reports that a login is needed.
     */
    private val loginRequired = true

    override fun isLoginRequired(): Boolean = loginRequired

    override fun execute(): Type {
        // Each !! throws NullPointerException if the context link list, that context or its uri is
        // null, so no request is sent in that case.
        val contextLink = userDetailsStore.contextLinkList!!.getContext("sendEmailChangeLoginDataUri")!!.uri!!
        val build = requestBuilder().apply {
            b(contextLink)
            c(requestBody())
        }.a()
        sendRequest(build)
        // The value returned by sendRequest is not used; the result only echoes the constructor
        // argument.
        return type
    }
}
