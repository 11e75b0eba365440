/*
 * A serializable wrapper around a list of add-saved-ad actions. Equality and hash delegate to the
 * list, so two wrappers match when their lists hold equal actions in the same order, and two empty
 * lists also match.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public final data class GetSavedAdsAddActionsDto(
    val actions: List<AddSavedAdActionDto>
) {
    public override fun toString(): String {
        return "GetSavedAdsAddActionsDto(actions=" + this.actions + ")"
    }

    public override fun hashCode(): Int {
        return this.actions.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is GetSavedAdsAddActionsDto)) {
            return false
        }
        val getSavedAdsAddActionsDto = other
        if (this.actions != getSavedAdsAddActionsDto.actions) {
            return false
        }
        return true
    }
}
