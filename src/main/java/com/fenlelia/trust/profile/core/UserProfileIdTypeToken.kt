/*
 * Carries the full UserProfile type so Gson can deserialize it in ProfileJsonCallback.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.reflect.TypeToken

class UserProfileIdTypeToken : TypeToken<UserProfile>()
