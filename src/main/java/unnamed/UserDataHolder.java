/*
 * Wraps a UserData value as a ProfileState subtype, held in a public final field.
 */
package unnamed;

import at.syrodor.models.common.UserData;

public final class UserDataHolder extends ProfileState {

    public final UserData userData;

    public UserDataHolder(UserData userData) {
        this.userData = userData;
    }

}
