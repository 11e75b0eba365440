/*
 * Serializable holder for an email address, a list of context links and whether consent was
 * confirmed, read and written only through plain getters and setters.
 */
package at.syrodor.models.common;

import java.io.Serializable;

public final class DeclarationOfConsent implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable across builds as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 5648402694006063313L;
    public static final Companion Companion = new Companion();
    private String emailAddress;
    private ContextLinkList messageLinkList;
    /**
     * Starts as false until setConfirmed(true) is called.
     */
    private boolean confirmed;

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public final ContextLinkList getMessageLinkList() {
        return this.messageLinkList;
    }

    public final void setMessageLinkList(ContextLinkList contextLinkList) {
        this.messageLinkList = contextLinkList;
    }

    public final boolean getConfirmed() {
        return this.confirmed;
    }

    public final void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * Empty, so the static Companion instance carries no state or behaviour.
     */
    public static final class Companion {}
}
