/*
 * Adapter for a paged seller profile whose pages are SellerProfilePagerView items: a shared list
 * page, grouped services, opening hours, employees and an about-us page. getItemViewType maps each
 * item's subtype to a view type from 0 to 4. onCreateViewHolder wraps the shared list view for
 * type 0 and a scrolling container layout for every other type. onBindViewHolder clears that
 * container and inflates fresh section and row bindings into it on each bind. Employee phone rows
 * send dial clicks to sellerProfileScreen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.models.addetail.viewmodel.AdDetailWidgetViewModelsKt;
import at.syrodor.addetail.viewmodel.DayOfWeek;
import at.syrodor.models.addetail.viewmodel.OpeningHoursGroup;
import at.syrodor.models.sellerprofile.Employee;
import at.syrodor.models.sellerprofile.ImageUrl;
import at.syrodor.models.sellerprofile.OpeningHoursForDay;
import at.syrodor.models.sellerprofile.Organisation;
import at.syrodor.models.sellerprofile.OrganisationalService;
import at.syrodor.models.sellerprofile.entities.SellerProfilePagerView;
import at.syrodor.seller_profile.SellerProfileScreenSeller;
import at.syrodor.seller_profile.views.SellerProfileListItemsView;
import at.syrodor.whsvg.SvgImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class SellerProfilePagerAdapter extends ItemListAdapter {
    /**
     * One view instance reused as the holder for each type-0 page, so that page's content is left
     * to the view itself rather than bound here.
     */
    public final SellerProfileListItemsView listItemsView;
    /**
     * Receives dialPhoneNumber calls from the employee phone rows' click listeners.
     */
    public final SellerProfileScreenSeller sellerProfileScreen;

    public SellerProfilePagerAdapter(SellerProfileListItemsView listItemsView, SellerProfileScreenSeller sellerProfileScreen) {
        // Starts with an empty page list, inherited from ItemListAdapter.
        items = EmptyList.INSTANCE;
        this.listItemsView = listItemsView;
        this.sellerProfileScreen = sellerProfileScreen;
    }

    // Returns the holder's item container after removing its previous children
    public static LinearLayout resetContainer(SellerProfileViewHolder holder) {
        // Looks up the same container id that onCreateViewHolder requires, so it suits only
        // holders built from that layout, not the type-0 list holder; clearing the container keeps
        // a rebind from stacking old sections.
        View view = holder.itemView.findViewById(2131364073);
        ((LinearLayout) view).removeAllViews();
        return (LinearLayout) view;
    }

    @Override
    public int getItemViewType(int position) {
        // getOrNull gives null past the end, which matches no check and falls to 4 along with any
        // unlisted subtype, so 4 is both the about-us page and the catch-all.
        var item = (SellerProfilePagerView) CollectionsKt.getOrNull(items, position);
        if (item instanceof SellerProfilePagerView.SellerProfilePagerListView) return 0;
        if (item instanceof SellerProfilePagerView.SellerProfilePagerServicesView) return 1;
        if (item instanceof SellerProfilePagerView.SellerProfilePagerOpeningHoursView) return 2;
        if (item instanceof SellerProfilePagerView.SellerProfilePagerEmployeesView) return 3;
        return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case below casts the item to the subtype that getItemViewType matched for this
        // position.
        var sellerProfileViewHolder = (SellerProfileViewHolder) holder;
        switch (getItemViewType(position)) {
            case 0:
                // Handled by the list item view
                break;
            case 1:
                var servicesLayout = resetContainer(sellerProfileViewHolder);
                var servicesView = (SellerProfilePagerView.SellerProfilePagerServicesView) CollectionsKt.getOrNull(items, position);
                // Each map entry becomes one section headed by its key, in the map's iteration
                // order.
                Set<Map.Entry<String, List<OrganisationalService>>> servicesEntries = servicesView.getServices().getServices().entrySet();

                for (var entry : servicesEntries) {
                    var item = SellerProfileSectionBinding.inflate(LayoutInflater.from(servicesLayout.getContext()), servicesLayout);
                    item.nameView.setText(entry.getKey());
                    var itemContainer = item.contentLayout;

                    var serviceList = entry.getValue();
                    // A null service list leaves the section with only its header; inactive
                    // services are filtered out before rows are made, so a section can also end up
                    // without rows.
                    if (serviceList != null) {
                        var activeServices = new ArrayList<OrganisationalService>();
                        for (var service : serviceList) {
                            if (service.getActive()) {
                                activeServices.add(service);
                            }
                        }
                        for (var activeService : activeServices) {
                            TextRowBinding rowLayout = TextRowBinding.inflate(LayoutInflater.from(servicesLayout.getContext()), itemContainer);
                            TextView textView = rowLayout.titleView;
                            Context context = servicesLayout.getContext();
                            String serviceName = activeService.getServiceName();
                            // A missing service name is formatted as an empty string so the
                            // resource text still gets its argument.
                            if (serviceName == null) {
                                serviceName = "";
                            }
                            textView.setText(ViewUtils5.getStringWithArgs(context, 2131953663, serviceName));
                        }
                    }
                }
                break;
            case 2:
                var openingHoursLayout = resetContainer(sellerProfileViewHolder);
                var openingHoursView = (SellerProfilePagerView.SellerProfilePagerOpeningHoursView) CollectionsKt.getOrNull(items, position);
                // Each opening-hours group becomes a section, headed by one string for shop groups
                // and another for any other group, a null key included.
                var entrySet = openingHoursView.getOpeningHours().getOpeningHours().entrySet();
                Set<Map.Entry<OpeningHoursGroup, HashMap<DayOfWeek, List<OpeningHoursForDay>>>> openingHoursEntries = entrySet;

                for (var entry : openingHoursEntries) {
                    var item = SellerProfileSectionBinding.inflate(LayoutInflater.from(openingHoursLayout.getContext()), openingHoursLayout);
                    TextView nameView = item.nameView;
                    OpeningHoursGroup group = entry.getKey();
                    Context context = openingHoursLayout.getContext();
                    nameView.setText(group != null && group.isShop() ? ViewUtils5.getStringWithArgs(context, 2131953669) : ViewUtils5.getStringWithArgs(context, 2131953668));
                    var itemContainer = item.contentLayout;
                    var daysEntries = entry.getValue().entrySet();
                    Set<Map.Entry<DayOfWeek, List<OpeningHoursForDay>>> daysEntrySet = daysEntries;
                    // Days are sorted by DayOfWeek's natural order through compareValues, so rows
                    // come out in week order whatever the map's order.
                    for (Map.Entry dayEntry : (List<Map.Entry>) kotlin.collections.CollectionsKt.sortedWith((Iterable) daysEntrySet, (java.util.Comparator<Map.Entry>) (first, second) -> kotlin.comparisons.ComparisonsKt.compareValues((DayOfWeek) first.getKey(), (DayOfWeek) second.getKey()))) {
                        var rowLayout = TextRowBinding.inflate(LayoutInflater.from(openingHoursLayout.getContext()), itemContainer);
                        DayOfWeek dayOfWeek = (DayOfWeek) dayEntry.getKey();
                        List<OpeningHoursForDay> openingHourForDayList = (List<OpeningHoursForDay>) dayEntry.getValue();
                        ArrayList<String> timeRanges;
                        if (openingHourForDayList != null) {
                            // Each entry becomes timeFrom - timeTo; with ranges 08:00–12:00 and
                            // 13:00–17:00 the row reads the day's short name, a space, then 08:00
                            // - 12:00, 13:00 - 17:00, because limit -1 never truncates.
                            timeRanges = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(openingHourForDayList, 10));
                            for (OpeningHoursForDay openingHoursForDay : openingHourForDayList) {
                                timeRanges.add(openingHoursForDay.getTimeFrom() + " - " + openingHoursForDay.getTimeTo());
                            }
                        } else {
                            timeRanges = null;
                        }
                        String dayName = (dayOfWeek != null ? dayOfWeek.getShortName() : null) + " " + (timeRanges != null ? kotlin.collections.CollectionsKt.joinToString(timeRanges, ", ", "", "", -1, "...", null) : null);
                        rowLayout.titleView.setText(dayName);
                        // The current day is bolded; every other row is set to normal style while
                        // keeping the family of its present typeface.
                        if (dayOfWeek != null && AdDetailWidgetViewModelsKt.isCurrentDayOfWeek(dayOfWeek)) {
                            ViewHelper.makeBold(rowLayout.titleView);
                        } else {
                            TextView dayView = rowLayout.titleView;
                            dayView.setTypeface(Typeface.create(dayView.getTypeface(), Typeface.NORMAL));
                        }
                    }
                }
                break;
            case 3:
                var employeesLayout = resetContainer(sellerProfileViewHolder);
                var employeesView = (SellerProfilePagerView.SellerProfilePagerEmployeesView) CollectionsKt.getOrNull(items, position);
                // A null employee list leaves the container empty after the reset.
                Iterable employees = employeesView.getEmployees();
                if (employees != null) {
                    for (Employee employee : (Iterable<Employee>) employees) {
                        var item = SellerProfileSectionBinding.inflate(LayoutInflater.from(employeesLayout.getContext()), employeesLayout);
                        var itemContainer = item.contentLayout;
                        item.nameView.setText(employee.getEmployeeName());
                        // The image view is made visible for each employee, and Glide shows the
                        // placeholder drawable while the photo loads.
                        SvgImageView imageView = item.imageView;
                        imageView.setVisibility(View.VISIBLE);
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(employeesLayout.getContext()).load(employee.getImageUrl()).placeholder(2131231126)).into(imageView);

                        // The job description and each phone number get a row only when non-empty,
                        // in this order: description, mobile phone, second mobile phone.
                        var jobDescription = employee.getJobDescription();
                        if (!GeneralUtils.isNotNullOrEmpty(jobDescription)) {
                            jobDescription = null;
                        }
                        if (jobDescription != null) {
                            var rowLayout = TextRowBinding.inflate(LayoutInflater.from(employeesLayout.getContext()), itemContainer);
                            rowLayout.titleView.setText(jobDescription);
                        }

                        var mobilePhone = employee.getMobilePhone();
                        if (!GeneralUtils.isNotNullOrEmpty(mobilePhone)) {
                            mobilePhone = null;
                        }
                        if (mobilePhone != null) {
                            var rowLayout = TextRowBinding.inflate(LayoutInflater.from(employeesLayout.getContext()), itemContainer);
                            TextView phoneView = rowLayout.titleView;
                            // The number is formatted into an HTML resource string and rendered in
                            // compact mode; a click on the row dials that same number.
                            phoneView.setText(Html.fromHtml(ViewUtils5.getStringWithArgs(phoneView, 2131953664, mobilePhone), Html.FROM_HTML_MODE_COMPACT));
                            // The lambda needs an effectively final copy because mobilePhone is
                            // reassigned above.
                            final String number0 = mobilePhone;
                            phoneView.setOnClickListener(view -> this.sellerProfileScreen.dialPhoneNumber(number0));
                        }

                        var mobilePhone2 = employee.getMobilePhone2();
                        if (!GeneralUtils.isNotNullOrEmpty(mobilePhone2)) {
                            mobilePhone2 = null;
                        }
                        if (mobilePhone2 != null) {
                            var rowLayout = TextRowBinding.inflate(LayoutInflater.from(employeesLayout.getContext()), itemContainer);
                            TextView phoneView = rowLayout.titleView;
                            phoneView.setText(Html.fromHtml(ViewUtils5.getStringWithArgs(phoneView, 2131953665, mobilePhone2), Html.FROM_HTML_MODE_COMPACT));
                            final String number1 = mobilePhone2;
                            phoneView.setOnClickListener(view -> this.sellerProfileScreen.dialPhoneNumber(number1));
                        }
                    }
                    break;
                } else {
                    break;
                }
            case 4:
                var aboutUsLayout = resetContainer(sellerProfileViewHolder);
                Organisation organisation = ((SellerProfilePagerView.SellerProfilePagerAboutUsView) CollectionsKt.getOrNull(items, position)).getOrganisation();
                // The about-us layout is inflated without attaching, then added by hand to the
                // cleared container.
                View rootView = LayoutInflater.from(aboutUsLayout.getContext()).inflate(2131558956, aboutUsLayout, false);
                aboutUsLayout.addView(rootView);
                // missingId is updated just before each required child lookup, so if one returns
                // null the error below names the view that was missing.
                int missingId = 2131364045;
                ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364045);
                if (logo != null) {
                    NestedScrollView scrollView = (NestedScrollView) rootView;
                    missingId = 2131364047;
                    TextView aboutUsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364047);
                    if (aboutUsText != null) {
                        missingId = 2131364048;
                        TextView aboutUsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364048);
                        if (aboutUsTitle != null) {
                            ImageUrl companyProfileImageUrls = organisation.getCompanyProfileImageUrls();
                            String url = companyProfileImageUrls != null ? companyProfileImageUrls.getLarge() : null;
                            // The logo is shown and loaded only when a large image URL is
                            // non-empty; otherwise it is GONE and takes no space.
                            if (GeneralUtils.isNotNullOrEmpty(url)) {
                                logo.setVisibility(View.VISIBLE);
                                ImageUrl largeImageUrls = organisation.getCompanyProfileImageUrls();
                                com.bumptech.glide.Glide.with(aboutUsLayout.getContext()).load(largeImageUrls != null ? largeImageUrls.getLarge() : null).into(logo);
                            } else {
                                logo.setVisibility(View.GONE);
                            }

                            String aboutUs = organisation.getAboutUsText();
                            // Title and HTML body are set only for non-blank text; null or blank
                            // text leaves both as the layout defines them.
                            if (aboutUs != null) {
                                var aboutUsHtml = aboutUs;
                                if (!GeneralUtils.isNotNullOrBlank(aboutUsHtml)) {
                                    aboutUsHtml = null;
                                }
                                if (aboutUsHtml != null) {
                                    aboutUsTitle.setText(ViewUtils5.getStringWithArgs(aboutUsLayout, 2131953661, new Object[0]));
                                    aboutUsText.setText(Html.fromHtml(aboutUsHtml, Html.FROM_HTML_MODE_COMPACT));
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                // Reached only when one of the three child lookups returned null, since every path
                // that finds all three breaks first.
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 always wraps the one shared listItemsView instead of inflating a new view.
        if (viewType == 0) {
            // List view
            return new SellerProfileViewHolder(listItemsView);
        }
        // Every other type inflates the scrolling page layout without attaching it, then requires
        // the container that resetContainer later clears.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558953, parent, false);
        LinearLayout itemContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364073);
        if (itemContainer != null) {
            NestedScrollView scrollView = (NestedScrollView) view;
            ViewUtils3.setUpBottomView(scrollView);
            return new SellerProfileViewHolder(scrollView);
        }
        // Reports the missing container by its resource name.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364073)));
        return null;
    }
}
