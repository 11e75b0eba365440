/*
 * A Gson type token that captures the generic List<AttributeSize> type for parsing.
 */
package at.syrodor.store.matcher.model

import com.google.gson.reflect.TypeToken

class AdSizeListTypeToken : TypeToken<List<AttributeSize>>()
