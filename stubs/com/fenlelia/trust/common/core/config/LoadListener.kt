// Stand-in for the trust SDK's load listener (com.fenlelia.trust), which the registry doesn't serve:
// told of each outcome of a data loader's load.
package com.fenlelia.trust.common.core.config

interface LoadListener {
    fun onSuccess(value: Any?)

    fun onFailure()
}
