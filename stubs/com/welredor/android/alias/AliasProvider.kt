// Stand-in for the welredor segment-tracking SDK's alias provider interface (its core has no file in the
// tree and the registry doesn't serve it): a source of one alias of the user under its tag, which the SDK
// registers with its alias service while it runs and detaches (null) when it stops.
package com.welredor.android.alias

import com.welredor.android.identify.AliasProviderService

interface AliasProvider {
    val tag: String

    fun register(service: AliasProviderService?)
}
