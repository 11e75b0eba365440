/*
 * Shows a zip code and location input pair backed by ZipLocationViewModel. It lays out a
 * fixed-width zip field, a 1 dp divider, and a cell where a free-text location field and a
 * location spinner share the same space. Typing in either field writes to vm.zipLocation, and a
 * changed Austrian zip of four characters asks vm.locationLoader for locations, whose results fill
 * the spinner. updateState pushes the model back into the fields, switches the inputs between
 * Austrian and non-Austrian setup through viewsState, and restyles both fields for errors.
 */
package at.syrodor.aza.immoaza.view.address

import android.annotation.SuppressLint
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import at.syrodor.R
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.convenience.platform.WhGravity
import at.syrodor.convenience.platform.WhShape
import at.syrodor.convenience.platform.view.EditTextLimits
import com.google.android.gms.internal.ads.v52
import com.google.android.gms.internal.ads.wr0
import drawables.CompoundDrawables
import graphics.RawResourceDrawable
import textstyle.TextColors
import textwatcher.TextWatchers
import viewutils.ViewResources
import ziplocation.LocationSelectionListener
import ziplocation.ZipLocationViewModel

@SuppressLint("CheckResult", "ViewConstructor")
class ZipLocationView(
    context: AppCompatActivity,
    val vm: ZipLocationViewModel,
) : MarkupView(context) {
    /**
     * Starts as NOT_SET, so the first updateState call always runs either the Austria or the
     * non-Austria setup branch.
     */
    private var viewsState = LocationsViewsState.NOT_SET

    /**
     * Built once and reused by updateState whenever the error styling is applied to the zip field.
     */
    private val errorIcon = RawResourceDrawable(
        R.raw.icon_errorform, errorDrawableSize, errorDrawableSize, resources
    )

    /**
     * True exactly when allowShowError is set and validation fails; updateState uses this value as
     * its error flag.
     */
    override fun isFilled(): Boolean = allowShowError && !vm.validation.isValid

    private val locationEditText = EditText(context).apply {
        setTextColor(ViewResources.resolveColor(android.R.attr.textColorPrimary, this))
        setHintTextColor(ViewResources.resolveColor(R.attr.formInputTextHint, this))

        setSingleLine(true)
        textSize = 15f
        val padding = ViewResources.dpToPx(8, this)
        setPadding(padding, padding, padding, padding)
        ellipsize = TextUtils.TruncateAt.END
        inputType =
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        EditTextLimits.setMaxLength(this, 50)

        // Every edit is pushed to updateLocation; unlike the zip watcher, this one does not call
        // updateState or notify viewUpdateRelay.
        TextWatchers.textChangedListener(this) {
            onTextChanged = { text, start, before, count ->
                vm.zipLocation.updateLocation(text.toString())
            }
        }
        wr0.x(this, vm.inputConfig)
    }

    private val zipEditText = EditText(context).apply {
        setSingleLine(true)
        hint = buildMarkupTextWithDefaults(
            markupText = vm.zipHint, bold = true
        )
        textSize = 15f

        val padding = ViewResources.dpToPx(8, this)
        setPadding(
            padding,
            padding,
            padding,
            padding
        )
        background = createBackgroundDrawable(
            WhShape.BOTTOM, WhGravity.LEFT
        )
        TextWatchers.textChangedListener(this) {
            onTextChanged = { text, start, before, count ->
                if (vm.zipLocation.updateZip(text.toString())) {
                    if (vm.zipLocation.isAustria()) {
                        // Only a four-character zip loads locations, e.g. "1010" does but "101"
                        // does not; a null or non-numeric countryId is sent as 0.
                        if (text?.length == 4)
                            vm.locationLoader.loadLocations(
                                vm.zipLocation.countryId()?.toIntOrNull() ?: 0,
                                text.toString()
                            )
                    }
                    updateState()
                    // Marks the update as coming from inside this view.
                    viewUpdateRelay.accept(UpdateCallerSource.INSIDE)
                }
            }
        }
        wr0.x(this, vm.inputConfig)
    }

    private val locationSpinner = Spinner(context).apply {
        v52.J(this)
        // The listener receives this view.
        onItemSelectedListener = LocationSelectionListener(this@ZipLocationView)
    }


    private val divider = View(context).apply {
        setBackgroundColor(
            ViewResources.resolveColor(
                R.attr.borderColor, this
            )
        )
    }

    init {
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addContentView(this)
            // The zip field is fixed at 120 dp; the third cell has width 0 and weight 1, so it
            // takes the rest of the row.
            addView(
                zipEditText,
                LinearLayout.LayoutParams(ViewResources.dpToPx(120, this), defaultHeight)
            )
            addView(
                divider,
                LinearLayout.LayoutParams(
                    ViewResources.dpToPx(1, this), defaultHeight
                )
            )
            addView(
                FrameLayout(context).apply {
                    // The location field and the spinner are stacked in the same FrameLayout cell,
                    // with the spinner added last, so they fill the same area.
                    addView(
                        locationEditText,
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    )
                    addView(
                        locationSpinner,
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    )
                    background = createBackgroundDrawable(
                        WhShape.BOTTOM, WhGravity.RIGHT
                    )
                },
                LinearLayout.LayoutParams(
                    0,
                    defaultHeight,
                    1f
                )
            )
        }

        // The subscription is set up before the initial load below, so results of that load have a
        // subscriber; an empty location list is ignored and leaves the previous adapter in place.
        vm.locationLoader.observeLocations().subscribe { result ->
            if (result.locations.locations.isNotEmpty()) {
                locationSpinner.adapter =
                    ArrayAdapter(context, R.layout.aza_spinner_item, result.locations.locations)
                // The selected position is the index of locationIdToSelect among the location ids,
                // e.g. ids [10, 20, 30] with id 20 select position 1.
                locationSpinner.setSelection(result.locations.locations.map { it.id }
                    .indexOf(result.locationIdToSelect))
                v52.O(locationSpinner)

                v52.J(locationEditText)
            }
        }

        // A complete four-digit Austrian zip code loads its locations right away
        val pLZ = vm.zipLocation.currentZip() ?: ""
        if (vm.zipLocation.isAustria() && pLZ.length == 4) {
            vm.locationLoader.loadLocations(vm.zipLocation.countryId()?.toIntOrNull() ?: 0, pLZ)
        }

    }

    override fun updateState() {
        // Writes the model back into the fields; a null zip or location is written as an empty
        // string.
        zipEditText.setTextIfChanged(vm.zipLocation.currentZip() ?: "")
        locationEditText.setTextIfChanged(vm.zipLocation.location ?: "")

        val isAO = vm.zipLocation.isAustria()
        // Each setup branch runs only when the country kind changes from viewsState. While the
        // view is already Austrian and the zip is exactly four characters, no branch matches, and
        // the observer's spinner handling is left as it is.
        when {
            // A null zip also counts here, since null?.length != 4 is true.
            isAO && viewsState == LocationsViewsState.AUSTRIA && vm.zipLocation.currentZip()?.length != 4 -> {
                v52.J(locationSpinner)
                v52.O(locationEditText)
            }

            isAO && viewsState != LocationsViewsState.AUSTRIA -> {
                viewsState = LocationsViewsState.AUSTRIA

                locationEditText.hint = vm.austriaLocationHint
                // For Austria the location text cannot be typed; the location comes through the
                // spinner instead.
                locationEditText.isEnabled = false

                // Austrian zips are numeric and capped at 4 characters, matching the
                // four-character load check in the zip watcher.
                zipEditText.inputType = InputType.TYPE_CLASS_NUMBER
                EditTextLimits.setMaxLength(zipEditText, 4)
            }

            !isAO && viewsState != LocationsViewsState.NOT_AUSTRIA -> {
                viewsState = LocationsViewsState.NOT_AUSTRIA

                v52.J(locationSpinner)
                v52.O(locationEditText)

                locationEditText.hint = vm.locationHint
                locationEditText.isEnabled = true

                zipEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                // Outside Austria the zip accepts free text up to 1800 characters.
                EditTextLimits.setMaxLength(zipEditText, 1800)
            }
        }

        val error = isFilled()
        // Backgrounds are rebuilt on every call, using vm.shape and the current error flag.
        zipEditText.background =
            createBackgroundDrawable(vm.shape, WhGravity.LEFT, error)
        locationEditText.background =
            createBackgroundDrawable(vm.shape, WhGravity.RIGHT, error)

        if (error) {
            divider.setBackgroundColor(ViewResources.resolveColor(R.attr.colorError, this))

            zipEditText.compoundDrawablePadding = ViewResources.dpToPx(4, this)
            CompoundDrawables.setCompoundDrawable(zipEditText, errorIcon)
            TextColors.setTextColor(zipEditText, ViewResources.resolveColor(R.attr.colorError, this))
            // In the error state, both color arguments for the hint use colorError.
            zipEditText.hint = buildMarkupText(
                ViewResources.resolveColor(R.attr.colorError, this),
                ViewResources.resolveColor(R.attr.colorError, this),
                vm.zipHint, true
            )
        } else {
            divider.setBackgroundColor(ViewResources.resolveColor(R.attr.borderColor, this))
            CompoundDrawables.setCompoundDrawable(zipEditText, null)
            TextColors.setTextColor(
                zipEditText,
                ViewResources.resolveColor(
                    android.R.attr.textColorPrimary,
                    this
                )
            )
            zipEditText.hint = buildMarkupTextWithDefaults(
                markupText = vm.zipHint, bold = true
            )
        }

        // Setting a background can replace a view's padding with the drawable's own, so the 8 dp
        // padding is set again after both backgrounds are replaced.
        val padding = ViewResources.dpToPx(8, this)
        zipEditText.setPadding(padding, padding, padding, padding)

        locationEditText.setPadding(padding, padding, padding, padding)
    }

    /**
     * Tracks which input setup updateState last applied, so that setup is repeated only when the
     * country kind changes.
     */
    enum class LocationsViewsState {
        NOT_SET,
        AUSTRIA,
        NOT_AUSTRIA
    }
}
