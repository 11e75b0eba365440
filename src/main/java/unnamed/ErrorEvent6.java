/*
 * Event carrying one ErrorMessage, set at construction and never reassigned afterwards.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorEvent6 extends ErrorBaseEvent {
    public final ErrorMessage error;

    public ErrorEvent6(ErrorMessage error) {
        this.error = error;
    }
}
