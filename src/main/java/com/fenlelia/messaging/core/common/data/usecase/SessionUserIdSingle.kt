package com.fenlelia.messaging.core.common.data.usecase

import io.reactivex.Single
import com.oblera.domain.messaging.base.session.SessionMessaging

/**
 * Provides the user id of the given session
 */
internal object SessionUserIdSingle : (SessionMessaging) -> Single<String> {

    /**
     * Wraps the session id in a Single so it can be chained with flatMap.
     */
    override fun invoke(session: SessionMessaging): Single<String> {
        return Single.just(session.id)
    }
}
