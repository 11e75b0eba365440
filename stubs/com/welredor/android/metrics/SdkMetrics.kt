// Stand-in for the welredor segment-tracking SDK's metrics snapshot (its core has no file in the tree
// and the registry doesn't serve it): the SDK's state, which starts as initialising and becomes stopped,
// with the error that stopped it if any.
package com.welredor.android.metrics

data class SdkMetrics(val state: SdkState) {
    companion object {
        fun initial(): SdkMetrics = SdkMetrics(SdkState.Initialising)
    }
}

sealed class SdkState {
    object Initialising : SdkState()

    data class Stopped(val error: Throwable?) : SdkState()
}
