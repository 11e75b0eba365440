/*
 * Holds optional checkbox text and link data; toString reports it as GoodFaithCheckboxInfoModel.
 */
package unnamed

data class GoodFaithCheckboxInfo(
    val text: String?,
    val linkUrl: String?,
    val linkText: String?,
) {
    override fun toString(): String =
        "GoodFaithCheckboxInfoModel(text=$text, linkUrl=$linkUrl, linkText=$linkText)"
}
