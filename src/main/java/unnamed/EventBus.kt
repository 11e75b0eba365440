package unnamed

import com.jakewharton.rxrelay2.PublishRelay

/**
 * App-wide events: anything may post to [events]; subscribers get only what is posted after they
 * subscribe.
 */
class EventBus {
    val events: PublishRelay<Any> = PublishRelay.create()
}
