package at.syrodor.aza_new.bundleinfo;

import com.uber.rxdogtag.r;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.u;
import kotlin.collections.v;

import kotlinx.coroutines.flow.g0;

import unnamed.BitmapTransformUtils;
import unnamed.BundleInfoDelegate;
import unnamed.BundleDetailsState;
import unnamed.BundleInfoState;
import unnamed.BundleOptionState;
import unnamed.BundlePricingBucketState;
import unnamed.BundlePricingState;
import unnamed.DropdownItemState;
import unnamed.BundleInfoScreenState;
import unnamed.BundleInfoSource;

/**
 * Holds the bundle info screen state and derives new immutable states from it; every helper here
 * is static and returns a new object rather than changing the one passed in.
 */
public final class BundleInfoViewModel2 implements BundleInfoDelegate {
    public final BundleInfoSource source;
    public final g0 state;

    public BundleInfoViewModel2(BundleInfoSource source) {
        this.source = source;
        EmptyList list;
        // The start state has no bundle info, no selected option or bucket, option index 0, bucket
        // index 1, and both dropdown lists set to the same shared empty list.
        state = BitmapTransformUtils.createStateFlow(new BundleInfoScreenState(null, false, null, null, null, 0, 1, list = EmptyList.INSTANCE, list));
    }

    /**
     * Builds the next screen state for a chosen option and bucket. A missing bundle or an option
     * index out of range gives a null option and empty lists instead of an exception.
     */
    public static BundleInfoScreenState selectOption(BundleInfoScreenState current, int optionIndex, int bucketIndex) {
        BundleInfoState bundleInfoState = current.bundleInfoState;
        BundleInfoState resolvedBundleInfoState = null;
        BundleOptionState bundleOptionState = bundleInfoState != null ? (BundleOptionState) u.P0(optionIndex, bundleInfoState.options) : null;
        BundlePricingBucketState pricingBucketState = null;
        if (bundleOptionState != null) {
            ArrayList pricingList = bundleOptionState.pricing;
            // Only the first pricing entry of the option decides which buckets exist; any later
            // pricing entries are ignored here.
            BundlePricingState bundlePricingState = (BundlePricingState) u.O0(pricingList);
            if (bundlePricingState != null) {
                ArrayList bucketList = bundlePricingState.buckets;
                if (bucketIndex >= 0 && bucketIndex < bucketList.size()) {
                    pricingBucketState = (BundlePricingBucketState) bucketList.get(bucketIndex);
                } else {
                    // an out-of-range bucket index falls back to the second bucket
                    BundlePricingState bundlePricingState2 = (BundlePricingState) u.O0(pricingList);
                    // The fallback also overwrites bucketIndex, so the stored index, the detail
                    // prices and the checked bucket row all agree on 1. If the first pricing has
                    // fewer than two buckets, the selected bucket stays null.
                    bucketIndex = 1;
                    pricingBucketState = bundlePricingState2 != null ? (BundlePricingBucketState) u.P0(1, bundlePricingState2.buckets) : null;
                }
            }
        }

        // Detail prices are looked up with the index that may already have been reset, so an
        // out-of-range request such as 7 prices every detail from bucket 1.
        List selectedList = bundleInfoState != null ? withSelections(bundleInfoState, optionIndex, bucketIndex) : null;
        if (selectedList == null) {
            selectedList = EmptyList.INSTANCE;
        }

        // The trailing 3 is passed through unchanged into copy alongside the other arguments.
        return BundleInfoScreenState.copy(
            current,
            null,
            false,
            bundleInfoState != null ? BundleInfoState.withBundleDetails(bundleInfoState, selectedList) : resolvedBundleInfoState,
            bundleOptionState,
            pricingBucketState,
            optionIndex,
            bucketIndex,
            toDropdownOptions(bundleInfoState, optionIndex),
            toBucketOptions(bundleOptionState, bucketIndex),
            3
        );
    }

    /**
     * Turns the first pricing entry's buckets into dropdown rows, where each row carries its own
     * position. A null option or an option without pricing yields an empty list.
     */
    public static List toBucketOptions(BundleOptionState bundleOption, int selectedIndex) {
        ArrayList items = null;

        if (bundleOption != null) {
            BundlePricingState pricingState = (BundlePricingState) u.O0(bundleOption.pricing);
            if (pricingState != null) {
                List buckets = pricingState.buckets;
                items = new ArrayList(v.r0(buckets, 10));
                int index3 = 0;
                for (Object next : buckets) {
                    int i6 = index3 + 1;
                    // The counter starts at 0 and only increases, so this branch runs only if the
                    // int overflows past a list of Integer.MAX_VALUE items.
                    if (index3 < 0) {
                        r.k0();
                        throw null;
                    }
                    BundlePricingBucketState bucket2 = (BundlePricingBucketState) next;
                    items.add(new DropdownItemState(
                        new BundleInfoViewModel.Action.DropdownMenu.SelectBundleOptionBucket(index3),
                        bucket2.bucketText,
                        null, null,
                        index3 == selectedIndex,
                        44
                    ));
                    index3 = i6;
                }
            }
        }

        List result = items;
        if (items == null) {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    /**
     * Turns every option into a dropdown row with its title. The row whose position equals
     * selectedIndex is marked selected, and an index that matches no row leaves all rows
     * unselected.
     */
    public static List toDropdownOptions(BundleInfoState bundleInfo, int selectedIndex) {
        ArrayList items = null;

        if (bundleInfo != null) {
            List options = bundleInfo.options;
            items = new ArrayList(v.r0(options, 10));
            int index = 0;

            for (Object next : options) {
                int i5 = index + 1;
                if (index < 0) {
                    r.k0();
                    throw null;
                }

                BundleOptionState option = (BundleOptionState) next;
                items.add(new DropdownItemState(
                    new BundleInfoViewModel.Action.DropdownMenu.SelectBundleOption(index),
                    option.title,
                    null, null,
                    index == selectedIndex,
                    44
                ));
                index = i5;
            }
        }

        List result = items;
        if (items == null) {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    /**
     * Returns a new details list in the same order, each copied with a price taken from the
     * selected option's pricing that has the same productId. When an option, product match or
     * bucket is missing, the price becomes null rather than keeping the old one.
     */
    public static ArrayList withSelections(BundleInfoState bundleInfo, int optionIndex, int bucketIndex) {
        BundleOptionState selectedOption = (BundleOptionState) u.P0(optionIndex, bundleInfo.options);
        List bundleDetails = bundleInfo.bundleDetails;
        ArrayList updatedDetails = new ArrayList(v.r0(bundleDetails, 10));

        for (BundleDetailsState bundleDetail : (Iterable<BundleDetailsState>) bundleDetails) {
            BundlePricingState matchingPricing = null;

            if (selectedOption != null) {
                for (Object element : selectedOption.pricing) {
                    BundlePricingState pricingState = (BundlePricingState) element;
                    // Only the first pricing entry with a matching productId counts; later
                    // duplicates are skipped by the break.
                    if (pricingState.productId == bundleDetail.productId) {
                        matchingPricing = pricingState;
                        break;
                    }
                }
            }

            BundlePricingBucketState selectedBucket = matchingPricing != null
                ? (BundlePricingBucketState) u.P0(bucketIndex, matchingPricing.buckets)
                : null;

            String newPriceText = selectedBucket != null ? selectedBucket.priceText : null;

            long productId = bundleDetail.productId;
            String title = bundleDetail.title;
            String subTitle = bundleDetail.subTitle;
            String sellFasterText = bundleDetail.sellFasterText;
            List productBenefits = bundleDetail.pros;
            List productLimitations = bundleDetail.cons;

            // Fails with a NullPointerException if a detail has no title or subtitle, before the
            // copy is made.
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
