/*
 * Captures the type Any at runtime through a Gson TypeToken subclass.
 */
package at.syrodor.convenience.common

import com.google.gson.reflect.TypeToken

class FromJsonType1 : TypeToken<Any>()
