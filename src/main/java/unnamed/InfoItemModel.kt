/*
 * Holds an optional URL together with its InfoItemType as one value.
 */
package unnamed

import at.syrodor.models_new.info.InfoItemType

data class InfoItemModel(val url: String?, val type: InfoItemType)
