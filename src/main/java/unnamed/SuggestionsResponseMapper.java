/*
 * Converts a UserFilterPreferenceDto into a UserFilterPreferenceModel by walking the summaries,
 * their elements, and each element's display attributes and context links. Missing strings inside
 * elements and attributes become empty strings, a missing attribute list becomes an empty list,
 * and missing links become an empty map. The summary list, each summary's element list, the
 * preference and summary titles and the hint fields are passed on as they are, so they may stay
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class SuggestionsResponseMapper implements UserFilterMapper {
    @Override
    public final Object map(Object obj) {
        UserFilterPreferenceDto userFilterPreferenceDto = (UserFilterPreferenceDto) obj;
        userFilterPreferenceDto.getClass();
        String title = userFilterPreferenceDto.getTitle();
        Iterable summaries = userFilterPreferenceDto.getUserFilterPreferenceSummaries();
        // Stays null when the DTO has no summary list, rather than becoming empty.
        ArrayList summaryModels = null;
        if (summaries != null) {
            // Capacity is the source size when the source is a Collection, otherwise 10.
            ArrayList mappedSummaries = new ArrayList(CollectionsKt.collectionSizeOrDefault(summaries, 10));
            Iterator summaryIterator = summaries.iterator();
            while (summaryIterator.hasNext()) {
                UserFilterPreferenceSummaryDto userFilterPreferenceSummaryDto = (UserFilterPreferenceSummaryDto) summaryIterator.next();
                String summaryTitle = userFilterPreferenceSummaryDto.getTitle();
                Iterable elements = userFilterPreferenceSummaryDto.getElements();
                // Remains null when a summary has no elements, unlike the attribute list below,
                // which defaults to empty.
                ArrayList elementModels = null;
                if (elements != null) {
                    elementModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
                    Iterator elementIterator = elements.iterator();
                    while (elementIterator.hasNext()) {
                        UserFilterPreferenceSummaryElementDto userFilterPreferenceSummaryElementDto = (UserFilterPreferenceSummaryElementDto) elementIterator.next();
                        String elementTitle = userFilterPreferenceSummaryElementDto.getTitle();
                        // Each nullable element string here and below is replaced by an empty
                        // string, so these model fields never hold null text.
                        if (elementTitle == null) {
                            elementTitle = "";
                        }
                        String description = userFilterPreferenceSummaryElementDto.getDescription();
                        if (description == null) {
                            description = "";
                        }
                        String xmlName = userFilterPreferenceSummaryElementDto.getXmlName();
                        if (xmlName == null) {
                            xmlName = "";
                        }
                        Iterable displayAttributes = userFilterPreferenceSummaryElementDto.getDisplayAttributes();
                        List displayAttributeModels = null;
                        if (displayAttributes != null) {
                            ArrayList mappedAttributes = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayAttributes, 10));
                            Iterator attributeIterator = displayAttributes.iterator();
                            while (attributeIterator.hasNext()) {
                                DisplayAttributeDto displayAttributeDto = (DisplayAttributeDto) attributeIterator.next();
                                String name = displayAttributeDto.getName();
                                if (name == null) {
                                    name = "";
                                }
                                String value = displayAttributeDto.getValue();
                                // Attribute name and value both default to empty strings.
                                mappedAttributes.add(new DisplayAttributeModel(name, value != null ? value : ""));
                            }
                            displayAttributeModels = mappedAttributes;
                        }
                        // A missing attribute list becomes the shared EmptyList.
                        if (displayAttributeModels == null) {
                            displayAttributeModels = EmptyList.INSTANCE;
                        }
                        // Only an explicit TRUE enables the element; null and FALSE both give
                        // false.
                        boolean enabled = Boolean.TRUE.equals(userFilterPreferenceSummaryElementDto.getEnabled());
                        String toggleLabel = userFilterPreferenceSummaryElementDto.getToggleLabel();
                        if (toggleLabel == null) {
                            toggleLabel = "";
                        }
                        String editLabel = userFilterPreferenceSummaryElementDto.getEditLabel();
                        String editLabelOrEmpty = editLabel != null ? editLabel : "";
                        Iterable contextLinks = userFilterPreferenceSummaryElementDto.getContextLinks();
                        Map map = null;
                        // Links without a uri are dropped, and toMap keeps the last uri for a
                        // repeated id: links (a,u1), (b,null), (a,u2) give {a=u2}.
                        if (contextLinks != null) {
                            ArrayList pairs = new ArrayList();
                            for (Object next : contextLinks) {
                                String uri = ((ContextLinkDto) next).getUri();
                                Pair pair = uri != null ? new Pair(((ContextLinkDto) next).getId(), uri) : null;
                                if (pair != null) {
                                    pairs.add(pair);
                                }
                            }
                            map = MapsKt.toMap(pairs);
                        }
                        // No link list at all yields an empty map, the same result as a list in
                        // which every uri is null.
                        if (map == null) {
                            map = MapsKt.emptyMap();
                        }
                        elementModels.add(new UserFilterPreferenceSummary2(elementTitle, description, xmlName, displayAttributeModels, enabled, toggleLabel, editLabelOrEmpty, map));
                    }
                }
                UserFilterPreferenceHintDto userFilterPreferenceHintDto = userFilterPreferenceSummaryDto.getUserFilterPreferenceHint();
                // The hint is mapped only when present; its title and description are copied
                // without defaulting.
                mappedSummaries.add(new UserFilterSummary(summaryTitle, elementModels, userFilterPreferenceHintDto != null ? new UserFilterPreferenceHintModel(userFilterPreferenceHintDto.getTitle(), userFilterPreferenceHintDto.getDescription()) : null));
            }
            summaryModels = mappedSummaries;
        }
        // The top-level title is passed on unchanged and may be null.
        return new UserFilterPreferenceModel(title, summaryModels);
    }
}
