/*
 * Implements a single two-argument function object whose behaviour is chosen by kind. The kinds
 * cover Compose content for toolbar action and navigation icons, a vertical navigation item and a
 * license label; query-parameter appending and header copying; three alignment callbacks that turn
 * a packed size into a packed offset; and a zoomable node's decision to consume a gesture. Each
 * branch casts target, arg1 and arg2 to the types it expects, so kind must match the objects
 * passed in. Composable branches skip to the group end when the composer reports nothing to
 * execute. Every branch returns Unit except the alignment branches, which return an offset, and
 * the zoom branch, which returns a Boolean.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.designsystem.icon.IconSize
import kotlin.math.abs
import net.engawapg.lib.zoomable.ScrollGesturePropagation

// Several lambdas share this class; kind selects the one that runs.
class ComposeDispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
  Function2<Any?, Any?, Any?> {

  /**
   * The Int argument is ignored; this constructor always selects kind 5.
   */
  constructor(log: AdvertDetailLog, ignored: Int) : this(log, 5)

  override fun invoke(arg1: Any?, arg2: Any?): Any? {
    when (kind) {
      0 -> {
        val action = target as ToolbarAction
        val composer = arg1 as UiComposerImpl
        val changed = arg2 as Int
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 2 gives false, while changed = 3 gives bit 0 = 1 and true.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          ComposeLayouts.IconLabel(
            painterFor(action.actionIcon, 6, composer),
            action.contentDescription, SemanticsTags.size(
              EmptyModifier.INSTANCE,
              IconSize.XLARGE.dp
            ), 0L, composer, 0, 8
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      1 -> {
        val navigation = target as ToolbarNavigation
        val composer = arg1 as UiComposerImpl
        val changed = arg2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          ComposeLayouts.IconLabel(
            painterFor(navigation.navigationIcon, 6, composer),
            UiHelpers.getStringResource(composer, navigation.contentDescriptionRes), SemanticsTags.size(
              EmptyModifier.INSTANCE,
              IconSize.XLARGE.dp
            ), 0L, composer, 0, 8
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      2 -> {
        val builder = target as RequestUrlBuilder
        val key = arg1 as String
        val values = arg2 as List<String>
        // Every value in the list is appended under the same key.
        builder.parameters.appendAll(key, values)
        return Unit
      }
      3 -> {
        val setter = target as HeaderSetter
        val key = arg1 as String
        val values = arg2 as List<String>
        // These two headers are returned before setter is called, so they are never copied.
        if (key == "Content-Length" || key == "Content-Type") return Unit
        // Listed names get one setter call per value, and an empty list makes no call. Other names
        // are joined into a single value: ["a","b"] becomes "a,b", and a Cookie list ["x=1","y=2"]
        // becomes "x=1; y=2".
        if (MultiValueHeaders.multiValueHeaderNames.contains(key)) {
          for (v in values) setter.`invoke`(key, v)
        } else {
          val separator = if ("Cookie" == key) "; " else ","
          setter.`invoke`(key, values.joinToString(separator))
        }
        return Unit
      }
      4 -> {
        val item = target as VerticalEntryNavigationItem
        val composer = arg1 as UiComposerImpl
        val changed = arg2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The spacing tokens are read from the theme; their values are compiled in as constants below.
          val tokensLocal = ThemeLocals.tokens
          composer.consume(tokensLocal) as ThemeTokens
          composer.consume(tokensLocal) as ThemeTokens
          val paddedModifier = DebugClickCounter.padding(EmptyModifier.INSTANCE, 4.0f, 8.0f)
          composer.consume(tokensLocal) as ThemeTokens
          // Builds a column policy with 4 spacing between children and start alignment.
          val measurePolicy = ColumnLayouts.measurePolicy(
            SpacedArrangement(4.0f, false, SpacingAlignment(3)), Alignments.start, composer, 48
          )
          val keyHash = composer.compoundKeyHash.hashCode()
          val localMap = composer.localMap()
          val materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier)
          // The node is created on first composition and reused on recomposition; its policy,
          // locals, key hash and modifier are then written in this order.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
          NodeUpdater.set(composer, localMap, NodeSetters.localMap)
          NodeUpdater.set(composer, keyHash, NodeSetters.keyHash)
          NodeUpdater.markUpdated(composer)
          NodeUpdater.set(composer, materializedModifier, NodeSetters.modifier)
          val icon = item.icon
          if (icon != null) {
            // Distinct replace-group keys let the composer tell the icon and no-icon shapes apart.
            // The empty group keeps the slot structure the same in both cases.
            composer.startReplaceGroup(-699197618)
            ComposeLayouts.IconLabel(
              painterFor(icon, 6, composer),
              null,
              SemanticsTags.size(
                EmptyModifier.INSTANCE,
                IconSize.XLARGE.dp
              ),
              (composer.consume(LocalOverlayStyle.local) as OverlayStyle).palette.iconColor,
              composer, 48, 0
            )
            composer.endGroup(false)
          } else {
            composer.startReplaceGroup(-698880488)
            composer.endGroup(false)
          }
          LabelComponent.Label(
            item.text, null, (composer.consume(LocalOverlayStyle.local) as OverlayStyle).palette.labelColor,
            0L, null, 0L, null, 0L, 0, false, 1, 0, null,
            (composer.consume(ThemeLocals.typography) as ThemeTypography).labelSmallProminent,
            composer, 0, 24576, 114682
          )
          // Closes the node opened at startReusableNode.
          composer.endGroup(true)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      5 -> {
        val log = target as AdvertDetailLog
        val composer = arg1 as UiComposer
        arg2 as Int
        // The caller's changed value is discarded and a fixed flags value of 7 is passed instead.
        log.render(composer, updateChangedFlags(7))
        return Unit
      }
      6 -> {
        val alignment = target as TypographyKey
        val size = arg1 as PackedSize
        val direction = arg2 as LayoutDirection
        // The upper 32 bits of the size are the width, and the result packs x into the upper half
        // with y = 0. For example, if align returns 50, the offset is 50 shl 32.
        val x = alignment.align(0, (size.packedValue shr 32).toInt(), direction)
        return PackedOffset(x.toLong() shl 32)
      }
      7 -> {
        val bias = target as VerticalBias
        val size = arg1 as PackedSize
        val direction = arg2 as LayoutDirection
        // The lower 32 bits hold the height, and the result carries only y with x = 0; direction
        // is not used.
        val y = bias.align(0, (size.packedValue and 0xFFFFFFFFL).toInt())
        return PackedOffset(y.toLong() and 0xFFFFFFFFL)
      }
      8 -> {
        val alignment = target as Alignment2
        val size = arg1 as PackedSize
        val direction = arg2 as LayoutDirection
        return PackedOffset(alignment.align(0L, size.packedValue, direction))
      }
      9 -> {
        val node = target as ZoomableNode
        val pan = arg1 as PanOffset
        val zoom = arg2 as Float
        // When zoom is disabled the result is false and nothing is cached.
        if (!node.zoomEnabled) return false
        val panValue = pan.packedValue
        // Once a decision has been stored, later calls return it unchanged.
        val cached = node.consumeDecision
        val decision: Boolean
        if (cached != null) {
          decision = cached
        } else {
          // Any zoom factor other than 1 is consumed; a pure pan on unscaled content is left to
          // the parent (false).
          decision = if (zoom == 1.0f) {
            if (node.zoomState.scale != 1.0f) {
              if (node.scrollGesturePropagation == ScrollGesturePropagation.NotZoomed) {
                true
              } else {
                // A mainly horizontal or vertical pan that pushes against the content's edge is left to the parent.
                val zoomState = node.zoomState
                val offsetY = zoomState.offsetY
                val offsetX = zoomState.offsetX
                // The pan packs the x float bits in the upper half and the y float bits in the
                // lower half.
                val x = Float.fromBits((panValue shr 32).toInt())
                val y = Float.fromBits((panValue and 0xFFFFFFFFL).toInt())
                // With x = 30 and y = 5 the ratio is 6, so the horizontal rule applies. y = 0
                // gives infinity, which is also horizontal. x = y = 0 gives NaN, which fails both
                // comparisons and falls through to true.
                val ratio = abs(x) / abs(y)
                if (ratio > 3.0f) {
                  var horizontal = !(x < 0.0f && offsetX.value == offsetX.lowerBound)
                  if (x > 0.0f && offsetX.value == offsetX.upperBound) {
                    horizontal = false
                  }
                  horizontal
                } else if (!(ratio < 0.33)) {
                  true
                } else {
                  var vertical = !(y < 0.0f) || offsetY.value != offsetY.lowerBound
                  if (y > 0.0f && offsetY.value == offsetY.upperBound) {
                    vertical = false
                  }
                  vertical
                }
              }
            } else {
              false
            }
          } else {
            true
          }
          // A true decision also marks the zoom state as consuming the gesture.
          node.consumeDecision = decision
          if (decision) {
            node.zoomState.consumingGesture.value = true
          }
        }
        return decision
      }
      else -> {
        // target may be null, in which case an empty label is shown.
        val licenseRequest = target as LicenseRequest?
        val composer = arg1 as UiComposerImpl
        val changed = arg2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val text = licenseRequest?.text ?: ""
          LabelComponent.Label(
            text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
