/*
 * Stores the gender's JSON value, or null, in the user cache while holding its lock.
 */
package app.core

import com.braze.enums.Gender

internal suspend fun setGenderSuspendLambda(holder: UserManager2, gender: Gender?) {
    val userCache = holder.userCache
    synchronized(userCache) {
        userCache.putField("gender", gender?.forJsonPut())
    }
}
