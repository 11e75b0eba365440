/*
 * Gathers static helpers that share no state. One moves a group range, with its slots, anchors and
 * source information, from one ByteWriter into another at the destination's cursor, keeping both
 * writers' gap buffers and parent links consistent. Camera helpers read each use case's config:
 * one reduces preview and video stabilization modes to a single VideoStabilization, another looks
 * for any video capture. The rest run a task on the main thread, reject empty strings, find line
 * bounds in text, find a statement column by plain or backtick-quoted name, and build option-row
 * colours from theme defaults cached on the colour scheme.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;
import androidx.camera.core.impl.stabilization.VideoStabilization;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

/** ViewVisibility's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class ViewVisibilityLibraryCopies {

    /**
     * Copies the group at index i and its i4-long subtree into destination at its currentGroup,
     * rebasing parents and data anchors, moves the range's anchors and their source information,
     * and returns those anchors (EmptyList when there are none). z4 decides whether the source
     * range is then removed, z picks removal through the group cursor over direct removal, and z2
     * moves destination's cursor past the new groups and slots. Each group takes five ints in the
     * groups array.
     */
    public static List moveRangeBetween(ByteWriter byteWriter, int i, ByteWriter destination, boolean z, boolean z2, boolean z4) {
        List arrayList;
        boolean removed;
        // i4 counts the group and all its descendants, so [i, end) is the whole subtree and [i5,
        // i7) holds its i8 slots.
        int i4 = byteWriter.groupSize(i);
        int end = i + i4;
        int i5 = byteWriter.dataIndexOf(i);
        int i7 = byteWriter.dataIndexOf(end);
        int i8 = i7 - i5;
        // Read before anything moves: when either of the 0xc000000 bits of the group's second
        // field is set, updateContainsMark runs on the new parent at the end.
        boolean z5 = i >= 0 && (byteWriter.groups[(byteWriter.groupIndexToAddress(i) * 5) + 1] & 0xc000000) != 0;
        // Destination space is opened first so the copies below write into its gap.
        destination.insertGroups(i4);
        destination.insertSlots(i8, destination.currentGroup);
        // Moving the source gaps past the range makes its groups and slots contiguous for the
        // array copies.
        if (byteWriter.groupGapStart < end) {
            byteWriter.moveGroupGapTo(end);
        }
        if (byteWriter.slotsGapStart < i7) {
            byteWriter.moveSlotGapTo(i7, end);
        }
        int[] groups = destination.groups;
        int current = destination.currentGroup;
        int address = current * 5;
        kotlin.collections.o.d0(address, i * 5, end * 5, byteWriter.groups, groups);
        Object[] slots = destination.slots;
        int currentSlot = destination.currentSlot;
        System.arraycopy(byteWriter.slots, i5, slots, currentSlot, i8);
        int i9 = destination.parent;
        // Only the moved root takes the destination's parent; its descendants are shifted in the
        // loop below.
        groups[address + 2] = i9;
        // i10 rebases positions: moving a group from 3 to 10 gives 7, so a child whose parent
        // field held 3 now holds 10.
        int i10 = current - i;
        int i11 = current + i4;
        // h is how far the copied slots sit from the data index stored for the root; it is added
        // to every group's data index before that index is re-encoded as an anchor against
        // destination's slot gap.
        int h = currentSlot - destination.dataIndex(groups, current);
        int i12 = destination.slotsGapOwner;
        int i13 = destination.slotsGapLen;
        int length = slots.length;
        for (int i14 = current; i14 < i11; i14++) {
            if (i14 != current) {
                groups[(i14 * 5) + 2] += i10;
            }
            int h2 = destination.dataIndex(groups, i14) + h;
            // Groups after the gap owner encode with a gap start of 0; each group that is the
            // current owner moves ownership one step on, so slotsGapOwner ends past the copied
            // run.
            int i15 = i12 < i14 ? 0 : destination.slotsGapStart;
            groups[(i14 * 5) + 4] = ByteWriter.dataIndexToDataAnchor(h2, i15, i13, length);
            if (i14 == i12) {
                i12++;
            }
        }
        destination.slotsGapOwner = i12;
        // The anchors located in [i, end) are shifted by i10, inserted into destination's anchors
        // at the position for currentGroup, then cleared from the source list.
        int firstAnchor = ArraysJVM.anchorLocation(byteWriter.anchors, i, byteWriter.getSize());
        int lastAnchor = ArraysJVM.anchorLocation(byteWriter.anchors, end, byteWriter.getSize());
        if (firstAnchor < lastAnchor) {
            ArrayList arrayList3 = byteWriter.anchors;
            ArrayList arrayList2 = new ArrayList(lastAnchor - firstAnchor);
            arrayList = arrayList2;
            for (int index = firstAnchor; index < lastAnchor; index++) {
                OperationTarget anchor = (OperationTarget) arrayList3.get(index);
                anchor.location += i10;
                arrayList2.add(anchor);
            }
            int insertAt = ArraysJVM.anchorLocation(destination.anchors, destination.currentGroup, destination.getSize());
            destination.anchors.addAll(insertAt, arrayList);
            arrayList3.subList(firstAnchor, lastAnchor).clear();
        } else {
            arrayList = EmptyList.INSTANCE;
        }
        if (!arrayList.isEmpty()) {
            HashMap hashMap = byteWriter.sourceInformationMap;
            HashMap hashMap2 = destination.sourceInformationMap;
            // Source information follows its anchor only when both writers keep a map; otherwise
            // the entries stay behind.
            if (!(hashMap == null || hashMap2 == null)) {
                int size = arrayList.size();
                for (int i16 = 0; i16 < size; i16++) {
                    NavigationState navigation = (NavigationState) hashMap.remove((OperationTarget) arrayList.get(i16));
                    if (navigation != null) {
                        hashMap2.put((OperationTarget) arrayList.get(i16), navigation);
                    }
                }
            }
        }
        destination.updateParentGroup(i9);
        int i17 = byteWriter.parentIndex(byteWriter.groups, i);
        // With z the removal goes through the parent group when i has one, entering it, stepping
        // to i and closing both groups afterwards; without z the groups and slots are removed
        // directly, with i - 1 passed to removeSlots.
        if (!z4) {
            removed = false;
        } else if (z) {
            boolean z6 = i17 >= 0;
            if (z6) {
                byteWriter.startGroup();
                byteWriter.advanceBy(i17 - byteWriter.currentGroup);
                byteWriter.startGroup();
            }
            byteWriter.advanceBy(i - byteWriter.currentGroup);
            removed = byteWriter.removeGroup();
            if (z6) {
                byteWriter.skipToGroupEnd();
                byteWriter.endGroup();
                byteWriter.skipToGroupEnd();
                byteWriter.endGroup();
            }
        } else {
            removed = byteWriter.removeGroups(i, i4);
            byteWriter.removeSlots(i5, i8, i - 1);
        }
        // The range's anchors were already taken out above, so a removal that still reports
        // removed anchors fails.
        if (removed) {
            Require.fail("Unexpectedly removed anchors");
        }
        int groupInfo = groups[address + 1];
        // The destination's node count grows by 1 when the 0x40000000 bit of the root's info is
        // set, else by that info masked with 0x3ffffff.
        destination.nodeCount += (0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff;
        // With z2 the cursor lands just after the inserted groups and slots, e.g. currentGroup 10
        // with i4 of 2 becomes 12.
        if (z2) {
            destination.currentGroup = i11;
            destination.currentSlot = currentSlot + i8;
        }
        if (z5) {
            destination.updateContainsMark(i9);
        }
        return arrayList;
    }

    /**
     * Resolves one stabilization mode for all use cases. Each loop keeps the last nonzero mode and
     * logs a warning when a nonzero mode differs from an earlier nonzero one; for preview modes 0,
     * 2, 1 the third logs and 1 is kept.
     */
    public static final VideoStabilization resolveVideoStabilization(ArrayList arrayList, kotlin.jvm.functions.Function1 configOf) {
        VideoStabilizationCompanion companion = VideoStabilization.Companion;
        Iterator it = arrayList.iterator();
        int previewMode = 0;
        while (it.hasNext()) {
            int z = ((ObjectFactory) configOf.invoke((androidx.camera.core.f) it.next())).getPreviewStabilizationMode();
            if (!(z == 0 || previewMode == z || previewMode == 0)) {
                CoroutineLauncher.logAt(5, "UseCaseUtil");
            }
            if (z != 0) {
                previewMode = z;
            }
        }
        Iterator it2 = arrayList.iterator();
        int videoMode = 0;
        while (it2.hasNext()) {
            int s = ((ObjectFactory) configOf.invoke((androidx.camera.core.f) it2.next())).getVideoStabilizationMode();
            if (!(s == 0 || videoMode == s || videoMode == 0)) {
                CoroutineLauncher.logAt(5, "UseCaseUtil");
            }
            if (s != 0) {
                videoMode = s;
            }
        }
        companion.getClass();
        // A 1 in either list gives OFF; otherwise preview 2 gives PREVIEW before video 2 gives ON,
        // and all zeros give UNSPECIFIED.
        if (previewMode == 1 || videoMode == 1) {
            return VideoStabilization.OFF;
        }
        if (previewMode == 2) {
            return VideoStabilization.PREVIEW;
        }
        return videoMode == 2 ? VideoStabilization.ON : VideoStabilization.UNSPECIFIED;
    }

    /**
     * Runs inline on the main thread; elsewhere posts to the main looper and passes Handler.post's
     * result to checkState, which is false when the message could not be queued.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            RotateAnimation.checkState("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
        }
    }

    /**
     * TextUtils.isEmpty treats null and a zero-length string alike, so both reach fail.
     */
    public static void requireNotEmpty(String str, String errorMessage) {
        if (TextUtils.isEmpty(str)) {
            ThrowHelper.fail(errorMessage);
        }
    }

    /**
     * Null entries are skipped; the first video capture ends the scan with true, and an empty list
     * gives false.
     */
    public static final boolean hasVideoCapture(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            androidx.camera.core.f fVar = (androidx.camera.core.f) it.next();
            if (fVar != null && isVideoCapture(fVar)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of the first newline at or after i, or the text length when none follows;
     * i past the end is clamped to the length. In "ab\ncd", i 0 gives 2 and i 3 gives 5.
     */
    public static final int indexOfLineEnd(int i, CharSequence charSequence) {
        int length = charSequence.length();
        for (int pos = i < length ? i : length; pos < length; ++pos) {
            if (charSequence.charAt(pos) == '\n') {
                return pos;
            }
        }
        return charSequence.length();
    }

    /**
     * Returns the index just after the nearest newline before i, or 0 when there is none; negative
     * i is clamped to 0. In "ab\ncd", i 4 gives 3 and i 2 gives 0.
     */
    public static final int indexOfLineStart(int i, CharSequence charSequence) {
        int pos = i > 0 ? i : 0;
        while (pos > 0) {
            if (charSequence.charAt(pos - 1) == '\n') {
                return pos;
            }
            --pos;
        }
        return 0;
    }

    /**
     * Tries an exact name match over all columns first, then the name wrapped in backticks, so
     * "id" also finds a column named `id`; the first matching index wins and -1 means neither
     * matched.
     */
    public static final int findColumnIndex(Statement statement, String str) {
        statement.getClass();
        int columnCount = statement.getColumnCount();
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= columnCount) {
                i2 = -1;
                break;
            } else if (str.equals(statement.getColumnName(i2))) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 >= 0) {
            return i2;
        }
        String quotedName = "`" + str + '`';
        int columnCount2 = statement.getColumnCount();
        while (true) {
            if (i >= columnCount2) {
                i = -1;
                break;
            } else if (quotedName.equals(statement.getColumnName(i))) {
                break;
            } else {
                i++;
            }
        }
        if (i >= 0) {
            return i;
        }
        return -1;
    }

    /**
     * Without CAPTURE_TYPE_OPTION the method logs a warning and answers false instead of reading
     * the capture type.
     */
    public static final boolean isVideoCapture(androidx.camera.core.f fVar) {
        fVar.getClass();
        if (!fVar.i.g(ObjectFactory.CAPTURE_TYPE_OPTION)) {
            fVar.toString();
            CoroutineLauncher.warn("UseCaseUtil");
            return false;
        }
        return fVar.i.r() == UseCaseConfigFactory$CaptureType.VIDEO_CAPTURE;
    }

    /**
     * The option row's colours as OptionRow built them in place (material3's default segmented button colours,
     * cached on the colour scheme, with the row's own active and inactive colours over them), moved here
     * unchanged; OptionRow reads them through SegmentedButtonDefaults.colors (OptionRowColors).
     */
    public static OptionRowColors optionRowColors(Composer composerImpl, long m, long n, long l, long borderColor) {
            // The default colours are built once per colour scheme and stored on it, so later
            // calls reuse that same object.
            ThemeColorScheme themeColors = ((AppTheme1) composerImpl.consume(LoadingOverlayKt.LocalOverlayStyle)).colorScheme;
            OptionRowColors defaultColors = themeColors.optionRowColors;
            if (defaultColors == null) {
                defaultColors = new OptionRowColors(
                        ColorSchemeHelper.fromToken(themeColors, 31),
                        ColorSchemeHelper.fromToken(themeColors, 14),
                        ColorSchemeHelper.fromToken(themeColors, 23),
                        0L,
                        ColorSchemeHelper.fromToken(themeColors, 17),
                        ColorSchemeHelper.fromToken(themeColors, 23),
                        ColorSchemeHelper.fromToken(themeColors, 31),
                        ColorUtils.copy(ColorSchemeHelper.fromToken(themeColors, 17), 0.38f),
                        ColorUtils.copy(ColorSchemeHelper.fromToken(themeColors, 23), 0.12f),
                        ColorUtils.copy(ColorSchemeHelper.fromToken(themeColors, 17), 0.38f),
                        ColorUtils.copy(ColorSchemeHelper.fromToken(themeColors, 23), 0.12f));
                themeColors.optionRowColors = defaultColors;
            }
            // Only four colours can be overridden (active container and content, inactive
            // container and border); the other seven always come from the defaults.
            long activeBorder = defaultColors.activeBorder;
            long inactiveContent = defaultColors.inactiveContent;
            long disabledActiveContainer = defaultColors.disabledActiveContainer;
            long disabledActiveContent = defaultColors.disabledActiveContent;
            long disabledActiveBorder = defaultColors.disabledActiveBorder;
            long disabledInactiveContent = defaultColors.disabledInactiveContent;
            long disabledInactiveBorder = defaultColors.disabledInactiveBorder;
            // 16 marks an unspecified color, which falls back to the theme default
            OptionRowColors colors = new OptionRowColors(
                    m == 16 ? defaultColors.activeContainer : m,
                    n != 16 ? n : defaultColors.activeContent,
                    activeBorder,
                    l == 16 ? defaultColors.inactiveContainer : l,
                    inactiveContent,
                    borderColor != 16 ? borderColor : defaultColors.inactiveBorder,
                    disabledActiveContainer,
                    disabledActiveContent,
                    disabledActiveBorder,
                    disabledInactiveContent,
                    disabledInactiveBorder);
        return colors;
    }
}
