/*
 * Shows a user's attribute preferences for a URI as an editable grid, lets the user toggle values
 * or reset them all, and reacts to save outcomes. onInitArguments reads the URI, title and tag,
 * obtains both use case models, sets up the grid layout and calls renderState, which starts the
 * fetch while the state is NoResultLoad. While the screen is resumed, two coroutines read the
 * models' channels: fetch results replace uiState and re-render, and save events show progress, an
 * error dialog or navigate back. Adapter toggles arrive through recordEvent and recordError, which
 * flip enabled flags in the cached result and rebuild the adapter's selection.
 */
package at.syrodor.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import at.syrodor.adapter_commonattribute.CommonAttributeAdapter
import at.syrodor.convenience.platform.NpaGridLayoutManager
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.personalization.ucm.PreferenceResult
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.personalization.ucm.GetUserAttributesPreferenceUseCaseModel
import at.syrodor.personalization.ucm.SaveUserAttributesPreferenceUseCaseModel
import at.syrodor.personalization.views.PersonalizationDetailLoadingView

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.JobDelegate
import unnamed.ErrorEvent2
import unnamed.EventRecorder
import unnamed.GridSpacingDecoration
import unnamed.JobCoroutineScope
import unnamed.NoResultLoad
import unnamed.ScreenNavigator
import unnamed.SaveAttributesLoading
import unnamed.SaveAttributesSaved
import unnamed.UserAttributesItems
import unnamed.DialogStyles
import unnamed.MessageDialogBuilder
import unnamed.ScreenPersonalizationDetailBinding
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.createMessageDialog
import unnamed.setVisible

/**
 * The screen is its own EventRecorder: renderState sets it as the adapter's callback, so value
 * toggles in the grid land in recordEvent and recordError.
 */
class PersonalizationPreferenceDetailScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope,
    EventRecorder {
    companion object {
        private const val EXTRA_TAG = "EXTRA_TAG"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_URI = "EXTRA_URI"
        private const val INDEX_ID = "id"
    }

    /**
     * The coroutines launched in onResumeScreen run under this job, and onPauseScreen cancels it,
     * which stops both channel loops.
     */
    override val job: Job by JobDelegate()
    /**
     * Each of these three starts empty, and onInitArguments overwrites one only when the bundle
     * holds its key, so a missing key leaves the current value in place.
     */
    private var uri: String by CachedPropertyDelegate<String>(this, 1).apply { value = "" }
    private var screenTitle: String by CachedPropertyDelegate<String>(this, 1).apply { value = "" }
    private var saveTagName: String by CachedPropertyDelegate<String>(this, 1).apply { value = "" }
    private val pianoTracker: PianoTracker by inject()
    /**
     * Starting as NoResultLoad makes the first renderState call request the preferences.
     */
    private var uiState: PreferenceResult by
        CachedPropertyDelegate<PreferenceResult>(this, 1).apply { value = NoResultLoad }
    /**
     * Both models are assigned in onInitArguments, which must run before renderState or
     * onResumeScreen touches them, or the lateinit access throws.
     */
    private lateinit var getUserAttributesPreferenceUseCaseModel: GetUserAttributesPreferenceUseCaseModel
    private lateinit var saveUserAttributesPreferenceUseCaseModel: SaveUserAttributesPreferenceUseCaseModel
    /**
     * Stays null until the first successful result; every successful render replaces it with a new
     * adapter.
     */
    private var adapter: CommonAttributeAdapter? = null
    /**
     * Kept so the next render can remove the old decoration before adding a new one, which stops
     * spacing from stacking up on each render.
     */
    private var spacingDecoration: GridSpacingDecoration? = null
    private lateinit var binding: ScreenPersonalizationDetailBinding

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View? {
        // Each required child is looked up in turn, and missingId is set before each lookup, so
        // the exception at the end names the first child that is absent; if the toolbar is
        // missing, the message carries the toolbar's id.
        val view = inflater.inflate(2131558886, layout, false)
        var missingId = 2131362810
        val divider = ViewBindings.findChildViewById<View>(view, 2131362810)
        if (divider != null) {
            missingId = 2131364524
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131364524)
            if (toolbar != null) {
                missingId = 2131364621
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131364621)
                if (recyclerView != null) {
                    missingId = 2131364622
                    // This child is only checked for presence and is not stored in the binding.
                    if (ViewBindings.findChildViewById<ResponsiveLayout>(view, 2131364622) != null) {
                        missingId = 2131364623
                        val loadingView =
                            ViewBindings.findChildViewById<PersonalizationDetailLoadingView>(view, 2131364623)
                        if (loadingView != null) {
                            missingId = 2131364624
                            val resetAllText = ViewBindings.findChildViewById<TextView>(view, 2131364624)
                            if (resetAllText != null) {
                                missingId = 2131364625
                                val resetAllLayout =
                                    ViewBindings.findChildViewById<LinearLayout>(view, 2131364625)
                                if (resetAllLayout != null) {
                                    // The root is cast to ConstraintLayout, so a layout with a
                                    // different root type fails here with a ClassCastException.
                                    val newBinding = ScreenPersonalizationDetailBinding(
                                        view as ConstraintLayout,
                                        divider,
                                        toolbar,
                                        recyclerView,
                                        loadingView,
                                        resetAllText,
                                        resetAllLayout
                                    )
                                    toolbar.navigationIcon = ContextCompat.getDrawable(activity, R.mipmap.ic_arrow_back)
                                    toolbar.setNavigationOnClickListener { screenFlow.onBackClicked(null) }
                                    toolbar.inflateMenu(R.menu.menu_personalization_detail)
                                    toolbar.title = getString(R.string.edit_preferences)
                                    toolbar.menu?.findItem(R.id.menu_item_preview)?.apply {
                                        icon = ContextCompat.getDrawable(activity, R.mipmap.ic_eye)
                                        // The preview closes the edit screen with a null result (kind 0 of the screen's clicks, as
                                        // PreferenceClickListener's mode 0), showing the preferences' list again.
                                        setOnMenuItemClickListener { screenFlow.popToScreen(null, null); true }
                                    }
                                    // binding is assigned only after every lookup succeeded;
                                    // onInitArguments reads it, so createView must run first.
                                    binding = newBinding
                                    toolbar.applyTopInsets()
                                    binding.recyclerView.applyBottomInsets()
                                    binding.loadingView.applyBottomInsets()
                                    binding.resetAllLayout.applyBottomInsets()
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindViews() {}

    override fun onPauseScreen(onBackNavigation: Boolean) {
        super.onPauseScreen(onBackNavigation)
        job.cancel()
    }

    override fun onInitArguments(arguments: Bundle?) {
        arguments?.getString(EXTRA_URI)?.let { uri = it }
        arguments?.getString(EXTRA_TITLE)?.let { screenTitle = it }
        arguments?.getString(EXTRA_TAG)?.let { saveTagName = it }

        // Replaces the edit_preferences title set in createView, even with an empty string when no
        // title argument arrived.
        binding.screenToolbar.title = screenTitle

        getUserAttributesPreferenceUseCaseModel =
            getUseCaseModel(GetUserAttributesPreferenceUseCaseModel::class.java) {
                GetUserAttributesPreferenceUseCaseModel(initArgs)
            }
        saveUserAttributesPreferenceUseCaseModel =
            getUseCaseModel(SaveUserAttributesPreferenceUseCaseModel::class.java) {
                SaveUserAttributesPreferenceUseCaseModel(initArgs)
            }

        setupAdapter()

        // Reset turns off every value in the current success result, clears the adapter's
        // selection and hides itself. When uiState is not a success, only the adapter's selection
        // is cleared.
        binding.resetAllLayout.setOnClickListener {
            val preference = (uiState as? PreferenceResult.SuccessResult)?.result
            preference?.attributes?.forEach { attr ->
                attr.attributeValues?.forEach { attrValue ->
                    attrValue.enabled = false
                }
            }
            adapter?.selectedAttributes?.clear()
            adapter?.notifyDataSetChanged()
            binding.resetAllLayout.visibility = View.GONE
            // The tag name becomes the third chapter of the reset click event.
            (pianoTracker as WhPianoImpl).trackClick(
                listOf(
                    WhPianoProperty("click", "Reset"),
                    WhPianoProperty("click_chapter1", "MyMarketplace"),
                    WhPianoProperty("click_chapter2", "MyPersonalization"),
                    WhPianoProperty("click_chapter3", saveTagName),
                    WhPianoProperty("site_level2", "Mein Marktplatz"),
                )
            )
        }
        // In the default NoResultLoad state this starts the fetch; with a cached success it
        // rebuilds the grid from that result.
        renderState()
    }

    private fun setupAdapter() {
        val recyclerView = binding.recyclerView
        // The column count comes from a resource. With a count of 2, two adjacent type-3 items
        // share a row, while each other item takes both columns.
        val layoutManager = NpaGridLayoutManager(recyclerView.resources.getInteger(R.integer.attributes_span_size))
        // The adapter's pre/post text values (view type 3) take one column each; every other row
        // spans the full width.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (recyclerView.adapter?.getItemViewType(position) == 3) 1 else layoutManager.spanCount
        }
        recyclerView.layoutManager = layoutManager
    }

    override fun onResumeScreen(onBackNavigation: Boolean) {
        super.onResumeScreen(onBackNavigation)
        // Each loop suspends on its channel and handles items as they come, until the channel ends
        // or the job is cancelled.
        launch {
            for (state in getUserAttributesPreferenceUseCaseModel.stateChannel) {
                uiState = state
                renderState()
            }
        }
        launch {
            for (event in saveUserAttributesPreferenceUseCaseModel.stateChannel) {
                // Event types not listed here are ignored.
                when (event) {
                    is ErrorEvent2 -> {
                        // Runs on both error and success before the dialog or back navigation, so
                        // the progress dialog opened on SaveAttributesLoading is handled first in either case.
                        hideProgress()
                        showErrorDialog(event.error)
                    }
                    SaveAttributesSaved -> {
                        hideProgress()
                        // A successful save leaves this screen.
                        screenFlow.popToScreen(null, null)
                    }
                    SaveAttributesLoading -> {
                        showProgress(null)
                    }
                }
            }
        }
    }

    private fun showErrorDialog(errorMessage: ErrorMessage) {
        val builder = MessageDialogBuilder()
        // Only the error's title is shown, as the dialog message.
        builder.message = errorMessage.title
        builder.style = DialogStyles.OK_DIALOG
        createMessageDialog(builder).show(activity.supportFragmentManager, "MessageDialog")
    }

    fun renderState() {
        // The loading view is given every state first, including states that the branches below
        // ignore.
        binding.loadingView.setUmState(uiState)
        when (uiState) {
            is NoResultLoad -> {
                // The result comes back through the channel loop in onResumeScreen, which stores
                // it in uiState and calls renderState again.
                getUserAttributesPreferenceUseCaseModel.fetchUserAttributesPreference(uri)
            }
            is PreferenceResult.SuccessResult -> {
                val successState = uiState as PreferenceResult.SuccessResult
                // A success with a null result leaves the previous grid and reset button as they
                // are.
                successState.result?.let { userAttributesResult ->
                    val hasValues = userAttributesResult.attributes.orEmpty().any { userAttribute ->
                        userAttribute.attributeValues.orEmpty().any { it.enabled == true }
                    }
                    binding.resetAllLayout.setVisible(hasValues, View.GONE)
                    binding.resetAllText.text = userAttributesResult.resetText.orEmpty()

                    // A fresh adapter is built on each success, and its callback points back to
                    // this screen so toggles reach recordEvent and recordError.
                    adapter = CommonAttributeAdapter(
                        activity,
                        UserAttributesItems(userAttributesResult),
                        true,
                        "PRE_POST_TEXT"
                    ).apply {
                        callback = this@PersonalizationPreferenceDetailScreen
                    }
                    // The selection is filled before the adapter is attached, so the first bind
                    // already shows the enabled values.
                    updateSelectedAttributes(successState)
                    binding.recyclerView.adapter = adapter

                    // Removing the previous decoration first keeps exactly one spacing decoration
                    // on the list.
                    spacingDecoration?.let { binding.recyclerView.removeItemDecoration(it) }
                    binding.recyclerView.addItemDecoration(
                        GridSpacingDecoration(
                            activity,
                            adapter!!,
                            true,
                            activity.resources.getDimensionPixelSize(R.dimen.attribute_decorator_horizontal_offset),
                            activity.resources.getDimensionPixelSize(R.dimen.attribute_decorator_vertical_offset),
                            activity.resources.getInteger(R.integer.attributes_span_size),
                            true
                        ).also { spacingDecoration = it }
                    )
                }
            }
        }
    }

    /**
     * The value is a value id in text form; an event selects it and an error deselects it.
     */
    override fun recordEvent(category: String, value: String) {
        setValueEnabled(value, true)
    }

    override fun recordError(category: String, value: String) {
        setValueEnabled(value, false)
    }

    fun setValueEnabled(value: String, enable: Boolean) {
        // Toggles are ignored unless a successful result is loaded.
        val state = uiState as? PreferenceResult.SuccessResult ?: return
        state.result?.attributes?.forEach { userAttribute ->
            userAttribute.attributeValues?.find {
                // value.toInt() throws NumberFormatException for non-numeric text. Within each
                // attribute only the first value with that id is changed, but a matching id in
                // several attributes is changed in each of them.
                it.valueId == value.toInt()
            }?.enabled = enable
        }
        // Only the adapter's selection list is rebuilt here; no notify call follows.
        updateSelectedAttributes(state)
    }

    fun updateSelectedAttributes(state: PreferenceResult.SuccessResult) {
        // Collects the enabled value ids of all attributes into one list. For attribute A with
        // value 1 on and value 2 off, and attribute B with value 5 on, this gives ["1", "5"].
        val selectedValues = state.result?.attributes.orEmpty().map { userAttribute ->
            userAttribute.attributeValues.orEmpty().filter { it.enabled == true }.map { it.valueId.toString() }
        }.flatten().toMutableList()
        // The whole selection is sent as a single SelectedAttribute under the "id" key, replacing
        // the adapter's previous list.
        adapter?.selectedAttributes = mutableListOf(SelectedAttribute(INDEX_ID, selectedValues))
    }
}
