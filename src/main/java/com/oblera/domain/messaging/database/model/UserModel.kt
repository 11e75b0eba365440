/*
 * Mutable user record for the database, built empty or from conversation-creation data.
 */
package com.oblera.domain.messaging.database.model

import com.oblera.domain.messaging.model.CreateConversationUserData

data class UserModel(
        public var name: String? = null,
        public var receiveEmail: Boolean? = null,
        public var profilePictureUrl: String? = null,
        public var oldestPageHash: String? = null
) {

    // The id is fixed; assignments are ignored.
    var id = 1L
        set(value) {}

    /**
     * Takes name, receiveEmail and profileUrl from the data and leaves oldestPageHash null; a null
     * user gives all-null fields.
     */
    constructor(user: CreateConversationUserData?) : this(user?.name, user?.receiveEmail, user?.profileUrl)
}
