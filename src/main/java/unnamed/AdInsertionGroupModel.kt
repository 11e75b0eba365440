/*
 * Holds one ad insertion group as plain data with generated equals, hashCode and copy.
 */
package unnamed

import at.syrodor.models_new.aza.AdInsertionGroupStyleModelType
import at.syrodor.models_new.common.widget.SpacingModelType

/**
 * Only id, components and style are non-null; components holds untyped elements.
 */
data class AdInsertionGroupModel (val id: String, val title: String?, val headlineHint: String?, val label: String?, val labelHint: String?, val body: String?, val components: ArrayList<Any>, val verticalSpacing: SpacingModelType?, val topPadding: SpacingModelType?, val bottomPadding: SpacingModelType?, val style: AdInsertionGroupStyleModelType, val expandable: AdInsertionGroupExpandableModel?,)
