/*
 * Drives the ad insertion page's view model end to end under Robolectric, with Koin's app modules
 * pointed at the backend object's registry URL, and checks results both on the page and in the
 * backend's store, which the tests also read and change directly. start makes the device look
 * online, sets the registry property, starts Koin, gets the application token and stores a
 * signed-in user's tokens; stop undoes this in reverse order. Tests build a view model with page,
 * send actions with fill and submit, and wait with settle, which idles the main looper in rounds
 * until a condition holds. request runs suspend calls on another thread while settle keeps the
 * main looper running.
 */
package at.syrodor.aza_new.adinsertionpage

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import at.syrodor.dependency.KoinWrapper
import at.syrodor.models.profile.myads.SoldReasonDto
import at.syrodor.myads.parcel.AdOutcome
import at.syrodor.myads.parcel.MyAdsUpdateUseCaseModel
import at.syrodor.myads.um.soldreasons.SendSoldReasonUseCaseModel
import at.syrodor.network_new.services.DeleteReasonsService
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import backend.StandInBackend
import backend.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AdInsertionFormInputComponentState
import unnamed.AdInsertionInitialArguments
import unnamed.AdInsertionRepository
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.InputFieldFormComponentState
import unnamed.MultiPageArguments
import unnamed.MyAdsPutRequestData
import unnamed.MyGroupedAdsRequest
import unnamed.NetworkErrorMapper
import unnamed.PlainFormComponentState
import unnamed.SendDeleteReasonRequestDto
import unnamed.SinglePageArguments
import unnamed.SoldReasonSuccess
import unnamed.SpacingSpec2
import unnamed.ValidationErrorModel
import unnamed.WidgetNavigationActionEvent
import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel

/**
 * Posting an ad as the Post ad tab's page does it, through the page's view model as Koin makes it,
 * against the backend stand-in with a signed-in user: a category's form from its attribute
 * definitions, the form's own rules, the server's validation errors at their fields, the submit and
 * what follows it (the success page, or the payment of a paid package), and the ad's edit and delete
 * from my ads.
 */
@RunWith(RobolectricTestRunner::class)
class PostAdTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own backend and
     * store, which stop closes.
     */
    private val backend = StandInBackend()
    private lateinit var koin: Koin

    @Before
    fun start() {
        // The device is online.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // The shadow capabilities get both INTERNET and VALIDATED, so a check through
        // ConnectivityManager on the active network finds a validated internet connection.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Set before Koin starts and cleared in stop, so the property points at this test's
        // backend only while this test runs.
        System.setProperty("service.registry.url", backend.registryUrl)
        // startKoin throws if Koin is already running, so stop must call stopKoin after every
        // test.
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
        // The application token is requested through the app's own use case, with the request data
        // from create(), before any user token is stored.
        koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
        // The user is signed in, with a refresh token that the stand-in's token endpoint takes.
        val user = backend.store.users.first()
        val refreshToken = Store.jwt(user, 3600)
        // kept("refreshTokens") is a mutable collection of maps, so += adds this token's record,
        // with the user's id, for the token endpoint to find.
        backend.store.kept("refreshTokens") += mutableMapOf("token" to refreshToken, "userId" to user.id)
        // The CredentialStore from Koin is cast to UserCredentialStoreImpl to reach
        // storeAccessAndRefreshToken, which suspends, hence runBlocking; the access token comes
        // from the store's signIn for the same user.
        runBlocking { (koin.get<unnamed.CredentialStore>() as UserCredentialStoreImpl).storeAccessAndRefreshToken(backend.store.signIn(user), refreshToken) }
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("service.registry.url")
        backend.close()
    }

    /** The page's view model of [arguments], loaded. */
    private fun page(arguments: AdInsertionInitialArguments): AdInsertionPageViewModel {
        // parametersOf hands the arguments and a fresh SavedStateHandle to the view model's Koin
        // definition, so the view model starts with no saved state.
        val viewModel = koin.get<AdInsertionPageViewModel> { parametersOf(arguments, SavedStateHandle()) }
        // The page counts as loaded once its filtered content state is non-null; fields() relies
        // on that with its !!.
        settle { viewModel.stateFlow.value.filteredAdInsertionPageContentState != null }
        return viewModel
    }

    /** Runs the main looper while the page's requests go on, until [done]. */
    private fun settle(done: () -> Boolean) {
        // Up to 100 rounds of idling the main looper and sleeping 50 ms, about 5 seconds in all,
        // so background work has time to post back to the main thread; the condition is checked
        // right after each idle, so one already true returns without sleeping.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        // error throws IllegalStateException, so a page that never gets there fails the test
        // instead of hanging it.
        error("the page didn't get there")
    }

    /** Runs [call] off the main thread, as the app's requests run, while the main looper goes on. */
    private fun <T> request(call: suspend () -> T): T {
        var result: Result<T>? = null
        // The call blocks a new thread, not the test thread, so anything it waits for on the main
        // looper is still run by settle; runCatching keeps the call's exception instead of losing
        // it on that thread.
        Thread { result = runCatching { runBlocking { call() } } }.start()
        settle { result != null }
        // getOrThrow rethrows the call's exception on the test thread, so the test fails with it.
        return result!!.getOrThrow()
    }

    /**
     * Opens the category's form from its URL under backend.root; every single page opened in this
     * class uses these same arguments apart from the URL.
     */
    private fun form(categoryId: String) = page(
        SinglePageArguments(true, null, AdInsertionDestinationSkeletonTypeModel.DEFAULT, true, null, backend.root + "adin/form/$categoryId", false, null),
    )

    /**
     * Casts every group to SpacingSpec2, so a group of another type throws ClassCastException;
     * only input components are kept, and their contents come back in page order.
     */
    private fun AdInsertionPageViewModel.fields() = stateFlow.value.filteredAdInsertionPageContentState!!.groups
        .flatMap { (it as SpacingSpec2).components }.filterIsInstance<AdInsertionFormInputComponentState>().map { it.content }

    private fun AdInsertionPageViewModel.submit() {
        // single() fails if the footer holds no submit item or more than one.
        val submit = stateFlow.value.adInsertionPageState!!.footerItems.filterIsInstance<unnamed.FormSubmitFooterItemState>().single().onTap
        // The save carries the submit item's own URL, success action and tagging data.
        performAction(AdInsertionSave(submit.url, submit.onSuccess, submit.taggingData))
    }

    /** The page's next navigation event. */
    private fun AdInsertionPageViewModel.navigation(): WidgetNavigationAction {
        var event: Any? = null
        // tryReceive doesn't wait, so settle polls the channel between looper runs; the first
        // event is taken and consumed, and the casts below fail if it is not a widget navigation
        // action.
        settle { event = actionChannel.tryReceive().getOrNull(); event != null }
        return (event as WidgetNavigationActionEvent).action as WidgetNavigationAction
    }

    private fun AdInsertionPageViewModel.fill(vararg values: Pair<String, String>) =
        values.forEach { (key, value) -> performAction(if (key == "condition") SingleSelect(key, value) else TextChange(key, value)) }

    @Test
    fun aFilledFormIsPostedAndTheSuccessPageFollowsWithTheAdStoredForItsUser() {
        val page = form("5200")
        val fields = page.fields()
        // The category's form: the ad's own fields, its attributes (a choice as a select of its options), the contact.
        assertEquals("Anna Berger", (fields.single { it.fieldKey == "contactName" } as InputFieldFormComponentState).textFieldState.text.toString())
        assertEquals(listOf("New", "As good as new", "Used", "Defective"),
            (fields.single { it.fieldKey == "condition" } as PlainFormComponentState).optionGroups.single().options.map { it.label })

        // Price is typed as the text "45"; the store holds it as the number 45.0 checked below.
        page.fill("title" to "Vintage radio", "price" to "45", "description" to "Tube radio from the sixties.", "condition" to "Used")
        page.submit()
        // The navigation after the submit is an AdInsertionStep to the new ad's success page.
        val success = page.navigation() as WidgetNavigationAction.AdInsertionStep
        // The ad is found by the title only this test types; single() fails on none or on
        // duplicates.
        val ad = backend.store.ads.single { it.title == "Vintage radio" }
        assertEquals(backend.root + "adin/ads/${ad.id}/success", success.url)
        // The seller is the signed-in user, and the condition is kept under the attribute's key.
        assertEquals(listOf("1001", "5200", "Used"), listOf(ad.sellerId, ad.categoryId, ad.attributes["condition"]))
        assertEquals(45.0, ad.price)
    }

    @Test
    fun anEmptyRequiredFieldShowsTheFormsOwnMessageAndNothingIsSent() {
        val page = form("5200")
        // The ad count before the submit, to show below that nothing was posted.
        val ads = backend.store.ads.size
        // Every field but the required title is filled.
        page.fill("price" to "45", "description" to "Tube radio.", "condition" to "Used")
        page.submit()
        // Waits until the title field is flagged as an error after the submit.
        settle { (page.fields().single { it.fieldKey == "title" } as InputFieldFormComponentState).isError }
        assertEquals("Please fill in \"Title\".", (page.fields().single { it.fieldKey == "title" } as InputFieldFormComponentState).errorMessage)
        // No new ad in the store: the form's own check stopped the submit before any request.
        assertEquals(ads, backend.store.ads.size)
    }

    @Test
    fun theServersValidationErrorsComeBackForTheirFields() {
        // The repository is called directly instead of through the page, so the server answers
        // without the form's own checks running first.
        val repository = koin.get<AdInsertionRepository>()
        // The cast fails the test if the server accepts this submit instead of failing it.
        val answer = request {
            // Category 5110's submit with a negative price, too many seats, and no description or
            // condition.
            repository.postAdInsertionMultiPageCreationFlowSave(
                backend.root + "adin/form/5110/submit",
                mapOf("title" to unnamed.TextModel2("Sofa"), "price" to unnamed.TextModel2("-3"), "seats" to unnamed.TextModel2("40")),
            )
        } as FailureResult2
        // NetworkErrorMapper turns the error wrapper into a ValidationErrorModel holding a message
        // per field key.
        val errors = (koin.get<NetworkErrorMapper>().mapError(answer.errorWrapper) as ValidationErrorModel).validationErrors
        assertEquals(
            mapOf(
                "price" to "\"Price\" must be a number of at least 0.",
                "description" to "Please fill in \"Description\".",
                "condition" to "Please fill in \"Condition\".",
                "seats" to "\"Seats\" must be at least 1 and at most 12.",
            ),
            errors.associate { it.fieldKey to it.message }.filterKeys { it in setOf("price", "description", "condition", "seats") },
        )
    }

    @Test
    fun anEditedAdKeepsItsFieldsAndTakesItsNewPriceAndADeletedOneLeavesMyAdsWithItsReason() {
        // An ad of the signed-in user from the store's initial data.
        val ad = backend.store.ads.first { it.sellerId == "1001" }
        // Editing is a multi-page flow at the ad's edit URL.
        val edit = page(MultiPageArguments(skeletonType = AdInsertionDestinationSkeletonTypeModel.DEFAULT, isFlowOpenedFromOtherScreen = true, multiPageUrl = backend.root + "adin/ads/${ad.id}/edit"))
        // The title field comes filled with the stored ad's title.
        assertEquals(ad.title, (edit.fields().single { it.fieldKey == "title" } as InputFieldFormComponentState).textFieldState.text.toString())
        // Only the price changes; every other field stays as loaded.
        edit.fill("price" to "199")
        edit.submit()
        // Waits for the navigation after the submit, so the save is done before the price is read.
        edit.navigation()
        // ad is the store's own object, changed in place by the edit, so reading it again shows
        // the new price.
        assertEquals(199.0, ad.price)

        val service = koin.get<DeleteReasonsService>()
        // One request runs both calls in order: the delete, then the reason for this ad.
        request {
            service.deleteAd(backend.root + "myads/ads/${ad.id}")
            service.sendDeleteReason(backend.root + "myads/delete-reasons?adId=${ad.id}", SendDeleteReasonRequestDto(3, "No longer available", false))
        }
        // The delete marks the ad as deleted and leaves it in the store.
        assertEquals("deleted", ad.status)
        // Exactly one delete reason record, whose adIds list only this ad.
        assertEquals(listOf(ad.id), backend.store.kept("deleteReasons").single()["adIds"])
    }

    @Test
    fun anAdMarkedSoldFromItsOwnLinkIsSoldWithItsReason() {
        // The ad's sold action as my ads lists it, then the sold reasons screen's two steps: the update and the reason.
        val ads = request { koin.get<MyGroupedAdsRequest>().fetchMyGroupedAds(backend.root + "myads/1001?rows=50") }.adDetails
        val ad = ads.first()
        // getUri finds the link by its name; each !! fails the test if my ads leaves out the
        // actions or the sold link.
        val link = ad.advertEditStatusActionsList!!.contextLinkList!!.getUri("setAdSold")!!
        // The use case models are built directly with an empty Bundle, not taken from Koin.
        val update = MyAdsUpdateUseCaseModel(Bundle())
        update.updateAd(MyAdsPutRequestData(link, "sold"))
        var outcome: Any? = null
        // UnitParcelable states are skipped while polling, so the first other state is the
        // update's outcome.
        settle { outcome = update.stateChannel.tryReceive().getOrNull()?.takeIf { it !is unnamed.UnitParcelable }; outcome != null }
        // The outcome's toString is the failure message, showing what came back instead.
        assertTrue(outcome.toString(), outcome is AdOutcome.AdOutcomeResponse)
        val send = SendSoldReasonUseCaseModel(Bundle())
        // ad.id.toLong() gives the Long list the sold reason call takes.
        send.sendSoldReason(listOf(ad.id.toLong()), SoldReasonDto(1, "Sold here", false))
        // Each other state is taken and dropped until SoldReasonSuccess comes.
        settle { send.stateChannel.tryReceive().getOrNull() is SoldReasonSuccess }
        // The ad is read back from the store by its id.
        assertEquals("sold", backend.store.ad(ad.id)!!.status)
        // One sold reason record, for this ad only, with the reason id that was sent.
        assertEquals(listOf(listOf(ad.id), 1), backend.store.kept("soldReasons").single().let { listOf(it["adIds"], it["reasonId"]) })
    }

    @Test
    fun anActiveAdPromotedFromMyAdsOpensThePaymentOfTheChosenPackageWhichStaysUnpaid() {
        // The ad's promote link as my ads lists it opens the ad insertion's step of its packages.
        val ad = request { koin.get<MyGroupedAdsRequest>().fetchMyGroupedAds(backend.root + "myads/1001?rows=50") }.adDetails.first()
        // getContext returns the link's context, which tells whether the link opens in the new ad
        // insertion.
        val link = ad.advertEditStatusActionsList!!.contextLinkList!!.getContext("upsellingsActiveAd")!!
        assertEquals(true, link.isNewAdInsertion)
        // The link's uri opens with the same arguments as a form page.
        val page = page(SinglePageArguments(true, null, AdInsertionDestinationSkeletonTypeModel.DEFAULT, true, null, link.uri, false, null))
        // The premium package is picked before the submit.
        page.performAction(SingleSelect("package", "premium"))
        page.submit()
        var event: Any? = null
        // Takes whatever event comes first; the cast below fails unless it is the payment.
        settle { event = page.actionChannel.tryReceive().getOrNull(); event != null }
        // The payment's success action is an ad insertion step whose url is the result page shown
        // after the payment.
        val result = (event as ShowPaymentEvent).data.successNavigationAction as unnamed.AdInsertionStepNavigationActionModel
        // One transaction for this ad, unpaid, holding the premium package's cents.
        assertEquals(listOf(ad.id, "unpaid", 1990), backend.store.kept("transactions").single().let { listOf(it["adId"], it["status"], it["cents"]) })
        // A new page at the result URL reports the unpaid state in its header.
        assertEquals("Payment not completed", page(SinglePageArguments(true, null, AdInsertionDestinationSkeletonTypeModel.DEFAULT, true, null, result.url, false, null))
            .stateFlow.value.adInsertionPageState!!.header.title)
    }

    @Test
    fun theCameraIsOpenedForAsManyPicturesAsTheImageFieldStillTakes() {
        val page = form("5200")
        // Adding images to the pictures field first asks for the image source.
        page.performAction(FormComponentAction.AddImagesClick("pictures"))
        var event: Any? = null
        // Polls until a ShowImageSourceEvent comes; events before it are taken and dropped.
        settle { event = page.actionChannel.tryReceive().getOrNull(); event is ShowImageSourceEvent }
        page.performAction(ImageSourcePicked(at.syrodor.aza_new.imagesource.AdInsertionImageSource.Camera))
        // The same polling, now until the page asks for the camera.
        settle { event = page.actionChannel.tryReceive().getOrNull(); event is TakePictureEvent }
        // The camera's launch as the page's launcher makes it: the field takes 10 pictures and holds none.
        val intent = unnamed.ActivityResultContract2(15).createIntent(RuntimeEnvironment.getApplication(), (event as TakePictureEvent).maxPictures)
        assertEquals(10, intent.getParcelableExtra("EXTRA_CAMERA_MODEL", at.syrodor.camera.CameraActivity.CameraModel::class.java)!!.maxPictures)
    }

    @Test
    fun aPaidPackageOpensItsPaymentWhichStaysUnpaidUntilTheBillingIsPaid() {
        val page = form("5200")
        page.fill("title" to "Vintage radio", "price" to "45", "description" to "Tube radio.", "condition" to "Used")
        // top is a paid package, so the submit opens a payment instead of the success page.
        page.performAction(SingleSelect("package", "top"))
        page.submit()
        var event: Any? = null
        settle { event = page.actionChannel.tryReceive().getOrNull(); event != null }
        val payment = (event as ShowPaymentEvent).data
        assertEquals(backend.root + "billing/1", payment.url)
        val result = payment.successNavigationAction as unnamed.AdInsertionStepNavigationActionModel
        // The submit made exactly one transaction.
        val transaction = backend.store.kept("transactions").single()
        assertEquals(listOf("unpaid", 990), listOf(transaction["status"], transaction["cents"]))
        assertEquals("Payment not completed", page(SinglePageArguments(true, null, AdInsertionDestinationSkeletonTypeModel.DEFAULT, true, null, result.url, false, null))
            .stateFlow.value.adInsertionPageState!!.header.title)
        // Only a test's own call pays it.
        transaction["status"] = "paid"
        // A new page at the same result URL, so its header shows the store's status as it is now.
        assertEquals("Payment received", page(SinglePageArguments(true, null, AdInsertionDestinationSkeletonTypeModel.DEFAULT, true, null, result.url, false, null))
            .stateFlow.value.adInsertionPageState!!.header.title)
    }

    @Test
    fun aPaymentWhoseScreenIsRecreatedWhileItsTabShowsStillReportsTheReturnFromIt() {
        // The intent as the payment's launcher builds it for the billing URL.
        val intent = unnamed.ActivityResultContract2(14).createIntent(RuntimeEnvironment.getApplication(), unnamed.PaymentData(backend.root + "billing/1", null))
        // setup runs the activity through create, start, postCreate and resume; the screen then
        // starts the billing's activity.
        val first = org.robolectric.Robolectric.buildActivity(at.syrodor.convenience.payment.PaymentActivity::class.java, intent).setup()
        // Waits until the payment screen has started another activity.
        settle { shadowOf(first.get()).nextStartedActivity != null }
        // The tab covers the payment's screen, which the system then destroys and makes again (e.g. under memory pressure).
        val saved = Bundle()
        // State is saved into saved before the destroy, as the system does when it drops a stopped
        // screen.
        first.pause().stop().saveInstanceState(saved).destroy()
        // A new activity from the same intent, created from the saved state.
        val again = org.robolectric.Robolectric.buildActivity(at.syrodor.convenience.payment.PaymentActivity::class.java, intent).create(saved)
        // The recreated screen must not finish on create, since the billing's return is still to
        // come.
        assertTrue(!again.get().isFinishing)
        // The billing's redirect comes back to it, and the payment reports it.
        again.start().restoreInstanceState(saved).postCreate(saved)
            .newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("app://payment/success"))).resume()
        // RESULT_OK on the recreated activity shows that the return was still reported after
        // recreation.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(again.get()).resultCode)
    }
}
