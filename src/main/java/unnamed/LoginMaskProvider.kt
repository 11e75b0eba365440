/*
 * Declares a single read-only Boolean, withLoginMask, that each implementer must supply.
 */
package unnamed

interface LoginMaskProvider {

    val withLoginMask: Boolean
}
