/*
 * Lets the user view and toggle their communication opt-out settings in a Compose screen.
 * afterInflate obtains the fetch and save use case models, then either builds the settings from
 * user data already held or asks the fetch model to load it. onResume starts collectors: fetch
 * states become loading, content or error UI, and save states drive a progress indicator, a toast,
 * a result bundle and closing the screen. Toggles in the UI send save requests for the current
 * user. Both lateinit models are assigned in afterInflate, so the collectors and toggle handler
 * depend on it having run first.
 */
package at.syrodor.user_profile

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import at.syrodor.models.common.UserData
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.user_profile.um.profiledata.FetchUserDataError
import at.syrodor.user_profile.um.profiledata.FetchUserDataLoading
import at.syrodor.user_profile.um.profiledata.FetchUserDataSuccess
import at.syrodor.user_profile.um.profiledata.FetchUserDataUseCaseModel
import at.syrodor.user_profile.um.profiledata.SaveProfileDataLoading
import at.syrodor.user_profile.um.profiledata.SaveProfileDataState
import at.syrodor.user_profile.um.profiledata.SaveProfileDataUseCaseModel
import com.bumptech.glide.d_2
import de.daltalix.lib.iomb.C_2
import delegates.ScreenStateDelegate
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import optout.OptOutContent
import optout.OptOutError
import optout.OptOutLoading
import optout.OptOutSettings
import optout.OptOutUiState
import org.koin.core.component.get
import scope.JobScope
import screens.Screen
import screens.ScreenFlow
import at.syrodor.tracking.xiti.XitiTracker
import utils.ViewUtils

class ProfileOptOutScreen(screenFlow: ScreenFlow) : Screen(
    screenFlow
), JobScope {
    override val job: Job by C_2(26)
    /**
     * Backs userData, starting as null; afterInflate treats a non-null value as already-loaded
     * data and skips the fetch.
     */
    private val userDataDelegate = ScreenStateDelegate<UserData>(this, 1).apply { value = null }
    private var userData: UserData? by userDataDelegate
    private val tracker: XitiTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    private val optOut: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    /**
     * Assigned in afterInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var saveProfileDataUM: SaveProfileDataUseCaseModel
    private lateinit var fetchUserDataUseCaseModel: FetchUserDataUseCaseModel
    private val dataModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SyrodorModel>()
    }
    /**
     * Drives OptOutScreen: starts as loading and is replaced by content or error only by the fetch
     * collector, or by afterInflate when data is already held.
     */
    private val uiState = mutableStateOf<OptOutUiState>(OptOutLoading)
    /**
     * Each holds the collector launched by the latest onResume so the next resume can cancel it.
     */
    private var saveStatesJob: Job? = null
    private var fetchStatesJob: Job? = null

    @Composable
    fun ScreenContent() {
        SyrodorTheme(
            isAppearanceLightStatusBars = isAppearanceLightStatusBars()
        ) {
            OptOutScreen(
                state = uiState.value,
                onToggle = { pos, active ->
                    saveProfileDataUM.saveProfileData(SaveProfileDataRequestModel(userData?.id.orEmpty(), pos, active))
                }, onBackPressed = {
                    goBack()
                }
            )
        }
    }

    override fun onFinish(finishing: Boolean) {
        job.cancel(null)
    }

    /**
     * Both collectors start on every resume, replacing those of the previous resume, and run
     * until the job is cancelled in onFinish.
     */
    override fun onResume(finishing: Boolean) {
        super.onResume(finishing)
        saveStatesJob?.cancel()
        saveStatesJob = launch {
            for (state in saveProfileDataUM.states) {
                when (state) {
                    is SaveProfileDataLoading -> {
                        showProgress(d_2.A(this@ProfileOptOutScreen, R.string.loading_data))
                    }

                    is SaveProfileDataState.Success -> {
                        // Stored before building the result bundle, so the caller receives the
                        // saved data rather than the old value.
                        userData = state.userData
                        Toast.makeText(
                            context,
                            R.string.profile_data_updated,
                            Toast.LENGTH_SHORT
                        ).show()
                        screenFlow.setResult(
                            Bundle().apply {
                                // The caller must read the result under this exact key.
                                putSerializable("USER_DATA", userData)
                            }
                        )
                        goBack()
                    }

                    is SaveProfileDataState.Error -> {
                        // On error the screen closes without setting a result, then shows the
                        // message.
                        goBack()
                        ViewUtils.showToast(
                            this@ProfileOptOutScreen,
                            state.errorMessage
                        )
                    }
                }
            }
        }
        fetchStatesJob?.cancel()
        fetchStatesJob = launch {
            for (state in fetchUserDataUseCaseModel.states) {
                when (state) {
                    // Matched by equality as a single object, unlike the other two branches, which
                    // are type checks.
                    FetchUserDataLoading -> {
                        uiState.value = OptOutLoading
                    }
                    is FetchUserDataSuccess -> {
                        userData = state.userData
                        // buildUiState reads userData, so it must be assigned first.
                        uiState.value = buildUiState()
                    }
                    is FetchUserDataError -> {
                        uiState.value = OptOutError(state.error)
                    }
                }
            }
        }
    }

    /**
     * Every missing flag, or a null userData, maps to false, so with no user data all five
     * settings appear off.
     */
    private fun buildUiState(): OptOutContent = OptOutContent(
        OptOutSettings(
            userData?.receiveNewsletter ?: false,
            userData?.receiveEmailForChat ?: false,
            userData?.receivePersonalUpdates ?: false,
            userData?.receiveTippsTricks ?: false,
            userData?.receiveTrendsProductNews ?: false
        )
    )

    override fun afterInflate(savedInstanceState: Bundle?) {
        saveProfileDataUM = getViewModelBy(SaveProfileDataUseCaseModel::class.java) { get() }
        fetchUserDataUseCaseModel = getViewModelBy(FetchUserDataUseCaseModel::class.java) { get() }
        // Skips a network fetch when the delegate already holds data.
        if (userData != null) {
            uiState.value = buildUiState()
        } else {
            fetchUserDataUseCaseModel.fetchUserData()
        }
    }

    override val isBackEnabled = true

    /**
     * Reports the page to both trackers on each page view.
     */
    override fun trackPageView() {
        tracker.trackPage(XitiConstants.profileOptOutPage(), null)
        optOut.trackScreen(null)
    }

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        return ComposeView(context).apply {
            setContent { ScreenContent() }
        }
    }
}
