/*
 * Sends a composing stanza over XMPP, logging the composing flag on failure and rethrowing the
 * error.
 */
package com.fenlelia.messaging.core.rtm.source

import diagnostics.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import logging.LogTree
import org.jivesoftware.smack.packet.Message

class XmppConnection {
  suspend fun sendComposing(
    message: Message,
    isComposing: Boolean
  ) {
    flow {
      // A null connection throws here, which the catch also logs and rethrows.
      connection!!.sendStanza(message)
      emit(Unit)
    }.catch { e ->
      LogTree.instance.tag("MESSAGING_TAG")
      Logger.describeComposing(isComposing)
      throw e
    }.collect()
  }
}
