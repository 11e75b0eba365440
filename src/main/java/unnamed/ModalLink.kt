/*
 * A link item that holds a label and a private href, which is exposed only through getHref.
 */
package unnamed

data class ModalLink internal constructor(
        override val label: String,
        private val href: String
) : LinkItem {

    override fun getHref(): String {
        return href
    }

    override fun toString(): String {
        return "Modal(label=$label, href=$href)"
    }
}
