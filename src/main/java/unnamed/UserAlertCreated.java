/*
 * Event state carrying a created UserAlertEntity. Equality, the hash code and the Created(...)
 * string all come from that entity.
 */
package unnamed;

import at.syrodor.models.profile.useralert.entities.UserAlertEntity;

public final class UserAlertCreated extends ErrorStateBase {
    public final UserAlertEntity userAlertEntity;

    public UserAlertCreated(UserAlertEntity userAlertEntity) {
        this.userAlertEntity = userAlertEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserAlertCreated) {
                // Requires a non-null entity, since equals and hashCode call it directly.
                if (this.userAlertEntity.equals(((UserAlertCreated) obj).userAlertEntity)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userAlertEntity.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text from the entity's own toString inside Created(userAlertEntity=...).
        return "Created(userAlertEntity=" + this.userAlertEntity + ")";
    }
}
