/*
 * Padding and separator style keys as string constants, with NONE used by both groups, so they can
 * be compared against the values they describe.
 */
package at.syrodor.models.addetail

// padding
const val PADDING_NONE = "NONE"
const val PADDING_BOTTOM_SMALL = "BOTTOM_SMALL"
const val PADDING_BOTTOM_NORMAL = "BOTTOM_NORMAL"
const val PADDING_TOP = "TOP_NORMAL"
const val PADDING_TOP_BOTTOM_NORMAL = "TOP_BOTTOM_NORMAL"
const val PADDING_TOP_BOTTOM_SMALL = "TOP_BOTTOM_SMALL"

// separation
const val SEPARATOR_NONE = "NONE"
const val SEPARATOR_THIN = "THIN"
const val SEPARATOR_THICK = "THICK"
