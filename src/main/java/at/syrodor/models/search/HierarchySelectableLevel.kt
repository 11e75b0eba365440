package at.syrodor.models.search

import java.io.Serializable

/**
 * Serializable selectable hierarchy level holding a label, a search link and a hit count, none of
 * them null.
 */
data class HierarchySelectableLevel(val label: String,
                                    val searchLink: String,
                                    val numHits: Long) : Serializable {

  companion object {
    private const val serialVersionUID = 2784203508479167291L
  }

}
