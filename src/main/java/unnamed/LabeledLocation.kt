/*
 * Pairs a label with a location model, and compares, hashes and prints the pair by both fields.
 */
package unnamed

data class LabeledLocation(val label: String, val location: AdInsertionSearchAustriaLocationModel) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LabeledLocation) return false
    return this.label == other.label && this.location == other.location
  }
  override fun hashCode(): Int {
    var result = label.hashCode()
    // Folds the location's hash into the label's with multiplier 31, the same scheme a data class
    // uses.
    result = 31 * result + location.hashCode()
    return result
  }
  override fun toString(): String {
    // The printed name differs from this class's name.
    return "AdInsertionSearchAustriaLocationLabeledModel(label=$label, location=$location)"
  }
}
