/*
 * XitiPage with pageType Int.MAX_VALUE whose last page string is exposed as click.
 */
package at.syrodor.tracking.xiti

class XitiClick : XitiPage {
    constructor(level2: Int, vararg pages: String?) : super(level2, Int.MAX_VALUE, *pages)

    val click: String
        get() = page

    companion object {
        private const val serialVersionUID = 6917613905352080243L
    }
}
