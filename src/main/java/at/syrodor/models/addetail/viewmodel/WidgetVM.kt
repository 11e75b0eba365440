/*
 * Base for the widget view models, with mutable separator and padding types.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

abstract class WidgetVM : Serializable {
    var separatorType: String = "NONE"
    var paddingType: String = "NONE"
}
