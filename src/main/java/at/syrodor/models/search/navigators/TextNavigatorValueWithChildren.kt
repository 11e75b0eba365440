/*
 * Text navigator value that also holds a tree of child text values, each with its own selection
 * state.
 */
package at.syrodor.models.search.navigators

class TextNavigatorValueWithChildren(
    label: String,
    urlParameters: List<UrlParameter>,
    isSelected: Boolean,
    hits: Long?,
    url: String? = null,
    var children: List<TextNavigatorValueWithChildren>,
    metaTags: List<String>
) : TextNavigatorValue(label, urlParameters, isSelected, hits, url, metaTags)
