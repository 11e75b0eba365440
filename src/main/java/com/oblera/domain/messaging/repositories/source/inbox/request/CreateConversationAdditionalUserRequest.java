/*
 * Gson request body pairing two user descriptions, written under the JSON keys sender and receiver
 * rather than under the field names.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

import com.google.gson.annotations.SerializedName;

public class CreateConversationAdditionalUserRequest {

    @SerializedName("sender")
    private final CreateConversationUserRequest user;

    @SerializedName("receiver")
    private final CreateConversationUserRequest partner;

    public CreateConversationAdditionalUserRequest(CreateConversationUserRequest user, CreateConversationUserRequest partner ){
        this.user = user;
        this.partner = partner;
    }

    /**
     * Static factory that gives the same result as the constructor; neither argument is checked.
     */
    static public CreateConversationAdditionalUserRequest create(CreateConversationUserRequest user, CreateConversationUserRequest partner ){
        return new CreateConversationAdditionalUserRequest(user, partner);
    }

    public CreateConversationUserRequest getUser() {
        return user;
    }

    public CreateConversationUserRequest getPartner() {
        return partner;
    }
}
