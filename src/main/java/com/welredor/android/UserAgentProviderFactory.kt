/*
 * A factory function that builds a new UserAgentProviderImpl on every call.
 */
package com.welredor.android

import com.welredor.android.common.UserAgentProviderImpl

internal object UserAgentProviderFactory : () -> UserAgentProviderImpl {
    override fun invoke() = UserAgentProviderImpl()
}
