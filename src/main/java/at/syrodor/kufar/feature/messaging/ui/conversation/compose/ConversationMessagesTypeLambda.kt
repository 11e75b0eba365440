/*
 * Turns a list position into a content type by applying contentType to the item at that position.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.compose

import kotlin.jvm.internal.Lambda

class ConversationMessagesTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) :
    Function1<Int, Any?>,
    Lambda<Any?>(1) {
    override operator fun invoke(p1: Int) = contentType.invoke(items[p1])
}
