/*
 * Always returns 0 when invoked, as a fixed position provider.
 */
package at.syrodor.sellerprofile

object ZeroFirstVisibleItemPositionProvider : () -> Int {
    override fun invoke(): Int = 0
}
