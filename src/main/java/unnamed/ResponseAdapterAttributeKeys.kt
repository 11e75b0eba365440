/*
 * Holds one shared key instance, created on the object's first use.
 */
package unnamed

internal object ResponseAdapterAttributeKeys {
    val responseAdapterAttributeKey: kp0<zva> =
        kp0("ResponseAdapterAttributeKey")
}
