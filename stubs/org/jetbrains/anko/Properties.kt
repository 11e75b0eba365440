// Stand-in for anko's view properties (org.jetbrains.anko), which the registry doesn't serve:
// setters over the platform calls (and a layout's margins); the getters read the value back where the view holds it.
package org.jetbrains.anko

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Same padding on all four sides; reading it needs all four sides equal. */
var View.padding: Int
    get() {
        check(paddingLeft == paddingTop && paddingLeft == paddingRight && paddingLeft == paddingBottom) {
            "the padding differs between sides"
        }
        return paddingLeft
    }
    set(value) = setPadding(value, value, value, value)

/** Left and right padding; reading it needs both equal. */
var View.horizontalPadding: Int
    get() {
        check(paddingLeft == paddingRight) { "the left and right padding differ" }
        return paddingLeft
    }
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

/** Top and bottom padding; reading it needs both equal. */
var View.verticalPadding: Int
    get() {
        check(paddingTop == paddingBottom) { "the top and bottom padding differ" }
        return paddingTop
    }
    set(value) = setPadding(paddingLeft, value, paddingRight, value)

var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

var View.rightPadding: Int
    get() = paddingRight
    set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

/** A view without background reads as transparent; other backgrounds than a plain color have none. */
var View.backgroundColor: Int
    get() = when (val bg = background) {
        null -> Color.TRANSPARENT
        is ColorDrawable -> bg.color
        else -> throw IllegalStateException("the background is no plain color")
    }
    set(value) = setBackgroundColor(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.singleLine: Boolean
    get() = isSingleLine
    set(value) = setSingleLine(value)

/** Write-only: the text size in pixels of the given dimension resource. */
var TextView.textSizeDimen: Int
    @Deprecated("a TextView keeps no dimension id to read back", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("a TextView keeps no dimension id to read back")
    set(value) = setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(value))

var ImageView.imageDrawable: android.graphics.drawable.Drawable?
    get() = drawable
    set(value) = setImageDrawable(value)

/** Write-only: an ImageView keeps no resource id to read back. */
var ImageView.imageResource: Int
    @Deprecated("an ImageView keeps no resource id to read back", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("an ImageView keeps no resource id to read back")
    set(value) = setImageResource(value)

/** Same margin on all four sides; reading it needs all four sides equal. */
var android.view.ViewGroup.MarginLayoutParams.margin: Int
    get() {
        check(leftMargin == topMargin && leftMargin == rightMargin && leftMargin == bottomMargin) { "the margin differs between sides" }
        return leftMargin
    }
    set(value) = setMargins(value, value, value, value)

/** Left and right margin; reading it needs both equal. */
var android.view.ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() {
        check(leftMargin == rightMargin) { "the left and right margin differ" }
        return leftMargin
    }
    set(value) {
        leftMargin = value
        rightMargin = value
    }

/** Top and bottom margin; reading it needs both equal. */
var android.view.ViewGroup.MarginLayoutParams.verticalMargin: Int
    get() {
        check(topMargin == bottomMargin) { "the top and bottom margin differ" }
        return topMargin
    }
    set(value) {
        topMargin = value
        bottomMargin = value
    }
