/*
 * Builds a tracking page label from up to three chapter names and a final page name, and prints it
 * as the chapters and page joined by "::". The constructor splits the varargs into chapters and
 * page. `create` puts "AI" in front, then adds the chapters that are present and the subpages, and
 * passes all of it to that constructor.
 */
package at.syrodor.models.tracking.xiti

import java.io.Serializable
import kotlin.math.min

open class XitiPage(
    val level2: Int, val pageType: Int, vararg pages: String?
) : Serializable {
    /**
     * Always holds three slots, and any unused slot stays null.
     */
    private val chapters = arrayOfNulls<String>(3)
    val page: String?

    init {
        val pagesList = pages.toList().toTypedArray()
        // At least one element must be passed, because with none the index becomes -1 and the next
        // line throws. For example, ("A", "B", "C") gives 2 here, so the chapters are [A, B, null]
        // and the page is "C".
        val chaptersCount = min((pagesList.size - 1), 3)
        this.page = pagesList[chaptersCount]
        // With a single element, chaptersCount is 0, so only the page is set.
        if (pagesList.size > 1) {
            System.arraycopy(pagesList, 0, chapters, 0, chaptersCount)
        }
    }


    val chapter1: String?
        get() = chapters[0]

    val chapter2: String?
        get() = chapters[1]

    val chapter3: String?
        get() = chapters[2]

    /**
     * For the example above, this returns "A::B::C". Null chapters are skipped, and a null page is
     * appended as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder()

        chapters[0]?.let {
            sb.append(it)
            sb.append("::")
        }

        chapters[1]?.let {
            sb.append(it)
            sb.append("::")
        }

        chapters[2]?.let {
            sb.append(it)
            sb.append("::")
        }

        sb.append(page)

        return sb.toString()
    }

    companion object {
        private const val serialVersionUID = 389658205033524261L

        fun create(
            level2: Int,
            pageType: Int,
            chapter1: String?,
            chapter2: String?,
            vararg subpages: String
        ): XitiPage {
            // chapter2 only counts when chapter1 is also non-null, so chapter1 = null with
            // chapter2 = "Y" drops "Y".
            var chaptersCount = 0
            if (chapter1 != null) {
                chaptersCount++
                if (chapter2 != null) {
                    chaptersCount++
                }
            }

            // For example, chapter1 = "X", chapter2 = null and subpages ("p") give length 3 and
            // elements ["AI", "X", "p"]. The constructor then reads chapters [AI, X, null] and
            // page "p".
            var arrayLength = 1 + subpages.size
            var arrayStart = 1
            if (chaptersCount > 0) {
                arrayLength += chaptersCount
                arrayStart += chaptersCount
            }
            val elements = arrayOfNulls<String>(arrayLength)
            elements[0] = "AI"
            if (chaptersCount >= 1) {
                elements[1] = chapter1
            }
            if (chaptersCount == 2) {
                elements[2] = chapter2
            }

            System.arraycopy(subpages, 0, elements, arrayStart, subpages.size)

            return XitiPage(level2, pageType, *elements.copyOf(arrayLength))
        }
    }
}
