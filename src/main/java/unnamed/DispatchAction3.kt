/*
 * Holds a target and five untyped arguments as a no-argument function, and on invoke picks one of
 * three update routines by kind. Kind 0 casts the arguments and forwards them to
 * DialogWindowHost.updateParameters. Kind 1 copies new values into a Writer2 and re-registers its
 * entry when the registry or key changed. Any other kind forwards to
 * FeatureSettingsResolver.resolve and returns its result. Each argument must already have the type
 * its branch casts it to, or the casts fail.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import java.io.Serializable

class DispatchAction3(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Serializable?,
    val arg4: Any?,
    val arg5: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 and 1 yield Unit; every other value, not only 2, falls to the else branch.
        return when (kind) {
            0 -> {
                val f = target as DialogWindowHost
                val dialogHostCallbacks = arg1 as () -> Unit
                val dialogProperties = arg2 as DialogWindowProperties
                val testTag = arg3 as String
                val layoutDirection = arg4 as LayoutDirection
                val density = arg5 as DensityConverter
                f.updateParameters(dialogHostCallbacks, dialogProperties, testTag, layoutDirection, density)
                Unit
            }
            1 -> {
                val writer2 = target as Writer2
                val sources = arg1 as ClockSource
                val provider = arg2 as StateRegistry
                val token = arg3 as String
                val value = arg4
                val args = arg5 as Array<Any?>

                // Only the registry and the key set this flag; saver, value and inputs are
                // overwritten without forcing re-registration.
                var changed = false
                if (writer2.registry != provider) {
                    writer2.registry = provider
                    changed = true
                }
                if (writer2.key != token) {
                    writer2.key = token
                    changed = true
                }

                writer2.saver = sources
                writer2.value = value
                writer2.inputs = args

                // A changed registry or key needs a fresh registration
                val action = writer2.entry
                // When there is no entry yet, nothing is re-registered even if changed; otherwise
                // the old listener is removed and entry cleared before register() runs.
                if (action != null && changed) {
                    (action as RegistryBuilder).removeListener()
                    writer2.entry = null
                    writer2.register()
                }
                Unit
            }
            else -> {
                val f = target as FeatureSettingsResolver
                val lens = arg1 as FeatureSettings
                val firstValues = arg2 as ArrayList<String>
                val features = arg3 as LinkedHashMap<String, UWord>
                val binding = arg4 as List<String>
                val data = arg5 as ArrayList<String>
                f.resolve(lens, firstValues, features, binding, data)
            }
        }
    }
}
