/*
 * Acts as one function object whose caseId picks among numbered behaviours 0 to 28 plus a
 * fallback. These cover caller-source checks, composition-local reads, layout node updates, config
 * field reads, Koin factory registrations and a text-processing activity query. Each invoke casts
 * its input to the type its case expects and returns a value, null or Unit. The caseId is fixed at
 * construction, so one instance always runs the same branch, and input of another type throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import at.syrodor.aza.immoaza.view.MarkupView.UpdateCallerSource
import at.syrodor.personalization_new.features.detail.PersonalizationDetailViewModel
import at.syrodor.personalization_new.features.list.PersonalizationListViewModel
import at.syrodor.personalization_new.features.list.PreferenceStore
import com.welredor.android.config.api.model.SdkConfiguration
import io.piano.android.analytics.model.PrivacyStorageFeature
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

class SwitchFunction3(val caseId: Int) : (Any?) -> Any? {

/**
 * The ko argument is not read; this constructor only fixes caseId to 22, the label formatter.
 */
constructor(ko: DensityWithConverter) : this(22)

/**
 * Any caseId outside 0 to 28 falls to the else branch, which only checks that input is a
 * ComposeDrawScope.
 */
override fun invoke(input: Any?): Any? {
    return when (caseId) {
        // Cases 0, 1 and 2 run the same test: true only for UpdateCallerSource.INSIDE.
        0 -> {
            val it = input as UpdateCallerSource
            it == UpdateCallerSource.INSIDE
        }
        1 -> {
            val it = input as UpdateCallerSource
            it == UpdateCallerSource.INSIDE
        }
        2 -> {
            val it = input as UpdateCallerSource
            it == UpdateCallerSource.INSIDE
        }
        // Reads the context, density and footer item for zq through LocalValueReader. A
        // TooltipController is built only when a footer item is present, even if the context or
        // density is null; otherwise the result is null.
        3 -> {
            val zq = input as CompositionContext
            val initMarker = ContextLocalDefaults.initMarker
            val contextKey: CompositionLocalKey = AndroidLocals.localContext
            val androidcontext = LocalValueReader.currentValueOf(zq, contextKey) as Context?
            val go = LocalValueReader.currentValueOf(zq, UiLocals.localDensity) as Density?
            val ci = LocalValueReader.currentValueOf(zq, FooterLocals.localFooterItem) as AdInsertionNavigationFooterItemModel?
            if (ci != null) TooltipController(androidcontext, go, ci.value) else null
        }
        4 -> {
            val li = input as ConfigStore
            // For each id, adds a SkeletonLambdas.spacer item and then a keyed item for that id,
            // so three ids make three spacer-and-content pairs in order. Each id must be a Number.
            val it = SkeletonItems.ids.iterator()
            while (it.hasNext()) {
                val intValue = (it.next() as Number).toInt()
                ConfigStore.addItem(li, null, SkeletonLambdas.spacer, 3)
                val gi = SkeletonItemContent(intValue)
                ConfigStore.addKeyedItem(li, intValue, androidx.compose.runtime.internal.a(1356981453, true, gi))
            }
            Unit
        }
        5 -> {
            // Returns the negation, so a checked toggle gives false.
            !(input as Toggleable).isChecked()
        }
        6 -> {
            // Cases 6 to 12 act only when I() returns true and always return Unit; cases 9 and 10
            // match, as do cases 11 and 12.
            val b1 = input as androidx.compose.ui.node.b
            if (b1.I()) {
                androidx.compose.ui.node.b.U(b1, false, 7)
            }
            Unit
        }
        7 -> {
            val b1 = input as androidx.compose.ui.node.b
            if (b1.I()) {
                androidx.compose.ui.node.b.W(b1, false, 7)
            }
            Unit
        }
        8 -> {
            val b1 = input as androidx.compose.ui.node.b
            if (b1.I()) {
                b1.G()
            }
            Unit
        }
        9 -> {
            val b1 = input as androidx.compose.ui.node.b
            if (b1.I()) {
                b1.V(false)
            }
            Unit
        }
        10 -> {
            val b1 = input as androidx.compose.ui.node.b
            if (b1.I()) {
                b1.V(false)
            }
            Unit
        }
        11 -> {
            val b1 = input as androidx.compose.ui.node.b
            if (b1.I()) {
                b1.T(false)
            }
            Unit
        }
        12 -> {
            val b1 = input as androidx.compose.ui.node.b
            if (b1.I()) {
                b1.T(false)
            }
            Unit
        }
        13 -> {
            // Cases 13 to 15 each return a single field of the SdkConfiguration unchanged.
            val it = input as SdkConfiguration
            it.y
        }
        14 -> {
            val it = input as SdkConfiguration
            it.F
        }
        15 -> {
            val it = input as SdkConfiguration
            it.K
        }
        16 -> {
            // Cases 16 and 21 do nothing beyond the cast, which still throws on input of another
            // type.
            val qw = input as DirectionalPainter
            Unit
        }
        17 -> {
            // The action's own result is dropped, and Unit is returned.
            val action = input as () -> Any?
            action()
            Unit
        }
        18 -> {
            val vp = input as StringBuilderFactory
            // Joins name and number with a hyphen: name "tile" and number 3 give "tile-3".
            StringBuilder(vp.name).append("-").append(vp.number).toString()
        }
        19 -> {
            val summary = input as UserFilterPreferenceSummary2
            summary.xmlName
        }
        20 -> {
            // Registers the personalization factories and their secondary type bindings.
            val ff = input as BeanRegistry
            // Six factory definitions are added in the root scope. The two view models go through
            // register with no secondary types, and the other four go through
            // SharedUtils.registerFactory.
            val entries = ff.entries
            val listFactory = ViewModelDefinition(14)
            val rootScope = CoreQualifiers.rootScope
            val kind = Kind.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            val k1 = KoinBeanDefinition(rootScope, PersonalizationListViewModel::class, null, listFactory, kind, noSecondaryTypes)
            ff.register(FactoryDefinitionWrapper(k1, 0))

            val xb = ServiceDefinition(16)
            val xp = SharedUtils.registerFactory(KoinBeanDefinition(rootScope, PreferenceStore::class, null, xb, kind, noSecondaryTypes), ff)
            val d1 = PreferenceStoreContract::class
            val definition1 = xp.definition
            // After registerFactory returns, the definition gains a secondary type. Its mapping
            // then goes into entries under a key built from that type's full name, ':', the
            // qualifier value and the scope, so entries also hold the factory under the contract
            // type; the next three blocks repeat this pattern.
            definition1.secondaryTypes.add(d1)
            val c1 = definition1.qualifier
            val scope1 = definition1.scopeQualifier
            val builder = StringBuilder(ClassNames.fullName(d1)).append(':')
            // A missing qualifier contributes an empty string to the key instead of a null.
            val value = c1?.value ?: ""
            entries.put(SharedUtils.mappingKey(builder, value, ':', scope1), xp)

            val xb1 = ServiceDefinition(17)
            val xp1 = SharedUtils.registerFactory(KoinBeanDefinition(rootScope, ChatMetadataDAO::class, null, xb1, kind, noSecondaryTypes), ff)
            val d2 = ChatMetadataSource::class
            val definition2 = xp1.definition
            definition2.secondaryTypes.add(d2)
            val c2 = definition2.qualifier
            val scope2 = definition2.scopeQualifier
            val builder1 = StringBuilder(ClassNames.fullName(d2)).append(':')
            val value2 = c2?.value ?: ""
            entries.put(SharedUtils.mappingKey(builder1, value2, ':', scope2), xp1)

            val t2 = ViewModelDefinition(15)
            val k2 = KoinBeanDefinition(rootScope, PersonalizationDetailViewModel::class, null, t2, kind, noSecondaryTypes)
            ff.register(FactoryDefinitionWrapper(k2, 0))

            val xb2 = ServiceDefinition(18)
            val xp2 = SharedUtils.registerFactory(KoinBeanDefinition(rootScope, PreferenceStoreOp::class, null, xb2, kind, noSecondaryTypes), ff)
            val d3 = PersonalizationDetailOp::class
            val definition3 = xp2.definition
            definition3.secondaryTypes.add(d3)
            val c3 = definition3.qualifier
            val scope3 = definition3.scopeQualifier
            val builder2 = StringBuilder(ClassNames.fullName(d3)).append(':')
            val value3 = c3?.value ?: ""
            entries.put(SharedUtils.mappingKey(builder2, value3, ':', scope3), xp2)

            val xb3 = ServiceDefinition(19)
            val xp3 = SharedUtils.registerFactory(KoinBeanDefinition(rootScope, PersonalizationDataSource::class, null, xb3, kind, noSecondaryTypes), ff)
            val d4 = PersonalizationDataContract::class
            val definition4 = xp3.definition
            definition4.secondaryTypes.add(d4)
            val c4 = definition4.qualifier
            val scope4 = definition4.scopeQualifier
            val builder3 = StringBuilder(ClassNames.fullName(d4)).append(':')
            val value4 = c4?.value ?: ""
            entries.put(SharedUtils.mappingKey(builder3, value4, ':', scope4), xp3)
            Unit
        }
        21 -> {
            val layerState = input as GraphicsLayerState
            Unit
        }
        22 -> {
            // Formats the quoted label, a space, then the detail: label Size and detail XL give
            // 'Size' XL.
            val x = input as LabeledItem
            "'" + x.label() + "' " + x.detail()
        }
        23 -> {
            val ez = input as FocusScrollContainer
            // Refreshes only while the container is attached to a window; a detached container is
            // left untouched.
            if (ez.isAttachedToWindow) {
                ez.refresh()
            }
            Unit
        }
        24 -> {
            // Always returns true once input is a PrivacyStorageFeature; null input fails the
            // cast.
            input as PrivacyStorageFeature
            true
        }
        25 -> {
            // Null passes this cast, and CacheHolder4.empty is returned for any input.
            val v1 = input as Void?
            CacheHolder4.empty
        }
        26 -> {
            // Keeps the text-processing activities of this app and the exported ones it may start.
            val it = input as Context
            // Asks for all activities that handle PROCESS_TEXT for plain text, with no query
            // flags.
            val activities: List<ResolveInfo> = it.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
            val result = ArrayList<ResolveInfo>(activities.size)
            val size = activities.size
            for (index in 0 until size) {
                val info = activities[index]
                // Activities in this app's own package are kept without further checks. Those from
                // other packages must be exported and, when they declare a permission, one this
                // app has been granted.
                if (it.packageName != info.activityInfo.packageName) {
                    val activityInfo: ActivityInfo = info.activityInfo
                    if (!activityInfo.exported) {
                        continue
                    }
                    val permission = activityInfo.permission
                    // 0 is PackageManager.PERMISSION_GRANTED, so any other result drops the
                    // activity.
                    if (permission != null && it.checkSelfPermission(permission) != 0) {
                        continue
                    }
                }
                result.add(info)
            }
            result
        }
        27 -> {
            val ja = input as EventEntity
            ja.content
        }
        28 -> {
            val handle = input as ScopeHandle
            // The value getInstance returns is discarded, and Unit is returned.
            ScopeHandleUtils.getInstance(handle, 0)
            Unit
        }
        else -> {
            input as ComposeDrawScope
            Unit
        }
    }
}
}
