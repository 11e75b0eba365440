/*
 * Plain value pairing an icon with the text shown beside it.
 */
package unnamed

data class ProductDescription(val icon: Icon2, val text: String)
