/*
 * Returns the given event builder with its tracking type set to 1, so it can be passed wherever a
 * builder transform is expected.
 */
package com.fenlelia.messaging.core.inbox.ui

import tracking.MessagingBaseEventBuilder

internal object InboxViewModelBlockUser2 : (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder {

    override fun invoke(eventBuilder: MessagingBaseEventBuilder): MessagingBaseEventBuilder {
        return eventBuilder.withTrackingType(1)
    }

}
