package at.syrodor.interceptors

import at.syrodor.stores.impl.UserCredentialStoreImpl
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.CredentialStore

/**
 * Sends each request of the app's client with the signed-in user's access token (its Authorization
 * header, addAuthorizationHeader), unless the request carries one of its own; a signed-out user's
 * requests go without.
 */
class AuthInterceptor(private val credentialStore: CredentialStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Authorization") != null) return chain.proceed(request)
        val builder = runBlocking(EmptyCoroutineContext) {
            addAuthorizationHeader(request.newBuilder(), credentialStore as UserCredentialStoreImpl)
        }
        return chain.proceed(builder?.build() ?: request)
    }
}
