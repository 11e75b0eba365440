/*
 * Turns one ad insertion step's content into page state for display. Each group of the step
 * becomes one group state, in input order. Its components are mapped one by one through the shared
 * ListingRepository, and its top padding, spacing and bottom padding are converted from model
 * spacing to design-system spacing. Its state kind depends first on whether it is expandable and
 * otherwise on its style. The map argument is never read here; it is passed unchanged to every
 * component mapping, including the mapping of collapsed content.
 */
package unnamed;

import at.syrodor.designsystem.theme.SpacingEnum;
import at.syrodor.models_new.aza.AdInsertionGroupStyleModelType;
import at.syrodor.models_new.common.widget.SpacingModelType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ListingViewModelFactory implements DetailTracker {
    /**
     * Maps each single component, for both the visible and the collapsed component lists.
     */
    public final ListingRepository itemMapper;
    
    public ListingViewModelFactory(final ListingRepository itemMapper) {
        this.itemMapper = itemMapper;
    }
    
    public final AdInsertionPageContentState map(final AdInsertionStepContent adInsertionStepContent, final Map map) {
        final SpacingModelType verticalSpacing = adInsertionStepContent.verticalSpacing;
        String verticalSpacingName;
        SpacingEnum spacing;
        // Spacing is converted by constant name. A missing model value falls back to NONE, but a
        // name with no matching SpacingEnum constant makes valueOf throw IllegalArgumentException.
        if (verticalSpacing == null || (verticalSpacingName = verticalSpacing.name()) == null || (spacing = SpacingEnum.valueOf(verticalSpacingName)) == null) {
            spacing = SpacingEnum.NONE;
        }
        final ArrayList groups = adInsertionStepContent.groups;
        // Sized to the number of groups, since exactly one state is added per group.
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (final AdInsertionGroupModel adInsertionGroupModel : (ArrayList<AdInsertionGroupModel>)groups) {
            final ArrayList components = adInsertionGroupModel.getComponents();
            final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(components, 10));
            final Iterator iterator2 = components.iterator();
            while (iterator2.hasNext()) {
                list2.add(this.itemMapper.mapComponent((AdInsertionBillItem)iterator2.next(), map));
            }
            // Top padding, group spacing and bottom padding each use the same name-based
            // conversion and NONE fallback as the page spacing above.
            final SpacingModelType topPaddingModel = adInsertionGroupModel.getTopPadding();
            String topPaddingName;
            SpacingEnum topPadding;
            if (topPaddingModel == null || (topPaddingName = topPaddingModel.name()) == null || (topPadding = SpacingEnum.valueOf(topPaddingName)) == null) {
                topPadding = SpacingEnum.NONE;
            }
            final SpacingModelType groupSpacingModel = adInsertionGroupModel.getVerticalSpacing();
            String groupSpacingName;
            SpacingEnum groupSpacing;
            if (groupSpacingModel == null || (groupSpacingName = groupSpacingModel.name()) == null || (groupSpacing = SpacingEnum.valueOf(groupSpacingName)) == null) {
                groupSpacing = SpacingEnum.NONE;
            }
            final SpacingModelType bottomPaddingModel = adInsertionGroupModel.getBottomPadding();
            String bottomPaddingName;
            SpacingEnum bottomPadding;
            if (bottomPaddingModel == null || (bottomPaddingName = bottomPaddingModel.name()) == null || (bottomPadding = SpacingEnum.valueOf(bottomPaddingName)) == null) {
                bottomPadding = SpacingEnum.NONE;
            }
            final AdInsertionGroupExpandableModel expandable = adInsertionGroupModel.getExpandable();
            Object adInsertionGroupState;
            // An expandable part takes priority, so the style is never read for such groups.
            if (expandable != null) {
                final String id = adInsertionGroupModel.getId();
                final String title = adInsertionGroupModel.getTitle();
                final String headlineHint = adInsertionGroupModel.getHeadlineHint();
                final String label = adInsertionGroupModel.getLabel();
                final String labelHint = adInsertionGroupModel.getLabelHint();
                final String body = adInsertionGroupModel.getBody();
                // Collapsed content goes through the same component mapper with the same map,
                // keeping its order.
                final ArrayList expandableComponents = expandable.getCollapsedContent();
                final ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(expandableComponents, 10));
                for (final AdInsertionBillItem item : (ArrayList<AdInsertionBillItem>)expandableComponents) {
                    list3.add(this.itemMapper.mapComponent(item, map));
                }
                // Main components stay visible; list3 holds the collapsed content, and the group
                // starts collapsed.
                adInsertionGroupState = new AdInsertionExpandableGroupState(id, title, headlineHint, label, labelHint, body, list2, topPadding, groupSpacing, bottomPadding, list3, expandable.getHideEmptyValues(), expandable.getEmptyPlaceholder(), false);
            }
            else {
                final AdInsertionGroupStyleModelType style = adInsertionGroupModel.getStyle();
                // Only PLAIN and INSET_CONTAINER produce a state. Switching on a null style throws
                // NullPointerException.
                switch (style) {
                    case PLAIN:
                        // Plain and inset states take the same ten arguments; only the state class
                        // differs.
                        adInsertionGroupState = new AdInsertionPlainGroupState(adInsertionGroupModel.getId(), adInsertionGroupModel.getTitle(), adInsertionGroupModel.getHeadlineHint(), adInsertionGroupModel.getLabel(), adInsertionGroupModel.getLabelHint(), adInsertionGroupModel.getBody(), list2, topPadding, groupSpacing, bottomPadding);
                        break;
                    case INSET_CONTAINER:
                        adInsertionGroupState = new AdInsertionInsetGroupState(adInsertionGroupModel.getId(), adInsertionGroupModel.getTitle(), adInsertionGroupModel.getHeadlineHint(), adInsertionGroupModel.getLabel(), adInsertionGroupModel.getLabelHint(), adInsertionGroupModel.getBody(), list2, topPadding, groupSpacing, bottomPadding);
                        break;
                    // Any other style value goes to throwNoWhenBranchMatched, and no page state is
                    // built.
                    default:
                        ThrowHelper.throwNoWhenBranchMatched();
                        return null;
                }
            }
            list.add(adInsertionGroupState);
        }
        // Combines the page-level spacing with the group states in step order.
        return new AdInsertionPageContentState(spacing, list);
    }
}
