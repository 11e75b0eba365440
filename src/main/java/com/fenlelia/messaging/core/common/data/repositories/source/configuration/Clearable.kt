package com.fenlelia.messaging.core.common.data.repositories.source.configuration

/**
 * A source that may hold data of the signed-in user and drops it when asked.
 */
interface Clearable {
    fun clear()
}
