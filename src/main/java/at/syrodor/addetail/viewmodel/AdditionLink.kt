/*
 * Widget data pairing a heading with a list of linked descriptions.
 */
package at.syrodor.addetail.viewmodel

data class AdditionLink(val title: String,
                        val links: List<UriAndDescription>) : WidgetVM()
