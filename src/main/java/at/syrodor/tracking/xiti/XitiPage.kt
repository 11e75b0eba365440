/*
 * Holds a tracking page id: a level2 number, a page type, a final page name and up to three
 * chapter names before it. The constructor drops null strings, takes the last remaining one as
 * page and those before it as chapters. create builds that string list from separate chapter
 * arguments through buildPages. toString joins the chapters that are set and the page with "::".
 */
package at.syrodor.tracking.xiti

import java.io.Serializable

open class XitiPage : Serializable {
    private val chapters = arrayOfNulls<String>(3)
    val level2: Int
    val page: String
    val pageType: Int

    constructor(level2: Int, pageType: Int, vararg pages: String?) {
        this.level2 = level2
        this.pageType = pageType
        val allPageStrings = pages.filterNotNull().toTypedArray()
        // Last index capped at 3: ("a","b","c") gives 2, so page is "c" and chapters are a and b.
        // With five strings, page is the fourth and the fifth is dropped. With no non-null strings
        // the index is -1 and the read throws.
        val chapterCount: Int = allPageStrings.lastIndex.coerceAtMost(3)
        page = allPageStrings[chapterCount]
        // With one string chapterCount is 0, so the copy would have nothing to do.
        if (allPageStrings.size > 1) {
            System.arraycopy(allPageStrings, 0, chapters, 0, chapterCount)
        }
    }

    val chapter1: String?
        get() = chapters[0]
    val chapter2: String?
        get() = chapters[1]
    val chapter3: String?
        get() = chapters[2]

    override fun toString(): String {
        val sb = StringBuilder()
        if (chapters[0] != null) {
            sb.append(chapters[0]).append("::")
        }
        if (chapters[1] != null) {
            sb.append(chapters[1]).append("::")
        }
        if (chapters[2] != null) {
            sb.append(chapters[2]).append("::")
        }
        sb.append(page)
        return sb.toString()
    }

    companion object {
        private const val serialVersionUID = 389658205033524261L
        private fun buildPages(
            mainChapter: String?, subChapter1: String?, subChapter2: String?,
            vararg remainingPages: String
        ): Array<String?> {
            // Counts the sub-chapters in use: subChapter2 is ignored when subChapter1 is null.
            val chapterCount =
                if (subChapter1 == null) 0 else if (subChapter2 == null) 1 else 2
            var chapterIndex = 0
            var size = remainingPages.size
            if (chapterCount > 0) {
                size += chapterCount
            }
            ++size
            val ret = arrayOfNulls<String?>(size)
            // mainChapter always goes first, even when null. The constructor later drops it.
            // Example: ("m","s1",null,"p") gives size 1+1+1=3 and ["m","s1","p"].
            ret[chapterIndex++] = mainChapter
            if (chapterCount >= 1) {
                ret[chapterIndex++] = subChapter1
            }
            if (chapterCount == 2) {
                ret[chapterIndex++] = subChapter2
            }
            System.arraycopy(remainingPages, 0, ret, chapterIndex, remainingPages.size)
            return ret
        }

        fun create(
            level2: Int, pageType: Int, mainChapter: String?, subChapter1: String?,
            subChapter2: String?, vararg pages: String
        ): XitiPage {
            return XitiPage(
                level2,
                pageType,
                *buildPages(mainChapter, subChapter1, subChapter2, *pages)
            )
        }
    }
}
