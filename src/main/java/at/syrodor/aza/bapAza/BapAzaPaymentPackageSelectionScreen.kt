/*
 * Shows the delivery package choices as an expandable list of groups with child options, plus a
 * footer radio button for arranging delivery yourself, and saves the chosen option through
 * SaveDeliveryOptionUseCase. afterInflate builds the adapter, header and footer and restores the
 * selection; gatherState writes it back to the state bundle. The current choice lives either in
 * the adapter (selectedChildUuid, selectedGroupLabel) or in the footer radio button, and the click
 * handlers clear one side whenever the other is picked. Submitting validates, posts to the
 * "p2ppOptions" context link, and on success either advances the controller or finishes with
 * RESULT_OK. With a controller the screen is one step of a flow; without one it runs standalone
 * and relabels its button to save.
 */
package at.syrodor.aza.bapAza

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import at.syrodor.aza.R
import at.syrodor.aza.selection.createBackground
import at.syrodor.common_resources.R as CommonR
import at.syrodor.customviews.R as CustomViewsR
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.models.aza.bap.Attributes
import at.syrodor.models.aza.bap.PackageOptionsEntity
import at.syrodor.models.aza.bap.SelectedDeliveryOption
import at.syrodor.models.aza.bap.SellerOnboardingDTO
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.network_usecases.aza.SaveDeliveryOptionRequestData
import at.syrodor.screenflow_legacy.Screen
import core.app.aza.packageselection.PackageSelectionAdapter
import core.app.aza.packageselection.onboarding.SellerOnboardingDialogFragment
import core.app.common.checks.isNull
import core.app.common.extensions.device.isTablet
import core.app.common.extensions.inflateView
import core.app.common.extensions.putNullable
import core.app.common.extensions.views.setBackgroundCompat
import core.app.common.extensions.views.setVisible
import core.app.dialogs.showErrorDialog
import core.app.network.NetworkCallbacks
import at.syrodor.dialogs.DialogManager
import core.app.network.handler.NetworkHandler
import core.app.screenflow.ScreenFlow
import core.app.screenflow.resColor
import core.app.screenflow.resString
import core.app.state.StateDelegates
import app.core.tracking.page.PageTracker
import core.app.tracking.pulse.PulseTracker
import at.syrodor.tracking.xiti.XitiTracker
import core.app.usecases.aza.OnboardingViewsUseCase
import core.app.usecases.aza.SaveDeliveryOptionUseCase
import org.koin.core.component.inject

/**
 * Registers itself as the toolbar menu, group click, child click and network callback listener, so
 * every selection and save event arrives in the methods below.
 */
class BapAzaPaymentPackageSelectionScreen(
    screenFlow: ScreenFlow
) : Screen(screenFlow, R.layout.screen_aza_form_package_selection),
    Toolbar.OnMenuItemClickListener,
    ExpandableListView.OnChildClickListener,
    ExpandableListView.OnGroupClickListener,
    NetworkCallbacks {

    /**
     * Pulse tracker held under this name; it sends the page view in onScreenShown and the one-time
     * package-selected event in onChildClick.
     */
    private val packageSelectionUseCase: PulseTracker by inject()
    private val xitiTracker: XitiTracker by inject()
    private val pageTracker: PageTracker by inject()
    /**
     * Use case that stores the chosen option; onUseCaseResult recognises its result by comparing
     * the use case class.
     */
    private val reloadBap: SaveDeliveryOptionUseCase by inject()
    private val onboardingViewsUseCase: OnboardingViewsUseCase by inject()

    /**
     * Held in screen state so it survives recreation; saveDeliveryOption does nothing while it is
     * null.
     */
    internal var adId: String? by StateDelegates.create(this)
    internal var adName: String? by StateDelegates.create(this)

    internal val toolbar: Toolbar? by optionalViewById(R.id.toolBar)
    internal var toolbarTitle: String by StateDelegates.createWithDefault(this, resString(R.string.label_delivery))
    /**
     * Read in afterInflate to build the adapter, so it has to be set before the screen inflates.
     */
    internal var packageOptionsEntityList: List<PackageOptionsEntity> by StateDelegates.create(this)
    internal var contextLinkList: ContextLinkList? by StateDelegates.create(this)
    internal var attributes: Attributes? by StateDelegates.create(this)
    /**
     * Options saved earlier: the first entry preselects the list, an empty list without a
     * controller preselects the footer, and null or empty allows the engagement event.
     */
    internal var selectedDeliveryOptions: List<SelectedDeliveryOption>? by StateDelegates.create(this)
    internal var sellerOnboardingDTO: SellerOnboardingDTO? by StateDelegates.createWithDefault(this, null)
    override val networkHandler: NetworkHandler by inject()
    override val dialogManager: DialogManager by inject()
    /**
     * Persisted flag that limits the package-selected engagement event to one per screen state,
     * including after recreation.
     */
    private var engagementEventHasBeenSent: Boolean by StateDelegates.createWithDefault(this, false)

    /**
     * Optional; hasController checks initialisation, and every use is guarded so the screen can
     * switch between flow-step and standalone behaviour.
     */
    lateinit var controller: BapAzaController
    private lateinit var adapter: PackageSelectionAdapter
    private lateinit var headerView: View
    private lateinit var footerView: View

    private fun hasController(): Boolean = this::controller.isInitialized

    /**
     * Views are wired in order: the adapter first, then the header (setupHintLayout needs
     * headerView and the adapter), then the footer, and finally restoreSelection, which may check
     * the footer or expand a group.
     */
    override fun afterInflate() {
        if (hasController()) {
            // Paired with setActiveScreen(null) in onPause.
            controller.setActiveScreen(this)
        }
        val expandableListView = view.findViewById<ExpandableListView>(R.id.expandableListViewPackageSelection)
        expandableListView.setOnChildClickListener(this)
        expandableListView.setOnGroupClickListener(this)
        adapter = PackageSelectionAdapter(packageOptionsEntityList, activity)
        expandableListView.setAdapter(adapter)
        headerView = inflateView(R.layout.item_package_selection_header, null, false, activity)
        expandableListView.addHeaderView(headerView)
        setupHintLayout()
        footerView = inflateView(R.layout.item_package_selection_footer, null, false, activity)
        expandableListView.addFooterView(footerView)
        attributes?.let { attributes ->
            headerView.findViewById<TextView>(R.id.textViewPackageSelectionHeaderDescription).text =
                attributes.subHeadLine
            footerView.findViewById<RadioButton>(R.id.radiobtnPackageSelectionFooter).text =
                attributes.ownDeliveryText
        }
        // Choosing the footer clears any list selection and error, collapses all groups, then
        // toggles the footer radio, so the list and the footer are never selected together.
        footerView.setOnClickListener { clickedView ->
            adapter.resetSelection()
            setErrorState(false)
            adapter.setSelectionChanged(false)
            collapseAllGroups()
            clickedView?.findViewById<RadioButton?>(R.id.radiobtnPackageSelectionFooter).let {
                clickedView?.findViewById<RadioButton>(R.id.radiobtnPackageSelectionFooter)?.isChecked = it != null && !it.isChecked
            }
        }
        view.findViewById<FormsButton>(R.id.azaFormDone).setOnClickListener {
            submitSelection()
        }
        restoreSelection(expandableListView)
        if (hasController()) {
            screenFlow.theActivity.let {
                val fragmentManager = it.supportFragmentManager
                val dialogFragment = fragmentManager.findFragmentByTag("SELLER_ONBOARDING_DIALOG_TAG") as? DialogFragment
                // Shows onboarding only when the controller reports it unseen and no dialog with
                // this tag is visible yet, which avoids a second dialog when the view is inflated
                // again; with no sellerOnboardingDTO nothing is shown.
                if (!controller.isSellerOnboardingSeen() && (dialogFragment.isNull() || !dialogFragment.userVisibleHint)) {
                    sellerOnboardingDTO?.let { sellerOnboardingDTOInstance ->
                        SellerOnboardingDialogFragment().apply {
                            this.arguments = Bundle().apply {
                                putParcelable("EXTRA_SELLER_ONBOARDING_DTO", sellerOnboardingDTOInstance)
                            }
                        }.showNow(fragmentManager, "SELLER_ONBOARDING_DIALOG_TAG")
                    }
                }
            }
        } else {
            // Standalone mode relabels the done button as a save action.
            view.findViewById<FormsButton>(R.id.azaFormDone).text = resString(CommonR.string.aza_presave_button_save)
        }
    }

    /**
     * Gives the hint box a rounded background; its headline text and link click are set only when
     * attributes exist.
     */
    private fun setupHintLayout() {
        headerView.findViewById<LinearLayout>(R.id.hintLayoutContainer).let {
            it.setBackgroundCompat(createBackground(activity, CommonR.color.wh_babyseal, cornerRadius = 5.0f))
        }

        attributes?.let { attributes ->
            headerView.findViewById<LinearLayout>(R.id.hintLayoutContainer).findViewById<TextView>(R.id.textViewHint).text =
                attributes.headLine

            headerView.findViewById<LinearLayout>(R.id.hintLayoutContainer).setOnClickListener {
                adapter.openLink(attributes.headLineLink)
            }
        }
    }

    /**
     * Saves only when validation passes and the "p2ppOptions" link exists; with no link the tap
     * does nothing, and no error is shown.
     */
    private fun submitSelection() {
        keyboardHelper.hide()
        if (validateSelection()) {
            contextLinkList?.getUri("p2ppOptions")?.let {
                saveDeliveryOption(it, adapter.selectedChildUuid)
            }
        }
    }

    /**
     * Footer checked gives true. Otherwise, if no group is open, it shows the error state and
     * gives false; if a group is open but no child is chosen, it asks the adapter to mark the
     * missing choice and gives false; if a child is chosen, it gives true.
     */
    private fun validateSelection(): Boolean {
        val isNothingSelected = footerView.findViewById<RadioButton>(R.id.radiobtnPackageSelectionFooter).isChecked.not()
        if (isNothingSelected) {
            if (isAnyGroupExpanded().not()) {
                setErrorState(true)
            } else if (adapter.selectedChildUuid == null) {
                adapter.setSelectionChanged(true)
                adapter.notifyDataSetChanged()
            } else {
                return true
            }
        } else {
            return true
        }
        return false
    }

    /**
     * Switches the adapter, header error text, footer text colour and footer radio icon together
     * between the error look and the normal look; tablets also get an explicit list redraw.
     */
    private fun setErrorState(isError: Boolean) {
        adapter.showError(isError)
        if (activity.isTablet()) {
            adapter.notifyDataSetChanged()
        }
        headerView.findViewById<TextView>(R.id.textViewPackageSelectionHeaderError).let {
            it.setVisible(isError)
        }
        val buttonColor =
            if (isError) {
                resColor(CustomViewsR.color.forms_colorError)
            } else {
                resColor(CommonR.color.wh_grey93)
            }
        footerView.findViewById<RadioButton>(R.id.radiobtnPackageSelectionFooter).let { checkbox ->
            checkbox.setTextColor(buttonColor)
        }
        val radioIcon =
            if (isError) {
                ContextCompat.getDrawable(activity, R.drawable.rb_error)
            } else {
                ContextCompat.getDrawable(activity, CommonR.drawable.btn_radio)
            }
        footerView.findViewById<RadioButton>(R.id.radiobtnPackageSelectionFooter).setCompoundDrawablesWithIntrinsicBounds(null, null, radioIcon, null)
    }

    /**
     * Stops at the first expanded group; an empty adapter gives false.
     */
    private fun isAnyGroupExpanded(): Boolean {
        for (groupIndex in 0 until adapter.getGroupCount()) {
            if (view.findViewById<ExpandableListView>(R.id.expandableListViewPackageSelection).isGroupExpanded(groupIndex)) {
                return true
            }
        }
        return false
    }

    /**
     * Always dismisses the screen, whereas the toolbar back arrow defers to the controller when
     * there is one.
     */
    override fun onBackPressed() {
        dismissScreen()
    }

    /**
     * Back navigation goes through the controller in flow mode and through
     * screenFlow.goBack(false) when standalone; the apply menu item calls onMenuItemClick.
     */
    override fun setupToolbar() {
        toolbar?.let { toolbar ->
            toolbar.title = toolbarTitle
            toolbar.navigationIcon = rawDrawable(CommonR.raw.icon_back)
            toolbar.setNavigationOnClickListener {
                if (hasController()) {
                    controller.navigateBack()
                } else {
                    screenFlow.goBack(false)
                }
            }
            toolbar.inflateMenu(CommonR.menu.screen_apply)
            toolbar.setOnMenuItemClickListener(this)
            toolbar.menu?.let { menu ->
                menu.findItem(R.id.menu_apply)?.let {
                    it.icon = rawDrawable(CommonR.raw.icon_check_toolbar)
                }
            }
        }
    }

    /**
     * A checked footer is saved as a sentinel under the group key with no child uuid; otherwise
     * the adapter's child uuid and group label are saved, either of which may be null.
     */
    override fun gatherState() {
        super.gatherState()
        if (footerView.findViewById<RadioButton>(R.id.radiobtnPackageSelectionFooter).isChecked) {
            stateBundle.putNullable(
                EXTRA_ADAPTER_GROUP_SELECTED_LABEL,
                EXTRA_MANUAL_ARRANGEMENT_VALUE
            )
        } else {
            stateBundle.putNullable(EXTRA_ADAPTER_CHILD_SELECTED_UUID, adapter.selectedChildUuid)
            stateBundle.putNullable(EXTRA_ADAPTER_GROUP_SELECTED_LABEL, adapter.selectedGroupLabel)
        }
    }

    /**
     * Sends three page-view events each time the screen is shown.
     */
    override fun onScreenShown() {
        xitiTracker.trackPage(XitiConstants.AZA_PACKAGE_SELECTION)

        packageSelectionUseCase.trackPackageSelectionView()
        pageTracker.trackPage("user_create_advert")
    }

    override fun onScreenLeft() {
        onLeaveScreen()
    }

    /**
     * Unregisters from the controller and cancels pending requests, so a save started before
     * pausing does not report back.
     */
    override fun onPause() {
        super.onPause()
        if (hasController()) {
            controller.setActiveScreen(null)
        }
        cleanUpRequests()
    }

    /**
     * Precedence: the saved footer sentinel or standalone-with-no-options selects the footer;
     * otherwise a saved uuid plus group label restores the list choice; otherwise the first saved
     * delivery option is used. For example, a bundle with a uuid but no group label falls through
     * to the saved options.
     */
    private fun restoreSelection(expandableListView: ExpandableListView) {
        val preselectedUuid = stateBundle.getString(EXTRA_ADAPTER_CHILD_SELECTED_UUID)
        val preselectedGroup = stateBundle.getString(EXTRA_ADAPTER_GROUP_SELECTED_LABEL)

        // True only for a non-null empty list without a controller; a null list gives false.
        val isNoExistingSelection = selectedDeliveryOptions?.isEmpty() == true && hasController().not()
        if (preselectedGroup == EXTRA_MANUAL_ARRANGEMENT_VALUE || isNoExistingSelection) {
            footerView.findViewById<RadioButton>(R.id.radiobtnPackageSelectionFooter).isChecked = true
        } else if (preselectedUuid != null && preselectedGroup != null) {
            adapter.selectedChildUuid = preselectedUuid
            adapter.selectedGroupLabel = preselectedGroup
            expandSelectedGroup(expandableListView)
        } else {
            selectedDeliveryOptions?.let { selectedDelivery ->
                selectedDelivery.firstOrNull()?.let { selectedOption ->
                    adapter.selectedChildUuid = selectedOption.deliveryOptionUuid
                    adapter.selectedGroupLabel = selectedOption.parcelShortName
                    expandSelectedGroup(expandableListView)
                }
            }
        }
    }

    /**
     * Scans every group without stopping early, so the last matching index wins; the index stays
     * -1 when nothing matches, and nothing is expanded.
     */
    private fun expandSelectedGroup(expandableListView: ExpandableListView) {
        var selectedIndex = -1
        for (groupIndex in 0 until adapter.getGroupCount()) {
            if (adapter.getGroup(groupIndex).size == adapter.selectedGroupLabel) {
                selectedIndex = groupIndex
            }
        }
        // -1 means no group matches the selected label
        if (selectedIndex != -1) {
            expandableListView.expandGroup(selectedIndex)
        }
    }

    /**
     * Fetches the list view from the layout for each group.
     */
    private fun collapseAllGroups() {
        for (groupIndex in 0 until adapter.getGroupCount()) {
            view.findViewById<ExpandableListView>(R.id.expandableListViewPackageSelection).collapseGroup(groupIndex)
        }
    }

    /**
     * Any group tap clears the child choice, the error and the footer. An open group collapses; a
     * closed one expands after all the others collapse, so at most one is open, and its label is
     * read from the holder's view tag. Returning true skips the list's own expand handling.
     */
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, idForGroup: Long): Boolean {
        adapter.resetSelection()
        setErrorState(false)
        adapter.setSelectionChanged(false)
        parent?.let {
            footerView.findViewById<RadioButton>(R.id.radiobtnPackageSelectionFooter).isChecked = false
            if (parent.isGroupExpanded(groupPosition)) {
                it.collapseGroup(groupPosition)
            } else {
                collapseAllGroups()
                it.expandGroup(groupPosition, true)
                it.setSelectedGroup(groupPosition)
                (v?.tag as? PackageSelectionAdapter.GroupHolder)?.let {
                    adapter.selectedGroupLabel = it.view.tag as? String
                }
            }
        }
        return true
    }

    /**
     * Takes the child uuid from the holder's view tag and redraws so the adapter can show the new
     * choice; returning true consumes the click.
     */
    override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        adapter.setSelectionChanged(false)
        parent?.setSelectedChild(groupPosition, childPosition, true)
        (v?.tag as? PackageSelectionAdapter.ChildHolder)?.let {
            adapter.selectedChildUuid = it.view.tag as? String
            adapter.notifyDataSetChanged()
        }
        // track select of package if user hasn't ever selected a package before
        if (!engagementEventHasBeenSent && selectedDeliveryOptions.isNullOrEmpty()) {
            engagementEventHasBeenSent = true
            // Ad ids that are not numeric are sent as null, and the category is an empty string
            // when there is no controller.
            packageSelectionUseCase.trackPackageSelected(
                adId?.toIntOrNull(),
                adName,
                if (hasController()) controller.getAdCategory() else ""
            )
        }
        return true
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The toolbar apply item takes the same path as the done button.
        if (item?.itemId == R.id.menu_apply) {
            submitSelection()
        }
        return true
    }

    /**
     * Any finished request closes the loading indicator, but only a save result moves on: to the
     * next flow step, or back with RESULT_OK and EXTRA_FORCE_RELOAD set when standalone.
     */
    override fun onUseCaseResult(useCaseClass: Class<*>, result: Any) {
        closeLoading()
        if (useCaseClass == SaveDeliveryOptionUseCase::class.java) {
            if (hasController()) {
                controller.goToNextStep()
            } else {
                screenFlow.theActivity.setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_FORCE_RELOAD", true))
                screenFlow.goBack(false)
            }
        }
    }

    /**
     * The current selection stays in place after the error dialog, so the user can submit again.
     */
    override fun onUseCaseError(useCaseClass: Class<*>, error: Throwable) {
        closeLoading()
        dialogHost.showErrorDialog(error)
    }

    /**
     * Without adId nothing happens and no loading is shown. A null second argument becomes an
     * empty list and any other value becomes a one-element list. adId must parse as an Int, so
     * "123" is sent as 123.
     */
    fun saveDeliveryOption(contextLinkUrl: String, parcelShortName: String?) {
        adId?.let { savedId ->
            val shortNames: MutableList<String?> =
                parcelShortName?.let { mutableListOf(it) } ?: mutableListOf()
            loading()
            callUseCase(
                reloadBap,
                SaveDeliveryOptionRequestData(contextLinkUrl, savedId.toInt(), shortNames)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Marks onboarding as seen and reports the view through the "p2ppOnboardingViews" link
        // only when both codes match these ids and a controller is present.
        if (resultCode == R.id.seller_onboarding_dialog_id && requestCode == R.id.button && hasController()) {
            controller.setSellerOnboardingSeen(true)
            contextLinkList?.getUri("p2ppOnboardingViews")?.let { link ->
                controller.callUseCase(onboardingViewsUseCase, link)
            }
        }
    }

    /**
     * State bundle keys; the manual-arrangement value is stored under the group key to mark the
     * footer choice.
     */
    companion object {
        const val EXTRA_ADAPTER_CHILD_SELECTED_UUID = "EXTRA_ADAPTER_CHILD_SELECTED_UUID"
        const val EXTRA_ADAPTER_GROUP_SELECTED_LABEL = "EXTRA_ADAPTER_GROUP_SELECTED_LABEL"
        const val EXTRA_MANUAL_ARRANGEMENT_VALUE = "EXTRA_MANUAL_ARRANGEMENT_VALUE"
    }
}
