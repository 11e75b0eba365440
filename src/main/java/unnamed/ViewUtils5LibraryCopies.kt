/*
 * Holds stateless static helpers for three separate jobs: finding the character offset on one text
 * line that first or last meets a rectangle, pairing a work spec's id with its generation, and
 * reading a colour list for a themed attribute. The hit search first builds a table of left and
 * right edges for every character of the line. It then splits the line into bidi runs and walks
 * segment boundaries inside each run, asking a callback whether each segment's box matches the
 * rectangle. The colour readers first check the parser for the attribute, then either wrap
 * value.data as a single colour or inflate the referenced resource, turning any inflation
 * exception into null or a default spec.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.RectF
import android.text.Layout
import android.util.TypedValue
import java.text.Bidi
import org.xmlpull.v1.XmlPullParser

/**
 * Members that stood in ViewUtils5 and copy library internals: Compose text's search for the
 * characters inside a rectangle, WorkManager's generational id of a work spec, and androidx.core's
 * themed colour-state-list reads from a TypedArray. Nothing in the app calls them; the file stays out
 * of the build (see README).
 */
public object ViewUtils5LibraryCopies {

    /**
     * Returns the offset of the first matching segment's start when findFirst is true, or of the
     * last matching segment's exclusive end when it is false, or -1 when nothing matches. Runs are
     * tried in order, first to last or last to first, and the first run giving a non-negative
     * result wins. A segment matches when callback returns true for that segment's box, which
     * spans the full height of the line, and for rect.
     */
    @JvmStatic
    public fun findCharOffsetInRect(
        textLayoutWrapper: TextLayoutWrapper,
        layout: Layout,
        wrapper: ParagraphBidiHelper,
        line: Int,
        rect: RectF,
        transformation: HorizontalPositionCache,
        callback: DispatchingLambda3,
        findFirst: Boolean,
    ): Int {
        // These four values come from the layout parameter, while the edge table below is filled
        // from textLayoutWrapper.layout, so all offsets below are indexed relative to this
        // lineStart.
        val lineTop: Int = layout.getLineTop(line)
        val lineBottom: Int = layout.getLineBottom(line)
        val lineStart: Int = layout.getLineStart(line)
        val lineEnd: Int = layout.getLineEnd(line)
        // An empty line has no characters to hit, so it falls straight through to -1.
        if (lineStart != lineEnd) {
            // Left and right edge of every character of the line, two entries per character.
            val horizontalBounds = FloatArray((lineEnd - lineStart) * 2)
            val wrappedLayout = textLayoutWrapper.layout
            val textStart = wrappedLayout.getLineStart(line)
            val textEnd = textLayoutWrapper.getLineEnd(line)
            // Checks that the table has room for two edges for each character the wrapper reports
            // on this line.
            if (horizontalBounds.size < (textEnd - textStart) * 2) {
                Preconditions.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val positions = LinePositionHelper(textLayoutWrapper)
            // Paragraph direction and each character's own direction together pick which edge is
            // read at charOffset and which at charOffset + 1.
            val ltrParagraph = wrappedLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
            var boundsIndex = 0
            for (charOffset in textStart until textEnd) {
                val isRtlChar = wrappedLayout.isRtlCharAt(charOffset)
                val left: Float
                val right: Float
                // In every branch the last flag is true exactly when the character's direction
                // matches the paragraph's. For right-to-left characters the position at charOffset
                // is the right edge, not the left.
                if (ltrParagraph && !isRtlChar) {
                    left = positions.getHorizontalPosition(charOffset, false, false, true)
                    right = positions.getHorizontalPosition(charOffset + 1, true, true, true)
                } else if (ltrParagraph && isRtlChar) {
                    right = positions.getHorizontalPosition(charOffset, false, false, false)
                    left = positions.getHorizontalPosition(charOffset + 1, true, true, false)
                } else if (isRtlChar) {
                    right = positions.getHorizontalPosition(charOffset, false, false, true)
                    left = positions.getHorizontalPosition(charOffset + 1, true, true, true)
                } else {
                    left = positions.getHorizontalPosition(charOffset, false, false, false)
                    right = positions.getHorizontalPosition(charOffset + 1, true, true, false)
                }
                // Character c keeps its left edge at index (c - lineStart) * 2 and its right edge
                // at the next index. With lineStart 10, character 13 uses indices 6 and 7.
                horizontalBounds[boundsIndex] = left
                horizontalBounds[boundsIndex + 1] = right
                boundsIndex += 2
            }

            // Split the line into bidi runs.
            val bidiLayout = wrapper.layout as Layout
            val bidiLineStart = bidiLayout.getLineStart(line)
            val bidiLineEnd = bidiLayout.getLineEnd(line)
            // Bidi is analysed per paragraph, so the line's bounds are made relative to its
            // paragraph before the line's own Bidi is cut out.
            val paragraph = wrapper.getParagraphForOffset(bidiLineStart, false)
            val paragraphStart = wrapper.getParagraphStart(paragraph)
            val layoutBidi: Bidi? = wrapper.analyzeBidi(paragraph)
            val lineBidi = layoutBidi?.createLineBidi(
                bidiLineStart - paragraphStart, bidiLineEnd - paragraphStart
            )
            // Run start and limit are relative to the line, so bidiLineStart is added to make them
            // absolute offsets. An odd embedding level marks a right-to-left run.
            val runBidiInfos: Array<Model> = if (lineBidi != null) {
                Array(lineBidi.runCount) { index ->
                    Model(
                        lineBidi.getRunStart(index) + bidiLineStart,
                        lineBidi.getRunLimit(index) + bidiLineStart,
                        lineBidi.getRunLevel(index) % 2 == 1
                    )
                }
            } else {
                // Without bidi data, the whole line is treated as one run whose direction is taken
                // from its first character.
                arrayOf(Model(bidiLineStart, bidiLineEnd, bidiLayout.isRtlCharAt(bidiLineStart)))
            }

            // A forward search tries runs from the first one, and a backward search tries them
            // from the last one.
            val offsets: IntProgression =
                if (findFirst) runBidiInfos.indices else runBidiInfos.size - 1 downTo 0
            for (index in offsets) {
                val bidiRun = runBidiInfos[index]
                val isRtl = bidiRun.isRtl
                val runStart = bidiRun.start
                val runEnd = bidiRun.end
                // In a right-to-left run the leftmost character is the last one (runEnd - 1), and
                // the rightmost edge belongs to runStart.
                val runLeft = if (isRtl) {
                    horizontalBounds[(runEnd - 1 - lineStart) * 2]
                } else {
                    horizontalBounds[(runStart - lineStart) * 2]
                }
                val runRight = if (isRtl) {
                    getOffsetRight(runStart, lineStart, horizontalBounds)
                } else {
                    getOffsetRight(runEnd - 1, lineStart, horizontalBounds)
                }
                val found = if (findFirst) run forward@{
                    val rectLeft = rect.left
                    // A run that lies entirely to one side of rect cannot contain a hit, so it is
                    // skipped.
                    if (runRight < rectLeft) return@forward -1
                    val rectRight = rect.right
                    if (runLeft > rectRight) return@forward -1

                    // Binary search for the first character inside "rect" starting from the left.
                    val beginIndex: Int = if (!isRtl && rectLeft <= runLeft || isRtl && rectRight >= runRight) {
                        runStart
                    } else {
                        var rightIndex = runEnd
                        var leftIndex = runStart
                        while (rightIndex - leftIndex > 1) {
                            val mid = (rightIndex + leftIndex) / 2
                            val midVal = horizontalBounds[(mid - lineStart) * 2]
                            if (!isRtl && midVal > rect.left || isRtl && midVal < rect.right) {
                                rightIndex = mid
                            } else {
                                leftIndex = mid
                            }
                        }
                        // For a right-to-left run, the upper bound is the first character reached
                        // from the right.
                        if (isRtl) rightIndex else leftIndex
                    }
                    // The segment containing beginIndex is found by taking its end boundary and
                    // then stepping back to its start. A missing boundary, or a segment that
                    // starts past the run, ends this run's search.
                    var segmentEnd = transformation.nextEndBoundary(beginIndex)
                    if (segmentEnd == -1) return@forward -1
                    val firstSegmentStart = transformation.previousStartBoundary(segmentEnd)
                    if (firstSegmentStart >= runEnd) return@forward -1
                    // The segment is clamped to the run so that its edges are always read from
                    // this run's characters.
                    var segmentStart = runStart
                    if (firstSegmentStart >= segmentStart) {
                        segmentStart = firstSegmentStart
                    }
                    if (segmentEnd > runEnd) {
                        segmentEnd = runEnd
                    }
                    // One box is reused for every segment of the run; only its horizontal edges
                    // change on each pass.
                    val tempRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                    while (true) {
                        tempRect.left = if (isRtl) {
                            horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                        } else {
                            horizontalBounds[(segmentStart - lineStart) * 2]
                        }
                        tempRect.right = if (isRtl) {
                            getOffsetRight(segmentStart, lineStart, horizontalBounds)
                        } else {
                            getOffsetRight(segmentEnd - 1, lineStart, horizontalBounds)
                        }
                        // When the callback accepts the segment's box, its start offset is the
                        // result.
                        if (callback.invoke(tempRect, rect) as Boolean) {
                            return@forward segmentStart
                        }
                        // Moves to the next segment. Running out of boundaries or leaving the run
                        // ends the forward search for this run.
                        segmentStart = transformation.nextStartBoundary(segmentStart)
                        if (segmentStart == -1 || segmentStart >= runEnd) {
                            break
                        }
                        segmentEnd = transformation.nextEndBoundary(segmentStart)
                        if (segmentEnd > runEnd) {
                            segmentEnd = runEnd
                        }
                    }
                    -1
                } else run backward@{
                    val rectLeft = rect.left
                    if (runRight < rectLeft) return@backward -1
                    val rectRight = rect.right
                    if (runLeft > rectRight) return@backward -1

                    // Binary search for the last character inside "rect" starting from the right.
                    val endIdx: Int = if (!isRtl && rectRight >= runRight || isRtl && rectLeft <= runLeft) {
                        runEnd - 1
                    } else {
                        var rightIndex = runEnd
                        var leftIndex = runStart
                        while (rightIndex - leftIndex > 1) {
                            val mid = (rightIndex + leftIndex) / 2
                            val midVal = horizontalBounds[(mid - lineStart) * 2]
                            if (!isRtl && midVal > rect.right || isRtl && midVal < rect.left) {
                                rightIndex = mid
                            } else {
                                leftIndex = mid
                            }
                        }
                        if (isRtl) rightIndex else leftIndex
                    }
                    // Passing endIdx + 1 makes the segment found include character endIdx itself.
                    var segmentStart = transformation.previousStartBoundary(endIdx + 1)
                    if (segmentStart == -1) return@backward -1
                    val firstSegmentEnd = transformation.nextEndBoundary(segmentStart)
                    // A segment that ends at or before runStart lies outside the run, so this run
                    // has no hit.
                    if (firstSegmentEnd <= runStart) return@backward -1
                    if (segmentStart < runStart) {
                        segmentStart = runStart
                    }
                    var segmentEnd = runEnd
                    if (firstSegmentEnd <= segmentEnd) {
                        segmentEnd = firstSegmentEnd
                    }
                    val tempRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                    while (true) {
                        tempRect.left = if (isRtl) {
                            horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                        } else {
                            horizontalBounds[(segmentStart - lineStart) * 2]
                        }
                        tempRect.right = if (isRtl) {
                            getOffsetRight(segmentStart, lineStart, horizontalBounds)
                        } else {
                            getOffsetRight(segmentEnd - 1, lineStart, horizontalBounds)
                        }
                        // The backward search reports the accepted segment's exclusive end offset,
                        // not its start.
                        if (callback.invoke(tempRect, rect) as Boolean) {
                            return@backward segmentEnd
                        }
                        // Steps back one segment and stops once boundaries run out or the segment
                        // would end at or before runStart.
                        segmentEnd = transformation.previousEndBoundary(segmentEnd)
                        if (segmentEnd == -1 || segmentEnd <= runStart) {
                            break
                        }
                        segmentStart = transformation.previousStartBoundary(segmentEnd)
                        if (segmentStart < runStart) {
                            segmentStart = runStart
                        }
                    }
                    -1
                }
                if (found >= 0) {
                    return found
                }
            }
        }
        // Also reached when every run returned -1.
        return -1
    }

    /**
     * Reads the right edge of character index from the two-per-character table built in
     * findCharOffsetInRect.
     */
    @JvmStatic
    public fun getOffsetRight(index: Int, lineStart: Int, horizontalBounds: FloatArray): Float {
        return  horizontalBounds[(index - lineStart) * 2 + 1]
    }

    /**
     * Copies the spec's id and generation into a new WorkGenerationalId.
     */
    @JvmStatic
    public fun convert(item: WorkSpec): WorkGenerationalId {
        return WorkGenerationalId(item.id, item.generation)
    }

    /**
     * Returns null when the parser has no "tint" attribute, when the value at index 1 has type 2,
     * or when inflation throws. Otherwise it returns a list inflated from a resource, or a single
     * colour.
     */
    @JvmStatic
    public fun getTintColorStateList(
        typedArray: TypedArray,
        parser: XmlPullParser,
        theme: Resources.Theme?
    ): ColorStateList? {
        if (!unnamed.ViewUtils5.hasAndroidAttribute(parser, "tint")) {
            return null
        }
        val value = TypedValue()
        // Index 1 is read here regardless of where "tint" sits in the parser.
        typedArray.getValue(1, value)
        if (value.type == 2) {
            com.adjust.sdk.sig.e.d(value, "Failed to resolve attribute at index 1: ")
            return null
        }

        // Values of types 28 through 31 skip inflation and become a single-colour list built from
        // value.data. Every other type is treated as a resource reference.
        if (value.type < 28 || value.type > 31) {
            val resources = typedArray.resources
            val resourceId = typedArray.getResourceId(1, 0)
            // Any exception thrown while loading or parsing the XML, including one caused by a
            // resource id of 0, yields null instead of propagating.
            try {
                return ColorStateListParser.createFromXml(
                    resources,
                    resources.getXml(resourceId),
                    theme
                )
            } catch (e: Exception) {
                return null
            }
        }

        return ColorStateList.valueOf(value.data)
    }

    /**
     * Never returns null. A missing attribute, a failed inflation or a null inflation result all
     * give ColorStateSpec(null, null, 0, 2).
     */
    @JvmStatic
    public fun getStateListAttr(`in`: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, name: String, index: Int): ColorStateSpec {
        if (!unnamed.ViewUtils5.hasAndroidAttribute(parser, name)) {
            return ColorStateSpec(null, null, 0, 2)
        }
        val value = TypedValue()
        `in`.getValue(index, value)

        // Values of types 28 through 31 return a spec that carries value.data directly, without
        // inflating anything.
        if (value.type in 28..31) {
            val data: Int = value.data
            return ColorStateSpec(null, null, data, 2)
        }

        val resources: Resources = `in`.resources
        val resourceId = `in`.getResourceId(index, 0)

        // Exceptions from inflation are swallowed here, so callers only ever see the fallback
        // spec.
        val result = try {
            ColorStateSpec.inflate(resources, resourceId, theme)
        } catch (e: Exception) {
            null
        }

        return result ?: ColorStateSpec(null, null, 0, 2)
    }
}
