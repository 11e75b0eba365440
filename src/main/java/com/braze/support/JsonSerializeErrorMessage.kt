/*
 * A singleton with no state whose invoke returns a fixed message for failed JSON serialization.
 */
package com.braze.support

import unnamed.StringProvider

object JsonSerializeErrorMessage :
    StringProvider {
    override fun invoke() = "Failed to serialize data to JSON"
}
