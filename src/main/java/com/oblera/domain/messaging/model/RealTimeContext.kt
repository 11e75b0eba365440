/*
 * Pairs a presence status with a jid. UNDEFINED uses status "unknown" and an empty jid.
 */
package com.oblera.domain.messaging.model

data class RealTimeContext(val presenceStatus: String?, val jid: String?) {

    companion object {
        val UNDEFINED = RealTimeContext("unknown", "")
    }
}
