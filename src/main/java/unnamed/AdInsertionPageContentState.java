/*
 * Value object pairing a vertical spacing with a list of groups. withGroups builds a copy that
 * keeps the spacing and takes new groups. equals, hashCode and toString all cover both fields.
 */
package unnamed;

import at.syrodor.designsystem.theme.SpacingEnum;

import java.util.ArrayList;
import java.util.List;

public final class AdInsertionPageContentState {
    public final List groups;
    public final SpacingEnum verticalSpacing;

    public AdInsertionPageContentState(SpacingEnum spacingEnum, List list) {
        this.verticalSpacing = spacingEnum;
        this.groups = list;
    }

    /**
     * The spacing is copied from the given state, and the new list is stored as passed rather than
     * copied.
     */
    public static AdInsertionPageContentState withGroups(AdInsertionPageContentState adInsertionPageContentState, ArrayList arrayList) {
        SpacingEnum spacingEnum = adInsertionPageContentState.verticalSpacing;
        adInsertionPageContentState.getClass();
        return new AdInsertionPageContentState(spacingEnum, arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdInsertionPageContentState) {
                AdInsertionPageContentState adInsertionPageContentState = (AdInsertionPageContentState) obj;
                // The spacing is compared by reference and the groups with List.equals, so a null
                // groups field throws here.
                if (!(this.verticalSpacing == adInsertionPageContentState.verticalSpacing) || !this.groups.equals(adInsertionPageContentState.groups)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the spacing hash plus the groups hash, so a null in either field
        // throws.
        return this.groups.hashCode() + (this.verticalSpacing.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AdInsertionPageContentState(verticalSpacing=" + this.verticalSpacing + ", groups=" + this.groups + ")";
    }
}
