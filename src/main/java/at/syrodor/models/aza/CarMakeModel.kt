/*
 * Wraps an optional list of categories for a car's make and model.
 */
package at.syrodor.models.aza

import at.syrodor.aza.model.Category
import java.io.Serializable

data class CarMakeModel (val categories: List<Category>?) : Serializable
{
    companion object {
        private const val serialVersionUID = -1169950435303662037L
    }
}
