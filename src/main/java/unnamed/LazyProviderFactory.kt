/*
 * Maps an integer kind to one of many unrelated values: serializers for widget DTO enums and
 * navigation actions, ActionResult wrappers around serializers, empty collections, a main-thread
 * check, a dispatcher, a disk cache and values from in-app message helpers. Each instance fixes
 * its kind at construction, and every call to invoke evaluates that kind's branch again. This lets
 * the class be passed wherever a no-argument function returning a value is expected.
 */
package unnamed

import android.os.Looper

import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.dto.common.widget.HeaderDtoType
import at.syrodor.dto.common.widget.HeaderVariantDtoType
import at.syrodor.dto.common.widget.ImageSizeDtoType
import at.syrodor.dto.common.widget.ImageSliderItemDtoType
import at.syrodor.dto.common.widget.ImageStyleDtoType

import com.braze.push.support.HtmlUtils
import com.braze.ui.inappmessage.InAppMessageActivityTransitionCoordinator
import com.braze.ui.inappmessage.`InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1`
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener

class LazyProviderFactory(val kind: Int) : () -> Any? {

	override fun invoke(): Any? {
		// Any kind above 28, or any negative kind, falls to the else branch.
		return when (kind) {
			0 -> HeaderDtoType.Companion.serializer()
			1 -> NavigationAction.Companion.serializer()
			// Unlike kind 3, this serializer also gets a name array holding LoginHeaderV2 and a
			// single null annotation entry.
			2 -> Checks.createAnnotatedEnumSerializer(
				"at.syrodor.dto.common.widget.HeaderDtoType",
				HeaderDtoType.values(),
				arrayOf("LoginHeaderV2"),
				arrayOf<Array<Annotation>?>(null)
			)
			3 -> EnumSerializer("at.syrodor.dto.common.widget.HeaderVariantDtoType", HeaderVariantDtoType.values())
			4 -> ActionResult(HierarchicalMultiSelectFilterOptionDtoSerializer.INSTANCE, 0)
			5 -> {
				// The companion reference's value is discarded; only the ActionResult is returned,
				// as in kinds 6 and 7.
				OptionGroupItem.Companion
				ActionResult(HierarchicalMultiSelectFilterOptionSerializer.INSTANCE, 0)
			}
			6 -> {
				HierarchicalMultiSelectFilterOverviewState.Companion
				ActionResult(HierarchicalMultiSelectFilterSelectedOptionStateSerializer.INSTANCE, 0)
			}
			7 -> {
				HierarchicalFilter.Companion
				ActionResult(HierarchicalMultiSelectFilterOptionGroupStateSerializer.INSTANCE, 0)
			}
			// Kind 8 never yields a value: invoke always throws for it.
			8 -> throw IllegalStateException("CompositionLocal LocalHostDefaultProvider not present")
			9 -> HtmlUtils.a()
			10 -> DefaultState()
			// Kinds 11 and 12 each build a new empty list on every call.
			11 -> ArrayList<Any?>()
			12 -> ArrayList<Any?>()
			13 -> LinkedHashMap<Any?, Any?>()
			14 -> IInAppMessageBackEventListener.a()
			// True only on the main looper's thread; a thread without a looper gets null from
			// myLooper, so false.
			15 -> Looper.myLooper() == Looper.getMainLooper()
			16 -> {
				DispatcherProvider.dispatcher
				DispatcherHolder.INSTANCE.getImmediate()
			}
			// Throws ClassCastException if the held value is not a DiskCacheImpl.
			17 -> LazyHolder2.INSTANCE.value as DiskCacheImpl
			// Gives the same serializer as kind 1.
			18 -> NavigationAction.Companion.serializer()
			19 -> ActionResult(StringSerializer.INSTANCE, 0)
			20 -> EnumSerializer("at.syrodor.dto.common.widget.ImageSizeDtoType", ImageSizeDtoType.values())
			21 -> EnumSerializer("at.syrodor.dto.common.widget.ImageSliderItemDtoType", ImageSliderItemDtoType.values())
			22 -> EnumSerializer("at.syrodor.dto.common.widget.ImageStyleDtoType", ImageStyleDtoType.values())
			23 -> {
				ImageViewWithSkeleton.DEFAULT_VALUE
				// Kind 23 yields Unit; the DEFAULT_VALUE read is discarded.
				Unit
			}
			24 -> InAppMessageActivityTransitionCoordinator.a()
			25 -> InAppMessageActivityTransitionCoordinator.c()
			26 -> `InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1`.d()
			27 -> `InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1`.a()
			28 -> `InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1`.c()
			else -> `InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1`.b()
		}
	}
}
