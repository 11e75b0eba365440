/*
 * Mutable Serializable holder for a root suggestion category, a suggestion count starting at zero
 * and an optional position.
 */
package at.syrodor.models.aza.bap

import at.syrodor.aza.model.Category

import java.io.Serializable

class CategorySuggestionTracking : Serializable {
  var rootSuggestionCategory: Category? = null
  var suggestionsCount = 0
  var position: Int? = null
}
