/*
 * Turns a list position into a content type by passing the item at that position to contentType.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.compose

import kotlin.jvm.internal.Lambda

class ConversationAttachmentsTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) :
    Function1<Int, Any?>,
    Lambda<Any?>(1) {
    override operator fun invoke(p1: Int) = contentType.invoke(items[p1])
}
