/*
 * Immutable holder for a single URL, compared by value.
 */
package unnamed

data class FirstTimeSellerRequestData(val url : String) {
 }
