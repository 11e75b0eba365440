/*
 * Drives the account's network use cases, taken from the app's own Koin modules, against a
 * StandInBackend whose registry URL setup passes in as a system property. Most tests call signIn
 * first. It fetches an authorization code from the login page with a PKCE challenge, exchanges it
 * for a refresh token and waits until the credential store reports a signed-in user. Everything
 * after that depends on the session: context links, user data, tenant profiles, phone
 * verification, job applications and filter preferences. JUnit makes a new instance for each test,
 * so each test gets its own backend and Koin container, both shut down in stop.
 */
package at.syrodor.my.login.account_security

import android.net.Uri
import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingData
import at.syrodor.models.rental.ExchangeLessorData
import at.syrodor.models.rental.LessorExchangeItem
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AdapterItem
import unnamed.ChipCardViewHolder
import unnamed.KeyValueListener
import unnamed.LessorExchangeAdapter
import unnamed.LessorExchangeEntryAdapterItem
import app.base.usecases.login.TokenRequester
import app.base.usecases.login.TokenStore
import app.shared.common.auth.URLBuilder
import at.syrodor.dependency.KoinWrapper
import at.syrodor.models.account_security.TokenRequestData
import at.syrodor.models.common.UserData
import at.syrodor.models.rental.TenantProfileDto
import at.syrodor.tenant_profile.paging.LessorOverviewPagingSource
import androidx.paging.PagingSource
import at.syrodor.network_usecases.account_security.LogoutUseCase
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import at.syrodor.network_usecases.user.SaveUserDataUseCase
import at.syrodor.network_usecases.user.UserDataFetchUseCase
import at.syrodor.stores.impl.UserCredentialStoreImpl
import backend.StandInBackend
import backend.applicationFormLink
import backend.contactFormLink
import at.syrodor.models.addetail.AdvertRequestConfig
import at.syrodor.models.addetail.AdvertRequestDto
import unnamed.DeleteTenantProfileService
import unnamed.TenantProfileExchangeClient
import unnamed.VehicleUseCase
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdDetailConfig
import unnamed.AuthRepository
import unnamed.CredentialStore
import unnamed.TenantProfileApi
import unnamed.TenantProfileLoader
import unnamed.TenantProfileRequestData
import unnamed.PutRequestData
import unnamed.PutRequestUseCase
import unnamed.UserPreferencesStore
import at.syrodor.models.user.PhoneVerificationNumberDto
import at.syrodor.models.user.PhoneVerificationOtpDto
import at.syrodor.models.user.VerificationOtpDto
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import okhttp3.MediaType.Companion.toMediaType
import unnamed.AttachmentRequestData
import unnamed.SaveFilterService
import unnamed.UserFilterPreferenceUseCase
import at.syrodor.models.personalization.SaveUserFilterPreferenceRequest
import at.syrodor.models.personalization.UserFilterPreference
import unnamed.ContactDataFormFetcher
import unnamed.FormElementValuesDto
import unnamed.JobApplicationSubmitUseCase
import unnamed.JobApplicationSuccessFetcher
import unnamed.JobsApplicationUploadAttachmentDto
import unnamed.JobsApplicationUploadDto
import unnamed.JobsApplicationUploadRequestData
import unnamed.MultipartUploader
import at.syrodor.models.jobs.application.FormElementDto
import java.io.File
import java.util.UUID
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The account's jobs through the app's own use cases, as Koin joins them, against the backend stand-in:
 * the login's code exchange and token store sign the data file's first user in, whose data the profile
 * then reads and changes; the tenant profile is created and read back, changed, deleted and shared in a real
 * estate ad's contact request; the logout ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Created with the test instance, so each test starts from the backend's own data and sees
     * only what that test sends. It is closed in stop.
     */
    private val backend = StandInBackend()
    /**
     * Set in start and used by every helper and test. It is lateinit because the container exists
     * only after startKoin.
     */
    private lateinit var koin: Koin

    @Before
    fun start() {
        // The registry URL is set before startKoin, so it is already present while the modules are
        // created.
        System.setProperty("service.registry.url", backend.registryUrl)
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // KoinWrapper.modules are the app's modules, so the use cases under test are wired as
            // the app wires them.
            modules(KoinWrapper.modules)
        }.koin
        // Runs the application data request with a freshly created wrapper before any test body.
        koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
    }

    @After
    fun stop() {
        // Koin is stopped first so that the next test's startKoin finds no running container. Then
        // the property is cleared and the backend closed.
        stopKoin()
        System.clearProperty("service.registry.url")
        backend.close()
    }

    /** Opens the login page as the browser does and gives the code of the redirect to the app. */
    private fun loginCode(verifier: String): String {
        // SsoBaseUrl comes from the config properties. getValue throws if the key is missing
        // instead of giving null.
        val ssoBaseUrl = koin.get<AdDetailConfig>().properties.getValue("SsoBaseUrl")
        // The login URL carries the challenge derived from the verifier, so only that verifier can
        // exchange the code later.
        val page = URL(URLBuilder.buildLoginUrl(ssoBaseUrl, PKCE.createCodeChallenge(verifier))).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location header can be read as they are.
        page.instanceFollowRedirects = false
        assertEquals(302, page.responseCode)
        val redirect = Uri.parse(page.getHeaderField("Location"))
        // The redirect must point at the app's REDIRECT_URI followed by a query. The full URL
        // serves as the failure message.
        assertTrue(redirect.toString(), redirect.toString().startsWith(URLBuilder.REDIRECT_URI + "?"))
        // The code query parameter is the authorization code, and !! fails the test if it is
        // missing.
        return redirect.getQueryParameter("code")!!
    }

    private fun signIn() {
        // A new verifier is made for each sign-in, and the same one goes to loginCode and to the
        // token request.
        val verifier = PKCE.generateCodeVerifier()
        val refreshToken = koin.get<TokenRequester>().requestToken(TokenRequestData(loginCode(verifier), verifier))
        // The code exchange gives a refresh token, which is handed to TokenStore rather than
        // stored here.
        koin.get<TokenStore>().refreshToken(refreshToken)
        // The token store keeps the tokens from a coroutine of its own.
        val store = koin.get<CredentialStore>()
        // Polls up to 50 times, 100 ms apart, about 5 seconds in all. It returns as soon as the
        // store reports a signed-in user. Otherwise it ends without failing, and the caller's
        // assertions show the problem.
        repeat(50) { if (runBlocking { store.isUserAuthenticated() }) return else Thread.sleep(100) }
    }

    @Test
    fun theLoginSignsInTheUserWhoseDataTheProfileReadsAndChanges() {
        signIn()

        val store = koin.get<CredentialStore>()
        // The store gives the signed-in user's id and first name from the session the sign-in
        // left.
        assertEquals("1001", runBlocking { store.getCurrentUserId() })
        assertEquals("Anna", runBlocking { store.getUserFirstName() })
        val fetch = koin.get<UserDataFetchUseCase>()
        // userName is expected to be first and last name joined by a space, as the change below
        // shows.
        assertEquals("Anna Berger", (fetch.process(null) as UserData).userName)

        // copy keeps every other field, so only first name and birth year differ from what the
        // backend sent.
        val changed = (fetch.process(null) as UserData).copy(firstName = "Annika", birthYear = 1990)
        koin.get<SaveUserDataUseCase>().updateUserData(changed)
        // The test expects a new fetch to show the saved first name and birth year.
        val again = fetch.process(null) as UserData
        assertEquals("Annika Berger", again.userName)
        assertEquals(1990, again.birthYear)
    }

    @Test
    fun aCodeIsExchangedOnlyWithTheVerifierOfItsChallengeAndOnlyOnce() {
        val verifier = PKCE.generateCodeVerifier()
        val code = loginCode(verifier)
        val requester = koin.get<TokenRequester>()
        // Exchanging a code with a verifier other than the one its challenge came from must fail.
        assertThrows(Exception::class.java) { requester.requestToken(TokenRequestData(code, PKCE.generateCodeVerifier())) }
        // The refused exchange used the code up.
        assertThrows(Exception::class.java) { requester.requestToken(TokenRequestData(code, verifier)) }
    }

    @Test
    fun theTenantProfileIsCreatedAndReadBackFromTheUsersLinks() {
        signIn()
        // The user's context links supply every tenant profile URL used below. They are loaded for
        // user 1001.
        val links = koin.get<unnamed.UserContextStore>().loadUserContextLinks("1001")

        // The first argument, the id, is null for a new profile. The backend assigns it, and the
        // read-back must return the same id.
        val created = koin.get<TenantProfileApi>().createTenantProfile(
            TenantProfileRequestData(
                links.editTenantProfileLink!!,
                TenantProfileDto(null, "1001", null, "Anna", "Berger", 2, 0, null, true, null, null, null, null, null, null),
            )
        )
        // The profile is read from the expanded link, not from the link it was created at.
        val expanded = koin.get<TenantProfileLoader>().fetchTenantProfile(links.expandedTenantProfileLink!!)

        assertEquals(created.id, expanded.tenantProfile?.id)
        assertEquals("Anna", expanded.tenantProfile?.firstName)
        assertEquals(2, expanded.tenantProfile?.nrOfPersons)
    }

    @Test
    fun theTenantProfileIsChangedAndDeletedAtTheEditLinkWithItsId() {
        signIn()
        val links = koin.get<unnamed.UserContextStore>().loadUserContextLinks("1001")
        val api = koin.get<TenantProfileApi>()
        val loader = koin.get<TenantProfileLoader>()
        val created = api.createTenantProfile(TenantProfileRequestData(links.editTenantProfileLink!!,
            TenantProfileDto(null, "1001", null, "Anna", null, 2, 0, null, true, null, null, null, null, null, null)))
        // The form's save of a stored profile and its delete go to the edit link with the profile's id appended.
        val url = Uri.parse(links.editTenantProfileLink).buildUpon().appendPath(created.id).toString()

        // The update carries the id in the body as well as in the URL, and changes first name,
        // last name and number of persons.
        api.requestUpdate(TenantProfileRequestData(url, TenantProfileDto(created.id, "1001", null, "Annika", "Berger", 3, 0, null, true, null, null, null, null, null, null)))
        val changed = loader.fetchTenantProfile(links.expandedTenantProfileLink!!).tenantProfile
        // One list compares id, first name and person count at once. The id must stay the same
        // through the update.
        assertEquals(listOf(created.id, "Annika", 3), listOf(changed?.id, changed?.firstName, changed?.nrOfPersons))

        // The call's result is closed at once, and only its effect on the backend is checked.
        koin.get<DeleteTenantProfileService>().deleteTenantProfile(url).close()
        // After the delete the expanded link still answers, but with no tenant profile.
        assertNull(loader.fetchTenantProfile(links.expandedTenantProfileLink!!).tenantProfile)
    }

    @Test
    fun aRealEstateAdsContactRequestCarriesTheTenantProfileToTheLessorOnlyWhenSharedAndTheTenantsExchangesListIt() {
        signIn()
        val links = koin.get<unnamed.UserContextStore>().loadUserContextLinks("1001")
        val profile = koin.get<TenantProfileApi>().createTenantProfile(TenantProfileRequestData(links.editTenantProfileLink!!,
            TenantProfileDto(null, "1001", null, "Anna", null, 2, 0, null, true, null, null, null, null, null, null)))
        // The contact form link is built from ad 700201 as the backend's store holds it.
        val contactLink = backend.contactFormLink(backend.store.ad("700201")!!)
        val send = koin.get<VehicleUseCase>()

        // The same request is sent twice, first sharing the tenant profile and then not.
        for (share in listOf(true, false)) {
            send.sendAdvertRequest(AdvertRequestConfig(AdvertRequestDto("Is the flat still free?", from = "anna.berger@mail.example", adId = "700201", shareTenantProfile = share), contactLink))
        }
        // The kept replies are filtered to user 1001 and compared in order. The shared request
        // carries the profile id and the other carries none.
        assertEquals(listOf(profile.id, null), backend.store.kept("adReplies").filter { it["userId"] == "1001" }.map { it["tenantProfileId"] })
        // The tenant's exchanges list the shared one, with its ad.
        val exchanges = koin.get<TenantProfileExchangeClient>().fetchTenantProfileExchange(links.getTenantExchangeListLink()!!).items
        // Exactly one title is listed, so the request sent without sharing adds no exchange.
        assertEquals(listOf("Bright 2-room flat with balcony"), exchanges.map { it.rentalAdvert?.title })
    }

    @Test
    fun theLessorsOverviewOfARentalAdListsTheRequestsThatSharedATenantProfile() {
        // The backend.user property is set only around signIn, so this sign-in is for user 1003.
        // finally clears it even if signIn throws.
        System.setProperty("backend.user", "1003")
        try {
            signIn()
        } finally {
            System.clearProperty("backend.user")
        }
        val links = koin.get<unnamed.UserContextStore>().loadUserContextLinks("1003")
        // The lessor list URL is narrowed to one ad by the advertUuid query parameter.
        val list = Uri.parse(links.getLessorExchangeListLink()).buildUpon().appendQueryParameter("advertUuid", "700202").toString()
        // The paging source is run by hand with a Refresh load whose key is the URL, with a load
        // size of 30 and placeholders off.
        val page = runBlocking { LessorOverviewPagingSource(koin.get()).load(PagingSource.LoadParams.Refresh(list, 30, false)) }
        // The cast fails the test if the load gave an error instead of a page.
        assertEquals(listOf("Markus Huber"), (page as PagingSource.LoadResult.Page).data.map { it.conversationTeaser?.tenantName })
        assertEquals("Markus", page.data.single().tenantProfile?.firstName)
    }

    @Test
    fun aLessorCardOfAnArchivedRequestReusedForAnActiveOneShowsTheActiveButtonsAgain() {
        // A bare AppCompatActivity provides the lifecycle for submitData and the context for the
        // parent view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = LessorExchangeAdapter(null, object : KeyValueListener {
            override fun onPairReceived(key: String?, value: String?) = Unit
        }, null, ValueAnimator.ofFloat(1f, 0.5f))
        // The two items differ only in archived, so the second bind shows what rebinding one
        // holder changes.
        fun request(archived: Boolean) = LessorExchangeEntryAdapterItem(LessorExchangeItem(ExchangeLessorData(archived = archived), null, null, null, null, null, ""))
        adapter.submitData(activity.lifecycle, PagingData.from(listOf<AdapterItem>(request(true), request(false))))
        // Idling the main looper lets submitData deliver the items before the adapter is bound.
        shadowOf(Looper.getMainLooper()).idle()
        // One holder is created for position 0's view type, then bound to the archived item and
        // next to the active one, as a reused view would be.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) as ChipCardViewHolder
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        val binding = holder.binding
        // The profile, bookmark and archive-request buttons are back; the restore button is gone.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(binding.closeView, binding.divider, binding.labelView, binding.buttonView).map { (it as View).visibility })
    }

    @Test
    fun aRefreshOfTheAccessTokenStoresNewTokensForTheSameUser() {
        signIn()
        val store = koin.get<CredentialStore>() as UserCredentialStoreImpl
        // The cast to UserCredentialStoreImpl gives access to getStoredRefreshToken.
        val refreshToken = runBlocking { store.getStoredRefreshToken() }

        // refreshAccessToken is called directly on AuthRepository, not through TokenStore.
        koin.get<AuthRepository>().refreshAccessToken(refreshToken!!)

        // The stored refresh token must differ after the refresh, and the user data must still
        // load with the new tokens.
        assertNotEquals(refreshToken, runBlocking { store.getStoredRefreshToken() })
        assertEquals("Anna Berger", (koin.get<UserDataFetchUseCase>().process(null) as UserData).userName)
    }

    @Test
    fun theLogoutEndsTheRefreshTokenAndTheStoredSession() {
        signIn()
        val store = koin.get<CredentialStore>() as UserCredentialStoreImpl
        val refreshToken = runBlocking { store.getStoredRefreshToken() }

        // The backend logout runs before store.logout, which then clears what the app keeps of the
        // session.
        koin.get<LogoutUseCase>().process(null)
        runBlocking { store.logout() }

        assertNull(runBlocking { store.getCurrentUserId() })
        // The refresh token saved before logout must now be refused.
        assertThrows(Exception::class.java) { koin.get<TokenStore>().refreshToken(refreshToken) }
    }

    @Test
    fun theUploadedPictureBecomesTheUsersAndItsDeletionRemovesIt() {
        signIn()
        val fetch = koin.get<UserDataFetchUseCase>()
        // User data is fetched before the upload. After the upload, the picture URL is read from
        // UserDetailsInfoStoreImpl without another fetch, so the upload is expected to update the
        // stored user data.
        fetch.process(null)
        val pictures = koin.get<UserPreferencesStore>()
        val bytes = byteArrayOf(1, 2, 3, 4)

        // The bytes are sent as the request body with an image/jpg media type.
        pictures.uploadProfilePicture(bytes.toRequestBody("image/jpg".toMediaType()))
        val url = koin.get<UserDetailsInfoStoreImpl>().userData?.picture!!
        assertEquals(url, (fetch.process(null) as UserData).picture)
        // The picture URL must serve back exactly the uploaded bytes.
        assertTrue(URL(url).readBytes().contentEquals(bytes))

        pictures.deleteProfilePicture()
        // After the deletion, a fresh fetch shows no picture.
        assertNull((fetch.process(null) as UserData).picture)
    }

    /** The code that the stand-in last sent [to] (its SMS and mail go to its kept records). */
    private fun codeSentTo(to: String): String = backend.store.kept("otpCodes").last { it["to"] == to }["code"] as String

    @Test
    fun aNumberIsVerifiedByTheCodeSentToItAndAVerifiedOneChangesOnlyAfterAOneTimePassword() {
        signIn()
        (koin.get<UserDataFetchUseCase>().process(null) as UserData)
        // contextLinks is read after a fetch whose result is discarded, and !! fails the test if
        // that fetch left it unset.
        val links = koin.get<UserDetailsInfoStoreImpl>().contextLinks!!
        val put = koin.get<PutRequestUseCase>()
        // Resolves a link name to its URI from those context links and sends a PUT with the given
        // body.
        fun put(link: String, body: Any) = put.process(PutRequestData(links.getUri(link)!!, body))

        // The number is sent with a space inside it. The code is then looked up under the country
        // code, a space and the number without spaces.
        put("phoneVerificationInitUri", PhoneVerificationNumberDto("+43", "660 1112233"))
        val code = codeSentTo("+43 6601112233")
        // The wrong code is chosen to differ from the real one whatever it is, so a failure cannot
        // come from a lucky match.
        assertThrows(Exception::class.java) { put("phoneVerificationConfirmUri", PhoneVerificationOtpDto("+43", "6601112233", if (code == "0000") "0001" else "0000")) }
        put("phoneVerificationConfirmUri", PhoneVerificationOtpDto("+43", "6601112233", code))
        val user = koin.get<UserDataFetchUseCase>().process(null) as UserData
        // The telephone comes back as country code and national number joined by a space, and is
        // marked verified.
        assertEquals("+43 6601112233", user.telephone)
        assertEquals(true, user.isPhoneNumberVerified)

        // Another number for a verified one needs the one-time password sent to the mail first.
        assertThrows(Exception::class.java) { put("phoneVerificationInitUri", PhoneVerificationNumberDto("+43", "6649998877")) }
        // The mail channel is chosen by a query parameter added to otpInitUri, and the body is an
        // empty map.
        put.process(PutRequestData(links.getUri("otpInitUri") + "?channel=email", emptyMap<String, String>()))
        // The code sent to the user's mail confirms a one-time password for
        // PHONE_NUMBER_CHANGE_OTP, after which the new number is accepted.
        put("otpConfirmUri", VerificationOtpDto(codeSentTo("anna.berger@mail.example"), "PHONE_NUMBER_CHANGE_OTP"))
        put("phoneVerificationInitUri", PhoneVerificationNumberDto("+43", "6649998877"))
    }

    @Test
    fun anApplicationToAJobsAdIsSentWithItsFormsValuesAndTheUploadedCv() {
        signIn()
        // The form is fetched for jobs ad 700401, and its header carries that ad's title.
        val form = koin.get<ContactDataFormFetcher>().fetch(backend.applicationFormLink("700401"))
        assertEquals("Android developer (m/f/d)", form.headerConfig.jobOfferTitle)
        // The first name field is expected to be prefilled from the signed-in user's data.
        val firstName = form.contactDataFormConfig.formElements.filterIsInstance<FormElementDto.TextFieldElementDto>().first { it.fieldId == "firstName" }
        assertEquals("Anna", firstName.prefilledValue)

        // A small temporary file serves as the document, uploaded as application/pdf.
        val file = File.createTempFile("cv-", ".pdf").apply { writeBytes(byteArrayOf(37, 80, 68, 70)) }
        // The upload goes to the form's internal attachment link. Its result holds the backend
        // UUID that the application refers to.
        val cv = koin.get<MultipartUploader>().upload(
            AttachmentRequestData(form.contextLinks.getUri("jobsApplyAttachmentLinkInternal")!!, "cv.pdf", "application/pdf", Uri.fromFile(file), UUID.randomUUID())
        )
        // The application refers to the attachment by that UUID with the flag true, which the kept
        // record shows as isCv. The form values are sent alongside.
        val result = koin.get<JobApplicationSubmitUseCase>().submitJobApplication(
            JobsApplicationUploadRequestData(
                form.contextLinks.getUri("jobsApplyLinkInternal")!!,
                JobsApplicationUploadDto(form.headerConfig.jobOfferId, listOf(JobsApplicationUploadAttachmentDto(cv.attachment.backendUuid.toString(), true)), "Hello", false),
                FormElementValuesDto(mapOf("firstName" to "Anna", "lastName" to "Berger", "email" to "anna.berger@mail.example")),
            )
        )
        // The result's success URL must load to a non-null value.
        assertTrue(koin.get<JobApplicationSuccessFetcher>().process(result.applicationSuccessUrl) != null)
        val application = backend.store.kept("jobApplications").single()
        assertEquals("700401", application["adId"])
        // The kept attachment has the upload's id, the file name given at upload and isCv true.
        assertEquals(listOf(mapOf("id" to cv.attachment.backendUuid.toString(), "fileName" to "cv.pdf", "isCv" to true)), application["attachments"])
    }

    @Test
    fun anApplicationNeedsTheUsersOwnDocumentOrAMessageAndAValidAddress() {
        signIn()
        // A different jobs ad is used here, so the single kept application belongs to this test.
        val form = koin.get<ContactDataFormFetcher>().fetch(backend.applicationFormLink("700402"))
        val submit = koin.get<JobApplicationSubmitUseCase>()
        fun send(attachments: List<JobsApplicationUploadAttachmentDto>, message: String?, email: String) = submit.submitJobApplication(
            JobsApplicationUploadRequestData(
                form.contextLinks.getUri("jobsApplyLinkInternal")!!,
                JobsApplicationUploadDto(form.headerConfig.jobOfferId, attachments, message, false),
                FormElementValuesDto(mapOf("firstName" to "Anna", "lastName" to "Berger", "email" to email)),
            )
        )
        // An application with neither attachment nor message is refused.
        assertThrows(Exception::class.java) { send(emptyList(), null, "anna.berger@mail.example") }
        // An attachment id that was never uploaded is refused, even when flagged as CV.
        assertThrows(Exception::class.java) { send(listOf(JobsApplicationUploadAttachmentDto(UUID.randomUUID().toString(), true)), null, "anna.berger@mail.example") }
        // A message with an address that has no domain is refused.
        assertThrows(Exception::class.java) { send(emptyList(), "Hello", "anna.berger") }
        // Only this last call succeeds, so exactly one application is kept, carrying the ad's
        // title.
        send(emptyList(), "Hello", "anna.berger@mail.example")
        assertEquals("Backend developer Java (m/f/d)", backend.store.kept("jobApplications").single()["title"])
    }

    @Test
    fun aPersonalisationTurnedOffStaysOffForTheUser() {
        signIn()
        // Each call fetches the preferences again, so the second check sees the state after the
        // save.
        fun marketplace() = (koin.get<UserFilterPreferenceUseCase>().process(null) as UserFilterPreference)
            .userFilterPreferenceSummaries!!.single().userFilterPreferenceSummaryElements!!.first { it.xmlName == "marketplace" }
        assertEquals(true, marketplace().enabled)
        // The marketplace element's toggle link is sent with false to turn it off.
        koin.get<SaveFilterService>().saveFilterPreference(SaveUserFilterPreferenceRequest(false, marketplace().contextLinks!!.getUri("togglePreferenceStatus")!!))
        // Reading again shows the preference has stayed off for this user.
        assertEquals(false, marketplace().enabled)
    }
}
