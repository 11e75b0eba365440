/*
 * Shows the new-advert product selection as an expandable list grouped by vertical, and routes
 * each tap to the next step. onCreate gets the AzaVerticalUseCaseModel and a
 * NetworkManagerUseCaseModel kept per screen id in the activity's holder, then requests data and
 * renders. onResume drains both channels: it stores every vertical state in umState and
 * re-renders, and it reacts to init-advert success, error and cancel events. A child tap either
 * pushes a motor or real-estate product screen or builds AzaData for openAdvert/startAdvertInit,
 * which call the init-advert use case for an authenticated Loaded state and otherwise start login.
 * onActivityResult restarts that init from the login result bundle.
 */
package at.syrodor.aza.selection

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.aza.selection.um.AzaVerticalState
import at.syrodor.aza.selection.um.AzaVerticalUseCaseModel
import at.syrodor.convenience.platform.CustomTabsProvider
import at.syrodor.models.aza.AdvertMotor
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.models.aza.ProductContextLink
import at.syrodor.models.aza.ProductGroup
import at.syrodor.models.aza.ProductGroupListVerticalSelection
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.network_usecasemodels.base.legacy.NetworkManagerUseCaseModel
import at.syrodor.screenmodels.aza.ProductSelectionScreenModel
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.ActivityLauncher
import unnamed.AzaDataProvider
import unnamed.AzaTracking
import unnamed.AzaVerticalBinding
import unnamed.AzaVerticalInitialState
import unnamed.AzaVerticalLoadingState
import unnamed.BaseScreen
import unnamed.BundleHelper
import unnamed.BundleReader
import unnamed.CancelEvent
import unnamed.DeviceContextUri
import unnamed.ErrorEvent
import unnamed.ErrorHandler
import unnamed.InitAdvertParams
import unnamed.InitAdvertUseCase
import unnamed.JobCache
import unnamed.JobScope
import unnamed.JobsTracking
import unnamed.Logger
import unnamed.LoginNavigator
import unnamed.PianoTracker
import unnamed.ProductSelectionAdapter
import unnamed.ScreenFlowActivity
import unnamed.ScreenParams
import unnamed.StateDelegate
import unnamed.SuccessEvent
import unnamed.Uris
import unnamed.ViewInsets
import unnamed.getString
import java.util.Locale

/**
 * The screen is its own child and group click listener, which is why onCreate registers `this` on
 * the product list.
 */
class AzaVerticalScreen(params: ScreenParams) :
    BaseScreen(params),
    JobScope,
    ExpandableListView.OnChildClickListener,
    ExpandableListView.OnGroupClickListener {

    private lateinit var azaVerticalUM: AzaVerticalUseCaseModel
    private lateinit var binding: AzaVerticalBinding

    /**
     * cancelJob cancels this job, which stops the channel loops that onResume launches.
     */
    override val job: Job by JobCache(20)

    /**
     * onCreate reads binding, so this inflation has to have happened before it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = AzaVerticalBinding.inflate(inflater, container, false)
        binding.toolbar.title = getString(R.string.new_advert_toolbar_heading)
        binding.toolbar.let { ViewInsets.applyToToolbar(it) }
        ViewInsets.applyToView(binding.productList)
        ViewInsets.applyToView(binding.loadingView)
        return binding.root
    }

    override fun onCreate(state: Bundle?) {
        azaVerticalUM = getUseCaseModel(AzaVerticalUseCaseModel::class.java) { AzaVerticalUseCaseModel(this) }
        val holder = (screenParams as ScreenFlowActivity).getUseCaseModelHolder()
        // use case models retained per screen instance
        val screenModels = holder.useCaseModels.getOrPut(getScreenId()) { HashMap<String, Any>() } as MutableMap<String, Any>
        // getOrPut creates the model only when this screen id has none, so hideProgress runs only
        // then, and a recreated screen reuses the same model and its channel.
        initAdvertUM = screenModels.getOrPut(INIT_ADVERT_USECASE) {
            hideProgress()
            NetworkManagerUseCaseModel()
        } as NetworkManagerUseCaseModel
        binding.productList.setOnChildClickListener(this)
        binding.productList.setOnGroupClickListener(this)
        // renderState runs right after fetchData with whatever umState holds; the initial state is
        // neither loading nor loaded, so renderState leaves the list as it is.
        azaVerticalUM.fetchData()
        getContentView().findViewById<TextView>(R.id.textViewOneNameSelection)
            .setOnClickListener {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        renderState()
    }

    override fun cancelJob(finish: Boolean) {
        job.cancel()
    }

    /**
     * Every resume launches two new loops that run until their channel closes or the job is
     * cancelled.
     */
    override fun onResume(finish: Boolean) {
        launch {
            for (um in azaVerticalUM.channel) {
                umState = um
                renderState()
            }
        }
        launch {
            for (um in initAdvertUM.channel) {
                when (um) {
                    is SuccessEvent -> {
                        hideProgress()
                        // A success event is expected to carry AzaData; any other payload fails
                        // this cast.
                        val azaData = um.data as AzaData

                        val activity: ScreenFlowActivity = activity
                        // BAP is checked before motor; if neither flag is set, nothing is launched
                        // and the progress is simply hidden.
                        if (azaData.isBapAza) {
                            ActivityLauncher.startForResult(206, activity, BapAzaActivity.createIntent(activity, azaData, getString(2131951813), true))
                        } else if (azaData.isMotorAza) {
                            ActivityLauncher.startForResult(206, activity, MotorAzaActivity.createIntent(activity, azaData, getString(2131951855), true))
                        }

                    }
                    is ErrorEvent -> {
                        hideProgress()
                        ErrorHandler.showError(this@AzaVerticalScreen, (um as ErrorEvent).error)
                    }
                    is CancelEvent -> {
                        cancel(null)
                    }
                }
            }
        }
    }

    override fun onChildClick(
        parent: ExpandableListView,
        v: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        // products throws IllegalStateException unless the state is Loaded; groupPosition indexes
        // the same list the adapter was built from.
        val selection = products[groupPosition]
        val childGroup = selection.productGroupLinkList[childPosition]

        // Tracking happens before any routing, so every child tap is recorded, even in the branch
        // that does nothing.
        tracker.trackClick(
            listOf(
                WhPianoProperty("click", "select_product"),
                WhPianoProperty("click_chapter1", "AI"),
                WhPianoProperty("click_chapter2", "productselection"),
                WhPianoProperty("site_level2", AzaTracking.siteLevel2(childGroup.adTypeId)),
                WhPianoProperty("ad_type_id", childGroup.adTypeId)
            )
        )
        when (selection.verticalId) {
            VERTICAL_ID_MOTOR, VERTICAL_ID_REAL_ESTATE -> {
                val adTypeId = childGroup.adTypeId
                // A cross-vertical BAP ad type listed under motor or real estate goes to
                // selectAdType, which looks the type up in the BAP vertical instead.
                if (AzaVerticalConstants.isCrossVerticalBapAdType(adTypeId)) {
                    selectAdType(adTypeId)
                    return true
                }
                val groupId = selection.verticalId
                val selectedProductGroup = selection.productGroupLinkList[childPosition]
                val productContextLinkList =
                    selectedProductGroup.productContextLinkList.productContextLink
                val childAdTypeId = selectedProductGroup.adTypeId

                // Only a motor direct-init ad type with exactly one context link skips the product
                // screen; for example, a car type with one link goes straight to advert init using
                // that link's id.
                if (groupId == VERTICAL_ID_MOTOR && AzaVerticalConstants.isDirectInitMotorAdType(childAdTypeId) && productContextLinkList.size == 1) {
                    val firstContextLink = productContextLinkList.first()
                    // The checks run in order car, motorbike, truck, caravan; any other
                    // direct-init type gets a plain motor AzaData with an empty AdvertMotor,
                    // stored with the provider.
                    val azaData: AzaData = if (AzaVerticalConstants.isCarAdType(childAdTypeId)) {
                        dataProvider.createCarData()
                    } else if (AzaVerticalConstants.isMotorbikeAdType(childAdTypeId)) {
                        dataProvider.createMotorbikeData()
                    } else if (AzaVerticalConstants.isTruckAdType(childAdTypeId)) {
                        dataProvider.createTruckData()
                    } else if (AzaVerticalConstants.isCaravanAdType(childAdTypeId)) {
                        dataProvider.createCaravanData()
                    } else {
                        val provider = dataProvider
                        AzaData(AzaData.Type.MOTOR).also {
                            it.advert = AdvertMotor()
                            provider.store(it)
                        }
                    }
                    azaData.advert.adTypeId = childAdTypeId
                    azaData.productContextLink = firstContextLink
                    // The link id is used both as the advert's productId and as the adId passed to
                    // startAdvertInit.
                    azaData.advert.productId = firstContextLink.id.toInt()
                    azaData.advertInitUrl = firstContextLink.uri
                    startAdvertInit(azaData, firstContextLink.id.toInt(), childAdTypeId)
                    return true
                }

                // The outer branch admits only motor and real estate here, so the error branch is
                // not reached.
                val targetScreen: BaseScreen = when (groupId) {
                    VERTICAL_ID_MOTOR -> MotorProductSelectionScreen(screenParams)
                    VERTICAL_ID_REAL_ESTATE -> ImmoAzaProductSelectionScreen(screenParams)
                    else -> error("vertical id (${selection.verticalId}) is neither immo or auto ")
                }
                val bundle = Bundle()
                // The whole vertical plus the tapped child index is passed on, so the next screen
                // can tell which product group was chosen.
                bundle.putSerializable("EXTRA_INIT_SCREEN_MODEL", ProductSelectionScreenModel(selection, childPosition))
                targetScreen.setArguments(bundle)
                screenParams.pushScreen(targetScreen)
                return true
            }
            VERTICAL_ID_BAP -> {
                selectAdType(childGroup.adTypeId)
                return true
            }
            else -> {
                // Any other vertical, jobs included, consumes the child click without acting.
                return true
            }
        }

    }

    override fun onGroupClick(parent: ExpandableListView, v: View, groupPosition: Int, id: Long): Boolean {
        // Group 0 cannot be collapsed by tapping: the click re-expands it and is consumed, and
        // renderState also expands it on every Loaded render.
        if (groupPosition == 0) {
            parent.expandGroup(0)
            return true
        }
        // This cast throws ClassCastException when the state is not Loaded, unlike the products
        // getter.
        val selection = (umState as AzaVerticalState.Loaded).products[groupPosition]

        // Any vertical other than jobs, real estate and motor, BAP included, is reported as the
        // marketplace area.
        tracker.trackClick(
            listOf(
                WhPianoProperty("click", "AI_CategorySelection_expand"),
                WhPianoProperty("click_chapter1", "AI"),
                WhPianoProperty(
                    "click_chapter2",
                    when (selection.verticalId) {
                        VERTICAL_ID_JOBS -> "Jobs"
                        VERTICAL_ID_REAL_ESTATE -> "RealEstate"
                        VERTICAL_ID_MOTOR -> "AutoMotor"
                        else -> "Marketplace"
                    }
                ),
                WhPianoProperty(
                    "site_level2",
                    when (selection.verticalId) {
                        VERTICAL_ID_JOBS -> "Job&Karriere"
                        VERTICAL_ID_REAL_ESTATE -> "Immobilien"
                        VERTICAL_ID_MOTOR -> "Auto&Motor"
                        else -> "Marktplatz"
                    }
                )
            )
        )

        when (selection.verticalId) {
            VERTICAL_ID_REAL_ESTATE -> {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition)
                } else {
                    parent.expandGroup(groupPosition)
                }

                parent.setSelectedGroup(groupPosition)
                return true
            }

            VERTICAL_ID_MOTOR -> {
                // expandGroup and collapseGroup return whether the group state changed, so
                // motorExpanded is tracked only when a collapsed group was actually expanded.
                val oldExpanded = parent.isGroupExpanded(groupPosition)
                val newExpanded = if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition)
                } else {
                    parent.expandGroup(groupPosition)
                }

                parent.setSelectedGroup(groupPosition)
                if (!oldExpanded && newExpanded) {
                    tracker.trackView(AzaTracking.motorExpanded, false)
                }
                return true
            }

            VERTICAL_ID_JOBS -> {
                // The jobs group never expands; it opens a device-context URL in a custom tab,
                // tracks the click only after open returns, and shows a toast if no activity can
                // handle it.
                launch {
                    try {
                        platform.connect(activity)
                            .customTabs()
                            .open(DeviceContextUri.build(Uris.parse(getString(R.string.device_context_job)), activity), screenParams as ScreenFlowActivity)
                        tracker.trackClick(JobsTracking.employerArea)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(activity, R.string.error_general_title, Toast.LENGTH_LONG).show()
                    }
                }
                return true
            }

            else -> return true
        }
    }

    override fun trackPageView() {
        tracker.trackPageView(AzaTracking.pageView)
    }

    /**
     * single throws if the BAP vertical is missing or duplicated, or if it holds zero or several
     * groups with this adTypeId.
     */
    private fun selectAdType(adTypeId: Int) {
        val selection = products.single {
            it.verticalId == VERTICAL_ID_BAP
        }
        val childGroup = selection.productGroupLinkList.single {
            it.adTypeId == adTypeId
        }
        openAdvert(adTypeId, childGroup)
    }

    /**
     * An adTypeId of 0 is ignored; any ID that is neither a BAP nor a cross-vertical BAP type
     * throws IllegalArgumentException. The adapter also calls this through its callback.
     */
    fun openAdvert(adTypeId: Int, selectedProductGroup: ProductGroup?) {
        if (adTypeId == 0) {
            return
        }
        val data: AzaData

        if (AzaVerticalConstants.isBapAdType(adTypeId)) {
            data = dataProvider.createBapData()
        } else if (AzaVerticalConstants.isCrossVerticalBapAdType(adTypeId)) {
            data = dataProvider.createCrossVerticalBapData()
        } else {
            throw IllegalArgumentException(
                String.format(
                    Locale.getDefault(),
                    "Trying to create bap AzaData with the unsupported adTypeId <%s>",
                    adTypeId
                )
            )
        }

        val firstContextLink: ProductContextLink?
        if (selectedProductGroup != null) {
            // Grouped product groups look up the link by ad type id; ungrouped ones use
            // getContextLink with the same string key.
            firstContextLink = if (selectedProductGroup.isGrouped) {
                selectedProductGroup.productContextLinkList.getContextLinkByAdTypeId(adTypeId.toString())
            } else {
                selectedProductGroup.productContextLinkList.getContextLink(adTypeId.toString())
            }
        } else {
            firstContextLink = null
        }

        // A grouped group takes productId from its context link, which is null when no link was
        // found; otherwise the ad type id is used, so an ungrouped group with adTypeId 7 gets
        // productId 7.
        data.advert.productId = if (selectedProductGroup != null && selectedProductGroup.isGrouped) {
            (firstContextLink?.id)?.toInt()
        } else {
            adTypeId
        }
        data.advertInitUrl = firstContextLink?.uri
        data.productContextLink = firstContextLink
        data.advert.adTypeId = adTypeId
        data.categoryTreeUrl = if (selectedProductGroup != null) {
            if (selectedProductGroup.isGrouped) {
                selectedProductGroup.getCategoryTreeUriFromGroup(adTypeId)
            } else {
                selectedProductGroup.categoryTreeUri
            }
        } else {
            null
        }

        // Only a Loaded state can report a logged-in user; any other state is treated as logged
        // out.
        val loginState = umState
        var isUserLoggedIn = false

        if (loginState is AzaVerticalState.Loaded) {
            isUserLoggedIn = loginState.isUserAuthenticated
        }

        if (!isUserLoggedIn) {
            // do login for chosen group
            val args = Bundle()
            // Unlike startAdvertInit's login path, this one also puts the product group into the
            // login arguments.
            BundleHelper.put(
                args,
                "EXTRA_AD_PRODUCT_GROUP",
                selectedProductGroup
            )
            BundleHelper.put(
                args,
                "EXTRA_AD_PRODUCTID",
                data.advert.productId
            )
            BundleHelper.put(args, "EXTRA_AD_AZA_DATA", data)
            navigator.startLogin(
                activity,
                RC_LOGIN,
                args
            )
        } else {
            Logger.instance.log(
                LogCategory.USER_ACTION,
                this,
                "selected vertical bap aza with id <%s>",
                adTypeId
            )
            // A null productId is passed on as 0.
            startAdvertInit(data, data.advert.productId ?: 0, adTypeId)
        }
    }

    /**
     * This getter fails fast with the current state in its message when products are read before
     * loading has finished.
     */
    val products: List<ProductGroupListVerticalSelection>
        get() = (umState as? AzaVerticalState.Loaded)?.products
            ?: throw IllegalStateException("current state must be Loaded but is $umState!")


    val dataProvider: AzaDataProvider by inject()
    /**
     * The delegate is seeded with the initial state so umState can be read before the first
     * emission.
     */
    var umState: AzaVerticalState by StateDelegate(this, 1).also { it.state = AzaVerticalInitialState }

    private lateinit var initAdvertUM: NetworkManagerUseCaseModel

    private val tracker: PianoTracker by inject()
    private val initAdvertUseCase: InitAdvertUseCase by inject()
    private val navigator: LoginNavigator by inject()
    private val platform: CustomTabsProvider by inject()

    /**
     * The check repeats openAdvert's login test; motor direct init relies on it alone, so an
     * unauthenticated user is sent to login with the data and id.
     */
    private fun startAdvertInit(data: AzaData, adId: Int, adTypeId: Int) {
        if (umState is AzaVerticalState.Loaded && (umState as AzaVerticalState.Loaded).isUserAuthenticated) {
            initAdvertUM.callNetworkUseCase(initAdvertUseCase, InitAdvertParams(data, adId, adTypeId))
        } else {
            val args = Bundle()
            BundleHelper.put(args, "EXTRA_AD_AZA_DATA", data)
            BundleHelper.put(args, "EXTRA_AD_PRODUCTID", adId)
            navigator.startLogin(
                activity,
                RC_LOGIN,
                args
            )
        }
    }

    /**
     * The loading view receives every state. A loading state hides the list; a Loaded state
     * installs a fresh adapter, expands group 0 and shows the list; other states leave the list
     * untouched.
     */
    private fun renderState() {
        val loginState = umState
        binding.loadingView.setUmState(loginState)
        if (loginState is AzaVerticalLoadingState) {
            binding.productList.visibility = View.GONE
        } else if (loginState is AzaVerticalState.Loaded) {
            val expandableListView = binding.productList
            expandableListView.setAdapter(
                ProductSelectionAdapter(loginState.products, activity) { adTypeId: Int, group: ProductGroup? ->
                    openAdvert(adTypeId, group)
                }
            )
            expandableListView.expandGroup(0)
            expandableListView.visibility = View.VISIBLE
        }
    }

    /**
     * Only a successful login result is handled; fetchData reloads the state so the authentication
     * flag can change, and init is started directly, without startAdvertInit's check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_LOGIN) {
                val loginData: Bundle?
                azaVerticalUM.fetchData()
                if (result != null) {
                    loginData = result.getBundleExtra("LOGIN_DATA_EXTRA")
                    val data = loginData?.let { BundleReader.getSerializable(it, "EXTRA_AD_AZA_DATA", AzaData::class.java) }
                    // getInt falls back to 0, so productId is non-null whenever loginData exists
                    // and only the AzaData decides whether init runs; a missing id is sent as 0.
                    val productId = loginData?.getInt("EXTRA_AD_PRODUCTID", 0)
                    if (data != null && productId != null) {
                        initAdvertUM.callNetworkUseCase(
                            initAdvertUseCase,
                            InitAdvertParams(data, productId, data.advert.adTypeId ?: 0)
                        )
                    }
                }
                return
            }
        }
        return
    }


    /**
     * The vertical ids are compared against each selection's verticalId; RC_LOGIN ties startLogin
     * to onActivityResult.
     */
    companion object {
        private const val RC_LOGIN = 1030
        private const val INIT_ADVERT_USECASE = "INIT_ADVERT_USECASE"
        private const val VERTICAL_ID_JOBS = 1
        private const val VERTICAL_ID_REAL_ESTATE = 2
        private const val VERTICAL_ID_MOTOR = 3
        private const val VERTICAL_ID_BAP = 5
    }
}
