/*
 * Wraps one ChooseFrom info object as a profile-picture response value whose equality is based on
 * identity.
 */
package unnamed;

import at.syrodor.user_profile.um.profileimage.ProfilePictureState;

public final class ChooseFromState extends ProfilePictureResponse {

    public final ProfilePictureState.ChooseFrom.Info info;

    public ChooseFromState(ProfilePictureState.ChooseFrom.Info info) {
        super();
        // Throws NullPointerException for a null info, so info is never null afterwards.
        info.getClass();
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares info by reference, not by equals; this stays consistent with hashCode because
        // identical objects share a hash.
        return (obj instanceof ChooseFromState) && this.info == ((ChooseFromState) obj).info;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "ChooseFrom(info=" + this.info + ")";
    }
}
