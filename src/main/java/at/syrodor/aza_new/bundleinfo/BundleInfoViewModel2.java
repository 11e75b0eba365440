/*
 * Builds bundle screen state from a chosen bundle option and pricing bucket. selectOption is a
 * pure function of the current state. It resolves the option by index and picks the bucket from
 * that option's first pricing entry. It then calls withSelections to refill each product's price
 * text for that bucket, and calls toDropdownOptions and toBucketOptions to rebuild both menus with
 * the chosen entries marked. selectOption is static and never touches the state flow, which the
 * constructor only seeds.
 */
package at.syrodor.aza_new.bundleinfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BundleDetailsState;
import unnamed.BundleInfoState;
import unnamed.BundleOptionState;
import unnamed.BundlePricingBucketState;
import unnamed.BundlePricingState;
import unnamed.DropdownMenuItemData;
import unnamed.BundleInfoScreenState;
import unnamed.BundleInfoSource;

public final class BundleInfoViewModel2 {
    public final BundleInfoSource source;
    public final MutableStateFlow<BundleInfoScreenState> state;

    public BundleInfoViewModel2(BundleInfoSource source) {
        this.source = source;
        // The seed state has no bundle data, is not loading, has empty menus, option 0 and bucket
        // 1, the same bucket the out-of-range fallback below picks.
        state = StateFlowKt.MutableStateFlow(new BundleInfoScreenState(null, false, null, null, null, 0, 1, EmptyList.INSTANCE, EmptyList.INSTANCE));
    }

    /**
     * A null bundle info yields null option, bucket and bundle info, with both menus empty. An
     * option index outside the list, say 5 with two options, leaves the option and bucket null and
     * keeps bucketIndex as given, so withSelections clears every price text and the bucket menu is
     * empty.
     */
    public static BundleInfoScreenState selectOption(BundleInfoScreenState current, int optionIndex, int bucketIndex) {
        BundleInfoState bundleInfoState = current.getBundleInfoState();
        BundleInfoState resolvedBundleInfoState = null;
        BundleOptionState bundleOptionState = bundleInfoState != null ? CollectionsKt.getOrNull(bundleInfoState.options, optionIndex) : null;
        BundlePricingBucketState pricingBucketState = null;
        if (bundleOptionState != null) {
            List<BundlePricingState> pricingList = bundleOptionState.getPricing();
            // Only the first pricing entry decides the chosen bucket; withSelections later applies
            // the same index to each product's own pricing.
            BundlePricingState bundlePricingState = CollectionsKt.firstOrNull(pricingList);
            if (bundlePricingState != null) {
                List<BundlePricingBucketState> bucketList = bundlePricingState.buckets;
                if (bucketIndex >= 0 && bucketIndex < bucketList.size()) {
                    pricingBucketState = bucketList.get(bucketIndex);
                } else {
                    // an out-of-range bucket index falls back to the second bucket
                    BundlePricingState bundlePricingState2 = CollectionsKt.firstOrNull(pricingList);
                    // The fallback is written back so the returned state, price texts and bucket
                    // menu all agree; e.g. index 7 over three buckets becomes 1, and with a single
                    // bucket the chosen bucket is null.
                    bucketIndex = 1;
                    pricingBucketState = bundlePricingState2 != null ? CollectionsKt.getOrNull(bundlePricingState2.buckets, 1) : null;
                }
            }
        }

        // Null only when there is no bundle info, and then the new bundle info stays null too.
        List<BundleDetailsState> selectedList = bundleInfoState != null ? withSelections(bundleInfoState, optionIndex, bucketIndex) : null;
        if (selectedList == null) {
            selectedList = CollectionsKt.emptyList();
        }

        // The title and the loading flag are kept from the current state.
        return current.copy(
            current.getTitle(),
            current.isLoading(),
            bundleInfoState != null ? BundleInfoState.withBundleDetails(bundleInfoState, selectedList) : resolvedBundleInfoState,
            bundleOptionState,
            pricingBucketState,
            optionIndex,
            bucketIndex,
            toDropdownOptions(bundleInfoState, optionIndex),
            toBucketOptions(bundleOptionState, bucketIndex)
        );
    }

    /**
     * Builds one item per bucket of the option's first pricing entry, carrying a
     * SelectBundleOptionBucket action with its index. With three buckets and selectedIndex 1 only
     * the second item is marked, and -1 marks none. A null option or empty pricing gives an empty
     * list.
     */
    public static List<DropdownMenuItemData> toBucketOptions(BundleOptionState bundleOption, int selectedIndex) {
        ArrayList<DropdownMenuItemData> items = null;

        if (bundleOption != null) {
            BundlePricingState pricingState = CollectionsKt.firstOrNull(bundleOption.getPricing());
            if (pricingState != null) {
                List<BundlePricingBucketState> buckets = pricingState.buckets;
                items = new ArrayList<>(buckets.size());
                int index3 = 0;
                for (Object next : buckets) {
                    int nextIndex = index3 + 1;
                    // The counter goes negative only after wrapping past Integer.MAX_VALUE, which
                    // is reported instead of emitting a negative index.
                    if (index3 < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    BundlePricingBucketState bucket2 = (BundlePricingBucketState) next;
                    items.add(new DropdownMenuItemData(
                        new BundleInfoViewModel.Action.DropdownMenu.SelectBundleOptionBucket(index3),
                        bucket2.getBucketText(),
                        null, null,
                        index3 == selectedIndex,
                        false
                    ));
                    index3 = nextIndex;
                }
            }
        }

        List<DropdownMenuItemData> result = items;
        if (items == null) {
            result = CollectionsKt.emptyList();
        }

        return result;
    }

    /**
     * Same scheme over the bundle's options, labelled by option title and carrying
     * SelectBundleOption actions.
     */
    public static List<DropdownMenuItemData> toDropdownOptions(BundleInfoState bundleInfo, int selectedIndex) {
        ArrayList<DropdownMenuItemData> items = null;

        if (bundleInfo != null) {
            List<BundleOptionState> options = bundleInfo.options;
            items = new ArrayList<>(options.size());
            int index = 0;

            for (Object next : options) {
                int nextIndex = index + 1;
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }

                BundleOptionState option = (BundleOptionState) next;
                items.add(new DropdownMenuItemData(
                    new BundleInfoViewModel.Action.DropdownMenu.SelectBundleOption(index),
                    option.getTitle(),
                    null, null,
                    index == selectedIndex,
                    false
                ));
                index = nextIndex;
            }
        }

        List<DropdownMenuItemData> result = items;
        if (items == null) {
            result = CollectionsKt.emptyList();
        }

        return result;
    }

    /**
     * Keeps bundleDetails' order and size and replaces only the price text. Each detail takes the
     * first pricing of the selected option with a matching productId, then its bucket at
     * bucketIndex. For example, product 42 with buckets [a, b] and index 1 gets b's price. No
     * option, no match or an index past the buckets gives null.
     */
    public static ArrayList<BundleDetailsState> withSelections(BundleInfoState bundleInfo, int optionIndex, int bucketIndex) {
        BundleOptionState selectedOption = CollectionsKt.getOrNull(bundleInfo.options, optionIndex);
        List<BundleDetailsState> bundleDetails = bundleInfo.bundleDetails;
        ArrayList<BundleDetailsState> updatedDetails = new ArrayList<>(bundleDetails.size());

        for (BundleDetailsState bundleDetail : bundleDetails) {
            BundlePricingState matchingPricing = null;

            if (selectedOption != null) {
                for (BundlePricingState pricingState : selectedOption.getPricing()) {
                    if (pricingState.productId == bundleDetail.getProductId()) {
                        matchingPricing = pricingState;
                        break;
                    }
                }
            }

            BundlePricingBucketState selectedBucket = matchingPricing != null
                ? CollectionsKt.getOrNull(matchingPricing.buckets, bucketIndex)
                : null;

            String newPriceText = selectedBucket != null ? selectedBucket.getPriceText() : null;

            long productId = bundleDetail.getProductId();
            String title = bundleDetail.getTitle();
            String subTitle = bundleDetail.getSubTitle();
            String sellFasterText = bundleDetail.getSellFasterText();
            List<String> productBenefits = bundleDetail.getPros();
            List<String> productLimitations = bundleDetail.getCons();

            // getClass throws a NullPointerException for a null title or subtitle, aborting the
            // whole rebuild.
            title.getClass(); subTitle.getClass();

            updatedDetails.add(new BundleDetailsState(
                productId,
                title,
                subTitle,
                sellFasterText,
                newPriceText,
                productBenefits,
                productLimitations
            ));
        }

        return updatedDetails;
    }
}
