/*
 * Change value carrying one updated user alert entity. equals and hashCode delegate to that
 * entity, so two instances holding equal entities compare equal and hash alike. toString wraps the
 * entity's own text.
 */
package unnamed;

import at.syrodor.models.profile.useralert.entities.UserAlertEntity;

public final class UserAlertUpdated extends UserAlertChange {
    public final UserAlertEntity userAlertEntry;

    public UserAlertUpdated(UserAlertEntity userAlertEntry) {
        this.userAlertEntry = userAlertEntry;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof UserAlertUpdated) && userAlertEntry.equals(((UserAlertUpdated) other).userAlertEntry);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return userAlertEntry.hashCode();
    }

    @Override
    public String toString() {
        return "Updated(userAlertEntity=" + userAlertEntry + ")";
    }
}
