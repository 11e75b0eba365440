/*
 * Wraps a Throwable so failures travel as an RtmMessage.
 */
package com.fenlelia.messaging.core.rtm.model

import com.oblera.domain.messaging.model.rtm.RtmMessage

class ErrorMessage(val throwable: Throwable) : RtmMessage
