/*
 * A UserAlertState carrying one UserAlertOptions value, fixed at construction in options.
 */
package unnamed;

import at.syrodor.models.profile.useralert.dtos.UserAlertOptions;

public final class UserAlertOptionsHolder extends UserAlertState {
    public final UserAlertOptions options;
    public UserAlertOptionsHolder(UserAlertOptions options) {
        super();
        this.options = options;
    }
}
