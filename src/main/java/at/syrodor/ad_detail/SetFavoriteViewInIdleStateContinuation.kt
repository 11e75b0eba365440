/*
 * Resumption object for the suspending AdvertDetailScreen.setFavoriteViewInIdleState.
 * invokeSuspend records the Result and calls the function again with itself as continuation. The
 * caller's completion goes to ContinuationImpl. The file-level suppression lets this class extend
 * the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package at.syrodor.ad_detail

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(className = "at.syrodor.ad_detail.AdvertDetailScreen", sourceFile = "AdvertDetailScreen.kt", lineNumbers = [1547], methodName = "setFavoriteViewInIdleState", version = 2)
internal final class SetFavoriteViewInIdleStateContinuation(
    private val screen: AdvertDetailScreen,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Stores the Result of the latest resumption as the whole Result object.
     */
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Re-enters setFavoriteViewInIdleState with this object as its continuation
        @Suppress("UNCHECKED_CAST")
        return (AdvertDetailScreen::setFavoriteViewInIdleState as (AdvertDetailScreen, Boolean, Continuation<Any?>) -> Any?)(screen, false, this)
    }
}
