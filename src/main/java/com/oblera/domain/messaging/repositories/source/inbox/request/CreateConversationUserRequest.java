/*
 * Gson request body describing one conversation participant: a name, an email, an
 * email-notification flag and a nested optional-info object, each serialized under the key given
 * in its annotation.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

import com.google.gson.annotations.SerializedName;

public class CreateConversationUserRequest {

    @SerializedName("name")
    private final String name;

    @SerializedName("email")
    private final String email;

    /**
     * Boxed Boolean, so it can be null as well as true or false; the constructor parameter
     * isReceiveEmail is stored under this key.
     */
    @SerializedName("receiveEmail")
    private final Boolean receiveEmail;

    @SerializedName("optionalUserInfo")
    private final CreateConversationOptionalUserInfoRequest optionalUserInfo;

    public CreateConversationUserRequest(String name, String email, Boolean isReceiveEmail, CreateConversationOptionalUserInfoRequest optionalUserInfo ){
        this.name = name;
        this.email = email;
        this.receiveEmail = isReceiveEmail;
        this.optionalUserInfo = optionalUserInfo;
    }

    /**
     * Static factory equivalent to the constructor; no argument is validated.
     */
    static public CreateConversationUserRequest create(String name, String email, Boolean isReceiveEmail, CreateConversationOptionalUserInfoRequest optionalUserInfo ){
        return new CreateConversationUserRequest(name, email, isReceiveEmail, optionalUserInfo);
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it has to handle null.
     */
    public Boolean isReceiveEmail() {
        return receiveEmail;
    }

    public CreateConversationOptionalUserInfoRequest getOptionalUserInfo() {
        return optionalUserInfo;
    }
}
