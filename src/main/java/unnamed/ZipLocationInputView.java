/*
 * Form field that pairs a zip EditText with a location area in one horizontal row, with a divider
 * between them; the location area stacks a free-text EditText and a Spinner. Values live in
 * viewModel.attributes under the ZIP, LOCATION, COUNTRY and LOCATION_ID keys. refreshState copies
 * them into the inputs and switches between an Austrian mode, where the location comes from a
 * list, and a free-text mode. Location lists arrive through a subscription to
 * viewModel.locationSource.backPressRelay() that is made in the constructor, renewed on attach and
 * disposed on detach.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import at.syrodor.aza.immoaza.view.address.ZipLocationView$LocationsViewsState;
import at.syrodor.convenience.platform.WhGravity;
import at.syrodor.convenience.platform.WhShape;

import java.util.Objects;

public final class ZipLocationInputView extends FormFieldBase {
    public final ZipLocationViewModel viewModel;
    public final SizedResourceDrawable errorIcon;
    public final Spinner locationSpinner;
    public final EditText locationInput;
    public final EditText zipInput;
    public final View divider;
    /**
     * Last mode applied by refreshState; starting at NOT_SET makes the first refreshState apply
     * one of the two modes whatever the country.
     */
    public ZipLocationView$LocationsViewsState locationsState;
    private final io.reactivex.functions.Consumer<at.syrodor.network_usecases.aza.AzaGetLocationResponseData> locationsConsumer;
    private io.reactivex.disposables.Disposable locationsDisposable;

    public ZipLocationInputView(Context context, ZipLocationViewModel viewModel) {
        super(context);
        context.getClass();
        this.viewModel = viewModel;
        errorIcon = new SizedResourceDrawable(Objects.requireNonNull(getResources()), R.drawable.exclamation_circle_fill_24, getErrorDrawableSize(), getErrorDrawableSize());
        locationsState = ZipLocationView$LocationsViewsState.NOT_SET;
        EditText editText = new EditText(context);
        editText.setTextColor(ViewUtils5.resolveColorAttr(editText, android.R.attr.textColorPrimary));
        editText.setHintTextColor(ViewUtils5.resolveColorAttr(editText, R.attr.whTextColorSecondary));
        editText.setSingleLine(true);
        ViewHelper.setTextSizeFromResource(editText, R.dimen.TextSizeForm);
        int padding = ViewUtils5.dpToPxInt(editText, 8);
        editText.setPadding(padding, padding, padding, padding);
        editText.setEllipsize(TextUtils.TruncateAt.END);
        editText.setInputType(524289);
        EditTextHelper.setMaxLength(editText, 50);
        SwitchingTextWatcher switchingTextWatcher = new SwitchingTextWatcher();
        // Both text fields use the same listener class, told apart by the second argument: 0 for
        // the location field here and 1 for the zip field.
        switchingTextWatcher.target = new ZipLocationTextListener(this, 0);
        editText.addTextChangedListener(switchingTextWatcher);
        locationInput = editText;
        EditText editText2 = new EditText(context);
        editText2.setSingleLine(true);
        editText2.setHint(FormFieldBase.buildHint(this, "PLZ", true, 0, 12));
        ViewHelper.setTextSizeFromResource(editText2, R.dimen.TextSizeForm);
        int padding2 = ViewUtils5.dpToPxInt(editText2, 8);
        editText2.setPadding(padding2, padding2, padding2, padding2);
        editText2.setBackground(FormFieldBase.buildBackground(this, WhShape.BOTTOM, WhGravity.LEFT, false, 0, 12));
        SwitchingTextWatcher switchingTextWatcher2 = new SwitchingTextWatcher();
        switchingTextWatcher2.target = new ZipLocationTextListener(this, 1);
        editText2.addTextChangedListener(switchingTextWatcher2);
        zipInput = editText2;
        Spinner spinner = new Spinner(context);
        // Starts hidden (8 is View.GONE); only locationsConsumer makes it visible, once a
        // non-empty list arrives.
        spinner.setVisibility(8);
        spinner.setOnItemSelectedListener(new SwitchingItemSelectedListener(this, 4));
        locationSpinner = spinner;
        View view = new View(context);
        view.setBackgroundColor(ViewUtils5.resolveColorAttr(view, R.attr.whBorderColor));
        divider = view;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(0);
        attachContent(linearLayout);
        // The zip column is a fixed 120dp wide and the divider 1dp; the location area gets zero
        // width with weight 1, so it takes all the remaining width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(linearLayout, 120), getDefaultHeight());
        linearLayout.addView(zipInput, layoutParams);
        linearLayout.addView(divider, new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(linearLayout, 1), getDefaultHeight()));
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(locationInput, new LinearLayout.LayoutParams(-1, -1));
        // Added after the text field, so when both are visible the spinner draws over it.
        frameLayout.addView(locationSpinner, new LinearLayout.LayoutParams(-1, -1));
        frameLayout.setBackground(FormFieldBase.buildBackground(this, WhShape.BOTTOM, WhGravity.RIGHT, false, 0, 12));
        linearLayout.addView(frameLayout, new LinearLayout.LayoutParams(0, getDefaultHeight(), 1.0f));
        // Ignores empty lists, leaving the spinner, its selection and the loading indicator as
        // they were. Otherwise the selection is the position of locationIdToSelect among the ids
        // in list order, e.g. ids [10, 20, 30] with id 20 to select gives position 1.
        locationsConsumer = response -> {
            java.util.ArrayList<at.syrodor.models.location.Location> locations = response.getLocations().getLocations();
            if (!locations.isEmpty()) {
                locationSpinner.setAdapter(new android.widget.ArrayAdapter<>(context, R.layout.wh_simple_spinner_item, locations));
                java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
                for (at.syrodor.models.location.Location location : locations) {
                    ids.add(location.getId());
                }
                locationSpinner.setSelection(ids.indexOf(response.getLocationIdToSelect()));
                locationSpinner.setVisibility(View.VISIBLE);
                ViewExtensionsKt.hide(loadingIndicator);
            }
        };
        // Subscribes before loadLocations is called below, so the handler is in place when results
        // are published; onAttachedToWindow then finds this live subscription and keeps it.
        locationsDisposable = viewModel.locationSource.backPressRelay().subscribe(locationsConsumer);
        String string = viewModel.attributes.values.getString("ZIP_ATTRS_KEY");
        int locationId = 0;
        if (string == null) {
            string = "";
        }
        AttributeHolder attributes = viewModel.attributes;
        String string2 = attributes.values.getString("COUNTRY_ATTRS_KEY");
        Integer countryCode;
        Integer parsedLocationId;
        // Country code -141 marks Austria, whose zip codes have four digits
        if (string2 != null && (countryCode = kotlin.text.StringsKt.toIntOrNull(string2)) != null && countryCode.intValue() == -141 && string.length() == 4) {
            String string3 = attributes.values.getString("LOCATION_ID_ATTRS_KEY");
            // A missing or non-numeric location id leaves 0 as the id passed to loadLocations.
            if (string3 != null && (parsedLocationId = kotlin.text.StringsKt.toIntOrNull(string3)) != null) {
                locationId = parsedLocationId.intValue();
            }
            viewModel.locationSource.loadLocations(locationId, string);
        }
    }

    @Override // unnamed.FormFieldBase
    public final boolean hasError() {
        return getAllowShowError() && !viewModel.validator.isValid();
    }

    @Override // unnamed.FormFieldBase
    public final void refreshState() {
        ZipLocationViewModel vm = this.viewModel;
        AttributeHolder attributes = vm.attributes;
        AttributeHolder attributes2 = vm.attributes;
        String string = attributes.values.getString("ZIP_ATTRS_KEY");
        if (string == null) {
            string = "";
        }
        EditText editText = zipInput;
        FormFieldBase.setTextIfChanged(editText, string);
        String string2 = attributes2.values.getString("LOCATION_ATTRS_KEY");
        if (string2 == null) {
            string2 = "";
        }
        EditText editText2 = locationInput;
        FormFieldBase.setTextIfChanged(editText2, string2);
        String string3 = vm.attributes.values.getString("COUNTRY_ATTRS_KEY");
        Integer countryCode;
        // Recomputed from the stored country on every refresh, so a country change switches the
        // mode on the next call.
        boolean isAustria = string3 != null && (countryCode = kotlin.text.StringsKt.toIntOrNull(string3)) != null && countryCode.intValue() == -141;
        Spinner spinner = locationSpinner;
        // The mode changes only when isAustria disagrees with locationsState. Austria with state
        // AUSTRIA goes to the else branch, non-Austria with state NOT_AUSTRIA does nothing, and
        // any other pair applies the matching mode. For example, state NOT_AUSTRIA with country
        // -141 applies the Austrian mode.
        if (!isAustria || locationsState != ZipLocationView$LocationsViewsState.AUSTRIA) {
            if (isAustria || locationsState != ZipLocationView$LocationsViewsState.NOT_AUSTRIA) {
                if (isAustria) {
                    // Entering the Austrian mode disables the location text and caps the zip at
                    // four characters, but it does not show the spinner; that waits for a list
                    // from the relay.
                    this.locationsState = ZipLocationView$LocationsViewsState.AUSTRIA;
                    editText2.setHint("Ort wird automatisch ausgewählt");
                    editText2.setEnabled(false);
                    editText.setInputType(2);
                    EditTextHelper.setMaxLength(editText, 4);
                } else {
                    // Leaving it hides the spinner, re-enables the location text and raises the
                    // zip limit to 1800 characters.
                    this.locationsState = ZipLocationView$LocationsViewsState.NOT_AUSTRIA;
                    ViewVisibility.goneView(spinner);
                    ViewVisibility.showView(editText2);
                    editText2.setHint("Ort");
                    editText2.setEnabled(true);
                    editText.setInputType(524289);
                    EditTextHelper.setMaxLength(editText, 1800);
                }
            }
        } else {
            // Already in the Austrian mode: a stored zip that is not exactly four characters, e.g.
            // "123", swaps the spinner back for the text field, while a four-character zip leaves
            // both views as they are.
            String string4 = attributes2.values.getString("ZIP_ATTRS_KEY");
            if (string4 == null || string4.length() != 4) {
                ViewVisibility.goneView(spinner);
                ViewVisibility.showView(editText2);
            }
        }
        // Computed once so the backgrounds, the divider colour and the zip decoration all agree.
        boolean showError = hasError();
        // From here on the backgrounds use vm.shape and 8 instead of the constructor's
        // WhShape.BOTTOM and 12. The location background is set on the text field, while the frame
        // keeps the one from the constructor.
        editText.setBackground(FormFieldBase.buildBackground(this, vm.shape, WhGravity.LEFT, showError, 0, 8));
        editText2.setBackground(FormFieldBase.buildBackground(this, vm.shape, WhGravity.RIGHT, showError, 0, 8));
        View view = divider;
        if (showError) {
            view.setBackgroundColor(ViewUtils5.resolveColorAttr(this, R.attr.whErrorColor));
            editText.setCompoundDrawablePadding(ViewUtils5.dpToPxInt(this, 4));
            editText.setCompoundDrawablesWithIntrinsicBounds(errorIcon, null, null, null);
            editText.setTextColor(ViewUtils5.resolveColorAttr(this, R.attr.whErrorColor));
            editText.setHint(FormFieldBase.buildColoredHint("PLZ", true, ViewUtils5.resolveColorAttr(this, R.attr.whErrorColor), ViewUtils5.resolveColorAttr(this, R.attr.whErrorColor)));
        } else {
            view.setBackgroundColor(ViewUtils5.resolveColorAttr(this, R.attr.whBorderColor));
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            editText.setTextColor(ViewUtils5.resolveColorAttr(this, android.R.attr.textColorPrimary));
            editText.setHint(FormFieldBase.buildHint(this, "PLZ", true, 0, 12));
        }
        // Padding is set again after the backgrounds because setting a background can change a
        // view's padding.
        int padding = ViewUtils5.dpToPxInt(this, 8);
        editText.setPadding(padding, padding, padding, padding);
        int padding2 = ViewUtils5.dpToPxInt(this, 8);
        editText2.setPadding(padding2, padding2, padding2, padding2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes again only when there is no live subscription, so the first attach after the
        // constructor does not add a second one.
        if (locationsDisposable == null || locationsDisposable.isDisposed()) {
            locationsDisposable = viewModel.locationSource.backPressRelay().subscribe(locationsConsumer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The disposed reference is kept, so the next attach sees isDisposed and subscribes again.
        if (locationsDisposable != null) {
            locationsDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    public final ZipLocationViewModel getVm() {
        return viewModel;
    }
}
