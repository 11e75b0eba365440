/*
 * Reads once, at object initialization, whether system property io.ktor.internal.disable.sfg
 * equals "true".
 */
package unnamed

object KtorInternalFlags {
    @JvmField
    val disableSfg: Boolean = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
