/*
 * Static helpers that share no state and work only from their arguments: a check on a packed
 * value, a UTF-8 decoder that puts U+FFFD in place of bad input, halving two floats packed into
 * one long, a view parent lookup with a tag fallback, a padded log line, one measuring pass over a
 * line of row or column children that sizes fixed children before weighted ones, an HTTP status
 * line parser and a response rebuilt with a detached body. No method here calls another method of
 * this class, so each can be changed on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.view.View;
import android.view.ViewParent;
import java.net.ProtocolException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import okhttp3.Protocol;

/** TextUnitUtils's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class TextUnitUtilsLibraryCopies {

    /**
     * Calls PreconditionCheck.fail when the bits kept by the mask are all zero, which this method
     * treats as the unspecified case. If any of those bits is set, the call returns without doing
     * anything.
     */
    public static final void requireSpecified(long packed) {
        int unspecified;
        if ((packed & 1095216660480L) == 0) {
            unspecified = 1;
        } else {
            unspecified = 0;
        }
        if (unspecified != 0) {
            PreconditionCheck.fail("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Decodes the bytes from beginIndex up to, but not including, endIndex. The char buffer is
     * sized to the byte count, which is always enough: each byte gives at most one char, and a
     * four-byte sequence gives only two. On bad indices it starts a text naming the array size and
     * both indices, then returns null instead of a string.
     */
    public static final String decodeUtf8(byte[] bytes, int beginIndex, int endIndex) {
        if (beginIndex < 0 || endIndex > bytes.length || beginIndex > endIndex) {
            StringBuilder sb = new StringBuilder("size=");
            StringConcat.append(sb, bytes.length, " beginIndex=", beginIndex, " endIndex=");
            com.adjust.sdk.sig.e.c(endIndex, sb);
            return null;
        }
        int length = endIndex - beginIndex;
        char[] chars = new char[length];
        int charCount = 0;
        int index = beginIndex;
        while (index < endIndex) {
            byte first = bytes[index];
            // A non-negative byte is ASCII. The inner loop copies the whole run of them at once
            // and stops at the first negative byte, which starts a multi-byte sequence.
            if (first >= 0) {
                // Copy a run of ASCII bytes directly
                int asciiOut = charCount + 1;
                chars[charCount] = (char) first;
                index++;
                while (index < endIndex) {
                    byte next = bytes[index];
                    if (next < 0) {
                        break;
                    }
                    index++;
                    chars[asciiOut] = (char) next;
                    asciiOut++;
                }
                charCount = asciiOut;
                continue;
            }
            // Malformed sequences are replaced with U+FFFD
            int out;
            int consumed;
            // Arithmetic shifts keep the sign, so first >> 5 == -2 matches lead bytes 110xxxxx, >>
            // 4 == -2 matches 1110xxxx and >> 3 == -2 matches 11110xxx. Any other negative byte,
            // such as a stray continuation byte or 11111xxx, goes to the final else.
            if (first >> 5 == -2) {
                // Two-byte sequence
                int secondIndex = index + 1;
                // A lead byte with no second byte before endIndex becomes one replacement char and
                // consumes only itself.
                if (endIndex <= secondIndex) {
                    out = charCount + 1;
                    chars[charCount] = 65533;
                    consumed = 1;
                } else {
                    byte second = bytes[secondIndex];
                    // (b & 192) == 128 tests for a 10xxxxxx continuation byte. A bad second byte
                    // is not consumed, so it is decoded again as the start of the next sequence.
                    if ((second & 192) != 128) {
                        out = charCount + 1;
                        chars[charCount] = 65533;
                        consumed = 1;
                    } else {
                        // The XOR with the constant strips the marker bits of both bytes in one
                        // step: C3 A9 gives 0xFFFFF0C0 ^ 0xFFFFF029 = 0xE9, the char é. Results
                        // under 128 are overlong encodings, such as C0 80 for 0; they become
                        // U+FFFD but still consume both bytes.
                        int codePoint = first << 6 ^ (second ^ 0xf80);
                        if (codePoint < 128) {
                            out = charCount + 1;
                            chars[charCount] = 65533;
                        } else {
                            chars[charCount] = (char) codePoint;
                            out = charCount + 1;
                        }
                        consumed = 2;
                    }
                }
                index += consumed;
            } else if (first >> 4 == -2) {
                // Three-byte sequence
                int thirdIndex = index + 2;
                // When endIndex cuts the sequence short, one replacement char covers the lead byte
                // plus a valid second byte if there is one, so the next step starts after
                // everything consumed.
                if (endIndex <= thirdIndex) {
                    out = charCount + 1;
                    chars[charCount] = 65533;
                    int secondIndex = index + 1;
                    if (endIndex > secondIndex && (bytes[secondIndex] & 192) == 128) {
                        consumed = 2;
                    } else {
                        consumed = 1;
                    }
                } else {
                    byte second = bytes[index + 1];
                    if ((second & 192) != 128) {
                        out = charCount + 1;
                        chars[charCount] = 65533;
                        consumed = 1;
                    } else {
                        byte third = bytes[thirdIndex];
                        if ((third & 192) != 128) {
                            out = charCount + 1;
                            chars[charCount] = 65533;
                            consumed = 2;
                        } else {
                            // Code points under 2048 are overlong, and 55296 to 57343 are UTF-16
                            // surrogates, which UTF-8 may not encode; both become U+FFFD. For
                            // example, E2 82 AC gives 0x20AC, the euro sign.
                            int codePoint = first << 12 ^ (third ^ 0xfffe1f80 ^ second << 6);
                            if (codePoint < 2048) {
                                out = charCount + 1;
                                chars[charCount] = 65533;
                            } else if (55296 <= codePoint && codePoint < 57344) {
                                out = charCount + 1;
                                chars[charCount] = 65533;
                            } else {
                                out = charCount + 1;
                                chars[charCount] = (char) codePoint;
                            }
                            consumed = 3;
                        }
                    }
                }
                index += consumed;
            } else if (first >> 3 == -2) {
                // Four-byte sequence, written as a surrogate pair
                int fourthIndex = index + 3;
                // As with three bytes, a truncated sequence consumes the lead byte and each
                // continuation byte that follows it, up to three bytes, and gives a single
                // replacement char.
                if (endIndex <= fourthIndex) {
                    out = charCount + 1;
                    chars[charCount] = 65533;
                    int secondIndex = index + 1;
                    if (endIndex <= secondIndex || (bytes[secondIndex] & 192) != 128) {
                        consumed = 1;
                    } else {
                        int thirdIndex = index + 2;
                        if (endIndex <= thirdIndex || (bytes[thirdIndex] & 192) != 128) {
                            consumed = 2;
                        } else {
                            consumed = 3;
                        }
                    }
                } else {
                    byte second = bytes[index + 1];
                    if ((second & 192) != 128) {
                        out = charCount + 1;
                        chars[charCount] = 65533;
                        consumed = 1;
                    } else {
                        byte third = bytes[index + 2];
                        if ((third & 192) != 128) {
                            out = charCount + 1;
                            chars[charCount] = 65533;
                            consumed = 2;
                        } else {
                            byte fourth = bytes[fourthIndex];
                            if ((fourth & 192) == 128) {
                                int codePoint = first << 18 ^ (fourth ^ 0x381f80 ^ third << 6 ^ second << 12);
                                // Valid results run from 65536 to 1114111. A result above that, in
                                // the surrogate range, or below 65536 (overlong) turns all four
                                // bytes into one U+FFFD.
                                if (codePoint > 1114111) {
                                    out = charCount + 1;
                                    chars[charCount] = 65533;
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    out = charCount + 1;
                                    chars[charCount] = 65533;
                                } else if (codePoint < 65536) {
                                    out = charCount + 1;
                                    chars[charCount] = 65533;
                                } else {
                                    // A code point past 65535 needs a surrogate pair. F0 9F 98 80
                                    // decodes to 0x1F600, giving a high char of (0x1F600 >>> 10) +
                                    // 55232 = 0xD83D and a low char of (0x1F600 & 1023) + 56320 =
                                    // 0xDE00. charCount moves forward by two here, so out takes it
                                    // unchanged.
                                    if (codePoint != 65533) {
                                        int lowIndex = charCount + 1;
                                        chars[charCount] = (char) ((codePoint >>> 10) + 55232);
                                        charCount += 2;
                                        chars[lowIndex] = (char) ((codePoint & 1023) + 56320);
                                    } else {
                                        chars[charCount] = 65533;
                                        charCount++;
                                    }
                                    out = charCount;
                                }
                                consumed = 4;
                            } else {
                                // A bad fourth byte ends the sequence after three bytes, so that
                                // fourth byte starts the next step.
                                out = charCount + 1;
                                chars[charCount] = 65533;
                                consumed = 3;
                            }
                        }
                    }
                }
                index += consumed;
            } else {
                // A continuation byte found out of place, or a lead byte 11111xxx, becomes one
                // U+FFFD and consumes one byte.
                out = charCount + 1;
                chars[charCount] = 65533;
                index++;
            }
            charCount = out;
        }
        kotlin.collections.g.Companion.getClass();
        kotlin.collections.d.a(0, charCount, length);
        // Only the first charCount chars are used, because replacements and multi-byte sequences
        // leave the end of the buffer unused.
        return new String(chars, 0, charCount);
    }

    /**
     * Treats the long as two floats, one in the high 32 bits and one in the low 32 bits, halves
     * each, and packs them back in the same places: 10.0f and 4.0f become 5.0f and 2.0f.
     */
    public static final long halveFloats(long packed) {
        float halfHigh = Float.intBitsToFloat((int) (packed >> 32)) / 2.0f;
        float halfLow = Float.intBitsToFloat((int) (packed & 4294967295L)) / 2.0f;
        // Without the mask, the low half's int would sign-extend when widened and overwrite the
        // high half.
        return (((long) Float.floatToRawIntBits(halfHigh)) << 32) | (Float.floatToRawIntBits(halfLow) & 4294967295L);
    }

    /**
     * Returns the view's real parent when it has one. Otherwise it looks at the view's tag under
     * R.id.consumed_by_nested_scroll and uses it only if that tag is a ViewParent; if not, it
     * returns null. The getClass call makes a null view fail at once.
     */
    public static final ViewParent findViewParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.consumed_by_nested_scroll);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * The double is narrowed to float before packFloatBits sees it, so any precision beyond
     * float's roughly seven significant digits is lost. The second argument is always the same
     * constant.
     */
    public static final long packDouble(double value) {
        return packFloatBits((float) value, 4294967296L);
    }

    /**
     * Builds the queue name, a space, the message left-justified in a 22-character column, a colon
     * and the item name. For example, queue "q", message "run" and item "task" give "q run" plus
     * 19 padding spaces, then ": task". Longer messages are not cut, so they push the rest to the
     * right. The line is logged at FINE, so it appears only where the logger passes that level.
     */
    public static final void logFrame(Logger logger, TimedNamedItem timedNamedItem, NamedQueue namedQueue, String message) {
        StringBuilder sb = new StringBuilder(namedQueue.name);
        sb.append(' ');
        sb.append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)));
        sb.append(": ");
        sb.append(timedNamedItem.name);
        logger.fine(sb.toString());
    }

    /**
     * Measures the children list[startIndex] to list[endIndex - 1] of one line in two passes.
     * Children without weight go first, each offered whatever is left of mainAxisMax. Weighted
     * children then share the remaining space in proportion to their weight. getMinHeight is read
     * as a child's main size and getMinWidth as its cross size. placeables is written in place,
     * and any entry already filled is reused instead of measured again.
     */
    public static final ListStateHolder2 measureWeightedChildren(LayoutMeasurer layoutMeasurer, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int arrangementSpacing, MeasureScope2 measureScope2, List list, SizeAwareLayoutNode[] placeables, int startIndex, int endIndex, int[] crossAxisOffsets, int currentLineIndex) {
        long spacing = arrangementSpacing;
        int count = endIndex - startIndex;
        int[] mainAxisSizes = new int[count];
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        boolean anyAlignBy = false;
        int fixedSpace = 0;
        int spaceAfterLast = 0;
        float totalWeight = 0.0f;
        // Measure children without weight first
        for (int index = startIndex; index < endIndex; index++) {
            Measurable measurable = (Measurable) list.get(index);
            RowColumnParentData parentData = RowColumnHelpers.parentDataOf(measurable);
            float weight = RowColumnHelpers.weightOf(parentData);
            if (!anyAlignBy) {
                ColorFactory crossAxisAlignment = parentData != null ? parentData.crossAxisAlignment : null;
                anyAlignBy = crossAxisAlignment instanceof ProviderWrapper;
            }
            // Weighted children are only counted and totalled here; measuring them waits until the
            // fixed space is known.
            if (weight > 0.0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                SizeAwareLayoutNode placeable = placeables[index];
                int remaining = mainAxisMax - fixedSpace;
                if (placeable == null) {
                    int maxMainAxis;
                    // When the main axis is unbounded, each fixed child stays unbounded too.
                    // Otherwise a child may take what is left, floored at 0.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxMainAxis = Integer.MAX_VALUE;
                    } else {
                        maxMainAxis = remaining < 0 ? 0 : remaining;
                    }
                    placeable = measurable.measure(layoutMeasurer.computeSize(0, maxMainAxis, crossAxisMax, false));
                }
                int childMainSize = layoutMeasurer.getMinHeight(placeable);
                int childCrossSize = layoutMeasurer.getMinWidth(placeable);
                mainAxisSizes[index - startIndex] = childMainSize;
                int remainingAfter = remaining - childMainSize;
                if (remainingAfter < 0) {
                    remainingAfter = 0;
                }
                // The gap after a child is capped by the room left: with mainAxisMax 100, a first
                // child of 95 leaves 5, so a spacing of 8 adds only 5.
                spaceAfterLast = Math.min(arrangementSpacing, remainingAfter);
                fixedSpace += childMainSize + spaceAfterLast;
                crossAxisSpace = Math.max(crossAxisSpace, childCrossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // With no weighted children, the gap after the last fixed child is not needed, so it
            // is taken back off.
            fixedSpace -= spaceAfterLast;
            weightedSpace = 0;
        } else {
            // Share the remaining space between the weighted children
            long totalSpacing = (weightChildrenCount - 1) * spacing;
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // The loop that follows leaves in remainingToTarget the pixels lost to rounding: 100
            // split across three weights of 1 is 33.33 per unit, giving three rounded shares of 33
            // and 1 pixel left over.
            float weightUnitSpace = remainingToTarget / totalWeight;
            for (int index = startIndex; index < endIndex; index++) {
                remainingToTarget -= (long) Math.round(RowColumnHelpers.weightOf(RowColumnHelpers.parentDataOf((Measurable) list.get(index))) * weightUnitSpace);
            }
            int weightedTotal = 0;
            for (int index = startIndex; index < endIndex; index++) {
                if (placeables[index] == null) {
                    Measurable measurable = (Measurable) list.get(index);
                    RowColumnParentData parentData = RowColumnHelpers.parentDataOf(measurable);
                    float weight = RowColumnHelpers.weightOf(parentData);
                    if (!(weight > 0.0f)) {
                        PreconditionChecks.fail("All weights <= 0 should have placeables");
                    }
                    // The leftover is handed out one pixel per child, in order, until it reaches
                    // zero, so the first weighted child gets 34 and the other two get 33. A
                    // negative leftover takes pixels away in the same way.
                    int remainderUnit = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) remainderUnit;
                    int childMainAxisSize = Math.max(0, Math.round(weightUnitSpace * weight) + remainderUnit);
                    // With fill, which is the default when a child has no parent data, the minimum
                    // equals the share, so the child gets exactly its share. Without fill, the
                    // minimum is 0 and the child may come out smaller.
                    SizeAwareLayoutNode placeable = measurable.measure(layoutMeasurer.computeSize((parentData != null ? parentData.fill : true) && childMainAxisSize != Integer.MAX_VALUE ? childMainAxisSize : 0, childMainAxisSize, crossAxisMax, true));
                    int childMainSize = layoutMeasurer.getMinHeight(placeable);
                    int childCrossSize = layoutMeasurer.getMinWidth(placeable);
                    mainAxisSizes[index - startIndex] = childMainSize;
                    weightedTotal += childMainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, childCrossSize);
                    placeables[index] = placeable;
                }
            }
            // The weighted space is the measured sizes plus the gaps, kept at least 0 and at most
            // what the fixed children left of mainAxisMax.
            weightedSpace = (int) (weightedTotal + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int afterCrossAxisAlignmentLine;
        int beforeCrossAxisAlignmentLine;
        // When a child aligns by a line, the cross size must hold the largest distance before the
        // line and the largest distance after it across all children. A position of
        // Integer.MIN_VALUE counts as 0 before the line and as the child's full cross size after
        // it.
        if (anyAlignBy) {
            beforeCrossAxisAlignmentLine = 0;
            afterCrossAxisAlignmentLine = 0;
            for (int index = startIndex; index < endIndex; index++) {
                SizeAwareLayoutNode placeable = placeables[index];
                placeable.getClass();
                Object data = placeable.getParentData();
                RowColumnParentData parentData;
                if (data instanceof RowColumnParentData) {
                    parentData = (RowColumnParentData) data;
                } else {
                    parentData = null;
                }
                ColorFactory crossAxisAlignment = parentData != null ? parentData.crossAxisAlignment : null;
                Integer alignmentLinePosition = crossAxisAlignment != null ? crossAxisAlignment.alignmentLinePosition(placeable) : null;
                if (alignmentLinePosition != null) {
                    int position = alignmentLinePosition.intValue();
                    int childCrossSize = layoutMeasurer.getMinWidth(placeable);
                    beforeCrossAxisAlignmentLine = Math.max(beforeCrossAxisAlignmentLine, position != Integer.MIN_VALUE ? alignmentLinePosition.intValue() : 0);
                    if (position == Integer.MIN_VALUE) {
                        position = childCrossSize;
                    }
                    afterCrossAxisAlignmentLine = Math.max(afterCrossAxisAlignmentLine, childCrossSize - position);
                }
            }
        } else {
            afterCrossAxisAlignmentLine = 0;
            beforeCrossAxisAlignmentLine = 0;
        }
        int mainAxisLayoutSize = fixedSpace + weightedSpace;
        // The main size is the fixed plus weighted space, floored at 0 and raised to at least
        // mainAxisMin. The cross size is the largest of the biggest child, the alignment-line span
        // and crossAxisMin.
        int mainAxisSize = Math.max(mainAxisLayoutSize < 0 ? 0 : mainAxisLayoutSize, mainAxisMin);
        int crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, afterCrossAxisAlignmentLine + beforeCrossAxisAlignmentLine));
        int[] mainAxisPositions = new int[count];
        // mainAxisPositions starts empty, goes to fillLengths with the final size and the child
        // sizes, and is then passed on to createOutput.
        layoutMeasurer.fillLengths(mainAxisSize, mainAxisSizes, mainAxisPositions, measureScope2);
        return layoutMeasurer.createOutput(placeables, measureScope2, beforeCrossAxisAlignmentLine, mainAxisPositions, mainAxisSize, crossAxisSize, crossAxisOffsets, currentLineIndex, startIndex, endIndex);
    }

    /**
     * Accepts three forms: "HTTP/1.0 " or "HTTP/1.1 " with the code starting at index 9, "ICY "
     * read as HTTP/1.0 with the code at index 4, and "SOURCETABLE " read as HTTP/1.1 with the code
     * at index 12. The code is exactly three characters: "HTTP/1.1 200 OK" gives HTTP/1.1, 200 and
     * "OK", while "HTTP/1.1 200" gives an empty message.
     */
    public static ParsedStatusLine parseStatusLine(String statusLine) {
        try {
            Protocol protocol;
            int codeStart;
            if (kotlin.text.StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
                codeStart = 9;
                // The length check comes first, so charAt(8) and the minor version at index 7 are
                // read only when they exist. Any minor version other than 0 or 1 is rejected.
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                int minorVersion = statusLine.charAt(7) - '0';
                if (minorVersion == 0) {
                    protocol = Protocol.HTTP_1_0;
                } else if (minorVersion == 1) {
                    protocol = Protocol.HTTP_1_1;
                } else {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
            } else if (kotlin.text.StringsKt.startsWith(statusLine, "ICY ", false)) {
                protocol = Protocol.HTTP_1_0;
                codeStart = 4;
            } else if (kotlin.text.StringsKt.startsWith(statusLine, "SOURCETABLE ", false)) {
                protocol = Protocol.HTTP_1_1;
                codeStart = 12;
            } else {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            int codeEnd = codeStart + 3;
            if (statusLine.length() < codeEnd) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            Integer code = kotlin.text.StringsKt.toIntOrNull(statusLine.substring(codeStart, codeEnd));
            if (code == null) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            int intValue = code.intValue();
            String message;
            if (statusLine.length() <= codeEnd) {
                message = "";
            } else if (statusLine.charAt(codeEnd) == ' ') {
                message = statusLine.substring(codeStart + 4);
            } else {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            return new ParsedStatusLine(protocol, intValue, message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rebuilds the response through its own builder but replaces the body with a
     * DetachedResponseBody that holds only the original body's content type and length. The
     * getClass call makes a null response fail at once.
     */
    public static final HttpResponse2 withResolvedBody(HttpResponse2 response) {
        response.getClass();
        ResponseBuilder builder = response.newBuilder();
        ResponseBody responseBody = response.body;
        builder.body = new DetachedResponseBody(responseBody.contentType(), responseBody.contentLength());
        return builder.build();
    }
}
