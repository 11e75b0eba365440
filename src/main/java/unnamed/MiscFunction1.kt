/*
 * Bundles unrelated single-argument lambdas behind one Function1. The constructor's kind picks the
 * branch, and p1 is cast to whatever that branch needs, so a wrong argument type throws
 * ClassCastException. The branches range from field getters on job applications and SDK
 * configuration, through JSON serializer registration and chain-map walking, to activity lookup
 * from a context, string chunking and layer updates on a delegate state. Kinds 1, 12 and 23 return
 * Unit without doing anything, kind 11 returns null, and any unlisted kind reads the last
 * SdkConfiguration field.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.aza.immo.markup.Markup
import at.syrodor.models.aza.immo.markup.MarkupType
import at.syrodor.models.jobs.application.JobsApplication
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.state.api.model.StateResponse

// Function1
class MiscFunction1(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                ComponentHelper.decorate(p1 as ResultCallback)
                return Unit
            }

            1 -> return Unit
            2 -> {
                ConfigStore.update(p1 as ConfigStore, null, HandlerRegistry.defaultHandler, 3)
                return Unit
            }

            // Kinds 3 to 7 each return one JobsApplication field unchanged.
            3 -> return (p1 as JobsApplication).getSex()
            4 -> return (p1 as JobsApplication).getFirstname()
            5 -> return (p1 as JobsApplication).getLastname()
            6 -> return (p1 as JobsApplication).getEmailAddress()
            7 -> return (p1 as JobsApplication).getMessage()
            8 -> {
                val widget = p1 as AdDetailWidget
                // This is true only when both the list index and the type are non-null.
                return if (widget.getListIndex() != null && widget.getType() != null) true else false
            }

            9 -> {
                val rc = p1 as SerializerRegistry
                // Five JSON element names are registered, each with its own factory numbered 14 to
                // 18 in the same order.
                SerializerRegistry.register(rc, "JsonPrimitive", FactoryLambda(LazyDescriptorFactory(14)))
                SerializerRegistry.register(rc, "JsonNull", FactoryLambda(LazyDescriptorFactory(15)))
                SerializerRegistry.register(rc, "JsonLiteral", FactoryLambda(LazyDescriptorFactory(16)))
                SerializerRegistry.register(rc, "JsonObject", FactoryLambda(LazyDescriptorFactory(17)))
                SerializerRegistry.register(rc, "JsonArray", FactoryLambda(LazyDescriptorFactory(18)))
                return Unit
            }

            10 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as kotlinx.serialization.json.b
                val sb = StringBuilder()
                // The result is the escaped key, a colon, and then the value's own string form,
                // with no escaping applied to the value.
                JsonEscaper.escapeJsonString(key, sb)
                sb.append(':')
                sb.append(value)
                return sb.toString()
            }

            11 -> {
                return null
            }

            12 -> {
                return Unit
            }

            13 -> {
                val xy = p1 as List<*>
                // Only the first two elements are read, as numbers truncated to Int; a list
                // shorter than two throws.
                val x = (xy[0] as Number).toInt()
                val y = (xy[1] as Number).toInt()
                return androidx.compose.foundation.lazy.b(x, y)
            }

            14 -> {
                val rsp = p1 as StateResponse
                return UserIdChangedEvent(rsp)
            }

            15 -> {
                // Kinds 15, 24 and 25 all make this same call with level 0, while kind 0 uses
                // decorate instead.
                ComponentHelper.decorateWithLevel(p1 as ResultCallback, 0)
                return Unit
            }

            16 -> {
                // Returns next only when it is itself a KeyValueChainMap, and null otherwise.
                return (p1 as KeyValueChainMap<*, *>).next as? KeyValueChainMap<*, *>
            }

            17 -> {
                val entry = p1 as KeyValueChainMap<*, *>
                // Produces "key=value" through toString, so a null key or value shows as "null".
                return entry.key.toString() + "=" + entry.value.toString()
            }

            18 -> {
                var ctx = Checks.currentValueOf(p1 as PersistentHashMap2, CompositionLocals.localContext) as Context?
                var found: Activity? = null
                // Unwraps ContextWrapper layers through baseContext until an Activity turns up. A
                // null context, or a base that is not a wrapper, ends the loop with null.
                while (ctx is ContextWrapper) {
                    if (ctx is Activity) {
                        found = ctx
                        break
                    }
                    ctx = ctx.baseContext
                }

                return found
            }

            19 -> {
                val text = p1 as String
                val chunkSize = 4000
                // Cuts the text into pieces of at most 4000 characters: a length of 9000 gives
                // starts 0, 4000 and 8000 and pieces of 4000, 4000 and 1000. An empty string makes
                // the range 0..-1, which yields an empty sequence, and the pieces are built
                // lazily.
                return (0..text.length - 1 step chunkSize).asSequence().map { index ->
                    val end = minOf(index + chunkSize, text.length)
                    text.substring(index, end)
                }
            }

            20 -> {
                val response = p1 as io.ktor.client.call.a
                val isError = io.ktor.client.plugins.d.a(response.d())
                // Returns the negation of the check applied to the response.
                return !isError
            }

            21 -> {
                val h = p1 as DelegateState
                // Returns early without changes when the state is disabled or its view model is
                // already released.
                if (!h.isEnabled()) return Unit

                val pm = h.viewModel
                if (pm.isReleased) return Unit

                val state = h.callback.currentBlock()
                val error = h.callback.currentLayer()

                // A current layer releases the layer only. A missing block clears the handle,
                // cache and block and then releases. Otherwise the handle and cache are cleared
                // and the layer is updated, and only after that is the new block stored.
                when {
                    error != null -> pm.releaseLayer()
                    state == null -> {
                        pm.layerHandle = null
                        pm.layerCache = null
                        pm.layerBlock = null
                        pm.releaseLayer()
                    }

                    else -> {
                        pm.layerHandle = null
                        pm.layerCache = null
                        pm.updateLayer(h, 9223372034707292159L, 0L)
                        pm.layerBlock = state
                    }
                }
                return Unit
            }

            22 -> {
                val c = p1 as DelegateState
                if (!c.isEnabled()) return Unit

                // The transformer is applied only when resources is non-null.
                val paint = c.resources ?: return Unit
                c.viewModel.applyTransformer(paint)
                return Unit
            }

            23 -> return Unit
            24 -> {
                ComponentHelper.decorateWithLevel(p1 as ResultCallback, 0)
                return Unit
            }

            25 -> {
                ComponentHelper.decorateWithLevel(p1 as ResultCallback, 0)
                return Unit
            }

            // This is true only for the OPTION markup type.
            26 -> return (p1 as Markup).type == MarkupType.OPTION
            27 -> return (p1 as SdkConfiguration).G
            28 -> return (p1 as SdkConfiguration).H
            else -> return (p1 as SdkConfiguration).K
        }
    }
}
