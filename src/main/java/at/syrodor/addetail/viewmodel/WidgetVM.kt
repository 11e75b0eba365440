/*
 * Serializable base for widget states, with separator and padding types that both default to NONE.
 */
package at.syrodor.addetail.viewmodel

import java.io.Serializable

abstract class WidgetVM : Serializable {
    var separatorType: String = "NONE"
    var paddingType: String = "NONE"
}
