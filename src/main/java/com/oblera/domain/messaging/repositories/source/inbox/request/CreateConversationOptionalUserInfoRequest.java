/*
 * Immutable request value that carries an optional profile picture URL for conversation creation.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

public class CreateConversationOptionalUserInfoRequest {
    private final String profilePictureUrl;

    /**
     * The constructor is private, so the static create method is the only way to build an
     * instance.
     */
    private CreateConversationOptionalUserInfoRequest(final String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public static CreateConversationOptionalUserInfoRequest create(String profilePictureUrl) {
        return new CreateConversationOptionalUserInfoRequest(profilePictureUrl);
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }
}
