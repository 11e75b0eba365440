/*
 * Packs many unrelated single-argument callbacks into one function object. The kind fixed at
 * construction picks the branch, and each branch casts target, and usually the input, to the type
 * that branch needs. Most branches run a side effect and return Unit, while kinds 0, 1, 13, 16 and
 * 28 return a value. A kind paired with a target of the wrong type fails with ClassCastException
 * when invoked, not at construction. Kinds outside 0 to 28 reach the last branch, which treats
 * target as a ReportFragment.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent

import androidx.compose.runtime.Recomposer.State

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.models.addetail.viewmodel.ProjectInfo
import at.syrodor.models.common.UserData
import at.syrodor.models.search.SearchListData
import at.syrodor.myads.reasons.ReasonsScreen
import at.syrodor.navigation.AppNavigator
import at.syrodor.personalization_new.features.list.PersonalizationListFragment
import at.syrodor.report.ReportFragment
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileFragment
import at.syrodor.user_profile.optoutnotification.NotificationOptOutScreen
import at.syrodor.user_profile.verification.PhoneVerificationInputScreen

import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData

import io.piano.android.analytics.model.PrivacyStorageFeature
import io.reactivex.BackpressureStrategy
import io.reactivex.internal.functions.ObjectHelper

import java.util.Calendar
import java.util.concurrent.CancellationException

import kotlin.math.roundToInt

import kotlinx.serialization.descriptors.SerialDescriptor

class MultiplexLambda(val target: Any, val kind: Int) : (Any?) -> Any?  {

    /**
     * Fixes kind 10 for a pager target. Config is accepted but never stored or read.
     */
    constructor(target: androidx.compose.foundation.pager.f, config: PagerScrollConfig) : this(target, 10)

    override fun invoke(input: Any?): Any? = when (kind) {
                0 -> {
                    val client = target as com.welredor.android.network.a
                    // Input is ignored. With the ERROR strategy the flowable signals an error
                    // rather than buffering when downstream cannot keep up.
                    val flowable = client.a.e_3.toFlowable(BackpressureStrategy.ERROR)
                    val upstream = io.reactivex.internal.operators.flowable.p(flowable, PredicateLambda(SelectorLambda(10), 16), 5)
                    val transformed = io.reactivex.internal.operators.flowable.c(upstream, MapperLambda(10, SelectorLambda(11)), 2)
                    val scheduler = io.reactivex.schedulers.e.c
                    val bufferSize = io.reactivex.g.a_6
                    // These checks run before the final operator is built. They throw
                    // NullPointerException for a missing scheduler and IllegalArgumentException
                    // for a buffer size of zero or less.
                    ObjectHelper.requireNonNull(scheduler, "scheduler is null")
                    ObjectHelper.verifyPositive(bufferSize, "bufferSize")
                    // The assembled flowable is the return value, and nothing subscribes to it
                    // here.
                    io.reactivex.internal.operators.flowable.w(transformed, scheduler, bufferSize, 0)
                }
                1 -> {
                    (target as ItemList).add(input as ElementWrapper)
                    // Returns true whatever add reports.
                    true
                }
                2 -> {
                    val fragment = target as NonLoggedInUserProfileFragment
                    val url = input as String
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // so the url opens only from an attached fragment.
                    val activity = fragment.requireActivity()
                    ActivityLauncher.start(
                        activity,
                        Intent(
                            "android.intent.action.VIEW",
                            TrackedURIParameterUtils.parseUri(url)
                        )
                    )
                    Unit
                }
                3 -> {
                    val screen = target as NotificationOptOutScreen
                    val userData = input as UserData
                    val host = screen.host
                    val bundle = Bundle()
                    // The user data goes back to the host under the key USER_DATA, and 2 is passed
                    // to finish along with the bundle.
                    bundle.putSerializable("USER_DATA", userData)
                    ScreenNavigator.finish(host, bundle, 2)
                    Unit
                }
                4 -> {
                    val serializer = target as AnnotatedObjectSerializer
                    val builder = input as DescriptorBuilder
                    builder.annotations = serializer.classAnnotations as List<Annotation>
                    Unit
                }
                5 -> {
                    val consumer = target as PairConsumer
                    val pair = input as Pair<*, *>
                    // The second element must be non-null or !! throws NullPointerException. The
                    // first element may be null.
                    consumer.invoke(pair.first, pair.second!!)
                    Unit
                }
                6 -> {
                    val handler = target as RegionHandler
                    // The handler's current region goes first and the input's sized region second.
                    handler.applyRegion(handler.currentRegion, input as SizedRegion)
                    Unit
                }
                7 -> {
                    val state = (target as DateInputView).state
                    val value = state.dateText.getValue()
                    // Expected format is day.month.year; otherwise fall back to today
                    var date: SimpleDate? = null
                    if (value != null) {
                        val splitString = value.split(".")
                        // For example, "05.03.2024" gives day 5, month 3 and year 2024, while
                        // "5.3" or "05.xx.2024" yields today.
                        if (splitString.size == 3) {
                            val day = splitString[0].toIntOrNull()
                            val month = splitString[1].toIntOrNull()
                            val year = splitString[2].toIntOrNull()
                            if (year != null && month != null && day != null) {
                                // month - 1 converts to the zero-based months that Calendar and
                                // the date picker use. Without it, a parsed 05.03.2024 would open
                                // one month late.
                                date = SimpleDate(year, month - 1, day)
                            }
                        }
                    }
                    if (date == null) {
                        val calendar = Calendar.getInstance()
                        // Calendar.MONTH is already zero-based, so this path needs no adjustment.
                        date = SimpleDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    }
                    state.datePicker.updateDate(date.year, date.month, date.day)
                    Unit
                }
                8 -> {
                    (target as ActionRowView).item.onClick.invoke()
                    Unit
                }
                9 -> {
                    val sdk = target as com.welredor.android.internal.a
                    sdk.b.pause()
                    Unit
                }
                10 -> {
                    val pagerScroll = target as androidx.compose.foundation.pager.f
                    val delta = input as Float
                    val state = pagerScroll.b
                    // A zero divisor yields 0 instead of an infinite or NaN quotient. roundToInt
                    // rounds halves up, so a delta of 250 over 100 gives 2.5 and then 3, and -250
                    // gives -2.
                    val roundToInt = (if (state.p() != 0) delta / state.p() else 0.0f).roundToInt()
                    state.q.setIntValue(state.j(state.k() + roundToInt))
                    Unit
                }
                11 -> {
                    val fragment = target as PersonalizationListFragment
                    val data = input as SearchListData
                    (fragment.navigator as AppNavigator).openSearchList(data.baseUrl, data.verticalId, data.listConfig)
                    Unit
                }
                12 -> {
                    val screen = target as PhoneVerificationInputScreen
                    val editText = ((screen.binding.phoneInput as FormsInputBinding).inputView as FormsInputView).getEditText()
                    val text: CharSequence = editText.getText()
                    // The loop drops every leading '0', so "00664" becomes "664". text2 stays
                    // empty when the text is all zeros or empty, so "000" clears the field.
                    val charArray = charArrayOf('0')
                    var text2: CharSequence = ""
                    var i = 0
                    while (true) {
                        if (i >= text.length) {
                            break
                        }
                        if (charArray.indexOf(text.get(i)) < 0) {
                            text2 = text.subSequence(i, text.length)
                            break
                        }
                        i++
                    }
                    editText.setText(text2)
                    // The text is read again after setText so validation sees the stripped number.
                    // Verification starts only when that number is valid.
                    val text1 = ((screen.binding.phoneInput as FormsInputBinding).inputView as FormsInputView).getText()
                    if (screen.isPhoneNumberValid(text1)) {
                        screen.phoneVerificationUseCaseModel.startVerification(screen.collectPhoneNumber(), screen.verificationUri.initUri)
                    }
                    Unit
                }
                13 -> {
                    val descriptor = target as SerialDescriptor
                    val index = input as Int
                    // For example, element "id" with an Int descriptor yields "id: kotlin.Int".
                    descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
                }
                14 -> {
                    val filter = target as TouchEventFilter
                    filter.onTouchEvent.invoke(input as MotionEvent)
                    Unit
                }
                15 -> {
                    val serializer = target as BaseClassSerializer
                    val builder = input as DescriptorBuilder
                    // Adds type before value, so they sit at indices 0 and 1. For a base class
                    // Animal the value descriptor is named
                    // kotlinx.serialization.Polymorphic<Animal>, and a null simpleName gives
                    // Polymorphic<null>.
                    DescriptorBuilder.addElement(builder, "type", StringDescriptorHolder.descriptor)
                    DescriptorBuilder.addElement(builder, "value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", ContextualKind.INSTANCE, arrayOf<SerialDescriptor>()))
                    builder.annotations = serializer.classAnnotations
                    Unit
                }
                16 -> {
                    val analytics = target as io.piano.android.analytics.b
                    val key = input as String
                    // A key missing from the shared map returns false without calling analytics.b.
                    // Otherwise analytics.b is invoked with the feature and its result is cast to
                    // Boolean.
                    val feature = io.piano.android.analytics.b.s[key] as PrivacyStorageFeature?
                    if (feature != null) {
                        analytics.b.invoke(feature) as Boolean
                    } else {
                        false
                    }
                }
                // Appends input at the end without any cast, so null or a value of any type is
                // accepted.
                17 -> {
                    (target as androidx.camera.camera2.pipe.core.b).e.addLast(input)
                    Unit
                }
                18 -> {
                    val holder = target as ProjectInfoHolder
                    val screen = holder.screen as AdvertDetailScreen?
                    val project = holder.projectInfo as ProjectInfo
                    // A null screen makes this branch do nothing. Otherwise the link opens first,
                    // with sourceType 2, and the PROJECT_LINK event is tracked after it.
                    if (screen != null) {
                        val linkData = LinkNavigationData(
                            url = project.linkUrl,
                            title = project.name,
                            price = project.price,
                            imageUrl = project.imageUrl,
                            sourceType = 2
                        )
                        val navigator = screen.advertDetailNavigator()
                        val host = screen.host
                        (navigator as AdvertDetailNavigatorImpl).linkOpener.open(host, linkData)
                        (screen.advertDetailTracking().pianoTracker as PianoTracker).track(AdvertDetailTrackingEvents.PROJECT_LINK)
                    }
                    Unit
                }
                19 -> {
                    (target as kotlinx.coroutines.b).S(Unit)
                    Unit
                }
                20 -> {
                    (target as ContinuationResumer).continuation.S(Unit)
                    Unit
                }
                21 -> {
                    val session = target as androidx.camera.camera2.pipe.compat.o
                    val event = input as androidx.camera.camera2.pipe.compat.a
                    // The raw event is wrapped in a CameraEvent before it is sent through events.
                    session.e.events.send(CameraEvent(event))
                    Unit
                }
                22 -> {
                    (target as PipeEventLoop).pending.addLast(input)
                    Unit
                }
                23 -> {
                    val progress = target as ProgressProvider
                    val receiver = input as SemanticsReceiver
                    // Progress of zero or below sets nothing. A progress of 0.4 sets a range with
                    // current value 0.4, zero steps and bounds 0 to 1. The provider is invoked
                    // twice: once for the test and once for the value.
                    if (progress.invoke() > 0.0f) {
                        SemanticsSetters.setProgressRange(receiver, ProgressRange(progress.invoke(), 0, 0.0f..1.0f))
                    }
                    Unit
                }
                24 -> {
                    val adapter = target as io.ktor.utils.io.jvm.javaio.b
                    // A null cause returns without closing anything. A CancellationException is
                    // kept as it is, and any other throwable is wrapped, with "Channel was
                    // cancelled" as the message when its own message is null.
                    val cause = input as Throwable?
                    if (cause != null) {
                        val cancellationException: CancellationException = cause as? CancellationException
                            ?: CancellationFactory.create(cause.message ?: "Channel was cancelled", cause)
                        // Only the first cause is recorded. Once c is set, later calls neither
                        // replace it nor call close again.
                        if (adapter.c == null) {
                            adapter.c = ClosedCause(cancellationException)
                            adapter.b.close()
                        }
                    }
                    Unit
                }
                25 -> {
                    val screen = target as ReasonsScreen
                    // The id is stored before refreshUi so the refresh shows the new selection.
                    screen.selectedReasonId = input as Int
                    screen.refreshUi()
                    Unit
                }
                26 -> {
                    (target as ValueCollector).collect(input)
                    Unit
                }
                27 -> {
                    val recomposer = target as androidx.compose.runtime.e
                    val cause = input as Throwable?
                    val newCancellationException = CancellationFactory.create("Recomposer effect job completed", cause)
                    // Both paths change state inside the lock on recomposer.c, so the job check
                    // and the state change happen together. With a job present, the state moves to
                    // ShuttingDown, the job is cancelled with the wrapped cause and a completion
                    // callback is attached. Without a job, the exception is kept and the state
                    // goes straight to ShutDown.
                    synchronized(recomposer.c) {
                        val job = recomposer.d
                        if (job != null) {
                            recomposer.u_2.l(State.ShuttingDown)
                            job.cancel(newCancellationException)
                            recomposer.r = null
                            job.onCompletion(CompletionLambda(15, recomposer, cause))
                        } else {
                            recomposer.e_3 = newCancellationException
                            recomposer.u_2.l(State.ShutDown)
                        }
                    }
                    Unit
                }
                28 -> RemoveFromCustomAttributeArrayStep.a(target as StepData, input as UserAttributeEditor)
                else -> {
                    // Covers every kind not matched above. A null onUrlClick means the click is
                    // ignored.
                    val fragment = target as ReportFragment
                    fragment.onUrlClick?.invoke(input as String)
                    Unit
                }
            }
}
