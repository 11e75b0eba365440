/*
 * Serializable holder that pairs a UserData value with a ContextLinkList; both public final fields
 * are set once by the constructor, and the getters return those same references.
 */
package at.syrodor.network.networkusecases.user;

import at.syrodor.models.common.ContextLinkList;

import java.io.Serializable;

public final class UserDataWrapper implements Serializable {
    public final UserData userData;
    public final ContextLinkList contextLinkList;

    /**
     * Stores both arguments as given, with no null check or copy, so either field may be null.
     */
    public UserDataWrapper(UserData userData, ContextLinkList contextLinkList) {
        this.userData = userData;
        this.contextLinkList = contextLinkList;
    }

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final UserData getUserData() {
        return this.userData;
    }
}
