package at.syrodor.models.search

import java.io.Serializable

/**
 * Serializable selected hierarchy level; selectedValue must be non-null, while label and resetLink
 * may be null.
 */
data class HierarchySelectedLevel(val label: String?,
                                  val selectedValue: String,
                                  val resetLink: String?) : Serializable {

  companion object {
    private const val serialVersionUID = 2136971841156353202L
  }

}
