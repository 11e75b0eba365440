/*
 * Returns, when invoked, an error message that quotes the JSON map text that failed to parse.
 */
package com.braze.support

import unnamed.StringProvider

internal class JsonMapParseErrorMessage(internal val json: String) :
    StringProvider {
    override fun invoke() = "Failed to parse JSON map: '$json'"
}
