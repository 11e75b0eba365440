/*
 * Lists the backend environments, each with a short string that toString returns. The companion
 * object holds shared constants: API major version "2", minor "0", vendor and service names, and
 * push sender ids.
 */
package at.syrodor.network

enum class BackendEnvironment(val value: String) {

    DEV("dev"),
    PRODUCTION("prod"),
    ST("st"),
    UAT("uat"),

    CUSTOM("custom"),

    LOCALHOST("localhost"),
    WHTEST01("whtest01"),
    WHTEST02("whtest02"),
    WHTEST03("whtest03");

    companion object {
        const val API_VERSION_MAJOR = "2"
        const val API_VERSION_MINOR = "0"
        const val VENDOR = "marketplace"
        const val SERVICE = "remoteapi"

        const val PUSH_PROD_ALLOWED_SENDERID = "PUSH_PROD_SENDER_ID_PLACEHOLDER"
        const val PUSH_TEST_ALLOWED_SENDERID = "PUSH_TEST_SENDER_ID_PLACEHOLDER"
    }

    /**
     * Returns value rather than the constant name, so PRODUCTION prints "prod" while
     * PRODUCTION.name stays "PRODUCTION".
     */
    override fun toString(): String {
        return value
    }

    @SuppressWarnings("unused")
    class KeyHolder {
        companion object {
            val salt = "SALT_PLACEHOLDER".toCharArray()
        }
    }

}
