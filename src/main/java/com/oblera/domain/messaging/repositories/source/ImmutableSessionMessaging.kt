package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.session.SessionMessaging

/**
 * A session fixed at creation.
 */
data class ImmutableSessionMessaging(override val id: String, override val token: String?) : SessionMessaging
