package at.syrodor.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.models.search.SearchListData
import at.syrodor.personalization.ucm.GetUserFilterPreferencesUseCaseModel
import at.syrodor.personalization.ucm.SaveUserFilterPreferencesUseCaseModel
import at.syrodor.personalization.views.PersonalizationListItem
import at.syrodor.tracking.piano.WhPianoImpl
import kotlinx.coroutines.launch
import unnamed.BackgroundDrawables
import unnamed.BaseScreen
import unnamed.BundleUtils
import unnamed.ButtonBackgroundParams
import unnamed.JobDelegate
import unnamed.ErrorDialogs
import unnamed.FilterErrorEvent
import unnamed.FilterPreferenceSaved
import unnamed.InsetsListener
import unnamed.InsetsUtils
import unnamed.Job
import unnamed.JobCoroutineScope
import unnamed.KoinAwareComponent
import unnamed.KoinServiceProvider
import unnamed.ListItemAdapter
import unnamed.PianoEventProperties
import unnamed.ResourceUtils
import unnamed.ScreenClickListener
import unnamed.ScreenMenuClickListener
import unnamed.ScreenNavigator
import unnamed.ScreenPersonalizationListBinding
import unnamed.ScreenStateProperty
import unnamed.TrackingService
import unnamed.UmState
import unnamed.UmStateSuccess
import unnamed.UseCaseModelFactory

class PersonalizationPreferenceListScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), KoinAwareComponent, JobCoroutineScope {

    private lateinit var getUserFilterPreferenceUseCaseModel: GetUserFilterPreferencesUseCaseModel

    private lateinit var saveFilterPreferenceUseCaseModel: SaveUserFilterPreferencesUseCaseModel

    private val injectedService = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 0))

    private val trackingService = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 1))

    private lateinit var binding: ScreenPersonalizationListBinding

    private val adapter = ListItemAdapter()

    private var searchListData: SearchListData? by ScreenStateProperty(this, 1).apply { initialValue = null }

    override val job: Job by JobDelegate()

    override fun onInitArguments(args: Bundle?) {
        if (args != null) {
            // Arguments without this parcelable leave searchListData null, so the check button
            // stays hidden.
            BundleUtils.getParcelableCompat(args, "EXTRA_SEARCHLIST_DATA", SearchListData::class.java)?.let {
                searchListData = it as SearchListData
            }
        }

        getUserFilterPreferenceUseCaseModel = obtainUseCaseModel(
            GetUserFilterPreferencesUseCaseModel::class.java,
            UseCaseModelFactory(this, 0)
        ) as GetUserFilterPreferencesUseCaseModel
        saveFilterPreferenceUseCaseModel = obtainUseCaseModel(
            SaveUserFilterPreferencesUseCaseModel::class.java,
            UseCaseModelFactory(this, 1)
        ) as SaveUserFilterPreferencesUseCaseModel

        // This uses binding, which createView assigns; the lateinit throws if this runs before the
        // view exists.
        with(binding) {
            header.backgroundRect.background = BackgroundDrawables.create(
                ButtonBackgroundParams().apply {
                    cornerRadius = ResourceUtils.dpToPx(this@PersonalizationPreferenceListScreen, 8f)
                    color = ResourceUtils.getColorFromAttr(this@PersonalizationPreferenceListScreen, R.attr.backgroundL1)
                }
            )

            recyclerView.apply {
                adapter = this@PersonalizationPreferenceListScreen.adapter
                layoutManager = LinearLayoutManager(context)
            }

            // The check button is hidden in createView and shown here only when search list data
            // came in with the arguments.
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
                    setNavigationOnClickListener(ScreenClickListener(this@PersonalizationPreferenceListScreen, 14))

                    inflateMenu(R.menu.toolbar_personalization_list_screen)

                    // The check item starts hidden; onInitArguments decides whether it is shown.
                    menu?.findItem(R.id.positive_btn)?.apply {
                        icon = ResourceUtils.getDrawable(this@PersonalizationPreferenceListScreen, R.drawable.ic_check)
                        isVisible = false
                        setOnMenuItemClickListener(ScreenMenuClickListener(this@PersonalizationPreferenceListScreen, 1))
                    }
                }

                // Insets are applied to each area separately so the toolbar, header, list and
                // loading view each keep clear of the system bars.
                InsetsUtils.applyToolbarInsets(toolbar)
                InsetsUtils.applyInsets(header.root, InsetsListener(14))
                InsetsUtils.applyListInsets(recyclerView)
                InsetsUtils.applyLoadingInsets(loadingView)
            }
        }
    }

    override fun onPauseScreen(isUserTriggered: Boolean) {
        super.onPauseScreen(isUserTriggered)
        // Cancelling the job stops both channel loops; onResumeScreen launches fresh subscribers,
        // so each resume needs its own subscribe calls before load().
        job.cancel()
    }

    override fun onResumeScreen(isUserTriggered: Boolean) {
        super.onResumeScreen(isUserTriggered)
        subscribeGetUserFilterPreferenceChannel()
        subscribeSaveUserFilterPreferenceChannel()
        // load() runs after both subscriptions are launched so the first emitted state has a
        // collector.
        getUserFilterPreferenceUseCaseModel.load()
    }

    override fun bindViews() {
        ((trackingService.value as TrackingService).pianoTracker as WhPianoImpl).trackPage(PianoEventProperties.pageView)
    }

    private fun subscribeGetUserFilterPreferenceChannel() {
        launch {
            for (umState in getUserFilterPreferenceUseCaseModel.channel) {
                // The loading view gets every state, not just success, so it also holds the latest
                // success state that the save branches read back.
                binding.loadingView.umState = umState
                setUmState(umState)
            }
        }
    }

    private fun subscribeSaveUserFilterPreferenceChannel() {
        launch {
            // Each save result arrives here; both branches re-render from the list state the load
            // channel last stored in loadingView, so nothing re-renders before a successful load.
            for (saveState in saveFilterPreferenceUseCaseModel.channel) {
                when (saveState) {
                    is FilterErrorEvent -> {
                        ErrorDialogs.showError(this@PersonalizationPreferenceListScreen, saveState.error)
                        (binding.loadingView.umState as? UmStateSuccess)?.let {
                            setUmState(it)
                        }
                    }

                    is FilterPreferenceSaved -> {
                        ((trackingService.value as TrackingService).pianoTracker as WhPianoImpl).trackEvent(
                            PianoEventProperties.saveFilterEvent(saveState.filterName, saveState.isEnabled)
                        )
                        (binding.loadingView.umState as? UmStateSuccess)?.let { state ->
                            // Update the changed element in place and re-render the list
                            val element = state.preference.summaries?.firstOrNull()?.elements
                                ?.firstOrNull { it.id == saveState.id }
                            // Only the first summary is searched, matching setUmState, which
                            // renders only that summary's elements; an id that isn't found changes
                            // nothing but still re-renders.
                            element?.isLoading = false
                            element?.isSelected = saveState.isEnabled
                            setUmState(state)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any state other than success hides the header card and leaves the toolbar title and list
     * items as they were.
     */
    private fun setUmState(umState: UmState) {
        if (umState is UmStateSuccess) {
            val preference = umState.preference
            val summary = preference.summaries?.firstOrNull()

            // A null preference title falls back to a string resource.
            binding.toolbar.title = preference.title ?: ResourceUtils.getString(this, 2131953427)

            with(binding.header) {
                backgroundRect.visibility = View.VISIBLE
                // Missing hint text becomes empty strings, so stale header text from an earlier
                // state is cleared.
                title.text = summary?.hint?.title ?: ""
                subtitle.text = summary?.hint?.subtitle ?: ""
            }

            // With no summary or no elements the adapter keeps its previous items.
            summary?.elements?.let { elements ->
                adapter.setItems(elements.map { PersonalizationListItem(it, this) })
            }
            return
        }

        binding.header.backgroundRect.visibility = View.GONE
    }

    companion object
}
