/*
 * Converts stored event entities to engine events one at a time with EventEntityMapper.toEvent,
 * keeping their order; an empty list stays empty.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.Event
import m.c.j0.o_2
import sdk.internal.core.session.db.model.EventEntity
import sdk.internal.core.session.db.model.EventEntityMapper

internal object EventListMapper : o_2<List<EventEntity>, List<Event>> {
    override fun apply(events: List<EventEntity>) =
        events.map(EventEntityMapper::toEvent)
}
