/*
 * Packs up to six captured values and a case number into one single-argument function. Case 0
 * attaches a popup view to its window manager and applies new settings. Case 1 places each
 * measured child inside a box. Any other case records an event. The casts in each branch fix the
 * type every slot must hold for that case, so a wrong pairing fails at the cast when the function
 * is invoked.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import com.welredor.android.EventProperties
import com.welredor.android.EventType
import com.welredor.android.event.api.model.ClientInfo
import java.io.Serializable
import kotlin.jvm.internal.Ref

class DeferredActionLambda(val target: Any?, val callback: Any?, val state: Any?, val text: Serializable?, val layoutDirection: Serializable?, val captured: Any?, val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Builds the tracking case, 2, with its arguments placed out of order: properties go to
     * callback, the client info to state, the event id to layoutDirection and the event type to
     * captured. The tracking branch reads them back from those slots.
     */
    constructor(target: EventTrackerHost, text: String, properties: EventProperties, state: ClientInfo, layoutDirection: String, info: EventType) : this(target, properties, state, text, layoutDirection, info, 2) { }

    override fun invoke(value: Any?): Any? {
        if(caseIndex == 0){
            val factory = target as PopupHostView
            val choreographerDispatcher = callback as () -> Unit
            val platformTextInputAdapter = state as PopupSettings
            val viewConfig = text as String
            val layoutDirection = layoutDirection as LayoutDirection
            val density = captured as DensityConverter
            val textInputService = value as EffectScope
            // The view is added with its current layout params before updateParameters runs, and
            // the returned DisposeAction holds the same view.
            factory.windowManager.addView(factory, factory.layoutParams)
            factory.updateParameters(choreographerDispatcher, platformTextInputAdapter, viewConfig, layoutDirection, density)
            return DisposeAction(factory, 2)
        }else if(caseIndex != 1){
            val tracker = target as EventTrackerHost
            val viewName = text as String
            val eventProperties = callback as EventProperties
            val clientInfo = state as ClientInfo
            val eventId = layoutDirection as String
            val eventType = captured as EventType
            val sdk = value as com.welredor.android.internal.e
            TrackingSupport.prepare(tracker)
            sdk.t.track(viewName, eventProperties, clientInfo, eventId, eventType)
            return Unit

        }else{
            val placeables = target as Array<SizeAwareLayoutNode>
            val measurables = callback as List<LayoutChild>
            val measureScope = state as MeasureScope2
            val intRef = text as Ref.IntRef
            val intRef2 = layoutDirection as Ref.IntRef
            val measurePolicy = captured as BoxPlacementPolicy
            val placeableScope = value as DirectionalPainter
            var index = 0
            // Walks placeables and measurables together by position, so measurables needs at least
            // as many entries as placeables. Both IntRef values are read at the moment each child
            // is placed.
            for(packet in placeables){
                val measurable = measurables[index]
                BoxPlacement.placeInBox(
                    placeableScope,
                    packet,
                    measurable,
                    (measureScope).layoutDirection,
                    intRef.element,
                    intRef2.element,
                    measurePolicy.alignment
                )
                index++
            }
            return Unit

        }
    }
}
