/*
 * Reacts to values emitted to a picker, with mode choosing the branch and each untyped constructor
 * field cast to what that branch needs. Mode 0 takes a month and year pair. It either switches the
 * picker to year selection, or closes through collection and reports the chosen month through
 * callback. Any other mode reads the selected slot from state and removes every other key, both
 * from the positions list and from the float map held in callback.
 */
package unnamed

import at.syrodor.designsystem.pickers.MonthYearPickerState.SelectionMode
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth

class PickerStateCollector(
    @JvmField val state: Any,
    @JvmField val mode: Int,
    @JvmField val collection: Any,
    @JvmField val callback: Any,
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not a Pair throws ClassCastException here; the element types are
                // not checked.
                value as Pair<Month?, Int?>

                val (month, year) = value
                // A month without a year means the year is still to be picked, so the picker moves
                // to year mode and nothing is reported.
                if (month != null && year == null) {
                    val pickerState = state as MonthYearPickerModel
                    pickerState.modeState.value = SelectionMode.YEAR
                    return
                }
                if (month == null || year == null) return
                val lastConfirmedDialog = collection as () -> Unit
                // The dismiss lambda runs before the selection callback, and atDay(1) gives day
                // one of the chosen month.
                lastConfirmedDialog.invoke()
                val onMonthYearSelected = callback as ValueProvider<(LocalDate) -> Unit>
                onMonthYearSelected.value.invoke(YearMonth.of(year, month).atDay(1))
            }
            else -> {
                // Only the type is checked; the flag's value does not change what is removed.
                value as Boolean
                val focusMonth = SlotKey(
                    (state as ComposeState).selectedSlot.value as SlotItem
                )
                val positions = collection as SlotKeyList
                // Iterates a copy so that removing from positions.items does not alter the list
                // being walked.
                for (item in positions.items.toList()) {
                    if (item != focusMonth) {
                        positions.remove(item)
                    }
                }
                // Drops every stored position whose key is not the selected one
                val scrollPositions = callback as SlotFloatMap
                val metadata = scrollPositions.metadata
                // Each metadata word holds eight one-byte slot states, so word i covers key
                // indices i*8 to i*8+7. A metadata array shorter than two words skips the scan.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slots = metadata[i]
                        // Only words passing this mask test are scanned slot by slot.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // For i below lastIndex the shifted bit is 0 and limit is 8. At i
                            // equal to lastIndex it is 1, giving 7, and the return below ends the
                            // scan after that word.
                            val limit = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until limit) {
                                // A low byte below 128 marks an occupied slot, and slots is
                                // shifted right by 8 after each slot to bring the next byte down.
                                if ((slots and 255L) < 128L) {
                                    val index = (i shl 3) + j
                                    val key = scrollPositions.keys[index]
                                    if (key as SlotKey? != focusMonth) {
                                        scrollPositions.size--
                                        // Marks the slot as deleted in the metadata and in its mirrored copy
                                        val currentMetadata = scrollPositions.metadata
                                        val capacity = scrollPositions.capacity
                                        val group = index shr 3
                                        val shift = (index and 7) shl 3
                                        val updated = (currentMetadata[group] and (255L shl shift).inv()) or (254L shl shift)
                                        currentMetadata[group] = updated
                                        // Index minus 7, masked by capacity, plus capacity's low
                                        // three bits, locates the mirrored byte. For index 3 and
                                        // capacity 15 that is (-4 and 15) + 7 = 19, which is word
                                        // 2.
                                        currentMetadata[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updated
                                        scrollPositions.keys[index] = null
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (limit != 8) return
                        }
                        if (i == lastIndex) return
                        i++
                    }
                }
            }
        }
    }
}
