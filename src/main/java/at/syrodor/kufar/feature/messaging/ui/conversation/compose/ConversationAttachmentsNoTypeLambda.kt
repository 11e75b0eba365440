/*
 * A single stateless function object that returns null for any argument.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.compose

import kotlin.jvm.internal.Lambda

object ConversationAttachmentsNoTypeLambda :
    Function1<Any?, Any?>,
    Lambda<Any?>(1) {
    override operator fun invoke(p1: Any?): Nothing? = null
}
