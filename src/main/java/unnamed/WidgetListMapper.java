/*
 * Maps an ad insertion step content DTO into its model. The optional vertical spacing is converted
 * by enum name. Each group DTO becomes a group model carrying its texts, mapped components,
 * spacing, paddings, style and optional expandable section. Components in both the main and
 * collapsed lists go through the injected component mapper, and those it maps to null are dropped.
 * Group and component order is preserved.
 */
package unnamed;

import at.syrodor.dto.common.widget.SpacingDtoType;
import at.syrodor.models.advertising.AdDebugPrefs;
import at.syrodor.models_new.aza.AdInsertionGroupStyleModelType;
import at.syrodor.models_new.common.widget.SpacingModelType;

import java.util.ArrayList;

public final class WidgetListMapper implements AdInsertionStepContentMapper {
    public final AdInsertionComponentMapper componentMapper;

    public WidgetListMapper(AdInsertionComponentMapper componentMapper) {
        this.componentMapper = componentMapper;
    }

    public final AdInsertionStepContent map(AdInsertionStepContentDto adInsertionStepContentDto, AdDebugPrefs adDebugPrefs) {
        SpacingModelType spacingModelType;
        SpacingModelType vSpacingType;
        SpacingModelType paddingTopType;
        SpacingModelType paddingBottomType;
        AdInsertionGroupExpandableModel adInsertionGroupExpandableModel;
        SpacingDtoType verticalSpacing = adInsertionStepContentDto.getVerticalSpacing();
        if (verticalSpacing != null) {
            // Spacing enums are converted by name, so every SpacingDtoType constant needs a
            // SpacingModelType of the same name, or valueOf throws IllegalArgumentException. A
            // null spacing stays null.
            spacingModelType = SpacingModelType.valueOf(verticalSpacing.name());
        } else {
            spacingModelType = null;
        }
        Iterable groups = adInsertionStepContentDto.getGroups();
        // Pre-sizes the result to the group count when groups is a collection, and to 10
        // otherwise.
        ArrayList groupModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (AdInsertionGroupDto groupDto : (Iterable<AdInsertionGroupDto>) groups) {
            String id = groupDto.getId();
            String title = groupDto.getTitle();
            String headlineHint = groupDto.getHeadlineHint();
            String label = groupDto.getLabel();
            String labelHint = groupDto.getLabelHint();
            String body = groupDto.getBody();
            ArrayList componentDtos = new ArrayList(groupDto.getComponents());
            ArrayList componentItems = new ArrayList();
            AdInsertionComponentMapper mapper = this.componentMapper;
            for (Object component : componentDtos) {
                // The injected mapper must be an AdInsertionComponentMapperImpl, because it is
                // cast to that class for each component.
                AdInsertionBillItem adInsertionBillItem = ((AdInsertionComponentMapperImpl) mapper).map((AdInsertionComponentDto) component, adDebugPrefs);
                // Components mapped to null are left out, so the model list can be shorter than
                // the DTO list; for example, three DTOs with one unmapped give two items.
                if (adInsertionBillItem != null) {
                    componentItems.add(adInsertionBillItem);
                }
            }
            SpacingDtoType vSpacing = groupDto.getVSpacing();
            if (vSpacing != null) {
                vSpacingType = SpacingModelType.valueOf(vSpacing.name());
            } else {
                vSpacingType = null;
            }
            SpacingDtoType paddingTop = groupDto.getPaddingTop();
            if (paddingTop != null) {
                paddingTopType = SpacingModelType.valueOf(paddingTop.name());
            } else {
                paddingTopType = null;
            }
            SpacingDtoType paddingBottom = groupDto.getPaddingBottom();
            if (paddingBottom != null) {
                paddingBottomType = SpacingModelType.valueOf(paddingBottom.name());
            } else {
                paddingBottomType = null;
            }
            // Unlike the spacings, style has no null check: a null style or a name missing from
            // AdInsertionGroupStyleModelType makes this throw.
            AdInsertionGroupStyleModelType style = AdInsertionGroupStyleModelType.valueOf(groupDto.getStyle().name());
            AdInsertionGroupExpandableDto expandableDto = groupDto.getExpandableDto();
            // No expandable DTO gives no expandable model. Otherwise its collapsed content goes
            // through the same mapper with the same drop-null rule as the main components.
            if (expandableDto != null) {
                String emptyPlaceholder = expandableDto.getEmptyPlaceholder();
                boolean hideEmptyValues = expandableDto.getHideEmptyValues();
                ArrayList collapsedDtos = new ArrayList(expandableDto.getCollapsedContent());
                ArrayList collapsedItems = new ArrayList();
                for (Object collapsedComponent : collapsedDtos) {
                    AdInsertionBillItem adInsertionBillItem2 = ((AdInsertionComponentMapperImpl) mapper).map((AdInsertionComponentDto) collapsedComponent, adDebugPrefs);
                    if (adInsertionBillItem2 != null) {
                        collapsedItems.add(adInsertionBillItem2);
                    }
                }
                adInsertionGroupExpandableModel = new AdInsertionGroupExpandableModel(collapsedItems, emptyPlaceholder, hideEmptyValues);
            } else {
                adInsertionGroupExpandableModel = null;
            }
            // Arguments follow the DTO's field order, with the mapped component list placed after
            // the body text.
            groupModels.add(new AdInsertionGroupModel(id, title, headlineHint, label, labelHint, body, componentItems, vSpacingType, paddingTopType, paddingBottomType, style, adInsertionGroupExpandableModel));
        }
        return new AdInsertionStepContent(spacingModelType, groupModels);
    }
}
