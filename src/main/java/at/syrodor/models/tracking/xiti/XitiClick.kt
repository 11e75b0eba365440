/*
 * A click event: a page built with the maximum page type, whose last element becomes the click
 * name.
 */
package at.syrodor.models.tracking.xiti

class XitiClick(
    level2: Int, vararg pages: String?
) : XitiPage(level2, Int.MAX_VALUE, *pages) {
    val click: String?
        get() = page

    companion object {
        private const val serialVersionUID = 6917613905352080243L
    }
}
