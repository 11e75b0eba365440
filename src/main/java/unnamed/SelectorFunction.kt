/*
 * Bundles many small input-to-output functions into one function object, with selector choosing
 * the case. Each case casts input to the type it expects, so passing the wrong type fails with a
 * ClassCastException. The cases cover field projections, segment entry and exit pairs and their
 * reverse mapping from events, scope handle setup, packing two floats into one Long and back, and
 * rebuilding a text selection from a flat list.
 */
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

import com.welredor.android.config.api.model.SdkConfiguration

class SelectorFunction(
    val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val unit = Unit
        var result: Any? = null

        when (selector) {
            0 -> {
                val model = input as HierarchicalMultiSelectFilterOptionModel
                return model.id
            }

            1 -> {
                val option = input as StatelessFilterOptionState2
                return option.value
            }

            2 -> {
                val handle = input as ScopeHandle
                applyScopeDefaults(handle)
                return unit
            }

            3 -> {
                val configuration = input as SdkConfiguration
                return configuration.g
            }

            4 -> {
                // True when the profile id equals the first element of the second pair; the third
                // element is ignored here.
                val triple = input as Triple<*, *, *>
                val profile = triple.first as UserProfile
                val pair = triple.second as Pair<*, *>
                return profile.id == pair.first
            }

            5 -> {
                // Keeps the profile and the third element, but replaces the pair with its second
                // element.
                val triple = input as Triple<*, *, *>
                val profile = triple.first as UserProfile
                val pair = triple.second as Pair<*, *>
                val third = triple.third as Pair<*, *>?
                return Triple(profile, pair.second, third)
            }

            6 -> {
                val integer = input as Int
                // Cases 6 and 7 tag an integer with the event name that case 8 later matches on.
                return Pair("SegmentEntry", integer)
            }

            7 -> {
                val integer = input as Int
                return Pair("SegmentExit", integer)
            }

            8 -> {
                val event = input as EventEntity
                val name = event.name
                // Only these two names map to an event; any other name returns null.
                if (name == "SegmentEntry") {
                    result = SegmentEventMapper.toSegmentEvent(event, true)
                } else if (name == "SegmentExit") {
                    result = SegmentEventMapper.toSegmentEvent(event, false)
                }
                return result
            }

            // Cases 9 and 11, 10 and 12, and 13 and 14 are identical projections of a pair.
            9 -> {
                val pair = input as Pair<*, *>
                val second = pair.second as Boolean
                return second
            }

            10 -> {
                val pair = input as Pair<*, *>
                val first = pair.first as Number
                return first.toInt()
            }

            11 -> {
                val pair = input as Pair<*, *>
                val second = pair.second as Boolean
                return second
            }

            12 -> {
                val pair = input as Pair<*, *>
                val first = pair.first as Number
                return first.toInt()
            }

            13 -> {
                val pair = input as Pair<*, *>
                val second = pair.second as Number
                return second.toInt()
            }

            14 -> {
                val pair = input as Pair<*, *>
                val second = pair.second as Number
                return second.toInt()
            }

            15 -> {
                val handle = input as ScopeHandle
                applyScopeRole(handle, 3)
                return unit
            }

            16 -> {
                val option = input as StatelessFilterOptionState2
                return option.plainLabel
            }

            17 -> {
                val item = input as ImageListItem
                return item.value
            }

            18 -> {
                val handle = input as ScopeHandle
                applyScopeRole(handle, 1)
                return unit
            }

            19 -> {
                val handle = input as ScopeHandle
                handle.set(ComponentNames.marker, unit)
                return unit
            }

            20 -> {
                val offset = input as PackedOffsetF
                val packed = offset.packedValue
                // Unless the masked bits equal the fixed constant, the high 32 bits become x and
                // the low 32 bits become y, reversing case 21. On a match,
                // VectorDefaults.unspecified is returned instead.
                return if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    val hi = (packed shr 32).toInt()
                    val lo = (offset.packedValue and 4294967295L).toInt()
                    Vector2F(Float.fromBits(hi), Float.fromBits(lo))
                } else {
                    VectorDefaults.unspecified
                }
            }

            21 -> {
                val vector = input as Vector2F
                val x = vector.x
                val y = vector.y
                val l = x.toRawBits().toLong()
                // y's bits are masked to 32 before the OR because toLong sign-extends, and a
                // negative y would otherwise set every high bit and erase x. For example, x = 1f
                // and y = -1f pack to 0x3F800000BF800000.
                val packed = (y.toRawBits().toLong() and 4294967295L) or (l shl 32)
                return PackedOffsetF(packed)
            }

            22 -> {
                return (input as TextSelectionResolver).selectionId
            }

            23 -> {
                val longValue = input as Long
                return SelectionState(longValue)
            }

            24 -> {
                // Rebuilds a SelectionHolder from a flat list. Index 0 holds the entries and index
                // 1 the start Int. Indexes 2 and 3 hold the start Long and direction name, 4 to 6
                // the end Int, Long and direction name, and 7 a Boolean.
                val list = input as List<*>
                val holder = SelectionHolder()
                val entries = list[0] as List<*>
                val converter = AnnotatedText.converter

                run {
                    val destination = ArrayList<Any?>(entries.size)
                    for (item in entries) {
                        // Entries the converter turns into null are dropped, so the item list can
                        // be shorter than the stored list.
                        val text = converter.transform.invoke(item) as AnnotatedText?
                        if (text != null) {
                            destination.add(text)
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    holder.items.value = destination as List<AnnotatedText>
                }

                val start = list[1]
                // Without an Int at index 1, the selection stays unset and indexes 2 to 7 are
                // never read.
                if (start is Int) {
                    result = start
                }
                if (result != null) {
                    val longValue = list[2] as Long
                    val s = list[3] as String
                    val intValue = list[4] as Int
                    val longValue1 = list[5] as Long
                    val s1 = list[6] as String
                    val booleanValue = list[7] as Boolean
                    // valueOf needs the exact name of a ResolvedTextDirection constant, such as
                    // Ltr; any other string throws IllegalArgumentException.
                    val direction = ResolvedTextDirection.valueOf(s)
                    val direction1 = ResolvedTextDirection.valueOf(s1)
                    val selection = Selection2(
                        SelectionAnchor(direction, result as Int, longValue),
                        SelectionAnchor(direction1, intValue, longValue1),
                        booleanValue,
                    )
                    holder.selection.value = selection
                }
                return holder
            }

            else -> {
                // Any other selector only checks that input is a PageStateHolder and returns Unit.
                val phs = input as PageStateHolder
                return unit
            }
        }
    }
}
