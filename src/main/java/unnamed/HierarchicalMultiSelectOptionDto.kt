/*
 * Serializable option holding a label and an optional children label, compared and hashed by both
 * fields.
 */
package unnamed

@kotlinx.serialization.Serializable
class HierarchicalMultiSelectOptionDto(val label: String, val childrenLabel: String?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HierarchicalMultiSelectOptionDto) return false
    if (label != other.label) return false
    if (childrenLabel != other.childrenLabel) return false

    return true
  }

  override fun hashCode(): Int {
    var result = label.hashCode()
    // A null childrenLabel adds 0, so label "A" with null childrenLabel hashes to 31 * 65 = 2015.
    result = 31 * result + (childrenLabel?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "HierarchicalMultiSelectFilterSelectedOptionDto(label=$label, childrenLabel=$childrenLabel)"
  }

  companion object
}
