@file:JvmName("SearchUris")

package unnamed

import android.net.Uri

/**
 * The search URL of a keyword search, built on this base URL. The base URL's own parameters stay,
 * except the ones that this search sets again: the searched keyword (the chosen one when a
 * suggestion was selected, else the typed one), with a selected suggestion the chosen keyword,
 * the typed keyword and the suggestion's category, and the attribute tree that the result stays in.
 */
fun Uri.addSearchParameters(
    newKeyword: String?,
    choosenCategoryIdFromAutocomplete: Int?,
    attributeTreeId: String?,
    keywordTypedByYou: String?,
    addChoosenKeyword: Boolean,
): Uri {
    val replaced = setOf(KEYWORD, CHOSEN_KEYWORD, TYPED_KEYWORD, CHOSEN_CATEGORY, ATTRIBUTE_TREE)
    val builder = buildUpon().clearQuery()
    for (name in queryParameterNames) {
        if (name !in replaced) {
            getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
        }
    }
    val keyword = if (addChoosenKeyword) newKeyword else keywordTypedByYou
    if (!keyword.isNullOrBlank()) {
        builder.appendQueryParameter(KEYWORD, keyword)
    }
    if (addChoosenKeyword) {
        if (!newKeyword.isNullOrBlank()) {
            builder.appendQueryParameter(CHOSEN_KEYWORD, newKeyword)
        }
        if (!keywordTypedByYou.isNullOrBlank()) {
            builder.appendQueryParameter(TYPED_KEYWORD, keywordTypedByYou)
        }
        choosenCategoryIdFromAutocomplete?.let { builder.appendQueryParameter(CHOSEN_CATEGORY, it.toString()) }
    }
    attributeTreeId?.let { builder.appendQueryParameter(ATTRIBUTE_TREE, it) }
    return builder.build()
}

/**
 * This URL with [name] set to [value] alone: its earlier values go, the other parameters stay in
 * their order, and [name] comes last.
 */
fun Uri.replaceQueryParameter(name: String, value: String): Uri {
    val builder = buildUpon().clearQuery()
    for (other in queryParameterNames) {
        if (other != name) {
            getQueryParameters(other).forEach { builder.appendQueryParameter(other, it) }
        }
    }
    return builder.appendQueryParameter(name, value).build()
}

/**
 * This URL without [name]: its values go, the other parameters stay in their order.
 */
fun Uri.withoutQueryParameter(name: String): Uri {
    val builder = buildUpon().clearQuery()
    for (other in queryParameterNames) {
        if (other != name) {
            getQueryParameters(other).forEach { builder.appendQueryParameter(other, it) }
        }
    }
    return builder.build()
}

private const val KEYWORD = "keyword"
private const val CHOSEN_KEYWORD = "chosenKeyword"
private const val TYPED_KEYWORD = "typedKeyword"
private const val CHOSEN_CATEGORY = "chosenCategoryId"
private const val ATTRIBUTE_TREE = "ATTRIBUTE_TREE"
