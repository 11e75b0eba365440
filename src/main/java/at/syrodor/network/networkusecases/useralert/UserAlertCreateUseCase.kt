/*
 * Sends an authenticated create request and turns the JSON reply into a UserAlertCreateResult.
 * process() builds the request from the request object's url() and defaultHeaders() and passes it
 * to executeRequest. Inside the callback, gson parses the body as a UserAlert.
 */
package at.syrodor.network.networkusecases.useralert

import at.syrodor.useralert.model.UserAlert

import app.core.network.json.gson
import app.core.network.usecase.NetworkUseCase
import app.core.network.usecase.useralert.UserAlertCreateRequest

import s.b0
import s.z

class UserAlertCreateUseCase(private val userAlertCreate: UserAlertCreateRequest) :
    NetworkUseCase<UserAlertCreateResult>() {
    override fun needsAuthentication() = true
    override fun process(): UserAlertCreateResult = z.a()
        .apply { b(userAlertCreate.url()) }
        .apply { b(defaultHeaders()) }
        .a()
        .let { request ->
            executeRequest(request) { response: b0 ->
                // The response body is always closed, even if parsing fails
                val alert: UserAlert = try {
                    gson(this@UserAlertCreateUseCase).fromJson(response.a()?.string(), UserAlert::class.java)
                } finally {
                    response.a()?.close()
                }
                // The origin comes from the request object, not from the response body.
                UserAlertCreateResult(alert, userAlertCreate.origin())
            }
        }
}
