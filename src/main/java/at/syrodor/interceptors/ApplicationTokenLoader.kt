/*
 * Resolves the lazy token source as the repository implementation and returns its application
 * token.
 */
package at.syrodor.interceptors

import appdata.ApplicationTokenSource
import at.syrodor.data.impl.ApplicationTokenRepositoryImpl
import at.syrodor.models.applicationdata.ApplicationToken

suspend fun loadApplicationToken(applicationTokenSource: Lazy<ApplicationTokenSource>): ApplicationToken {
    // This cast throws ClassCastException when the source is any other implementation.
    val nodeConfigApplicationTokenSource = applicationTokenSource.value as ApplicationTokenRepositoryImpl
    return nodeConfigApplicationTokenSource.getApplicationToken()
}
