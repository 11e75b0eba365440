/*
 * Returns, when invoked, an error message that quotes the JSON list text that failed to parse.
 */
package com.braze.support

import unnamed.StringProvider

internal class JsonListParseErrorMessage(internal val json: String) :
    StringProvider {
    override fun invoke() = "Failed to parse JSON list: '$json'"
}
