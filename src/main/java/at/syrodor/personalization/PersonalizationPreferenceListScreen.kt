/*
 * Shows a user's filter preferences as a list of rows with a header, and lets each row be opened
 * or switched on and off. On resume the screen starts reading the state channels of a fetch model
 * and a save model, then asks the fetch model to load. Fetched states go to setUmState, which
 * fills the toolbar title, the header and the adapter. The latest fetched state is also kept on
 * loadingView.umState, and the save loop reads it back to re-render after a toggle. Pausing
 * cancels the job, which stops both reading loops until the next resume.
 */
package at.syrodor.personalization

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.convenience.navigationtoggles.PersonalizationDetailScreenToggle
import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.personalization.ucm.GetUserFilterPreferencesUseCaseModel
import at.syrodor.personalization.ucm.SaveUserFilterPreferencesUseCaseModel
import at.syrodor.personalization.views.PersonalizationListItem
import at.syrodor.tracking.piano.WhPianoImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import at.syrodor.tracking.piano.PianoTracker
import org.koin.core.component.inject
import unnamed.CachedPropertyDelegate
import unnamed.FilterErrorEvent
import unnamed.FilterPreferenceAction
import unnamed.FilterPreferenceResult
import unnamed.TextWithFlag
import unnamed.getParcelableCompat
import unnamed.BaseScreen
import unnamed.DialogStyles
import unnamed.DimensionUtils
import unnamed.JobDelegate
import unnamed.MessageDialogBuilder
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.createMessageDialog
import unnamed.JobCoroutineScope
import unnamed.ListItemAdapter
import unnamed.PianoEventProperties
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.ScreenPersonalizationListBinding

class PersonalizationPreferenceListScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope {

    private lateinit var getUserFilterPreferenceUseCaseModel: GetUserFilterPreferencesUseCaseModel

    private lateinit var saveFilterPreferenceUseCaseModel: SaveUserFilterPreferencesUseCaseModel

    private val pianoTracker: PianoTracker by inject()

    private val detailScreenToggle: PersonalizationDetailScreenToggle by inject()

    private lateinit var binding: ScreenPersonalizationListBinding

    /**
     * A single adapter is created with the screen; setUmState replaces its items each time a
     * preference state is rendered.
     */
    private val adapter = ListItemAdapter(null, null, null)

    /**
     * Starts as null and is set only when the arguments carry search list data; only whether it is
     * null matters here, because it decides if the check button is shown.
     */
    private var searchListData: SearchListData? by CachedPropertyDelegate<SearchListData?>(this, 1).apply { value = null }

    override val job: Job by JobDelegate()

    /**
     * If args is null, or it lacks the EXTRA_SEARCHLIST_DATA parcelable, searchListData keeps its
     * earlier value.
     */
    override fun onInitArguments(args: Bundle?) {
        if (args != null) {
            args.getParcelableCompat("EXTRA_SEARCHLIST_DATA", SearchListData::class.java)?.let {
                searchListData = it
            }
        }

        // Both use case models get their instance from getUseCaseModel, and the lambda builds it
        // from initArgs.
        getUserFilterPreferenceUseCaseModel = getUseCaseModel(GetUserFilterPreferencesUseCaseModel::class.java) {
            GetUserFilterPreferencesUseCaseModel(initArgs)
        }
        saveFilterPreferenceUseCaseModel = getUseCaseModel(SaveUserFilterPreferencesUseCaseModel::class.java) {
            SaveUserFilterPreferencesUseCaseModel(initArgs)
        }

        with(binding) {
            // Gives the header's background rectangle 8dp rounded corners filled with the
            // backgroundL1 theme color.
            header.backgroundRect.background = GradientDrawable().apply {
                cornerRadius = ResourceUtils.dpToPxFloat(this@PersonalizationPreferenceListScreen, 8f)
                setColor(DimensionUtils.getColorFromAttr(this@PersonalizationPreferenceListScreen, R.attr.backgroundL1))
            }

            recyclerView.apply {
                adapter = this@PersonalizationPreferenceListScreen.adapter
                layoutManager = LinearLayoutManager(context)
            }

            // createView always hides the check button, so it appears only when search list data
            // was passed in.
            if (searchListData != null) {
                toolbar.menu?.findItem(R.id.positive_btn)?.isVisible = true
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        return inflater.inflate(R.layout.screen_personalization_list, container, false).apply {
            binding = ScreenPersonalizationListBinding.bind(this)

            with(binding) {
                toolbar.apply {
                    navigationIcon =
                        ResourceUtils.getDrawable(this@PersonalizationPreferenceListScreen, R.drawable.ic_header_back)
                    // The back arrow and the check button both call onBackClicked(null), so
                    // confirming and going back lead to the same navigation.
                    setNavigationOnClickListener { screenFlow.onBackClicked(null) }

                    inflateMenu(R.menu.toolbar_personalization_list_screen)

                    menu?.findItem(R.id.positive_btn)?.apply {
                        icon = ResourceUtils.getDrawable(this@PersonalizationPreferenceListScreen, R.drawable.ic_check)
                        isVisible = false
                        setOnMenuItemClickListener {
                            screenFlow.onBackClicked(null)
                            true
                        }
                    }
                }

                // Insets keep the toolbar clear of the status bar and keep the list and loading
                // view clear of the bottom system bars.
                toolbar.applyTopInsets()
                recyclerView.applyBottomInsets()
                loadingView.applyBottomInsets()
            }
        }
    }

    override fun onPauseScreen(isUserTriggered: Boolean) {
        super.onPauseScreen(isUserTriggered)
        // Cancelling the job ends the channel loops launched in onResumeScreen, so no UI updates
        // arrive while the screen is paused.
        job.cancel()
    }

    override fun onResumeScreen(isUserTriggered: Boolean) {
        super.onResumeScreen(isUserTriggered)
        // Both subscriptions are started before the fetch request, so the fetch loop is already
        // reading when its states arrive.
        subscribeGetUserFilterPreferenceChannel()
        subscribeSaveUserFilterPreferenceChannel()
        getUserFilterPreferenceUseCaseModel.fetchUserFilterPreference()
    }

    /**
     * Each time the views are bound, a page display event is sent with the shared page properties.
     */
    override fun bindViews() {
        (pianoTracker as WhPianoImpl).trackPageDisplay(PianoEventProperties.pageProperties)
    }

    private fun subscribeGetUserFilterPreferenceChannel() {
        launch {
            for (umState in getUserFilterPreferenceUseCaseModel.stateChannel) {
                // Every fetched state is stored on loadingView first, and the save loop later
                // reads it from there.
                binding.loadingView.umState = umState
                setUmState(umState)
            }
        }
    }

    private fun subscribeSaveUserFilterPreferenceChannel() {
        launch {
            for (saveState in saveFilterPreferenceUseCaseModel.stateChannel) {
                when (saveState) {
                    is FilterErrorEvent -> {
                        // When a save fails, a message dialog with an OK button shows the error's
                        // title.
                        val builder = MessageDialogBuilder()
                        builder.message = saveState.error.title
                        builder.style = DialogStyles.OK_DIALOG
                        createMessageDialog(builder).show(activity.supportFragmentManager, "MessageDialog")
                        (binding.loadingView.umState as? FilterPreferenceAction)?.let {
                            setUmState(it)
                        }
                    }

                    is TextWithFlag -> {
                        (pianoTracker as WhPianoImpl).trackClick(
                            PianoEventProperties.toggleClickProperties(saveState.title, saveState.highlighted)
                        )
                        (binding.loadingView.umState as? FilterPreferenceAction)?.let { state ->
                            // Update the changed element in place and re-render the list
                            val element = state.preference.userFilterPreferenceSummaries?.firstOrNull()
                                ?.userFilterPreferenceSummaryElements?.firstOrNull { it.xmlName == saveState.subtitle }
                            // The element whose xmlName equals the save result's subtitle is
                            // updated. For example, a subtitle "news" with highlighted = true sets
                            // that element's enabled to true and clears setToChange. If no element
                            // matches, the list is re-rendered without changes.
                            element?.setToChange = false
                            element?.enabled = saveState.highlighted
                            setUmState(state)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a FilterPreferenceAction is rendered; any other result hides the header rectangle and
     * leaves the toolbar and list as they were.
     */
    private fun setUmState(umState: FilterPreferenceResult) {
        if (umState is FilterPreferenceAction) {
            val preference = umState.preference
            val summary = preference.userFilterPreferenceSummaries?.firstOrNull()

            // A preference without a title falls back to a string resource for the toolbar.
            binding.toolbar.title = preference.title ?: ResourceUtils.getString(this, 2131953427)

            with(binding.header) {
                backgroundRect.visibility = View.VISIBLE
                title.text = summary?.userFilterPreferenceHint?.title ?: ""
                subtitle.text = summary?.userFilterPreferenceHint?.description ?: ""
            }

            // If the summary or its elements are null, the adapter keeps the rows it already had.
            summary?.userFilterPreferenceSummaryElements?.let { elements ->
                adapter.setItems(elements.map { PersonalizationListItem(it, this) })
            }
            return
        }

        binding.header.backgroundRect.visibility = View.GONE
    }

    /**
     * A row's tap opens the preference detail screen, whichever way the new detail screen's toggle
     * stands: the new detail screen has no view model or arguments to build on (see the README).
     */
    fun onPreferenceTapped(uri: String, title: String, saveTagName: String) {
        launch {
            // The toggle's state value is ignored, so the callback always builds the detail
            // screen.
            detailScreenToggle.onPersonalizationDetailScreenToggleState { _ ->
                val screen: BaseScreen = PersonalizationPreferenceDetailScreen(screenFlow)
                // The detail screen receives the row's uri, title and save tag under EXTRA_URI,
                // EXTRA_TITLE and EXTRA_TAG before navigating with BackStackStrategy.PUT.
                screen.applyArguments(Bundle().apply {
                    putString("EXTRA_URI", uri)
                    putString("EXTRA_TITLE", title)
                    putString("EXTRA_TAG", saveTagName)
                })
                screenFlow.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
            }
        }
    }

    /**
     * A row's switch saves the preference with its new state; the save model's answer updates the
     * row.
     */
    fun onToggle(title: String, slotName: String, endpoint: String, enabled: Boolean) {
        // No result is returned here; the outcome arrives as a FilterErrorEvent or TextWithFlag on
        // the save model's channel.
        saveFilterPreferenceUseCaseModel.saveUserFilterPreference(title, slotName, endpoint, enabled)
    }

    companion object
}
