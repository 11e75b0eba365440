package com.welredor.android

/** An identity of the user under a tag (an internal id, a hashed e-mail), as the identity calls take it. */
class Alias(val tag: String, val identity: String) {
    companion object {
        @JvmStatic
        fun create(tag: String, identity: String): Alias = Alias(tag, identity)
    }
}
