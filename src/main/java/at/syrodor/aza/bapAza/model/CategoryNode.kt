/*
 * A recursive category tree node holding child nodes and attribute references; Serializable, so
 * serializing one node carries its subtree along.
 */
package at.syrodor.aza.bapAza.model

import at.syrodor.aza.model.CategorySelectionHint
import java.io.Serializable
import java.util.ArrayList

data class CategoryNode(
   val treeId: Int,
   val label: String,
   val children: ArrayList<CategoryNode>,
   val hint: String,
   val attributeReferences: ArrayList<AttributeReference>,
   val selectionHint: CategorySelectionHint? = null
): Serializable
