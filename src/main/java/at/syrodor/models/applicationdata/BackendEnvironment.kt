/*
 * Backend environments; toString returns the short key, e.g. PRODUCTION gives prod.
 */
package at.syrodor.models.applicationdata

enum class BackendEnvironment(val value: String) {

    DEV("dev"),
    PRODUCTION("prod"),
    ST("st"),
    UAT("uat"),
    CUSTOM("custom"),
    LOCALHOST("localhost");

    override fun toString(): String = value

    companion object {
        /**
         * Allowed push sender ids for production and test.
         */
        const val PUSH_PROD_ALLOWED_SENDERID = "YOUR_PROD_SENDER_ID"
        const val PUSH_TEST_ALLOWED_SENDERID = "YOUR_TEST_SENDER_ID"
    }

}
