/*
 * Gives Gson the generic HashMap<String, Int> type for parsing.
 */
package at.syrodor.advertising.appnexus

import com.google.gson.reflect.TypeToken

class HashMapStringIntTypeToken : TypeToken<HashMap<String, Int>>()
