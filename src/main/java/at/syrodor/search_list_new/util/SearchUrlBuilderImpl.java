/*
 * Turns filter state into URL query parameters. appendQueryParameters parses a base URL, adds each
 * map entry, and returns the resulting string, or logs and returns null on any exception. buildUrl
 * parses the filter container's link and walks the filter groups and their filters, converting
 * each filter into name–value pairs through extractSelectedOptions. It adds those pairs, then the
 * entries of any extra maps, and returns the built URL, or null when the link did not parse.
 * extractSelectedOptions picks a branch by model type and recurses into segmented filters;
 * multi-select filters and hierarchical children go through
 * extractSelectedOptionsForMultiSelectFilter.
 */
package at.syrodor.search_list_new.util;

import com.uber.rxdogtag.r;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.s;
import kotlin.collections.u;
import kotlin.collections.v;
import kotlin.collections.z;
import kotlin.sequences.h;
import kotlin.sequences.i;
import kotlin.sequences.j;
import kotlin.sequences.m;
import kotlin.sequences.o;

import unnamed.ConfigurationMergeFunction;
import unnamed.DrawableTinter;
import unnamed.EnginePowerFilterModel;
import unnamed.FilterContainerModel;
import unnamed.FilterGroupModel;
import unnamed.FilterModel;
import unnamed.FilterOptionFunction;
import unnamed.HierarchicalMultiSelectFilterModel;
import unnamed.HierarchicalMultiSelectFilterOptionModel;
import unnamed.HttpUrl;
import unnamed.HttpUrlBuilder;
import unnamed.KeywordSearchFilter;
import unnamed.KeywordSuggestionQueryParameterModel;
import unnamed.MultiSelectFilterModel;
import unnamed.NoParameterFilterModel;
import unnamed.ParameterFilterModel;
import unnamed.RadiusLocationSearchFilterModel;
import unnamed.RadiusSliderModel;
import unnamed.RangeFilterModel;
import unnamed.RangeFilterToggleModel;
import unnamed.RangeFilterWithToggleModel;
import at.syrodor.search_list_new.util.SearchUrlBuilder;
import unnamed.SearchableMultiSelectFilterModel;
import unnamed.SegmentedFilterModel;
import unnamed.SegmentedMultiSelectFilterModel;
import unnamed.SegmentedMultiSelectFilterSegmentModel;
import unnamed.SelectedOption;
import unnamed.SingleSelectFilterModel;
import unnamed.SpecialToggleFilterModel;
import unnamed.ThrowHelper;
import unnamed.ToggleFilterModel;
import unnamed.ValueFilterModel;

public final class SearchUrlBuilderImpl implements SearchUrlBuilder {
    /**
     * The error message is built before the try so the log carries both inputs. Any exception from
     * parsing, building or adding parameters is wrapped in an IllegalStateException, logged
     * through DrawableTinter.reporter, and turned into a null return. Parameters are added in the
     * map's own iteration order.
     */
    public final String appendQueryParameters(String baseUrl, Map<String, String> queryParameters) {
        String errorMessage = "A valid url is expected for baseUrl: " + baseUrl + ", queryParameters: " + queryParameters + " ";
        try {
            HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
            httpUrlBuilder.parse(null, baseUrl);
            // Query parameters go onto a builder taken from the parsed and built URL, not onto the
            // parsing builder itself.
            HttpUrlBuilder queryBuilder = httpUrlBuilder.build().newBuilder();
            for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
                queryBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            // Returns the url field of the built HttpUrl, whereas buildUrl converts the built
            // value with String.valueOf.
            return queryBuilder.build().url;
        } catch (Exception e) {
            DrawableTinter.reporter.logException(new IllegalStateException(errorMessage, e));
            return null;
        }
    }

    /**
     * The list argument may be null; when present, each element is a map whose entries become
     * extra parameters. Only IllegalArgumentException from parsing is caught here, so any other
     * exception thrown while parsing reaches the caller, unlike in appendQueryParameters.
     */
    public final String buildUrl(FilterContainerModel filterContainerModel, List list) {
        String url = filterContainerModel.link.url;
        HttpUrl httpUrl = null;
        try {
            HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
            httpUrlBuilder.parse(null, url);
            // An unparsable link is reported here, leaving urlBuilder null.
            httpUrl = httpUrlBuilder.build();
        } catch (IllegalArgumentException e) {
            DrawableTinter.reporter.logException(new IllegalStateException("A valid url is expected for filter container link: " + url, e));
        }
        // urlBuilder is null exactly when parsing failed. Every later add is guarded on it, yet
        // the filters are still walked and converted.
        HttpUrlBuilder urlBuilder = httpUrl != null ? httpUrl.newBuilder() : null;
        ArrayList filters = new ArrayList();
        Iterator filterGroupIterator = filterContainerModel.filterGroups.iterator();
        while (filterGroupIterator.hasNext()) {
            z.v0(filters, ((FilterGroupModel) filterGroupIterator.next()).filters);
        }
        ArrayList selectedOptions = new ArrayList();
        Iterator filterIterator = filters.iterator();
        while (filterIterator.hasNext()) {
            z.v0(selectedOptions, extractSelectedOptions((FilterModel) filterIterator.next()));
        }
        Iterator optionIterator = selectedOptions.iterator();
        while (optionIterator.hasNext()) {
            Pair pair = (Pair) optionIterator.next();
            String name = (String) pair.component1();
            String value = (String) pair.component2();
            if (urlBuilder != null) {
                urlBuilder.addQueryParameter(name, value);
            }
        }
        // Extra maps are handled after all filter parameters, map by map in list order, so their
        // entries follow the filter-derived ones. A key a filter already set is simply added
        // again; no merging happens in this method.
        if (list != null) {
            ArrayList extraEntries = new ArrayList();
            Iterator mapIterator = list.iterator();
            while (mapIterator.hasNext()) {
                z.v0(extraEntries, (Iterable) ((Map) mapIterator.next()).entrySet());
            }
            Iterator entryIterator = extraEntries.iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (urlBuilder != null) {
                    urlBuilder.addQueryParameter(key, value);
                }
            }
        }
        // When the link could not be parsed this returns a null reference.
        return urlBuilder != null ? String.valueOf(urlBuilder.build()) : null;
    }

    /**
     * Branches are tried in order and the first instanceof match wins, with MultiSelectFilterModel
     * checked before all others. Models with no value yield an empty list rather than null. Only a
     * model type matched by no branch reaches noWhenBranchMatched, followed by a null return.
     */
    public static List extractSelectedOptions(FilterModel filterModel) {
        List list;
        if (filterModel instanceof MultiSelectFilterModel) {
            return extractSelectedOptionsForMultiSelectFilter((MultiSelectFilterModel) filterModel);
        }
        // This is the default returned when a branch finds nothing to add, such as a null value,
        // no selected location or no segment filter.
        List result = EmptyList.INSTANCE;
        if (filterModel instanceof RangeFilterModel) {
            RangeFilterModel rangeFilterModel = (RangeFilterModel) filterModel;
            // Max is added before min here. For example, min 1000 and max 5000 give [(max name,
            // "5000"), (min name, "1000")]; a null bound is simply left out.
            Long maxValue = rangeFilterModel.maxValue.value;
            Long minValue = rangeFilterModel.minValue.value;
            ListBuilder builder = r.l();
            if (maxValue != null) {
                builder.add(new Pair(rangeFilterModel.maxValue.queryParameterName, String.valueOf(maxValue.longValue())));
            }
            if (minValue != null) {
                builder.add(new Pair(rangeFilterModel.minValue.queryParameterName, String.valueOf(minValue.longValue())));
            }
            result = builder.build();
        } else if (filterModel instanceof RangeFilterWithToggleModel) {
            RangeFilterWithToggleModel rangeFilterWithToggleModel = (RangeFilterWithToggleModel) filterModel;
            RangeFilterToggleModel toggle = rangeFilterWithToggleModel.toggle;
            Number minValue = rangeFilterWithToggleModel.minValue.value;
            Long maxValue = rangeFilterWithToggleModel.maxValue.value;
            boolean toggleSelected = toggle.isSelected;
            // Missing bounds fall back to the toggle's bounds while the toggle is selected
            if (minValue == null && toggleSelected) {
                minValue = toggle.minValue;
            }
            if (maxValue == null && toggleSelected) {
                maxValue = toggle.maxValue;
            }
            // With the toggle selected, min unset, max 50 and toggle bounds 0 and 100, this yields
            // [(min name, "0"), (max name, "50")]. With the toggle off, only the bounds the user
            // set appear. Unlike RangeFilterModel, the order here is min then max.
            ListBuilder builder = r.l();
            if (minValue != null) {
                builder.add(new Pair(rangeFilterWithToggleModel.minValue.queryParameterName, String.valueOf(minValue.longValue())));
            }
            if (maxValue != null) {
                builder.add(new Pair(rangeFilterWithToggleModel.maxValue.queryParameterName, String.valueOf(maxValue.longValue())));
            }
            result = builder.build();
        } else if (filterModel instanceof HierarchicalMultiSelectFilterModel) {
            HierarchicalMultiSelectFilterModel hierarchicalFilter = (HierarchicalMultiSelectFilterModel) filterModel;
            ListBuilder builder = r.l();
            i mappedOptions = m.w(new s(hierarchicalFilter.getOptionGroups(), 1), new FilterOptionFunction(28));
            FilterOptionFunction selectedPredicate = new FilterOptionFunction(29);
            j selectedOptions = new h(mappedOptions, true, selectedPredicate);
            kotlin.jvm.functions.Function1<HierarchicalMultiSelectFilterOptionModel, Object> selectorFunction = option -> option.getValue();
            kotlin.collections.c optionIterator = new kotlin.sequences.b(selectedOptions.iterator(), selectorFunction);
            // Each option left in the sequence pairs the parent's query parameter name with the
            // option value. Its child filter, if any, adds its own selected pairs right after, so
            // a child's parameters stay next to their parent option.
            while (optionIterator.hasNext()) {
                HierarchicalMultiSelectFilterOptionModel option = (HierarchicalMultiSelectFilterOptionModel) optionIterator.next();
                builder.add(new Pair(hierarchicalFilter.getQueryParameterName(), option.getValue()));
                MultiSelectFilterModel subFilter = option.getChildFilter();
                if (subFilter != null) {
                    builder.addAll(extractSelectedOptionsForMultiSelectFilter(subFilter));
                }
            }
            result = builder.build();
        } else if (filterModel instanceof EnginePowerFilterModel) {
            EnginePowerFilterModel enginePowerFilterModel = (EnginePowerFilterModel) filterModel;
            // From is added before to, each only when its selected value is non-null.
            Long minValue = enginePowerFilterModel.getFrom().getSelectedValue();
            Long maxValue = enginePowerFilterModel.getTo().getSelectedValue();
            ListBuilder builder = r.l();
            if (minValue != null) {
                builder.add(new Pair(enginePowerFilterModel.getFrom().getQueryParameterName(), String.valueOf(minValue.longValue())));
            }
            if (maxValue != null) {
                builder.add(new Pair(enginePowerFilterModel.getTo().getQueryParameterName(), String.valueOf(maxValue.longValue())));
            }
            result = builder.build();
        } else if (filterModel instanceof ValueFilterModel) {
            ValueFilterModel valueFilterModel = (ValueFilterModel) filterModel;
            // A null value leaves result empty; otherwise a single (name, value) pair is returned.
            list = valueFilterModel.value != null ? r.M(new Pair(valueFilterModel.queryParameterName, valueFilterModel.value)) : null;
            if (list != null) {
                result = list;
            }
        } else if (filterModel instanceof SearchableMultiSelectFilterModel) {
            SearchableMultiSelectFilterModel searchableFilter = (SearchableMultiSelectFilterModel) filterModel;
            s optionList = new s(searchableFilter.options, 1);
            kotlin.sequences.c selectedOptions = new kotlin.sequences.c(optionList, SearchUrlBuilderImpl$extractSelectedOptionsForSearchableMultiSelectFilter$1.INSTANCE, 0);
            // The result comes straight from the pipeline over searchableFilter.options, with the
            // filter itself handed to ConfigurationMergeFunction.
            result = m.C(new o(selectedOptions, new ConfigurationMergeFunction(searchableFilter, 21)));
        } else if (filterModel instanceof RadiusLocationSearchFilterModel) {
            RadiusLocationSearchFilterModel radiusLocationSearchFilterModel = (RadiusLocationSearchFilterModel) filterModel;
            SelectedOption selectedOption = radiusLocationSearchFilterModel.selectedOption;
            // Without a selected location the result stays empty and the radius slider is ignored,
            // even when it is enabled.
            if (selectedOption != null) {
                ListBuilder builder = r.l();
                ArrayList queryParameters = selectedOption.location.queryParameters;
                ArrayList pairs = new ArrayList(v.r0(queryParameters, 10));
                Iterator parameterIterator = queryParameters.iterator();
                while (parameterIterator.hasNext()) {
                    KeywordSuggestionQueryParameterModel queryParameter = (KeywordSuggestionQueryParameterModel) parameterIterator.next();
                    // Location parameters are copied in their stored order. For example, a
                    // location with parameters (a, 1) and (b, 2) and an enabled slider at 25 gives
                    // [(a, 1), (b, 2), (slider name, "25")].
                    pairs.add(new Pair(queryParameter.name, queryParameter.value));
                }
                builder.addAll(pairs);
                RadiusSliderModel radiusSliderModel = radiusLocationSearchFilterModel.radiusSlider;
                if (radiusSliderModel.isEnabled) {
                    builder.add(new Pair(radiusSliderModel.queryParameterName, String.valueOf(radiusSliderModel.value)));
                }
                result = builder.build();
            }
        } else if (filterModel instanceof SegmentedFilterModel) {
            SegmentedFilterModel segmentedFilterModel = (SegmentedFilterModel) filterModel;
            int index = segmentedFilterModel.selection.index;
            List segmentFilters = segmentedFilterModel.filters;
            // The selected segment, or the first one if the index is out of range
            FilterModel selectedFilter = (FilterModel) u.P0(index, segmentFilters);
            if (selectedFilter == null) {
                selectedFilter = (FilterModel) u.O0(segmentFilters);
            }
            // Only the chosen segment contributes, through a recursive call; an empty filters list
            // leaves result empty.
            if (selectedFilter != null) {
                result = extractSelectedOptions(selectedFilter);
            }
        } else if (filterModel instanceof SegmentedMultiSelectFilterModel) {
            // Unlike SegmentedFilterModel, every segment contributes here. Pairs are collected in
            // segment order, and each segment is handed to its own ConfigurationMergeFunction.
            ArrayList segmentOptions = new ArrayList();
            Iterator segmentIterator = ((SegmentedMultiSelectFilterModel) filterModel).segments.iterator();
            while (segmentIterator.hasNext()) {
                SegmentedMultiSelectFilterSegmentModel segment = (SegmentedMultiSelectFilterSegmentModel) segmentIterator.next();
                h filteredOptions = new h(new s(segment.options, 1), true, SearchUrlBuilderImpl$extractSelectedOptionsForSegmentedMultiSelectFilter$1$1.INSTANCE);
                kotlin.sequences.c selectedOptions = new kotlin.sequences.c(filteredOptions, SearchUrlBuilderImpl$extractSelectedOptionsForSegmentedMultiSelectFilter$1$2.INSTANCE, 0);
                z.v0(segmentOptions, m.C(new o(selectedOptions, new ConfigurationMergeFunction(segment, 20))));
            }
            result = segmentOptions;
        } else if (filterModel instanceof ToggleFilterModel) {
            ToggleFilterModel toggleFilterModel = (ToggleFilterModel) filterModel;
            ListBuilder builder = r.l();
            // Only a selected toggle adds its fixed name and value; an unselected one yields an
            // empty list.
            if (toggleFilterModel.isSelected) {
                builder.add(new Pair(toggleFilterModel.queryParameterName, toggleFilterModel.queryParameterValue));
            }
            result = builder.build();
        } else if (filterModel instanceof SpecialToggleFilterModel) {
            SpecialToggleFilterModel specialToggleFilterModel = (SpecialToggleFilterModel) filterModel;
            ListBuilder builder = r.l();
            // Same rule as ToggleFilterModel: one fixed pair when selected, nothing otherwise.
            if (specialToggleFilterModel.isSelected) {
                builder.add(new Pair(specialToggleFilterModel.queryParameterName, specialToggleFilterModel.queryParameterValue));
            }
            result = builder.build();
        } else if (filterModel instanceof ParameterFilterModel) {
            ParameterFilterModel parameterFilterModel = (ParameterFilterModel) filterModel;
            // A null value leaves the result empty.
            if (parameterFilterModel.value != null) {
                result = r.M(new Pair(parameterFilterModel.queryParameterName, parameterFilterModel.value));
            }
        } else if (filterModel instanceof NoParameterFilterModel) {
            // This type is matched explicitly, so it returns an empty list instead of reaching the
            // unmatched branch.
            result = EmptyList.INSTANCE;
        } else if (filterModel instanceof KeywordSearchFilter) {
            KeywordSearchFilter keywordSearchFilter = (KeywordSearchFilter) filterModel;
            // A non-null keyword is added as is under the filter's parameter name.
            if (keywordSearchFilter.keyword != null) {
                result = r.M(new Pair(keywordSearchFilter.queryParameterName, keywordSearchFilter.keyword));
            }
        } else if (filterModel instanceof SingleSelectFilterModel) {
            SingleSelectFilterModel singleSelectFilterModel = (SingleSelectFilterModel) filterModel;
            // Same pattern as ValueFilterModel, using selectedValue.
            list = singleSelectFilterModel.selectedValue != null ? r.M(new Pair(singleSelectFilterModel.queryParameterName, singleSelectFilterModel.selectedValue)) : null;
            if (list != null) {
                result = list;
            }
        } else {
            // Reached only for a FilterModel type that no branch above matches; the null return
            // follows the noWhenBranchMatched call.
            ThrowHelper.noWhenBranchMatched();
            return null;
        }
        return result;
    }

    /**
     * Shared by the MultiSelectFilterModel branch and by hierarchical options that have a child
     * filter. The options pipeline produces the pairs, with the filter itself handed to
     * ConfigurationMergeFunction.
     */
    public static List extractSelectedOptionsForMultiSelectFilter(MultiSelectFilterModel multiSelectFilterModel) {
        i mappedOptions = m.w(new s(multiSelectFilterModel.options, 1), new FilterOptionFunction(27));
        h filteredOptions = new h(mappedOptions, true, SearchUrlBuilderImpl$extractSelectedOptionsForMultiSelectFilter$2.INSTANCE);
        kotlin.sequences.c selectedOptions = new kotlin.sequences.c(filteredOptions, SearchUrlBuilderImpl$extractSelectedOptionsForMultiSelectFilter$3.INSTANCE, 0);
        return m.C(new o(selectedOptions, new ConfigurationMergeFunction(multiSelectFilterModel, 19)));
    }
}
