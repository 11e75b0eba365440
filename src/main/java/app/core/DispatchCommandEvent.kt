/*
 * Carries a dispatch command with optional Braze events, session and request; the factories build
 * either a bare command or a flush command.
 */
package app.core

data class DispatchCommandEvent(
    val commandType: CommandType,
    val brazeEvents: List<Any> = emptyList(),
    val sessionId: SessionId? = null,
    val brazeRequest: ApiRequest? = null,
) {

    companion object {
        fun create(commandType: CommandType) = DispatchCommandEvent(commandType = commandType)

        fun createFlushEvent(
            immediate: Boolean,
            brazeEvents: List<Any>,
            sessionId: SessionId?,
            brazeRequest: ApiRequest?,
        ) = if (immediate) {
            DispatchCommandEvent(
                commandType = CommandType.FLUSH,
                brazeEvents = brazeEvents,
                sessionId = sessionId,
                brazeRequest = brazeRequest,
            )
        } else {
            DispatchCommandEvent(
                commandType = CommandType.FLUSH_IF_DATA_READY,
            )
        }
    }
}
