/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores a target and
 * an integer type, and run() casts the target to the class that type expects and performs one
 * action on it. Types 0 through 28 each have their own branch, and every other value falls to the
 * key-map persistence branch, so a target of the wrong class throws ClassCastException when run()
 * executes. Several branches snapshot shared state under a lock and then do the store write
 * outside it.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.HandlerThread
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import androidx.camera.core.processing.SurfaceProcessorNode.Out
import androidx.lifecycle.Lifecycle.Event
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.ad_detail.views.infiniteviewpager.InfiniteViewPager
import at.syrodor.aza.immoaza.ImmoAzaScreen
import at.syrodor.camera.PictureThumbnailsView
import at.syrodor.dialogs.OnBoardingDialog
import at.syrodor.search_views.UserAlertFloatingButton
import at.syrodor.useralerts.screen.list.UserAlertItem
import at.syrodor.useralerts.screen.list.UserAlertListScreen
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.google.android.material.button.MaterialButton
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Runs one of several posted actions on [target], selected by [type].
 */
class DispatchRunnable(val target: Any?, val type: Int) : Runnable {

	/**
	 * Reads the reference and clears the changed mark inside one synchronized block, so no setter
	 * can slip in between the read and the reset. The store write runs outside the lock and only
	 * when the mark was set, so repeated runs with no new id write nothing.
	 */
	private fun persistUserIdIfChanged() {
		val metadata = target as SessionMetadata
		var changed = false
		var reference: String? = null
		synchronized(metadata.userId) {
			if (metadata.userId.isMarked) {
				reference = metadata.userId.reference
				metadata.userId.set(reference, false)
				changed = true
			}
		}
		if (changed) {
			metadata.store.writeUserId(metadata.sessionId, reference)
		}
	}

	override fun run() {
		when (type) {
			0 -> {
				val binding = (target as ImmoAzaScreen).binding
				binding.statusText.visibility = 8
			}
			1 -> { InAppMessageHtmlBaseView.h(target as WebView) }
			2 -> { InfiniteViewPager.runDeferred(target as InfiniteViewPager) }
			3 -> {
				val attachment = target as UseCaseAttachment
				// Only with a camera present: refreshes each registry entry whose key is among the
				// attached keys and skips keys no longer registered. The registry lock is held for
				// the whole loop, so entries cannot change mid-iteration.
				if (attachment.camera != null) {
					attachment.updateState()
					val registry = attachment.registry
					val keys = attachment.attachedKeys
					synchronized(registry.lock) {
						val iterator = keys.iterator()
						while (iterator.hasNext()) {
							val key = iterator.next()
							if (registry.entries.containsKey(key)) {
								val useCaseEntry = registry.entries.get(key) as UseCaseEntry
								registry.refresh(useCaseEntry)
							}
						}
					}
				}
			}
			// A null target is accepted here and skips the cancel.
			4 -> { (target as CancelableJob?)?.cancel(null) }
			5 -> {
				val drawable = target as com.airbnb.lottie.a
				val semaphore = drawable.J
				val layer = drawable.m
				// Without a layer there is nothing to update. The progress is set only while the
				// semaphore is held. If the thread is interrupted while waiting, that update is
				// dropped silently.
				if (layer != null) {
					try {
						semaphore.acquire()
						try {
							layer.setProgress(drawable.b.a())
						} finally {
							semaphore.release()
						}
					} catch (e: InterruptedException) {
					}
				}
			}
			6 -> { (target as DeferredAction).perform() }
			7 -> { (target as MaterialButton).s() }
			8 -> { (target as OnBoardingDialog).dismissAllowingStateLoss() }
			9 -> {
				val host = target as TooltipHost
				host.toolTipAcknowledgedListener?.onToolTipAcknowledged(host.tag as String?)
			}
			10 -> { (target as PictureThumbnailsView).fullScroll(66) }
			11 -> { (target as androidx.camera.core.c).q() }
			12 -> {
				val owner = target as AppLifecycleOwner
				val lifecycle = owner.registry
				// ON_STOP needs both a zero started count and a pause already sent, so stop never
				// goes out before pause. Example: resumedCounter 0 and startedCounter 1 send only
				// ON_PAUSE.
				if (owner.resumedCounter == 0) {
					owner.pauseSent = true
					lifecycle.handleLifecycleEvent(Event.ON_PAUSE)
				}
				if (owner.startedCounter == 0 && owner.pauseSent) {
					lifecycle.handleLifecycleEvent(Event.ON_STOP)
					owner.stopSent = true
				}
			}
			13 -> { (target as SubsequentUseBinder).bindForSubSequentUse() }
			14 -> { PendingWork.runPending(target as PendingWork) }
			15 -> { (target as ScheduledUpdate).dispatch() }
			16 -> {
				val signInButton = (target as ViewGroup).findViewById<View>(2131364039)
				// The animation only runs if the view id is found under the target.
				if (signInButton == null) return
				val signInButton1 = ObjectAnimator.ofFloat(
						signInButton,
						View.TRANSLATION_Y,
						0.0f,
						-35.0f
				)
				val signInButton2 = ObjectAnimator.ofFloat(
						signInButton,
						View.TRANSLATION_Y,
						-35.0f,
						0.0f
				)

				signInButton1.interpolator = BounceInterpolator()
				signInButton2.interpolator = DecelerateInterpolator()
				signInButton1.duration = 1200
				signInButton2.duration = 400
				// Lifts the view 35 pixels with a bounce over 1200 ms, then eases it back over 400
				// ms, after a 300 ms start delay.
				val animatorSet = AnimatorSet()
				animatorSet.playSequentially(signInButton1, signInButton2)
				animatorSet.startDelay = 300
				// A mutable counter starting at 0, shared with the listener together with the set
				// it listens to.
				val ref = Ref.IntRef()
				animatorSet.addListener(RepeatingAnimatorListener(ref, animatorSet))
				animatorSet.start()
			}
			17 -> {
				val queue = target as TopicOperationQueue
				// Holds the list's lock so the saved string reflects one consistent state. Each
				// entry is followed by a comma, so [a, b] is stored as "a,b,".
				synchronized(queue.operations) {
					val editor = queue.preferences.edit()
					val builder = StringBuilder()
					for (s in queue.operations) {
						builder.append(s)
						builder.append(",")
					}
					editor.putString("topic_operation_queue", builder.toString()).apply()
				}
			}
			18 -> {
				val tracker = target as SettlingTracker
				// The scheduled flag is cleared first, so a new settle can be scheduled even if
				// the branches below do nothing.
				tracker.isScheduled = false
				val behavior = tracker.behavior as SideSheetBehavior<*>
				val sideSheetCallback = behavior.i
				if (sideSheetCallback != null && sideSheetCallback.continueSettling()) {
					tracker.continueSettlingToState(tracker.targetState)
				} else if (behavior.h == 2) {
					behavior.x(tracker.targetState)
				}
			}
			19 -> {
				val all = (target as ProcessorOutputHolder).output as Out?
				if (all != null) {
					val iterator = all.values.iterator()
					while (iterator.hasNext()) {
						val edge = iterator.next() as OutputEdge
						edge.close()
					}
				}
			}
			20 -> { (target as ScheduledRefresh).execute() }
			21 -> { (target as SwipeRefreshLayout).l() }
			22 -> {
				val aView = (target as DetachableView).view
				val parent: ViewParent? = aView.getParent()
				// A view with no parent, or a parent that is not a ViewGroup, is left attached.
				if (parent is ViewGroup) {
					parent.removeView(aView)
				}
			}
			23 -> { (target as TextInputLayout).e.requestLayout() }
			24 -> {
				val thread = target as HandlerThread
				thread.quit()
				// Waits at most 1000 ms for the thread to end, so run() can block for up to a
				// second.
				thread.join(1000)
			}
			25 -> {
				val executor = target as ExecutorService
				executor.shutdownNow()
				// shutdownNow interrupts running tasks and drops queued ones. The wait is capped
				// at one second and its boolean result is ignored.
				executor.awaitTermination(1, TimeUnit.SECONDS)
			}
			26 -> { UserAlertFloatingButton.runDeferred(target as UserAlertFloatingButton) }
			27 -> {
				val screen = target as UserAlertListScreen
				// Only the first UserAlertItem among the current items is marked and re-sent to
				// the adapter; with none present, nothing happens.
				var theAlert = screen.adapter.currentItems().firstOrNull { it is UserAlertItem } as UserAlertItem?
				if (theAlert == null) return
				theAlert.setDoWiggle(true)
				screen.adapter.updateItem(theAlert)
			}
			28 -> { persistUserIdIfChanged() }
			else -> {
				val serializer = target as KeysMapSerializer
				// Resets queuedWrite before the keys are read.
				serializer.queuedWrite.set(null)
				var attributesMap: Map<String, String>? = null
				synchronized(serializer) {
					val booleanRef = serializer.keys
					// Copies the map under both the serializer lock and the map's own lock, then
					// clears the mark. The unmodifiable copy lets the store write below run
					// outside both locks while the live map keeps changing. An unmarked map leaves
					// the snapshot null, and nothing is written.
					if (booleanRef.isMarked) {
						val reference = booleanRef.reference
						synchronized(reference) {
							attributesMap = Collections.unmodifiableMap(HashMap(reference.contents))
						}
						booleanRef.set(booleanRef.reference, false)
					}
				}
				val snapshot = attributesMap
				if (snapshot != null) {
					val metadata = serializer.metadata
					metadata.store.writeKeyData(metadata.sessionId, snapshot, serializer.isInternal)
				}
			}
		}
	}

}
