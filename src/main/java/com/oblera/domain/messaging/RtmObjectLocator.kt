package com.oblera.domain.messaging

/**
 * Hands out the real-time messaging agent (typing, presence, live messages) that the app has.
 */
interface RtmObjectLocator {
    val rtmAgent: RtmAgent
}
