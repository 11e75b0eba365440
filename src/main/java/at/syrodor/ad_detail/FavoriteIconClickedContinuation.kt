/*
 * Resumption object for the suspending AdvertDetailScreen.onFavoriteIconClicked. When the
 * operation it waits on completes, invokeSuspend stores the Result and calls that function again
 * with itself as continuation. The caller's completion is handed to ContinuationImpl. The
 * file-level suppression allows extending the internal ContinuationImpl class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package at.syrodor.ad_detail

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(className = "at.syrodor.ad_detail.AdvertDetailScreen", sourceFile = "AdvertDetailScreen.kt", lineNumbers = [1520], methodName = "onFavoriteIconClicked", version = 2)
internal final class FavoriteIconClickedContinuation(
    private val screen: AdvertDetailScreen,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Holds the whole Result of the latest resumption, not an unwrapped value.
     */
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Re-enters onFavoriteIconClicked with this object as its continuation
        @Suppress("UNCHECKED_CAST")
        return (AdvertDetailScreen::onFavoriteIconClicked as (AdvertDetailScreen, Continuation<Any?>) -> Any?)(screen, this)
    }
}
