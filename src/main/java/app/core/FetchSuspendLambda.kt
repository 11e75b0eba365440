/*
 * Awaits the next channel element, reporting closure through a ChannelResult instead of throwing.
 */
package app.core

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

private suspend fun fetchSuspendLambda(channel: ReceiveChannel<*>): ChannelResult<*> =
    channel.receiveCatching()
