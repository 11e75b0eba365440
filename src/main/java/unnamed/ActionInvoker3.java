/*
 * Adapts one-argument UI callbacks into view-model actions, with the branch fixed by the kind
 * chosen at construction. On each invoke, the argument is cast to the type that kind expects. Most
 * branches null-check it and then pass it to callback, either unchanged or wrapped in an action
 * object. Most branches return the shared constant v.a. Kinds 14, 16 and 17 return something else:
 * a new snapshot, the callback's own result, or a holder. A mismatched argument type fails with
 * ClassCastException before callback is reached.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxValue;

import at.syrodor.reasons_new.soldreasons.SoldReasonsViewModel$Action$OnReasonSelected;
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel$Action$ClearAllClick;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$FilterBubbleClick;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$SearchListWidgetInteraction;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$SearchLocationPermissionAction;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$SortingMenu;
import at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterViewModel$Action$SegmentChange;
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel$Action$ChipDeselect;
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel$Action$SegmentChange;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel$Action$SellerLocationPermissionAction;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel$Action$SellerProfileWidgetInteraction;
import at.syrodor.search_list_new.entries.singleselectfilter.SingleSelectFilterViewModel$Action$OptionSelect;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel$Action$EarliestMoveInUnlimitedChange;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel$Action$GenderSelect;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel$Action$JobTypeClick;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel$Action$LatestMoveInUnlimitedChange;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel$Action$NrOfPersonsClick;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel$Action$PetsChange;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel$Action$RentalPeriodClick;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel$Action$SmokerHouseholdChange;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel$Action$SelectTab;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$GenderState;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$JobTypeState;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$NrOfPersonsState;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$RentalPeriodState;
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction;

import kotlin.collections.u;
import kotlin.jvm.functions.k;
import kotlin.v;

public final class ActionInvoker3 implements k {
    /**
     * Selects the branch in invoke. Kinds 0 to 27 have their own cases, and any other value, such
     * as 28 or -1, falls through to the default string branch.
     */
    public final int kind;
    /**
     * Receives the built action in most kinds. In kind 14 its result must be a Snapshot, in kind
     * 16 its result is returned to the caller, and in kind 17 it is only stored.
     */
    public final k callback;

    public ActionInvoker3(final int kind, final k callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object action) {
        switch (this.kind) {
            case 0:
                SearchListViewModel$Action$SortingMenu sortingMenu = (SearchListViewModel$Action$SortingMenu) action;
                // Calling getClass() dereferences the argument, so a null input throws
                // NullPointerException here, before callback runs. The later cases use the same
                // pattern. The sorting action is forwarded as is because it is already a
                // view-model action.
                sortingMenu.getClass();
                callback.invoke(sortingMenu);
                return v.a;
            case 1:
                TaggingDataProvider filterBubble = (TaggingDataProvider) action;
                filterBubble.getClass();
                // The filter bubble payload becomes the field of a FilterBubbleClick action, so
                // the view model gets a typed action rather than the raw payload.
                callback.invoke(new SearchListViewModel$Action$FilterBubbleClick(filterBubble));
                return v.a;
            case 2:
                final WidgetInteraction widget = (WidgetInteraction) action;
                widget.getClass();
                callback.invoke(new SearchListViewModel$Action$SearchListWidgetInteraction(widget));
                return v.a;
            case 3:
                final LocationPermissionEvent permissionAction = (LocationPermissionEvent) action;
                permissionAction.getClass();
                callback.invoke(new SearchListViewModel$Action$SearchLocationPermissionAction(permissionAction));
                return v.a;
            case 4:
                ((ClearAllRequest) action).getClass();
                callback.invoke(SearchableMultiSelectFilterViewModel$Action$ClearAllClick.INSTANCE);
                return v.a;
            case 5:
                // There is no null check here. The boxed Integer goes straight into the action
                // constructor, as in kind 6.
                callback.invoke(new SegmentedFilterViewModel$Action$SegmentChange((Integer) action));
                return v.a;
            case 6:
                callback.invoke(new SegmentedMultiSelectViewModel$Action$SegmentChange((Integer) action));
                return v.a;
            case 7:
                String chipId = (String) action;
                chipId.getClass();
                callback.invoke(new SegmentedMultiSelectViewModel$Action$ChipDeselect(chipId));
                return v.a;
            case 8:
                final WidgetInteraction widgetA = (WidgetInteraction) action;
                widgetA.getClass();
                callback.invoke(new SellerProfileViewModel$Action$SellerProfileWidgetInteraction(widgetA));
                return v.a;
            case 9:
                final LocationPermissionEvent permissionActionA = (LocationPermissionEvent) action;
                permissionActionA.getClass();
                callback.invoke(new SellerProfileViewModel$Action$SellerLocationPermissionAction(permissionActionA));
                return v.a;
            case 10:
                final WidgetNavigationAction navigationActionACross = (WidgetNavigationAction) action;
                navigationActionACross.getClass();
                // A navigation action is wrapped in the same SellerProfileWidgetInteraction as the
                // widget interaction in kind 8, so two kinds feed one view-model action from
                // different input types.
                callback.invoke(new SellerProfileViewModel$Action$SellerProfileWidgetInteraction(navigationActionACross));
                return v.a;
            case 11:
            // Kinds 11 and 12 share this body. The string is forwarded without wrapping, just as
            // in the default branch.
            case 12:
                String navigationUrl = (String) action;
                navigationUrl.getClass();
                callback.invoke(navigationUrl);
                return v.a;
            case 13:
                SingleSelectFilterOptionState optionState = (SingleSelectFilterOptionState) action;
                optionState.getClass();
                callback.invoke(new SingleSelectFilterViewModel$Action$OptionSelect(optionState));
                return v.a;
            case 14:
                // Here callback acts as a factory: it is given the argument and its result is cast
                // to Snapshot, so any other return type throws ClassCastException.
                Snapshot snapshot = (Snapshot) callback.invoke((androidx.compose.runtime.snapshots.a) action);

                synchronized (SnapshotKt.lock) {
                    // SnapshotKt.current is replaced by the result of h applied with the new
                    // snapshot's id. Holding SnapshotKt.lock keeps this read-modify-write from
                    // interleaving with the other updates of that shared field.
                    SnapshotKt.current = SnapshotKt.current.h(snapshot.getSnapshotId());
                }
                // The new snapshot is returned instead of v.a, so a caller of kind 14 receives the
                // created snapshot.
                return snapshot;
            case 15:
                // Casting Object to int unboxes an Integer. A value of another type throws
                // ClassCastException, and null throws NullPointerException.
                callback.invoke(new SoldReasonsViewModel$Action$OnReasonSelected((int) action));
                return v.a;
            case 16:
                Long targetDate = (Long) action;
                targetDate.getClass();
                // The result of callback goes back to the caller unchanged, unlike the kinds that
                // return v.a.
                return callback.invoke(targetDate);
            case 17:
                SwipeToDismissBoxValue value = (SwipeToDismissBoxValue) action;
                // Callback is not invoked here. It is stored with the swipe value in a
                // SwipeToDismissHolder for whoever uses that holder.
                return new SwipeToDismissHolder(value, callback);
            case 18:
                Integer index = (Integer) action;

                // -1 means nothing to forward. For example, 2 reaches callback as 2, while -1 is
                // dropped and only v.a is returned. The comparison unboxes index, so null throws
                // NullPointerException.
                if (index != -1) {
                    callback.invoke(index);
                }
                return v.a;
            case 19:
                int resolvedIndex = (int) (Integer) action;
                // The int is used to pick an entry of GenderTabsKt.genderStates through u.P0, and
                // that entry is cast to GenderState before being wrapped in GenderSelect.
                callback.invoke(new TenantProfileTabViewModel$Action$GenderSelect((TenantProfileTabState$GenderState) u.P0(resolvedIndex, GenderTabsKt.genderStates)));
                return v.a;
            case 20:
                TenantProfileTabState$NrOfPersonsState state = (TenantProfileTabState$NrOfPersonsState) action;
                state.getClass();
                callback.invoke(new TenantProfileTabViewModel$Action$NrOfPersonsClick(state));
                return v.a;
            case 21:
                // The Boolean is unboxed before wrapping, so a null argument throws
                // NullPointerException. Kinds 22, 25 and 26 do the same.
                callback.invoke(new TenantProfileTabViewModel$Action$SmokerHouseholdChange((boolean) (Boolean) action));
                return v.a;
            case 22:
                callback.invoke(new TenantProfileTabViewModel$Action$PetsChange((boolean) (Boolean) action));
                return v.a;
            case 23:
                callback.invoke(new TenantProfileViewModel$Action$SelectTab((int) (Integer) action));
                return v.a;
            case 24:
                TenantProfileTabState$RentalPeriodState rentalPeriodStateCopy = (TenantProfileTabState$RentalPeriodState) action;
                rentalPeriodStateCopy.getClass();
                callback.invoke(new TenantProfileTabViewModel$Action$RentalPeriodClick(rentalPeriodStateCopy));
                return v.a;
            case 25:
                callback.invoke(new TenantProfileTabViewModel$Action$EarliestMoveInUnlimitedChange((boolean) (Boolean) action));
                return v.a;
            case 26:
                callback.invoke(new TenantProfileTabViewModel$Action$LatestMoveInUnlimitedChange((boolean) (Boolean) action));
                return v.a;
            case 27:
                TenantProfileTabState$JobTypeState subsectionSelectionGroupStateCopy = (TenantProfileTabState$JobTypeState) action;
                subsectionSelectionGroupStateCopy.getClass();
                callback.invoke(new TenantProfileTabViewModel$Action$JobTypeClick(subsectionSelectionGroupStateCopy));
                return v.a;
            default:
                // Any kind without its own case is treated as carrying a string, which is
                // null-checked and forwarded unwrapped.
                String code = (String) action;
                code.getClass();
                callback.invoke(code);
                return v.a;
        }
    }
}
