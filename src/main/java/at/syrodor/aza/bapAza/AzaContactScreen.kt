/*
 * Runs the contact step of an ad-input flow: it fills street, postcode, location, name, company,
 * phone and email views from the AzaController, checks them in consumeBack and writes them back in
 * saveViewState. Every view is reached through a ViewInflater delegate that is given a property
 * reference from viewProperties, and the wrapper getters near the end of the class resolve these
 * on each access. The location spinner swaps between a result adapter (showLocationResults) and a
 * one-entry placeholder adapter (clearLocation), and a postcode watcher asks the controller to
 * load locations. The toolbar's confirm item runs consumeBack, then saveViewState, then updates
 * AzaStoreImpl and finishes the flow.
 */
package at.syrodor.aza.bapAza

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import at.syrodor.R
import at.syrodor.aza.AzaController
import at.syrodor.aza.AzaScreen
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.models.location.Location
import at.syrodor.models.location.LocationResult
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.stores.LocationSelection
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.pulse.PulseTracker
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KProperty
import unnamed.BapAzaCategoryController
import unnamed.BaseScreenFragment
import org.koin.core.component.inject
import unnamed.runCoroutine
import unnamed.DimensionUtils
import unnamed.GeneralUtils
import unnamed.MotorAzaStepBaseScreen
import unnamed.TaggingUtils
import unnamed.ScreenNavigator2
import app.common.ui.text.span.formatWithSpans
import unnamed.ThrowHelper
import unnamed.buildFullName
import unnamed.ViewHelper
import unnamed.ViewInflater
import unnamed.ViewUtils5
import unnamed.hide
import unnamed.setVisible

class AzaContactScreen(screenFlow: ScreenNavigator2, defaultTitle: String, controller: AzaController) : AzaScreen(screenFlow, defaultTitle, R.layout.aza_screen_contact, controller) {
    /**
     * Contact data kept across flows; the confirm menu item copies fields into it and saves it.
     */
    val contactStore: AzaStoreImpl by inject()
    private val pulseTracker: PulseTracker by inject()
    private val controller: AzaController = controller
    /**
     * Each ViewInflater is read with its matching entry in viewProperties, so the two must stay in
     * step.
     */
    private val streetEdit = ViewInflater<View>(R.id.aza_street_edit, 1)
    private val country = ViewInflater<View>(R.id.aza_location_spinner_country, 1)
    private val plzContainer = ViewInflater<View>(R.id.aza_plz_container, 1)
    private val plz = ViewInflater<View>(R.id.aza_plz_edit, 1)
    private val location = ViewInflater<View>(R.id.aza_location, 1)
    private val locationSpinner = ViewInflater<View>(R.id.aza_location_spinner, 1)
    /**
     * Uses the same view id as location, so both delegates reach one container;
     * setLocationDescription works on it through this one.
     */
    private val locationSpinnerContainer = ViewInflater<View>(R.id.aza_location, 1)
    private val locationEdit = ViewInflater<View>(R.id.aza_location_edit, 1)
    private val firstNameEdit = ViewInflater<View>(R.id.aza_first_name_edit, 1)
    private val lastNameEdit = ViewInflater<View>(R.id.aza_last_name_edit, 1)
    private val nameEditInfo = ViewInflater<View>(R.id.aza_contact_name_info, 1)
    private val companyNameEdit = ViewInflater<View>(R.id.aza_company_name_edit, 1)
    private val phoneEdit = ViewInflater<View>(R.id.aza_phone_edit, 1)
    /**
     * This entry and the next one are read with findViewFor and handled as nullable, unlike the
     * others, which are read with getValue.
     */
    private val phoneVisibilityInfo = ViewInflater<View>(R.id.aza_show_phone_info, 0)
    private val phoneVisibilitySwitch = ViewInflater<View>(R.id.aza_show_phone_switch, 0)
    private val emailText = ViewInflater<View>(R.id.aza_field_email, 1)
    private val emailExplanation = ViewInflater<View>(R.id.aza_field_explanation, 1)
    private val contactHintContainer = ViewInflater<View>(R.id.aza_contact_add_info_container, 1)
    private val contactHintText = ViewInflater<View>(R.id.aza_contact_add_info_text, 1)

    /**
     * Set in onCreateContent to whichever phone container is kept; consumeBack scrolls to it when
     * the phone is invalid.
     */
    private lateinit var phoneContainer: View
    /**
     * Holds the loaded locations; the spinner uses this adapter only after showLocationResults.
     */
    private val locationResultAdapter = ArrayAdapter<Location>(activityHost.getActivityContext(), R.layout.aza_location_item, android.R.id.text1)
    /**
     * Holds only placeholderLocation; validatePlz and onStartHook treat "spinner still uses this
     * adapter" as "no location chosen yet".
     */
    private val placeholderLocationAdapter = ArrayAdapter<Location>(activityHost.getActivityContext(), R.layout.aza_location_item_place_holder, android.R.id.text1)
    /**
     * Last result shown in the spinner; saveViewState stores it in the controller's
     * LocationSelection.
     */
    private var locationResult: LocationResult? = null
    private val placeholderLocation: Location = Location("Ort wird automatisch ausgefüllt")
    /**
     * Kept so onStartHook can remove the previous watcher before adding a new one.
     */
    private var phoneTextWatcher: TextWatcher? = null
    private val countryAdapter = ArrayAdapter<String>(activityHost.getActivityContext(), R.layout.aza_location_item, ViewUtils5.getStringArrayRes(activityHost.getActivityContext(), R.array.aza_country_names))
    /**
     * Read in parallel with countryAdapter: the spinner position picks the id at the same index
     * here.
     */
    private val countryIds: IntArray = activityHost.getActivityContext().getResources().getIntArray(R.array.aza_country_ids)

    private val plzTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Only a postcode of exactly four characters triggers a lookup, e.g. "1010" calls
        // loadLocations(-1, "1010"). Any other length drops the current locations but keeps the
        // typed text. Passing false here matters: clearing the text would fire this watcher again.
        override fun afterTextChanged(editable: Editable?) {
            val input = editable!!.toString()
            if (input.length != 4) {
                clearLocation(false)
            } else {
                controller.loadLocations(-1, input)
            }
        }
    }

    /**
     * Property references passed to the ViewInflater getters. The index used at each call names
     * the field: 0 streetEdit, 1 country, 2 plzContainer, 3 plz, 4 location, 5 locationSpinner, 6
     * locationSpinnerContainer, 7 locationEdit, 8 firstNameEdit, 9 lastNameEdit, 10 nameEditInfo,
     * 11 companyNameEdit, 12 phoneEdit, 13 phoneVisibilityInfo, 14 phoneVisibilitySwitch, 15
     * emailText, 16 emailExplanation, 17 contactHintContainer, 18 contactHintText. Reordering this
     * array breaks every lookup.
     */
    private val viewProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(::streetEdit, ::country, ::plzContainer, ::plz, ::location, ::locationSpinner, ::locationSpinnerContainer, ::locationEdit, ::firstNameEdit, ::lastNameEdit, ::nameEditInfo, ::companyNameEdit, ::phoneEdit, ::phoneVisibilityInfo, ::phoneVisibilitySwitch, ::emailText, ::emailExplanation, ::contactHintContainer, ::contactHintText)

    override fun onCreateContent() {
        // Registers this screen with the controller; onMenuItemClick later reads currentScreen
        // back to reach the saved state.
        this.controller.currentScreen = this
        // The location choice hides the keyboard that the postcode field above it leaves open; a
        // spinner takes no click listener, so its touch does it and the spinner still opens, and its
        // container opens the spinner.
        locationSpinner2.setOnTouchListener { _, event -> if (event.action == MotionEvent.ACTION_UP) dismissPendingDialog(); false }
        // Tapping the container also opens the spinner, so a touch beside it works too.
        location.getValue(this, viewProperties[4]).setOnClickListener { dismissPendingDialog(); locationSpinner2.performClick() }
        this.countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val countrySpinner = this.countrySpinner
        countrySpinner.setAdapter(this.countryAdapter)
        // Restores the saved country; an id missing from countryIds falls back to position 0.
        val country: Int = this.controller.lastLocationSelection.countryId
        val countrySelection = this.countryIds.indices.firstOrNull { this.countryIds[it] == country }
        if(countrySelection == null){
            countrySpinner.setSelection(0)
        }else{
            countrySpinner.setSelection(countrySelection)
        }
        // Computed once from the restored position; the delayed block below re-reads the spinner
        // in case the selection changed meanwhile.
        val isAustria = this.countryIds[countrySpinner.selectedItemPosition] == -141
        val plzEdit = this.plzEdit
        // Posted so the visibility change runs after the current layout pass.
        plzEdit.post {
            if (isAustria) {
                locationEdit2.setVisibility(View.GONE)
            } else {
                locationEdit2.setVisibility(View.VISIBLE)
            }
        }
        // After 300 ms the postcode and location state is set from the country then selected. For
        // other countries the postcode watcher is removed and the spinner loses its description.
        // For id -141 with no saved location, everything is cleared; otherwise the watcher is
        // attached. Last, the text field or the spinner is shown.
        countrySpinner.postDelayed({
            val austriaSelected = this.countryIds[this.countrySpinner.selectedItemPosition] == -141
            if (!austriaSelected) {
                this.plzEdit.removeTextChangedListener(plzTextWatcher)
                setLocationDescription(null)
            } else if (this.controller.lastLocationSelection.location == null) {
                clearLocation(true)
            } else {
                attachPlzWatcher()
            }
            togglePhoneInput(austriaSelected)
        }, 300)

        // Id -1 keeps the placeholder apart from real locations.
        placeholderLocation.id = -1
        placeholderLocationAdapter.add(placeholderLocation)
        locationResultAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val streetText = streetEdit2
        streetText.setText(this.controller.street)

      // Business listings use a different street hint than private ones.
      if(AzaVerticalConstants.isBapSalesobjectPro(this.controller.resolveAdTypeId())){
            streetText.normalHint = getStringById(R.string.aza_street_business)
        }else{
            streetText.normalHint = getStringById(R.string.aza_street)
        }

        val plzS =   this.controller.lastLocationSelection.plz ?: ""
        // The watcher is removed while the saved postcode is written, so restoring "1010" does not
        // start a lookup or clear the location; attachPlzWatcher adds it back.
        plzEdit.removeTextChangedListener(plzTextWatcher)
        plzEdit.setText(plzS)
        attachPlzWatcher()
        // Restore order: saved results are shown with their saved position, or 0. Otherwise, for
        // the isAustria case, an empty postcode clears all, a postcode without a location clears
        // only the spinner, and a postcode with a location reloads by its id. Any other country
        // restores the free-text location.
        if (this.controller.lastLocationSelection.result != null) {
            showLocationResults(this.controller.lastLocationSelection.result, this.controller.lastLocationSelection.selectedPosition ?: 0)
        } else if (this.controller.lastLocationSelection.isAustria) {
            if (this.controller.lastLocationSelection.plz.isNullOrEmpty()) {
                clearLocation(true)
            } else if (this.controller.lastLocationSelection.location == null) clearLocation(false) else this.controller.loadLocations(this.controller.lastLocationSelection.locationId, this.controller.lastLocationSelection.plz!!)
        } else {
            val locationEdit = this.locationEdit2
            locationEdit.setText(this.controller.lastLocationSelection.location)
        }

        val fullName = this.controller.azaName
        // Picks one of two explanation strings depending on whether a contact name is already
        // known.
        val explanationRes = if (!fullName.isNullOrEmpty()) 2131951770 else 2131951768
        (emailExplanation.getValue(this, viewProperties[16]) as TextView).setText(formatWithSpans(activityHost.getActivityContext(), explanationRes, 2131951769, ViewHelper.createBoldSpan()))
        (emailText.getValue(this, viewProperties[15]) as TextView).setText(this.controller.email)

        // A known name goes whole into the first-name field, and the last-name field and its info
        // are hidden. saveViewState later joins the two fields again.
        if (!this.controller.azaName.isNullOrEmpty()) {
            val firstName = firstNameEdit.getValue(this, viewProperties[8]) as ErrorStateEditText
            firstName.setText(this.controller.azaName)
            (lastNameEdit.getValue(this, viewProperties[9]) as EditText).hide()
            nameEditInfo.getValue(this, viewProperties[10]).hide()
        }

        if (AzaVerticalConstants.isBapSalesobjectPro(this.controller.resolveAdTypeId())) {
            companyNameEdit2.setVisible()
            companyNameEdit2.setText(this.controller.companyName)
        } else {
            companyNameEdit2.hide()
        }
        // Both containers must exist in the layout, because the !! fails otherwise; one is removed
        // according to the controller type.
        val phoneContainerMotor: View = this.rootView?.findViewById<View>(R.id.aza_show_phone_container_for_motor)!!
        val phoneContainerBap: View = this.rootView?.findViewById<View>(R.id.aza_show_phone_container_for_bap)!!
        if (this.controller is BapAzaCategoryController) {
            ViewHelper.removeFromParent(phoneContainerBap)
            phoneContainer = phoneContainerMotor
        } else if (this.controller is MotorAzaStepBaseScreen) {
            ViewHelper.removeFromParent(phoneContainerMotor)
            phoneContainer = phoneContainerBap
        } else {
            // The return stops setup when no phone container could be picked.
            ThrowHelper.throwIllegalArgument("Illegal filterController type")
            return
        }

        val phoneEditText = phoneEdit2
        phoneEditText.setText(this.controller.phone)

        // Free listings hide the phone container and return early, so the contact hint and the
        // phone-visibility switch are never set up.
        if (AzaVerticalConstants.isBapFree(this.controller.resolveAdTypeId())) {
            phoneContainerMotor.visibility = View.GONE
            return
        }
        if (AzaVerticalConstants.isMotor(this.controller.resolveAdTypeId())) {
            (contactHintContainer.getValue(this, viewProperties[17]) as LinearLayout).setVisible()
            (contactHintText.getValue(this, viewProperties[18]) as TextView).setText(R.string.aza_contact_not_shown_to_customers)
        }

        // jumpDrawablesToCurrentState shows the switch in its final position without the toggle
        // animation.
        phoneVisibilitySwitch2?.isChecked = this.controller.showPhone
        phoneVisibilitySwitch2?.jumpDrawablesToCurrentState()
        // The info text is green when the phone is shown and red when it is hidden.
        if (this.controller.showPhone) {
            (phoneVisibilityInfo.findViewFor(this, viewProperties[13]) as TextView?)?.setTextColor(DimensionUtils.resolveColor(this, R.attr.textColorGreen))
        } else {
            (phoneVisibilityInfo.findViewFor(this, viewProperties[13]) as TextView?)?.setTextColor(DimensionUtils.resolveColor(this, R.attr.textColorRed))
        }

        // Applied again after the view is laid out, so a state restored in the meantime is
        // overwritten with the controller's value.
        phoneVisibilitySwitch2?.post {
            phoneVisibilitySwitch2?.isChecked = this.controller.showPhone
            phoneVisibilitySwitch2?.jumpDrawablesToCurrentState()
        }
    }

    override fun initLayout() {
        toolbar?.title = defaultTitle
        toolbar?.navigationIcon = BaseScreenFragment.createIconFor(this, 2131886194)
        toolbar?.setNavigationContentDescription(R.string.general_close)
        // The close icon acts like the system back button.
        toolbar?.setNavigationOnClickListener(View.OnClickListener { v: View? -> activityHost.getActivityContext().onBackPressed() })
        toolbar?.inflateMenu(R.menu.home)
        toolbar?.setOnMenuItemClickListener(this)
        // Only the icon of this menu item is replaced; a missing item is skipped.
        val search = toolbar?.menu?.findItem(R.id.menu_checkBoxedHome)
        if (search != null) {
            search.icon = BaseScreenFragment.createIconFor(this, 2131886113)
        }
    }

    override fun onStartHook() {
        // Removes the old watcher so a restarted screen never has two phone watchers rewriting the
        // same text.
        if (phoneTextWatcher != null) phoneEdit2.removeTextChangedListener(phoneTextWatcher)
        phoneTextWatcher = PhoneNumberTextWatcher(phoneEdit2)
        phoneEdit2.addTextChangedListener(phoneTextWatcher)
        // When editing or finishing an ad at position 0 with no locations loaded yet, the spinner
        // is filled again from the advert. This only runs if the postcode has exactly four
        // characters; null or any other length returns without a lookup.
        if ((controller.azaData.isEdit() || controller.azaData.isFinish()) && countrySpinner.getSelectedItemPosition() == 0 && locationSpinner2.getAdapter() === this.placeholderLocationAdapter
        ) {
            val plz = plzEdit.getText()
            val plzStr: String
            if (plz != null) {
                if (plz.length == 4) {
                    plzStr = plzEdit.getText().toString()
                } else {
                    return
                }
            } else {
                return
            }
            val azaAdvert = controller.azaData.advert
            // The !! fails if the advert has no location id.
            controller.loadLocations(azaAdvert.locationId!!, plzStr)
        }
    }

    override fun bindViews() {
        val shippingProperties = TaggingUtils.shippingPianoProperties
        val adTypeId = controller.resolveAdTypeId()
        val productId = controller.resolveProductId()
        val estateParameters = HashMap<String, String?>()
        // The map is empty here, so both lookups pass null.
        val esatateChapters = TaggingUtils.getEstateChapters(adTypeId, estateParameters["CATEGORY_ESTATE"], estateParameters["ESTATE_XML_CODE"])
        val parentCategory = esatateChapters.first
        val leafCategory = esatateChapters.second
        val controller = this.controller
        val isEdit = controller.azaData.isEdit()
        // Page properties for tracking: the page name depends on edit mode, and the two chapter
        // entries are added only when a category is known.
        val pianoProperties = buildList {
            add(WhPianoProperty("page", if (isEdit) "AI_E_ContactDetail" else "AI_ContactDetail"))
            add(WhPianoProperty("page_chapter1", "AI"))
            add(WhPianoProperty("site_level2", with(TaggingUtils) { adTypeId.getSiteLevel() }))
            parentCategory?.let {
                add(WhPianoProperty("page_chapter2", parentCategory))
            }
            leafCategory?.let {
                add(WhPianoProperty("page_chapter3", leafCategory))
            }
            add(WhPianoProperty("product_id", productId.toString()))
            add(WhPianoProperty("ad_type_id", adTypeId))
        }
        (tracker as WhPianoImpl).trackPageDisplay(pianoProperties)
        pulseTracker.sendAdInputPageViewed()
    }

    override fun getController(): AzaController {
        return controller
    }

    override fun consumeBack(checkForError: Boolean): Boolean {
        // All checks run so every invalid field shows its error. errorTarget keeps only the last
        // one set, in the order phone, company, postcode, street, so a blank business street is
        // the field scrolled to even when the phone is also wrong.
        var isValid = validatePlz()
        var errorTarget: View? = null
        // phone number must not be blank unless it is a bap free ad
        // firma cannot be blank
        if (!AzaVerticalConstants.isBapFree(this.controller.resolveAdTypeId())) {
            val phoneEdit = phoneEdit2
            if (ViewHelper.isEmpty(phoneEdit)) {
                phoneEdit.setErrorWithMessage(getStringById(R.string.aza_phone_edit_error_blank))
                errorTarget = phoneContainer
                isValid = false
            } else if (phoneEdit.length() < 5) {
                phoneEdit.setErrorWithMessage(getStringById(R.string.aza_phone_edit_error))
                errorTarget = phoneContainer
                isValid = false
            }
        }
        if (AzaVerticalConstants.isBapSalesobjectPro(this.controller.resolveAdTypeId())) {
            val companyNameEdit = companyNameEdit2
            if (ViewHelper.isEmpty(companyNameEdit)) {
                companyNameEdit.setErrorWithMessage(getStringById(R.string.aza_company_blank))
                errorTarget = companyNameEdit
                isValid = false
            }
        }
        // validatePlz is run a second time here to choose the postcode container as the scroll
        // target.
        if (!validatePlz()) {
            errorTarget = plzContainer.getValue(this, viewProperties[2])
            isValid = false
        }

        if (AzaVerticalConstants.isBapSalesobjectPro(this.controller.resolveAdTypeId())) {
            val streetEdit = streetEdit2
            if (ViewHelper.isEmpty(streetEdit)) {
                streetEdit.setErrorWithMessage(getStringById(R.string.aza_street_business_error))
                errorTarget = streetEdit
                isValid = false
            }
        }

        // Called even when errorTarget is null, that is, when every check passed.
        postToScrollView(this, errorTarget)
        return isValid
    }

    /**
     * Each of these getters resolves the view on every access through its delegate and casts it to
     * the widget type.
     */
    val companyNameEdit2: ErrorStateEditText
        get() = companyNameEdit.getValue(this, viewProperties[11]) as ErrorStateEditText

    val locationEdit2: ErrorStateEditText
        get() = locationEdit.getValue(this, viewProperties[7]) as ErrorStateEditText

    val phoneEdit2: ErrorStateEditText
        get() = phoneEdit.getValue(this, viewProperties[12]) as ErrorStateEditText

    val locationSpinner2: Spinner
        get() = locationSpinner.getValue(this, viewProperties[5]) as Spinner

    val streetEdit2: ErrorStateEditText
        get() = streetEdit.getValue(this, viewProperties[0]) as ErrorStateEditText

    val plzEdit: ErrorStateEditText
        get() = plz.getValue(this, viewProperties[3]) as ErrorStateEditText

    val countrySpinner: Spinner
        get() = country.getValue(this, viewProperties[1]) as Spinner

    /**
     * Nullable, since findViewFor may give no view; callers use safe calls.
     */
    val phoneVisibilitySwitch2: SwitchCompat?
        get() = phoneVisibilitySwitch.findViewFor(this, viewProperties[14]) as SwitchCompat?

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Returns true for every item, so any click counts as handled; only the confirm item does
        // anything.
        when (item?.itemId) {
            R.id.menu_checkBoxedHome -> {
                // Nothing is saved and the flow stays open while validation fails.
                if (consumeBack(true)) {
                    val controller = this.controller
                    val currentScreen: BaseScreenFragment? = controller.currentScreen
                    if (currentScreen is AzaContactScreen) {
                        val contactScreen: AzaContactScreen = currentScreen
                        val sourceController: AzaController = contactScreen.controller
                        // Writes the views into the controller first, so the reads below see the
                        // current input.
                        contactScreen.saveViewState()
                        // A full name already in the store is kept; otherwise it is built from the
                        // controller's first and last name.
                        if (contactScreen.contactStore.fullName.isNullOrEmpty()) {
                            val firstName = sourceController.firstName
                            val lastName = sourceController.lastName
                            contactScreen.contactStore.fullName = buildFullName(firstName, lastName)
                        }

                        // Outside edit mode the store gets the address, the location fields and,
                        // if not empty, the company and phone. Then it is saved in a coroutine.
                        if (sourceController.azaData.action != AzaData.Action.EDIT) {
                            if (!sourceController.companyName.isNullOrEmpty()) {
                                contactScreen.contactStore.companyName = sourceController.companyName.toString()
                            }
                            contactScreen.contactStore.address = sourceController.street ?: ""
                            if (!sourceController.phone.isNullOrEmpty()) {
                                contactScreen.contactStore.phone = sourceController.phone.toString()
                            }

                            val lastLocationSelection = sourceController.lastLocationSelection
                            contactScreen.contactStore.locationResult = lastLocationSelection.result
                            contactScreen.contactStore.locationSelected = lastLocationSelection.selectedPosition
                            contactScreen.contactStore.locationPlz = lastLocationSelection.plz
                            contactScreen.contactStore.location = lastLocationSelection.location
                            contactScreen.contactStore.locationCountryId = lastLocationSelection.countryId

                            runCoroutine {
                                contactScreen.contactStore.save()
                            }
                        }
                    }
                    // Runs once validation has passed, even when currentScreen is not this screen
                    // type.
                    controller.finishFlow()
                }
            }
        }
        return true
    }

    /**
     * Adds the postcode watcher only at country position 0, so no other country triggers location
     * lookups.
     */
    fun attachPlzWatcher() {
        val adapterPosition = countrySpinner.getSelectedItemPosition()
        if (adapterPosition == 0) {
            plzEdit.addTextChangedListener(plzTextWatcher)
        }
    }

    /**
     * Puts the spinner back to the placeholder and disables both the spinner and its container, so
     * nothing can be chosen. With clearPlz true the postcode is also emptied, with the watcher
     * detached so the empty text does not call back into this method.
     */
    fun clearLocation(clearPlz: Boolean) {
        locationResult = null
        locationSpinner2.setAdapter(placeholderLocationAdapter)
        location.getValue(this, viewProperties[4]).setEnabled(false)
        locationSpinner2.setEnabled(false)
        setLocationDescription(null)
        if (clearPlz) {
            plzEdit.removeTextChangedListener(plzTextWatcher)
            plzEdit.setText("")
            attachPlzWatcher()
        }
    }

    /**
     * A non-null description makes the container focusable and spoken while the spinner is hidden
     * from accessibility, so a single fixed location is announced once. Null reverses this.
     */
    fun setLocationDescription(description: String?) {
        val container = locationSpinnerContainer.getValue(this, viewProperties[6])
        // setScreenReaderFocusable exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            container.setScreenReaderFocusable(description != null)
        }
        container.setFocusable(description != null)
        container.setContentDescription(description)

        if (description == null) {
            locationSpinner2.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        } else {
            locationSpinner2.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }

    /**
     * A null result acts like a reset and also clears the postcode.
     */
    fun showLocationResults(locationResult: LocationResult?, locationSelected: Int) {
        if (locationResult == null) {
            clearLocation(true)
            return
        }

        this.locationResult = locationResult
        val spinner = locationSpinner2
        // The adapter is set before it is refilled, and notifyDataSetChanged tells the spinner
        // about the new entries.
        spinner.setAdapter(locationResultAdapter)
        locationResultAdapter.clear()
        // The spinner can only be used with more than one location. For example, one result leaves
        // it disabled and puts that location's description on the container; an empty list gives a
        // null description.
        val hasLocations = locationResult.locations.size > 1
        for (location in locationResult.locations) {
            locationResultAdapter.add(location)
        }

        locationResultAdapter.notifyDataSetChanged()
        // The position must fit the new list; callers pass a saved position or 0.
        spinner.setSelection(locationSelected)

        spinner.isEnabled = hasLocations
        if (hasLocations) {
            setLocationDescription(null)
        } else {
            val firstLocation = locationResult.locations.firstOrNull()
            setLocationDescription(firstLocation?.description)
        }
        location.getValue(this, viewProperties[4])
            .setEnabled(hasLocations)
    }

    /**
     * With isAustria false the location field is shown and the spinner hidden; otherwise the field
     * is emptied and hidden and the spinner shown.
     */
    fun togglePhoneInput(isAustria: Boolean) {
        // Emptying the hidden field keeps an old free-text location out of saveViewState, which
        // reads that field for other countries.
        val edit = locationEdit2
        val spinner = locationSpinner2
        if (!isAustria) {
            edit.setVisible()
            spinner.hide()
        } else {
            edit.hide()
            edit.setText("")
            spinner.setVisible()
        }
    }

    /**
     * At any position other than 0, a postcode that is not blank is enough, e.g. "  " fails. At
     * position 0 the postcode counts only once locations are loaded, i.e. the spinner no longer
     * uses the placeholder adapter. A failing field gets setErrorWithMessage(null).
     */
    fun validatePlz(): Boolean {
        var plzValid: Boolean
        val countrySpinner = this.countrySpinner
        val plz = plzEdit
        if (countrySpinner.getSelectedItemPosition() != 0) {
            val text = plz.getText()
            plzValid = !text?.toString()?.trim().isNullOrEmpty()
            if (!plzValid) {
                plz.setErrorWithMessage(null)
            }
        } else {
            val locationSpinner = locationSpinner2
            plzValid = locationSpinner.getAdapter() !== placeholderLocationAdapter
            if (!plzValid) {
                plz.setErrorWithMessage(null)
            }
        }
        return plzValid
    }

    override fun saveViewState() {
        // The base state is saved first, then every field is copied into the controller.
        super.saveViewState()

        val controller = this.controller
        val street = streetEdit2.getText().toString()
        controller.street = street

        val countryId: Int = countryIds[countrySpinner.getSelectedItemPosition()]
        // For id -141 the loaded result, the spinner position and the selected location's text are
        // kept. Other countries keep no result, position -1 and the free-text location field.
        if (countryId == -141) {
            val lastLocationSelection: LocationSelection = LocationSelection(
                locationResult,
                locationSpinner2.getSelectedItemPosition(),
                plzEdit.getText().toString(),
                locationSpinner2.selectedItem?.toString(),
                countryId)
            this.controller.lastLocationSelection = lastLocationSelection
        } else {
            val lastLocationSelection: LocationSelection = LocationSelection(
                null,
                -1,
                plzEdit.getText().toString(),
                locationEdit2.getText().toString(),
                countryId
            )
            this.controller.lastLocationSelection = lastLocationSelection
        }

        val firstNameEdit = firstNameEdit.getValue(this, viewProperties[8]) as ErrorStateEditText
        val firstName = firstNameEdit.getText().toString()
        val controller2 = this.controller
        controller2.firstName = firstName

        // Both name fields are read even when the last-name field is hidden; the two are joined
        // into the full name below.
        val lastNameEdit = lastNameEdit.getValue(this, viewProperties[9]) as EditText
        val lastName = lastNameEdit.getText().toString()
        val controller3 = this.controller
        controller2.lastName = lastName

        val fullName = buildFullName(
            controller3.firstName,
            controller3.lastName)
        // The joined full name is stored as the ad's contact name.
        controller2.azaName = fullName

        val companyEdit = companyNameEdit2
        val companyName = companyEdit.getText().toString()
        val controller4 = this.controller
        controller4.companyName = companyName

        val phoneEdit = phoneEdit2
        val phone = phoneEdit.getText().toString()
        val controller5 = this.controller
        controller5.phone = phone

        val phoneVisibilitySwitch = phoneVisibilitySwitch2
        // With no switch view the phone counts as shown.
        val showPhone = phoneVisibilitySwitch?.isChecked ?: true
        val controller6 = this.controller
        controller6.showPhone = showPhone

        val contactInfoEditText = emailText.getValue(this, viewProperties[15]) as TextView
        val contactInfo = contactInfoEditText.getText().toString();
        val controller7 = this.controller
        controller7.email = contactInfo
    }

}

/**
 * Rewrites a typed phone number to digits only: a leading '+' becomes '00' and a toast tells the
 * user that the number was formatted.
 */
private class PhoneNumberTextWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Trims characters up to ' ', turns a leading '+' into "00" unless the text starts with "+00",
     * then keeps digits only. Example: "+43 660 123" becomes "0043660123", and "+0043 1" becomes
     * "00431".
     */
    override fun afterTextChanged(editable: Editable?) {
        val input = editable!!.toString().trim { it <= ' ' }
        val cleaned = (if (!input.startsWith("+00") && input.startsWith("+")) "00" + input.substring(1) else input)
            .replace(" ", "")
            .filter { it.toString().matches("[0-9]".toRegex()) }
        // Replacing the text fires this watcher again; the second pass finds nothing to change.
        if (cleaned != editable.toString()) {
            // The text is replaced and a toast shown only when cleaning changed something, so each
            // change shows one toast.
            editable.replace(0, editable.length, cleaned)
            Toast.makeText(editText.context, "Telefonnummer wurde automatisch formatiert", Toast.LENGTH_SHORT).show()
        }
    }
}
