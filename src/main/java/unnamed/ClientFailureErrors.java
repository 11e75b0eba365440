package unnamed;

import io.ktor.websocket.CloseReason;

/**
 * Close reason used for client failures.
 */
public abstract class ClientFailureErrors {
    /**
     * Built once and shared. It reports the failure with the standard INTERNAL_ERROR close code.
     */
    public static final WebSocketCloseReason clientFailure =
            new WebSocketCloseReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure");
}
