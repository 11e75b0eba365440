/*
 * Widget data with a heading and two separate lists of linked descriptions.
 */
package at.syrodor.addetail.viewmodel

data class CategoryModel(val title: String,
                         val categories: List<UriAndDescription>,
                         val categoryLinks: List<UriAndDescription>) : WidgetVM()
