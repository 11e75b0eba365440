/*
 * Builds the navigation header of a search result list: a toolbar plus a sub bar with a filter
 * cell, a sort cell and filter bubbles. The constructor inflates the layout and binds every
 * required child, or throws if one is absent. After that, callers refresh the title, subtitle,
 * menu items, filter count and sort caption from a SearchResultEntity and a
 * SearchListScreenConfig. The subBarEnabled resource flag decides whether filter and sort appear
 * as toolbar action views or as sub bar cells, and the private getters return the matching view.
 * hideNavigation and showNavigation slide the navigation layout vertically through
 * animateNavigation: navigationIdle blocks overlapping runs, and navigationVisible records the
 * requested state, which is saved to and restored from a Bundle.
 */
package at.syrodor.search_views;

import at.syrodor.whlog.WhLogger;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.appcompat.content.res.AppCompatResources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.model.common.ContextLink;
import at.syrodor.models.search.SearchListData;
import at.syrodor.models.search.SortOrderList;
import at.syrodor.models.search.entities.SearchResultEntity;
import at.syrodor.models.search.listconfig.SearchListScreenConfig;
import at.syrodor.models.search.navigators.TextSearchNavigator;
import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.models.vertical.Vertical;
import at.syrodor.models.vertical.VerticalResult;
import at.syrodor.tracking.piano.PianoTracker;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.whlog.LogCategory;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.ClickListenerAdapter;
import unnamed.GeneralUtils;
import unnamed.KoinComponentHost;
import unnamed.PianoTrackingProperties3;
import unnamed.ProfileInfoBinding;
import unnamed.SearchMenuClickListener;
import unnamed.SearchNavigationCallback;
import unnamed.SearchNavigationKoinProvider;
import unnamed.ThrowHelper;
import unnamed.TranslationAnimation;
import unnamed.ViewUtils3;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;
import unnamed.ResourceUtils;
import unnamed.SearchNavigationBinding;
import unnamed.SellerProfileFilterButtonBinding;
import unnamed.SellerProfileFilterRowBinding;
import unnamed.TintedSvgDrawable;

/**
 * The Lazy fields resolve on first read. The three that read binding therefore work only after the
 * constructor has assigned it, which happens before the constructor returns.
 */
public final class SearchNavigationView extends LinearLayout implements KoinComponentHost {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The provider with selector 0 creates this value on first read, and getApplicationDataStore
     * casts it to AdDetailConfig. SYNCHRONIZED makes concurrent first reads create it only once.
     */
    public final Lazy applicationDataStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SearchNavigationKoinProvider(this, 0));
    /**
     * Resolved the same way through selector 1 and cast to PianoTracker by getPiano; every click
     * tracking in this view goes through it.
     */
    public final Lazy piano = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SearchNavigationKoinProvider(this, 1));
    /**
     * Resource values are read once, while the instance is built. hideNavigation and
     * showNavigation add subBarHeight to another dimension to get the slide distance.
     */
    public final int subBarHeight = ViewUtils5.getDimensionPixelSize2(this, 2131166645);
    public final int contentPadding = ViewUtils5.getDimensionPixelSize2(this, 2131166644);
    public final int bottomPadding = ViewUtils5.getDimensionPixelSize2(this, 2131166640);
    /**
     * When true, the filter and sort controls are action views of toolbar menu items; when false,
     * they are the sub bar's own cells.
     */
    public final boolean subBarEnabled = ViewUtils5.getBooleanRes(this, 2131034123);
    /**
     * Each of these reads binding only when first accessed, so the constructor's assignment of
     * binding must come first.
     */
    public final Lazy navigationShadow = LazyKt.lazy(() -> SearchNavigationView.this.binding.divider);
    public final Lazy toolBar = LazyKt.lazy(() -> SearchNavigationView.this.binding.toolbar);
    public final Lazy subBarFilterBubblesChipGroup = LazyKt.lazy(() -> SearchNavigationView.this.binding.filterBubbles.binding.filterLayout);
    public final SearchNavigationBinding binding;
    /**
     * This is the last requested state, not the finished one: hideNavigation and showNavigation
     * set it as soon as they start the animation. It is what onSaveInstanceState persists.
     */
    public boolean navigationVisible;
    /**
     * False while an AnimatorSet started by animateNavigation is running. animateNavigation sets
     * it back to true on end, on cancel, or when there is nothing to animate.
     */
    public boolean navigationIdle;

    public SearchNavigationView(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so the three-argument constructor passes a null
        // attribute set to the super constructor.
        this(context, null, 6);
        context.getClass();
    }

    public SearchNavigationView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear (4 & 2 = 0), so the given attributeSet reaches the super
        // constructor.
        this(context, attributeSet, 4);
        context.getClass();
    }

    public SearchNavigationView(Context context, AttributeSet attributeSet, int mask) {
        // bit 2 of mask: no attribute set given
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        // Both flags start true, so the first animation request may run and the bar counts as
        // shown until hidden.
        this.navigationIdle = true;
        this.navigationVisible = true;
        // The layout is inflated with attachToRoot false and then added explicitly, which makes it
        // this view's only child.
        View viewInflate = LayoutInflater.from(context).inflate(2131558926, (ViewGroup) this, false);
        addView(viewInflate);
        // missingId always holds the ID being looked up next, so the exception at the end names
        // the first child that was not found.
        int missingId = 2131362937;
        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362937);
        if (guideline != null) {
            missingId = 2131363483;
            View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131363483);
            if (dividerView != null) {
                missingId = 2131363807;
                Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131363807);
                if (group != null) {
                    missingId = 2131363920;
                    View filterBarRoot = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131363920);
                    if (filterBarRoot != null) {
                        // This sub-binding is created only after its root exists. The nesting
                        // order of these checks is the order in which absence gets reported.
                        SellerProfileFilterButtonBinding filterBar = SellerProfileFilterButtonBinding.bind(filterBarRoot);
                        missingId = 2131363925;
                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131363925);
                        if (constraintLayout != null) {
                            missingId = 2131363928;
                            View linkHolderRoot = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131363928);
                            if (linkHolderRoot != null) {
                                SellerProfileFilterRowBinding linkHolder = SellerProfileFilterRowBinding.bind(linkHolderRoot);
                                // The inflated root is cast to LinearLayout, so the layout's top
                                // element has to be one. It is passed to the binding twice.
                                LinearLayout linearLayout = (LinearLayout) viewInflate;
                                missingId = 2131363936;
                                View sortAreaRoot = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131363936);
                                if (sortAreaRoot != null) {
                                    ProfileInfoBinding sortArea = ProfileInfoBinding.bindHeaderRow(sortAreaRoot);
                                    missingId = 2131364199;
                                    FilterBubblesView filterBubblesView = (FilterBubblesView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131364199);
                                    if (filterBubblesView != null) {
                                        missingId = 2131364517;
                                        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131364517);
                                        if (toolbar != null) {
                                            // Reached only when every lookup above returned
                                            // non-null; any null lookup falls through to the throw
                                            // below.
                                            this.binding = new SearchNavigationBinding(linearLayout, guideline, dividerView, group, filterBar, constraintLayout, linkHolder, linearLayout, sortArea, filterBubblesView, toolbar);
                                            // Full width and content height, replacing whatever
                                            // parameters the caller or XML supplied.
                                            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                            ViewUtils3.setUpToolbar(toolbar);
                                            // The filter item takes the left inset and the sort item the right one.
                                            ViewUtils3.doOnApplyInsets(filterBar.root, (v, insets, padding, margin) -> {
                                                v.setPadding(padding.left + insets.getInsets(647).left, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                                                return kotlin.Unit.INSTANCE;
                                            });
                                            ViewUtils3.doOnApplyInsets((ConstraintLayout) sortArea.first, (v, insets, padding, margin) -> {
                                                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), padding.right + insets.getInsets(647).right, v.getPaddingBottom());
                                                return kotlin.Unit.INSTANCE;
                                            });
                                            ViewUtils3.applyNavigationBarsMargin(filterBubblesView);
                                            ViewUtils3.applyNavigationBarsMargin(linkHolder.root);
                                            // Returning here skips the throw, which only the
                                            // failed-lookup path reaches.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message appends the resource name of missingId, for example the name of the toolbar
        // ID when only the toolbar lookup failed.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        // Ends this path abruptly in any case, so no returning path leaves the final binding field
        // unassigned.
        throw null;
    }

    private final AdDetailConfig getApplicationDataStore() {
        return (AdDetailConfig) this.applicationDataStore.getValue();
    }

    /**
     * With the sub bar enabled, returns the text view inside the filter menu item's action view,
     * or null when that item has no action view. Otherwise returns the sub bar filter label.
     * Callers null-check the result.
     */
    private final TextView getCategoryFilter() {
        if (this.subBarEnabled) {
            View actionView = getToolBar().getMenu().findItem(2131363352).getActionView();
            if (actionView != null) {
                return (TextView) actionView.findViewById(2131362447);
            }
            return null;
        }
        return this.binding.filterBar.label;
    }

    /**
     * The same toolbar-or-sub-bar choice as getCategoryFilter, here for the container of the
     * selected-filter count.
     */
    private final FrameLayout getFilterIndicatorCircle() {
        if (this.subBarEnabled) {
            View actionView = getToolBar().getMenu().findItem(2131363352).getActionView();
            if (actionView != null) {
                return (FrameLayout) actionView.findViewById(2131363919);
            }
            return null;
        }
        return this.binding.filterBar.countContainer;
    }

    /**
     * The count text that setSubBarFilterBubbleVisibility fills. It sits inside the circle
     * returned by getFilterIndicatorCircle, and both are shown or hidden together.
     */
    private final TextView getFilterIndicatorText() {
        if (this.subBarEnabled) {
            View actionView = getToolBar().getMenu().findItem(2131363352).getActionView();
            if (actionView != null) {
                return (TextView) actionView.findViewById(2131363918);
            }
            return null;
        }
        return this.binding.filterBar.count;
    }

    private final PianoTracker getPiano() {
        return (PianoTracker) this.piano.getValue();
    }

    /**
     * Uses the sort menu item's action view when the sub bar is enabled. Otherwise uses the fifth
     * view of the sort area binding.
     */
    private final TextView getSortSelection() {
        if (this.subBarEnabled) {
            View actionView = getToolBar().getMenu().findItem(2131363361).getActionView();
            if (actionView != null) {
                return (TextView) actionView.findViewById(2131363806);
            }
            return null;
        }
        return (TextView) this.binding.sortArea.fifth;
    }

    /**
     * Logs "<view id> clicked" under USER_ACTION and sends three tracking properties. Only after
     * that does it invoke the callback. num must be non-null because it is unboxed.
     */
    public static final void trackFilterClick(SearchNavigationView searchNavigationView, Integer num, SearchNavigationCallback searchNavigationCallback, View view) {
        LogCategory logCategory = LogCategory.USER_ACTION;
        String message = view.getId() + " clicked";
        Object[] objArr = new Object[0];
        logCategory.getClass();
        WhLogger.log(logCategory, searchNavigationView, message, Arrays.copyOf(objArr, 0));
        int intValue = num.intValue();
        PianoTracker piano = searchNavigationView.getPiano();
        // The section label follows the number: 1 gives "Job&Karriere", 2 gives "Immobilien", 3
        // gives "Auto&Motor", and any other value, such as 0 or 7, gives "Marktplatz".
        piano.trackClick(kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "FilterView"), new WhPianoProperty("click_chapter1", "SearchResult"), new WhPianoProperty("site_level2", intValue != 1 ? intValue != 2 ? intValue != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien" : "Job&Karriere")}));
        searchNavigationCallback.invoke();
    }

    /**
     * Handler for a sort entry that matches distance sorting: it runs the distance action first,
     * then tracks the click with that entry's description. menuItem is only null-checked.
     */
    public static final void onSortMenuItemClick(Function0 distanceSortAction, Integer num, SearchNavigationView searchNavigationView, ContextLink contextLink, MenuItem menuItem) {
        menuItem.getClass();
        distanceSortAction.invoke();
        int intValue = num.intValue();
        PianoTracker piano = searchNavigationView.getPiano();
        piano.trackClick(PianoTrackingProperties3.sortClickProperties(intValue, contextLink.getDescription()));
    }

    /**
     * Handler for any other sort entry. sortLinkAction receives the entry's URI only when it is
     * non-null, but the click is tracked in both cases.
     */
    public static final void onLinkMenuItemClick(ContextLink contextLink, Integer num, Function1 sortLinkAction, SearchNavigationView searchNavigationView, MenuItem menuItem) {
        menuItem.getClass();
        String uri = contextLink.getUri();
        if (uri != null) {
            sortLinkAction.invoke(uri);
        }
        int intValue = num.intValue();
        PianoTracker piano = searchNavigationView.getPiano();
        piano.trackClick(PianoTrackingProperties3.sortClickProperties(intValue, contextLink.getDescription()));
    }

    /**
     * guidePercent is a fraction of the parent width. A value of 1.0 puts the guideline at the
     * right edge, so the filter cell spans the whole row. The guideline's parameters must be
     * ConstraintLayout.LayoutParams, and reassigning them triggers a new layout.
     */
    private final void setFilterGuidelineWidth(float f) {
        Guideline guideline = this.binding.guideline;
        ViewGroup.LayoutParams layoutParams = guideline.getLayoutParams();
        layoutParams.getClass();
        ConstraintLayout.LayoutParams guidelineLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
        guidelineLayoutParams.guidePercent = f;
        guideline.setLayoutParams(guidelineLayoutParams);
    }

    /**
     * The caption label always gets the fixed string. The selected option's description replaces
     * the selection text only when it exists; otherwise the earlier text stays.
     */
    private final void setSortCaption(SearchResultEntity searchResultEntity) {
        TextView textView = (TextView) this.binding.sortArea.fourth;
        textView.setText(getContext().getString(2131953626));
        SortOrderList sortOrderList = searchResultEntity.getSortOrderList();
        ContextLink selectedSortOption;
        String description = null;
        if (sortOrderList != null && (selectedSortOption = sortOrderList.getSelectedSortOption()) != null) {
            description = selectedSortOption.getDescription();
        }
        if (description != null) {
            TextView sortSelection = getSortSelection();
            if (sortSelection != null) {
                sortSelection.setText(description);
            }
        }
        // The color is applied even when no description was found, so it always matches whether
        // distance sort is active.
        TextView sortSelection2 = getSortSelection();
        if (sortSelection2 != null) {
            sortSelection2.setTextColor(searchResultEntity.isDistanceSort() ? ViewUtils5.getColorRes(this, 2131100780) : ViewUtils5.getColorRes(this, 2131100779));
        }
    }

    /**
     * Text navigators are not counted. A count of zero or below hides both the circle and the
     * number; for example, a count of 3 shows both, with the text "3".
     */
    private final void setSubBarFilterBubbleVisibility(SearchResultEntity searchResultEntity) {
        int countSelectedNavigatorsWithoutTextNavigators = searchResultEntity.getCountSelectedNavigatorsWithoutTextNavigators();
        if (countSelectedNavigatorsWithoutTextNavigators <= 0) {
            FrameLayout filterIndicatorCircle = getFilterIndicatorCircle();
            if (filterIndicatorCircle != null) {
                filterIndicatorCircle.setVisibility(View.GONE);
            }
            TextView filterIndicatorText = getFilterIndicatorText();
            if (filterIndicatorText != null) {
                filterIndicatorText.setVisibility(View.GONE);
            }
            return;
        }
        FrameLayout filterIndicatorCircle3 = getFilterIndicatorCircle();
        if (filterIndicatorCircle3 != null) {
            filterIndicatorCircle3.setVisibility(View.VISIBLE);
        }
        TextView filterIndicatorText2 = getFilterIndicatorText();
        if (filterIndicatorText2 != null) {
            filterIndicatorText2.setVisibility(View.VISIBLE);
        }
        TextView filterIndicatorText3 = getFilterIndicatorText();
        if (filterIndicatorText3 != null) {
            filterIndicatorText3.setText(String.valueOf(countSelectedNavigatorsWithoutTextNavigators));
        }
    }

    /**
     * Takes the distance branch only when the entity is non-null, sorted by distance, and its
     * result items are non-null and non-empty. In that case the shadow is hidden and the distance
     * icon used. A null entity or an empty list shows the shadow and the other icon.
     */
    public final void updateLocationIcon(SearchResultEntity searchResultEntity) {
        TintedSvgDrawable drawable;
        MenuItem menuItemFindItem = getToolBar().getMenu().findItem(2131363350);
        Collection resultItems;
        if (searchResultEntity != null && searchResultEntity.isDistanceSort() && (resultItems = searchResultEntity.getResultItems()) != null && !resultItems.isEmpty()) {
            ViewVisibility.goneView(getNavigationShadow());
            drawable = getLocationIcon(true);
        } else {
            ViewVisibility.showView(getNavigationShadow());
            drawable = getLocationIcon(false);
        }
        menuItemFindItem.setIcon(drawable);
    }

    /**
     * The location item appears only when the entity can be sorted by distance, the config allows
     * the location button, and hideLocationItem is false. A null entity or null config hides it.
     */
    public final void updateMenuItems(SearchResultEntity searchResultEntity, boolean hideLocationItem, SearchListScreenConfig searchListScreenConfig) {
        MenuItem menuItemFindItem = getToolBar().getMenu().findItem(2131363350);
        boolean showLocationItem = false;
        if (searchResultEntity != null && searchResultEntity.getCanBeSortedByDistance() && searchListScreenConfig != null && searchListScreenConfig.getAllowLocationButton() && !hideLocationItem) {
            showLocationItem = true;
        }
        menuItemFindItem.setVisible(showLocationItem);
        // Unlike updateSubBar, a null config here counts as not allowing the sub bar, so both
        // toolbar items are hidden.
        if (!this.subBarEnabled || searchListScreenConfig == null || !searchListScreenConfig.getAllowSubBar()) {
            hideFilterItem();
            hideSortItem();
            return;
        }
        // The filter item is shown only when there are selectable navigators. The sort item's
        // visibility is decided separately below.
        if (searchResultEntity == null || !searchResultEntity.getHasSelectableNavigators()) {
            hideFilterItem();
        } else {
            MenuItem menuItemFindItem2 = getToolBar().getMenu().findItem(2131363352);
            if (menuItemFindItem2 != null) {
                menuItemFindItem2.setVisible(true);
            }
        }
        if (searchResultEntity == null || !searchResultEntity.getCanBeSorted()) {
            hideSortItem();
            return;
        }
        MenuItem menuItemFindItem3 = getToolBar().getMenu().findItem(2131363361);
        if (menuItemFindItem3 != null) {
            menuItemFindItem3.setVisible(true);
        }
    }

    /**
     * A null config counts as allowing the sub bar here; only a non-null config that disallows it,
     * or a null entity, hides all three parts.
     */
    public final void updateSubBar(SearchResultEntity searchResultEntity, SearchListScreenConfig searchListScreenConfig) {
        SearchNavigationBinding creditCheckDataInfoDialogBinding = this.binding;
        if (searchResultEntity == null || (searchListScreenConfig != null && !searchListScreenConfig.getAllowSubBar())) {
            creditCheckDataInfoDialogBinding.filterBar.root.setVisibility(View.GONE);
            ((ConstraintLayout) creditCheckDataInfoDialogBinding.sortArea.third).setVisibility(View.GONE);
            creditCheckDataInfoDialogBinding.group.setVisibility(View.GONE);
        } else {
            // Without selectable navigators the whole sub bar is hidden, even if the entity could
            // be sorted.
            if (searchResultEntity.getHasSelectableNavigators()) {
                TextView categoryFilter = getCategoryFilter();
                if (categoryFilter != null) {
                    categoryFilter.setText(Html.fromHtml(getContext().getString(2131953595), Html.FROM_HTML_MODE_COMPACT));
                }
                setSubBarFilterBubbleVisibility(searchResultEntity);
                SellerProfileFilterButtonBinding galleryViews = creditCheckDataInfoDialogBinding.filterBar;
                ProfileInfoBinding profileInfoBinding = creditCheckDataInfoDialogBinding.sortArea;
                galleryViews.root.setVisibility(View.VISIBLE);
                ((ConstraintLayout) profileInfoBinding.third).setVisibility(View.VISIBLE);
                creditCheckDataInfoDialogBinding.group.setVisibility(View.VISIBLE);
                if (!searchResultEntity.getCanBeSorted()) {
                    ((ConstraintLayout) profileInfoBinding.third).setVisibility(View.GONE);
                    // With no sort cell, the guideline moves to the right edge and the filter cell
                    // takes the full width.
                    setFilterGuidelineWidth(1.0f);
                } else {
                    TypedValue typedValue = new TypedValue();
                    // Reads the split position from a resource with references resolved. getFloat
                    // requires that resource to be stored as a float value.
                    getResources().getValue(2131166605, typedValue, true);
                    setFilterGuidelineWidth(typedValue.getFloat());
                    ((ConstraintLayout) profileInfoBinding.third).setVisibility(View.VISIBLE);
                    setSortCaption(searchResultEntity);
                }
            } else {
                creditCheckDataInfoDialogBinding.filterBar.root.setVisibility(View.GONE);
                ((ConstraintLayout) creditCheckDataInfoDialogBinding.sortArea.third).setVisibility(View.GONE);
                creditCheckDataInfoDialogBinding.group.setVisibility(View.GONE);
            }
        }
        // Background colors are set on every call, including when the cells were just hidden.
        if (this.subBarEnabled) {
            creditCheckDataInfoDialogBinding.filterBar.root.setBackgroundColor(ViewUtils5.getColorRes(this, 2131100882));
            ((ConstraintLayout) creditCheckDataInfoDialogBinding.sortArea.third).setBackgroundColor(ViewUtils5.getColorRes(this, 2131100882));
        } else {
            creditCheckDataInfoDialogBinding.filterBar.root.setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
            ((ConstraintLayout) creditCheckDataInfoDialogBinding.sortArea.third).setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
        }
    }

    /**
     * num must be non-null, because it is unboxed at least at the view-switch checks near the end.
     * Click listeners installed here capture searchResultEntity, and a sort click calls
     * getSortOrderList on it, so the captured entity must be non-null by then. Each call replaces
     * the listeners from the previous one.
     */
    public final void updateToolbar(SearchResultEntity searchResultEntity, SearchListScreenConfig searchListScreenConfig, SearchListData searchListData, int toolBarIcon, Integer num, Function0 filterClickAction, Function0 sortClickAction, Function0 distanceSortAction, Function1 sortLinkAction) {
        String subtitle = null;
        MenuItem menuItemFindItem = getToolBar().getMenu().findItem(2131363350);
        MenuItem menuItemFindItem2 = getToolBar().getMenu().findItem(2131363358);
        // Vertical 1 takes its own title chain (search title, then default title, then a fixed
        // string) instead of getToolbarTitle. It leaves the keyword item untouched unless the
        // config forbids keyword search.
        if (searchResultEntity != null && searchResultEntity.getVerticalId() == 1) {
            Toolbar toolBar = getToolBar();
            String searchTitle = searchResultEntity.getSearchTitle();
            if (searchTitle == null) {
                searchTitle = searchListData.getDefaultTitle();
                if (searchTitle == null) {
                    Context context = getContext();
                    context.getClass();
                    searchTitle = ViewUtils5.getStringWithArgs(context, 2131952698);
                }
            }
            toolBar.setTitle(searchTitle);
            Toolbar toolBar2 = getToolBar();
            if (searchListScreenConfig != null) {
                Context context2 = getContext();
                context2.getClass();
                // rowsFound is cast to int, so counts above Integer.MAX_VALUE would wrap to
                // negative numbers before reaching the header text.
                subtitle = searchListScreenConfig.getNumAdsHeader(context2, (int) searchResultEntity.getRowsFound());
            }
            toolBar2.setSubtitle(subtitle);
            if (searchListScreenConfig != null && !searchListScreenConfig.getAllowKeywordSearch()) {
                menuItemFindItem2.setVisible(false);
            }
        } else {
            getToolBar().setTitle(getToolbarTitle(searchResultEntity, searchListData, num));
            // With a null entity the subtitle is not set at all, so the previous subtitle remains.
            if (searchResultEntity == null) {
                menuItemFindItem2.setVisible(false);
            } else if ((searchListScreenConfig != null && !searchListScreenConfig.getAllowKeywordSearch()) || searchResultEntity.getPrimaryTextSearchNavigator() == null) {
                menuItemFindItem2.setVisible(false);
                Toolbar toolBar4 = getToolBar();
                if (searchListScreenConfig != null) {
                    Context context3 = getContext();
                    context3.getClass();
                    subtitle = searchListScreenConfig.getNumAdsHeader(context3, (int) searchResultEntity.getRowsFound());
                }
                toolBar4.setSubtitle(subtitle);
            } else {
                Iterable textSearchNavigators = searchResultEntity.getTextSearchNavigators();
                ArrayList arrayList = new ArrayList();
                // Keeps only navigators whose keyword is neither null nor blank. For example,
                // keywords "red", " " and "bike" become "red bike" after joining.
                for (Object navigator : textSearchNavigators) {
                    if (GeneralUtils.isNotNullOrBlank(((TextSearchNavigator) navigator).getKeyword())) {
                        arrayList.add(navigator);
                    }
                }
                // Joins with single spaces and no prefix or postfix. A limit of -1 means no limit,
                // so the "..." marker is never appended.
                String keywords = kotlin.collections.CollectionsKt.joinToString(arrayList, " ", "", "", -1, "...", navigator -> String.valueOf(((TextSearchNavigator) navigator).getKeyword()));
                if (!kotlin.text.StringsKt.isBlank(keywords)) {
                    getToolBar().setTitle(keywords);
                }
                menuItemFindItem2.setVisible(true);
                Toolbar toolBar5 = getToolBar();
                // This subtitle comes from the entity's own config, not from the
                // searchListScreenConfig parameter used in the other branches.
                SearchListScreenConfig config = searchResultEntity.getConfig();
                if (config != null) {
                    Context context4 = getContext();
                    context4.getClass();
                    subtitle = config.getNumAdsHeader(context4, (int) searchResultEntity.getRowsFound());
                }
                toolBar5.setSubtitle(subtitle);
            }
        }
        if (this.subBarEnabled) {
            MenuItem menuItemFindItem3 = getToolBar().getMenu().findItem(2131363352);
            if (menuItemFindItem3 != null) {
                View actionView = menuItemFindItem3.getActionView();
                if (actionView != null) {
                    actionView.setOnClickListener(new ClickListenerAdapter(filterClickAction, 0));
                }
            }
            MenuItem menuItemFindItem4 = getToolBar().getMenu().findItem(2131363361);
            if (menuItemFindItem4 != null) {
                View actionView2 = menuItemFindItem4.getActionView();
                if (actionView2 != null) {
                    // The sort action view opens the popup anchored to itself, with the arguments
                    // captured at this call.
                    actionView2.setOnClickListener(v -> showSortMenu(v, searchResultEntity, sortClickAction, distanceSortAction, num, sortLinkAction));
                }
            }
        } else {
            // Without the toolbar's items, the sub bar's filter and sort cells take the same clicks.
            this.binding.filterBar.root.setOnClickListener(new ClickListenerAdapter(filterClickAction, 0));
            ((ConstraintLayout) this.binding.sortArea.third).setOnClickListener(v -> showSortMenu(v, searchResultEntity, sortClickAction, distanceSortAction, num, sortLinkAction));
        }
        // The view-switch item is hidden first and made visible again only on the path that passes
        // both checks below.
        MenuItem menuItemFindItem5 = getToolBar().getMenu().findItem(2131363362);
        menuItemFindItem5.setVisible(false);
        // The short-circuit means num is unboxed here only when a non-null config forbids view
        // switching. This path hides the switch, location, filter and sort items, sets the keyword
        // item from the config, and returns before the icon updates.
        if (searchListScreenConfig != null && !searchListScreenConfig.getAllowViewSwitch() && num.intValue() != 1) {
            Menu menu = getToolBar().getMenu();
            menu.findItem(2131363362).setVisible(false);
            menu.findItem(2131363350).setVisible(false);
            menu.findItem(2131363358).setVisible(searchListScreenConfig.getAllowKeywordSearch());
            hideFilterItem();
            hideSortItem();
            return;
        }
        // Vertical 1 never shows the view-switch item.
        if (num.intValue() != 1) {
            menuItemFindItem5.setVisible(true);
        }
        setToolBarIcon(toolBarIcon);
        // This line and the next set the location item again, so whichever of updateMenuItems and
        // updateToolbar runs last decides that item's visibility.
        menuItemFindItem.setIcon(getLocationIcon(searchResultEntity != null ? searchResultEntity.isDistanceSort() : false));
        menuItemFindItem.setVisible(searchResultEntity == null ? false : searchResultEntity.getCanBeSortedByDistance());
    }

    public final TintedSvgDrawable getLocationIcon(boolean distanceSort) {
        Context context = getContext();
        context.getClass();
        // Two icon resources, chosen by whether distance sorting is active, are turned into a
        // tinted drawable.
        return ResourceUtils.INSTANCE.createIconDrawable(context, distanceSort ? 2131886137 : 2131886138);
    }

    /**
     * Picks the title in this order: the search title when it is non-empty and either num is 5 or
     * the list is a quick link; then a non-empty default title; then a non-empty search title;
     * then a non-empty vertical description; then a fixed string. For example, with search title
     * "bikes", default title "Results", num 2 and no quick link, the result is "Results"; with num
     * 5 it is "bikes". searchListData and num must be non-null.
     */
    public final String getToolbarTitle(SearchResultEntity searchResultEntity, SearchListData searchListData, Integer num) {
        searchListData.getClass();
        VerticalResult verticalResult = ((AdDetailConfigData) getApplicationDataStore()).verticalResult;
        String verticalDescription = "";
        if (verticalResult != null) {
            // The vertical description is looked up on every call, even when an earlier rule
            // returns before using it. A null entity passes a null ID to getVertical.
            Vertical vertical = verticalResult.getVertical(searchResultEntity == null ? null : Integer.valueOf(searchResultEntity.getVerticalId()));
            String description;
            if (vertical != null && (description = vertical.getDescription()) != null) {
                verticalDescription = description;
            }
        }
        String searchTitle = searchResultEntity == null ? null : searchResultEntity.getSearchTitle();
        if (GeneralUtils.isNotNullOrEmpty(searchTitle) && (num.intValue() == 5 || searchListData.isQuickLink())) {
            return searchTitle;
        }
        if (GeneralUtils.isNotNullOrEmpty(searchListData.getDefaultTitle())) {
            String defaultTitle = searchListData.getDefaultTitle();
            return defaultTitle == null ? "" : defaultTitle;
        }
        if (GeneralUtils.isNotNullOrEmpty(searchTitle)) {
            return searchTitle;
        }
        if (GeneralUtils.isNotNullOrEmpty(verticalDescription)) {
            return verticalDescription;
        }
        return ViewUtils5.getStringWithArgs(this, 2131953592);
    }

    /**
     * Unlike several other menu lookups in this view, this one tolerates a menu without that item.
     */
    public final void hideFilterItem() {
        MenuItem menuItemFindItem = getToolBar().getMenu().findItem(2131363352);
        if (menuItemFindItem != null) {
            menuItemFindItem.setVisible(false);
        }
    }

    public final void hideSortItem() {
        MenuItem menuItemFindItem = getToolBar().getMenu().findItem(2131363361);
        if (menuItemFindItem != null) {
            menuItemFindItem.setVisible(false);
        }
    }

    /**
     * Bit 2 of mask replaces duration with 250 ms. hideNavigation passes 4 (4 & 2 = 0), so the
     * caller's duration is kept. showNavigation passes 6, so its 0 becomes 250 ms. When the view
     * is busy and force is false, the request is dropped, not queued; force can start a second set
     * while one is still running.
     */
    public static void animateNavigation(SearchNavigationView view, boolean force, long duration, TranslationAnimation[] translationAnimationArr, int mask) {
        // bit 2 of mask: use the default duration
        if ((mask & 2) != 0) {
            duration = 250L;
        }
        if (view.navigationIdle || force) {
            view.navigationIdle = false;
            ArrayList<Animator> arrayList = new ArrayList<>();
            for (TranslationAnimation translationAnimation : translationAnimationArr) {
                // Disabled entries get no animator, so their start and end callbacks never run for
                // this request.
                if (translationAnimation.enabled) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(translationAnimation.view, "translationY", translationAnimation.startValue, translationAnimation.endValue);
                    animator.setDuration(duration);
                    // The view's start callback runs as its slide starts, the end callback once it ends.
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            translationAnimation.onStart.invoke();
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            translationAnimation.onEnd.invoke();
                        }
                    });
                    arrayList.add(animator);
                }
            }
            // When nothing was enabled, the idle flag is restored here, because no listener exists
            // that would do it.
            if (arrayList.isEmpty()) {
                view.navigationIdle = true;
                return;
            }
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(arrayList);
            // A cancelled set frees the view for the next animation as a finished one does.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    view.navigationIdle = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.navigationIdle = true;
                }
            });
            // The set starts without delay.
            animatorSet.setStartDelay(0L);
            animatorSet.start();
        }
    }

    /**
     * The null check fails right here if the binding had no value, instead of at a later cast.
     */
    public final View getNavigationShadow() {
        Object shadow = this.navigationShadow.getValue();
        shadow.getClass();
        return (View) shadow;
    }

    /**
     * The child layout of the filter bubbles view, for callers that fill it with chips.
     */
    public final ViewGroup getSubBarFilterBubblesChipGroup() {
        Object chipGroup = this.subBarFilterBubblesChipGroup.getValue();
        chipGroup.getClass();
        return (ViewGroup) chipGroup;
    }

    public final int getSubBarHeight() {
        return this.subBarHeight;
    }

    public final Toolbar getToolBar() {
        Object toolbarView = this.toolBar.getValue();
        toolbarView.getClass();
        return (Toolbar) toolbarView;
    }

    /**
     * The slide distance is a dimension plus subBarHeight; for example, 56 px plus 48 px moves the
     * layout from 0 to -104 px. The entry is enabled only while the layout is visible.
     * navigationVisible becomes false immediately, whether or not anything animates.
     */
    public final void hideNavigation(RecyclerView recyclerView, long duration) {
        int dimensionPixelSize = ViewUtils5.getDimensionPixelSize2(this, 2131165266) + this.subBarHeight;
        ConstraintLayout constraintLayout = this.binding.navigationLayout;
        animateNavigation(this, false, duration, new TranslationAnimation[]{new TranslationAnimation(constraintLayout, ViewVisibility.isVisible(constraintLayout), 0.0f, -(float) dimensionPixelSize, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            // Once the slide ends, the layout is set to GONE, so it stops taking space and
            // touches.
            constraintLayout.setVisibility(View.GONE);
            RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
            // If the list's first visible item is position 0 when the slide ends, the bar is shown
            // again with force, so it does not stay hidden at the top of the list. A null
            // recyclerView, or a manager that is not a LinearLayoutManager, skips this.
            if (layoutManager instanceof androidx.recyclerview.widget.LinearLayoutManager
                    && ((androidx.recyclerview.widget.LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                showNavigation(true);
            }
            return kotlin.Unit.INSTANCE;
        })}, 4);
        this.navigationVisible = false;
    }

    /**
     * Animates only when the layout is not VISIBLE: it shows the layout as the slide starts and
     * moves it from the negative distance back to 0 over 250 ms. If the layout is already visible,
     * nothing animates, but navigationVisible still becomes true.
     */
    public final void showNavigation(boolean force) {
        int dimensionPixelSize = ViewUtils5.getDimensionPixelSize2(this, 2131165266) + this.subBarHeight;
        ConstraintLayout constraintLayout = this.binding.navigationLayout;
        animateNavigation(this, force, 0L, new TranslationAnimation[]{new TranslationAnimation(constraintLayout, constraintLayout.getVisibility() != View.VISIBLE, -(float) dimensionPixelSize, 0.0f, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            ViewVisibility.showView(constraintLayout);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            // Resets the translation once the slide is done, leaving the layout at its resting
            // position.
            constraintLayout.setTranslationY(0.0f);
            return kotlin.Unit.INSTANCE;
        })}, 6);
        this.navigationVisible = true;
    }

    /**
     * sortClickAction runs on every call, even when there are no sort options and no popup opens.
     * searchResultEntity must be non-null.
     */
    public final void showSortMenu(View view, SearchResultEntity searchResultEntity, Function0 sortClickAction, Function0 distanceSortAction, Integer num, Function1 sortLinkAction) {
        sortClickAction.invoke();
        SortOrderList sortOrderList = searchResultEntity.getSortOrderList();
        if (sortOrderList != null) {
            List<ContextLink> contextLink = sortOrderList.getContextLink();
            if (contextLink != null && !contextLink.isEmpty()) {
                PopupMenu employeeItemBinding = new PopupMenu(getContext(), view, 8388613);
                // Every entry gets item ID 0, so the attached listener alone decides what a click
                // does: distance-sort entries get distanceSortAction, and the rest get
                // sortLinkAction.
                for (ContextLink contextLink2 : contextLink) {
                    SortOrderList.Companion companion = SortOrderList.Companion;
                    companion.getClass();
                    if (companion.matchesDistanceSort(contextLink2)) {
                        employeeItemBinding.getMenu().add(0, 0, 0, contextLink2.getDescription()).setOnMenuItemClickListener(new SearchMenuClickListener(distanceSortAction, num, this, contextLink2));
                    } else {
                        employeeItemBinding.getMenu().add(0, 0, 0, contextLink2.getDescription()).setOnMenuItemClickListener(new SearchMenuClickListener(contextLink2, num, sortLinkAction, this));
                    }
                }
                employeeItemBinding.show();
                // Tracked once per opened popup, after it is shown, with the same section label
                // rule as trackFilterClick but the click value "Sort".
                int intValue = num.intValue();
                PianoTracker piano = getPiano();
                        piano.trackClick(kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Sort"), new WhPianoProperty("click_chapter1", "SearchResult"), new WhPianoProperty("site_level2", intValue != 1 ? intValue != 2 ? intValue != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien" : "Job&Karriere")}));
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        Bundle bundle;
        if (parcelable instanceof Bundle) {
            bundle = (Bundle) parcelable;
        } else {
            bundle = null;
        }
        if (bundle != null) {
            super.onRestoreInstanceState(BundleCompat.getParcelable(bundle, "KEY_BASE_STATE", Parcelable.class));
            boolean visible = bundle.getBoolean("KEY_NAVIGATION_VISIBILITY", true);
            this.navigationVisible = visible;
            if (visible) {
                showNavigation(false);
                return;
            } else {
                hideNavigation(null, 0L);
                return;
            }
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_BASE_STATE", super.onSaveInstanceState());
        bundle.putBoolean("KEY_NAVIGATION_VISIBILITY", this.navigationVisible);
        return bundle;
    }

    /**
     * Sets the view-switch item's icon from the given drawable resource ID; updateToolbar calls
     * this only on its non-returning path.
     */
    public final void setToolBarIcon(int iconResId) {
        MenuItem menuItemFindItem = getToolBar().getMenu().findItem(2131363362);
        Context context = getContext();
        context.getClass();
        menuItemFindItem.setIcon(AppCompatResources.getDrawable(context, iconResId));
    }
}
