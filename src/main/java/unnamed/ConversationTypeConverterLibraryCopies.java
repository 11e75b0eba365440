/*
 * Builds Android camera output configurations, stores and restores a text field's state as nested
 * lists, turns bitmaps into JPEG bytes and bytes into streams, scales packed sizes, hands out
 * singletons, and encodes strings as Aztec matrices. restore and save delegate to
 * deserializeRecord and serializeRecord, and the list layouts of those two methods must stay in
 * step. encode works in a single pass: the input bytes become cost states, the cheapest state
 * becomes a bit vector, the bits are stuffed into words, and the words are laid out in layers of a
 * matrix that is finally scaled. Apart from the static fields, the members share no state.
 */
package unnamed;

import com.oblera.domain.messaging.ui.utils.DispatcherProvider;
import androidx.compose.foundation.text.input.UndoState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Base64;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import at.syrodor.chat.base.database.entities.ConversationEntity;
import com.google.zxing.BarcodeFormat;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * ConversationTypeConverter's members that copy library code and that no app file calls, moved
 * unchanged: CameraX's output configuration factory; then also an ad SDK's settings singleton,
 * Compose foundation's TextFieldState saver, Glide's byte-array stream loader and bitmap-to-bytes
 * transcoder, Compose UI's pooling-container dispose strategy, a content scale's factor, a coroutine
 * context provider and ZXing's Aztec encoder, with the supertypes only they implemented. Out of the
 * build.
 */
public final class ConversationTypeConverterLibraryCopies implements SerializerContract, CompositionDisposeStrategy, BinaryCombiner, BarcodeEncoder, Transformer5, ByteArrayStreamConverter, Provider2 {
    /**
     * The result takes one of three shapes. A size-and-format configuration is built for
     * TYPE_TWENTY_THREE on API 35 and up. A deferred size-and-class configuration is built for any
     * other non-default type. A surface configuration is built for the default type. The optional
     * settings that follow are applied only on the API levels that support them.
     */
    public static CameraOutputConfigWrapper createOutputConfiguration(final Surface surface, Integer format, AlignmentDefaults outputType, final MirrorMode mirrorMode, final DynamicRangeProfile dynamicRangeProfile, final StreamUseCase2 streamUseCase, final List list, final Size size, boolean shareSurface, int surfaceGroupId, final String physicalCameraId, final int defaultMask) {
        // TYPE_TWENTY is both the default output type and the marker for a surface-based
        // configuration.
        final AlignmentDefaults defaultType = AlignmentDefaults.TYPE_TWENTY;
        // Each set bit of defaultMask replaces the matching parameter by its default value.
        if ((defaultMask & 0x2) != 0x0) {
            format = null;
        }
        if ((defaultMask & 0x4) != 0x0) {
            outputType = defaultType;
        }
        if ((defaultMask & 0x200) != 0x0) {
            shareSurface = false;
        }
        if ((defaultMask & 0x400) != 0x0) {
            surfaceGroupId = -1;
        }
        // Throws a NullPointerException for a null output type before any branch runs.
        outputType.getClass();
        OutputConfiguration outputConfiguration;
        // On API levels below 35, TYPE_TWENTY_THREE falls through to the deferred branch and ends
        // there as an unsupported type.
        if (outputType == AlignmentDefaults.TYPE_TWENTY_THREE && Build.VERSION.SDK_INT >= 35) {
            if (format == null) {
                ThrowHelper.throwIllegalState("Required value was null.");
                return null;
            }
            if (size != null) {
                outputConfiguration = CameraApiCompat.createOutputConfiguration(format, size);
            }
            else {
                ThrowHelper.throwIllegalState("Required value was null.");
                return null;
            }
        }
        else if (outputType != defaultType) {
            // A deferred configuration has no surface yet, so it needs the size and a class for
            // the consumer. TYPE_TWENTY_TWO maps to SurfaceTexture, TYPE_TWENTY_ONE to
            // SurfaceHolder, TYPE_TWENTY_FOUR to MediaCodec and TYPE_TWENTY_FIVE to MediaRecorder;
            // the last two need API 35.
            if (size != null) {
                Class clazz;
                if (outputType != AlignmentDefaults.TYPE_TWENTY_TWO) {
                    if (outputType != AlignmentDefaults.TYPE_TWENTY_ONE) {
                        if (outputType != AlignmentDefaults.TYPE_TWENTY_FOUR) {
                            if (outputType != AlignmentDefaults.TYPE_TWENTY_FIVE) {
                                ThrowingHelper.throwIllegalState(outputType, "Unsupported OutputType: ");
                                return null;
                            }
                            if (Build.VERSION.SDK_INT < 35) {
                                ThrowHelper.throwIllegalState("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                                return null;
                            }
                            clazz = MediaRecorder.class;
                        }
                        else {
                            if (Build.VERSION.SDK_INT < 35) {
                                ThrowHelper.throwIllegalState("OutputType.MEDIA_CODEC requires API 35 or higher.");
                                return null;
                            }
                            clazz = MediaCodec.class;
                        }
                    }
                    else {
                        clazz = SurfaceHolder.class;
                    }
                }
                else {
                    clazz = SurfaceTexture.class;
                }
                outputConfiguration = new OutputConfiguration(size, clazz);
            }
            else {
                ThrowHelper.throwIllegalState("Size must defined when creating a deferred OutputConfiguration.");
                return null;
            }
        }
        else if (surface != null) {
            try {
                // A surfaceGroupId of -1, whether passed in or set by bit 0x400 of defaultMask,
                // means the surface joins no group.
                if (surfaceGroupId != -1) {
                    outputConfiguration = new OutputConfiguration(surfaceGroupId, surface);
                }
                else {
                    outputConfiguration = new OutputConfiguration(surface);
                }
            }
            catch (Throwable e) {
                // If the constructor throws, the method gives back null instead of a wrapper.
                Objects.toString(surface);
                return null;
            }
        }
        else {
            ThrowHelper.throwIllegalState("non-null surface!");
            return null;
        }
        // Surface sharing is turned on only on request. With bit 0x200 of defaultMask set it stays
        // off.
        if (shareSurface) {
            outputConfiguration.enableSurfaceSharing();
        }
        // Below API 28 a physical camera id fails through ErrorFormatter rather than being
        // ignored.
        if (physicalCameraId != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                outputConfiguration.setPhysicalCameraId(physicalCameraId);
            }
            else {
                final StringBuilder sb = new StringBuilder();
                sb.append("physicalCameraId is not supported on API ");
                sb.append(Build.VERSION.SDK_INT);
                sb.append(" (requires API 28)");
                ErrorFormatter.fail(sb.toString());
                return null;
            }
        }
        if (mirrorMode != null) {
            final int mode = mirrorMode.value;
            // Below API 33 the mirror mode cannot be set, so a non-zero mode is only passed to
            // MirrorMode.describe, and mode 0 passes silently.
            if (Build.VERSION.SDK_INT >= 33) {
                outputConfiguration.setMirrorMode(mode);
            }
            else if (mode != 0) {
                MirrorMode.describe(mode);
            }
        }
        if (dynamicRangeProfile != null) {
            final long profile = dynamicRangeProfile.value;
            // Below API 33 the same holds for the dynamic range profile: any profile other than 1
            // only reaches DynamicRangeProfile.describe.
            if (Build.VERSION.SDK_INT >= 33) {
                outputConfiguration.setDynamicRangeProfile(profile);
            }
            else if (profile != 1L) {
                DynamicRangeProfile.describe(profile);
            }
        }
        // A stream use case is applied on API 33 and up and dropped silently below that.
        if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
            outputConfiguration.setStreamUseCase(streamUseCase.value);
        }
        if (list.isEmpty() ^ true) {
            if (Build.VERSION.SDK_INT >= 31) {
                final Iterator iterator = list.iterator();
                if (iterator.hasNext()) {
                    throw SharedUtils.castFailure(iterator);
                }
            }
            else {
                list.toString();
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            outputConfiguration.getMaxSharedSurfaceCount();
        }
        // The platform configuration is returned wrapped, so callers do not touch
        // OutputConfiguration directly.
        return new CameraOutputConfigWrapper(outputConfiguration);
    }

    public static PhoneVerificationNavigator config;
    public static ConversationTypeConverter instance;
    public final int kind;

    public ConversationTypeConverterLibraryCopies(final int kind) {
        this.kind = kind;
    }

    /**
     * Creates the shared ConversationTypeConverter with kind 6 on the first call and logs a string
     * resource under the OPENSDK tag. Later calls return that same object. The check and the
     * assignment are not synchronized.
     */
    public static ConversationTypeConverter getInstance() {
        if (ConversationTypeConverter.instance == null) {
            ConversationTypeConverter.instance = new ConversationTypeConverter(6);
            final String b = SdkLog.getString(2131952676);
            SdkLog.verbose("OPENSDK", b);
        }
        return ConversationTypeConverter.instance;
    }

    /**
     * Reverses serializeRecord. o must be a list of text, selection start, selection end, and an
     * undo list that holds a pending edit or null and a history. Each getClass call makes a
     * missing value throw a NullPointerException at once.
     */
    public static TextInputState deserializeRecord(final Object o) {
        final List list = (List) o;
        final Object textValue = list.get(0);
        final Object startValue = list.get(1);
        final Object endValue = list.get(2);
        final Object undoValue = list.get(3);
        textValue.getClass();
        final String text = (String) textValue;
        startValue.getClass();
        final int start = (Integer) startValue;
        endValue.getClass();
        // The start and end are packed into one long, in the same layout that serializeRecord
        // splits.
        final long selection = PackedRanges.pack(start, (Integer) endValue);
        undoValue.getClass();
        final List undoList = (List) undoValue;
        final Object pendingValue = undoList.get(0);
        final Object historyValue = undoList.get(1);
        // A null pending edit is allowed and means no edit is in progress; the history, in
        // contrast, must be present.
        final TextEdit pendingEdit = pendingValue != null ? (TextEdit) TextEdit.SAVER.restore(pendingValue) : null;
        historyValue.getClass();
        final EditHistory history = (EditHistory) EditHistorySaver.INSTANCE.restore(historyValue);
        final UndoState undoState = new UndoState(pendingEdit, history);
        return new TextInputState(text, selection, undoState);
    }

    /**
     * Flattens the state into lists of plain values so it can be saved. Example: a selection
     * packed as 3 shl 32 or 7 gives start 3 and end 7, so the list is text, 3, 7, followed by the
     * undo list.
     */
    public static List serializeRecord(final Writer2 writer, final TextInputState state) {
        final String text = state.snapshot().text.toString();
        final long selection = state.snapshot().selection;
        final int empty = RangeDefaults.EMPTY;
        // The high 32 bits hold the selection start and the low 32 bits hold the end.
        final Integer start = (int) (selection >> 32);
        final Integer end = (int) (state.snapshot().selection & 0xffffffffL);
        final UndoState undoState = state.undoState;
        final TextEdit value = (TextEdit) ((ValueState) undoState.pendingEdit).getValue();
        List editList;
        if (value != null) {
            // A pending edit is written as eight values in this order: position, old text, new
            // text, old start, old end, new start, new end and timestamp. Both selections are
            // split the same way as the outer one.
            final Object[] editValues = new Object[8];
            editValues[0] = value.position;
            editValues[1] = value.oldText;
            editValues[2] = value.newText;
            final long oldSelection = value.oldSelection;
            final int emptyRange = RangeDefaults.EMPTY;
            final Integer oldStart = (int) (oldSelection >> 32);
            final Integer oldEnd = (int) (oldSelection & 0xffffffffL);
            final long newSelection = value.newSelection;
            final Integer newStart = (int) (newSelection >> 32);
            final Integer newEnd = (int) (newSelection & 0xffffffffL);
            final Long timestamp = value.timestamp;
            editValues[3] = oldStart;
            editValues[4] = oldEnd;
            editValues[5] = newStart;
            editValues[6] = newEnd;
            editValues[7] = timestamp;
            editList = kotlin.collections.CollectionsKt.listOf(editValues);
        }
        else {
            editList = null;
        }
        final Object[] values = new Object[4];
        values[0] = text;
        values[1] = start;
        values[2] = end;
        final Object[] undoValues = new Object[2];
        undoValues[0] = editList;
        final EditHistory history = (EditHistory) undoState.history;
        // The history is saved through EditHistorySaver with the same writer, so restoring it
        // calls EditHistorySaver.restore.
        undoValues[1] = EditHistorySaver.INSTANCE.save(writer, history);
        values[3] = kotlin.collections.CollectionsKt.listOf(undoValues);
        return kotlin.collections.CollectionsKt.listOf(values);
    }

    /**
     * Declares that this loader hands out data as an InputStream, which matches what
     * wrapBytesAsStream returns.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Registers an attach-state listener and a pooling dispose listener on the view. The returned
     * function removes both, so calling it ends the strategy's hold on the view.
     */
    @Override
    public kotlin.jvm.functions.Function0 attachStateListener(final ComposeHostView view) {
        final AttachStateListener attachStateListener = new AttachStateListener(view, 7);
        view.addOnAttachStateChangeListener(attachStateListener);
        final PoolingDisposeListener disposeListener = new PoolingDisposeListener(view);
        ComposeNodeUtils.getOrCreateViewTag(view).listeners.add(disposeListener);
        // The removal goes through the same view tag holder that the listener was added to.
        return (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            view.removeOnAttachStateChangeListener(attachStateListener);
            ComposeNodeUtils.listenerHolder(view).listeners.remove(disposeListener);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and wraps the resulting bytes. The source
     * resource is recycled only after compress has finished reading the bitmap.
     */
    @Override
    public BitmapResource2 transform(final BitmapResource2 bitmapResource2, final UploadProgress uploadProgress) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) bitmapResource2.get()).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        bitmapResource2.recycle();
        return new ImageResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public Object restore(final Object o) {
        return deserializeRecord(o);
    }

    /**
     * Returns the larger of the width and height ratios from n to n2, so the content covers both
     * dimensions. Example: n is 100 by 50 and n2 is 200 by 200; the ratios are 2 and 4, so 4 is
     * returned.
     */
    @Override
    public long maxScaleRatio(final long n, final long n2) {
        // Both longs pack two floats: x in the high 32 bits, y in the low 32 bits.
        final float max = Math.max(Float.intBitsToFloat((int) (n2 >> 32)) / Float.intBitsToFloat((int) (n >> 32)),
                Float.intBitsToFloat((int) (n2 & 0xffffffffL)) / Float.intBitsToFloat((int) (n & 0xffffffffL)));
        // The same factor is packed into both halves, so the result scales x and y equally.
        return (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL;
    }

    @Override
    public Object get() {
        final CoroutineDispatcher2 dispatcher = DispatcherProvider.DEFAULT;
        final CoroutineContextProvider provider = CoroutineContextProvider.INSTANCE;
        // Fails fast if the provider singleton is null rather than returning null.
        ActionComposables.ensureNotNull(provider);
        return provider;
    }

    /**
     * ByteArrayInputStream wraps buf without copying it, so any later change to buf shows in the
     * stream.
     */
    @Override
    public Object wrapBytesAsStream(final byte[] buf) {
        return new ByteArrayInputStream(buf);
    }

    @Override
    public Object save(final Writer2 writer2, final Object o) {
        return serializeRecord(writer2, (TextInputState) o);
    }

    @Override
    public MatrixResult encode(final String input, final BarcodeFormat barcodeFormat, final int width, final int height) {
        // Only the Aztec format is handled; any other format fails with that format named in the
        // message.
        if (barcodeFormat == BarcodeFormat.AZTEC) {
            // ISO-8859-1 gives one byte per character, and characters outside that set become '?'.
            final byte[] bytes = input.getBytes(StandardCharsets.ISO_8859_1);
            final int[] wordSizes = AztecEncoder.bitsPerWordTable;
            final Object tables = CostTables.INSTANCE;
            // Starts from one initial state. After each input step the candidate states are pruned
            // by CostTables.simplifyStates.
            List states = Collections.singletonList(CostState.INITIAL);
            for (int index = 0; index < bytes.length; index++) {
                final int next = index + 1;
                byte nextByte;
                if (next < bytes.length) {
                    nextByte = bytes[next];
                }
                else {
                    nextByte = 0;
                }
                final byte current = bytes[index];
                // Two-character pairs: CR LF, ". ", ", " and ": " are encoded as one punctuation code.
                int pairCode;
                // The pair code is 2 for CR LF, 3 for ". ", 4 for ", " and 5 for ": ", and 0 when
                // no pair starts at this index.
                if (current != 13) {
                    if (current != 44) {
                        if (current != 46) {
                            if (current == 58 && nextByte == 32) {
                                pairCode = 5;
                            }
                            else {
                                pairCode = 0;
                            }
                        }
                        else if (nextByte == 32) {
                            pairCode = 3;
                        }
                        else {
                            pairCode = 0;
                        }
                    }
                    else if (nextByte == 32) {
                        pairCode = 4;
                    }
                    else {
                        pairCode = 0;
                    }
                }
                else if (nextByte == 10) {
                    pairCode = 2;
                }
                else {
                    pairCode = 0;
                }
                LinkedList updated;
                // For a pair, each state branches into several candidates. It can latch into mode
                // 4 with the pair code, shift into mode 4 when the state is not already in it,
                // and, for ". " and ", ", use two mode-2 codes. A state whose length is positive
                // can also take both bytes as literals.
                if (pairCode > 0) {
                    final LinkedList candidates = new LinkedList<>();
                    for (final CostState state : (List<CostState>) states) {
                        final CostState copy = state.addCopy(index);
                        candidates.add(copy.addDistance(4, pairCode));
                        if (state.mode != 4) {
                            candidates.add(copy.addExtraDistance(4, pairCode));
                        }
                        if (pairCode == 3 || pairCode == 4) {
                            // Example: ". " has pair code 3, so the alternative is code 13 and
                            // then code 1 in mode 2.
                            candidates.add(copy.addDistance(2, 16 - pairCode).addDistance(2, 1));
                        }
                        if (state.length > 0) {
                            candidates.add(state.addLiteral(index).addLiteral(next));
                        }
                    }
                    updated = CostTables.simplifyStates(candidates);
                    // Together with the loop's own increment, this moves past the second byte of
                    // the pair.
                    index = next;
                }
                else {
                    final LinkedList candidates = new LinkedList<>();
                    for (final CostState state : (List<CostState>) states) {
                        // Masking gives an unsigned value from 0 to 255, which indexes a column of
                        // charMap.
                        final char c = (char) (bytes[index] & 0xFF);
                        final int[][] charMap = CostTables.charMap;
                        final int mode = state.mode;
                        int inCurrentMode;
                        // A positive entry means the character can be coded in the state's current
                        // mode.
                        if (charMap[mode][c] > 0) {
                            inCurrentMode = 1;
                        }
                        else {
                            inCurrentMode = 0;
                        }
                        CostState copy = null;
                        for (int targetMode = 0; targetMode <= 4; targetMode++) {
                            final int code = charMap[targetMode][c];
                            if (code > 0) {
                                if (copy == null) {
                                    copy = state.addCopy(index);
                                }
                                // If the character is already in the current mode, a latch is only
                                // tried into mode 2 or to stay in the current mode. If it is not,
                                // every mode that holds the character is tried.
                                if (inCurrentMode == 0 || targetMode == mode || targetMode == 2) {
                                    candidates.add(copy.addDistance(targetMode, code));
                                }
                                // A shift is tried only when the character is outside the current
                                // mode and shiftTable has a non-negative entry for that move.
                                if (inCurrentMode == 0 && CostTables.shiftTable[mode][targetMode] >= 0) {
                                    candidates.add(copy.addExtraDistance(targetMode, code));
                                }
                            }
                        }
                        // A literal candidate is skipped when the state's length is not positive
                        // and the current mode can code the character directly.
                        if (state.length <= 0 && charMap[mode][c] != 0) {
                            continue;
                        }
                        candidates.add(state.addLiteral(index));
                    }
                    updated = CostTables.simplifyStates(candidates);
                }
                states = updated;
            }
            // The state that ComparatorByPosition(0) ranks lowest decides how the whole input is
            // coded.
            final CostState costState = (CostState) Collections.min(states, new ComparatorByPosition(0));
            costState.getClass();
            final ArrayList tokens = new ArrayList<>();
            // Follows the parent links from the last token back to the first, so the list holds
            // the tokens in reverse order.
            for (CostType costType = costState.addCopy(bytes.length).source; costType != null; costType = costType.parent) {
                tokens.add(costType);
            }
            final BitVector bitVector = new BitVector();
            // Walking the list backwards writes the tokens in input order.
            for (int k = tokens.size() - 1; k >= 0; k--) {
                ((CostType) tokens.get(k)).writeBytes(bitVector, bytes);
            }
            final int size = bitVector.size;
            // Example: 100 data bits give 100*33/100+11 = 44 check bits, 144 in all. One compact
            // layer holds (16+88)*1 = 104 bits, which is too few. Two compact layers hold
            // (32+88)*2 = 240 bits, which is enough.
            final int eccBits = size * 33 / 100 + 11;
            final int totalBits = size + eccBits;
            BitVector stuffed = null;
            int wordSize = 0;
            // Layer indices 0 to 3 try compact codes with 1 to 4 layers. Indices 4 to 32 try full
            // codes with as many layers as the index. The first size that fits is used; if none
            // fits, the loop ends and the method fails as data too large.
            for (int layerIndex = 0; layerIndex <= 32; layerIndex++) {
                int compact;
                if (layerIndex <= 3) {
                    compact = 1;
                }
                else {
                    compact = 0;
                }
                int layers;
                if (compact != 0) {
                    layers = layerIndex + 1;
                }
                else {
                    layers = layerIndex;
                }
                final int capacity = (layers * 16 + (compact != 0 ? 88 : 112)) * layers;
                if (totalBits <= capacity) {
                    // Stuffing depends only on the word size, so it is redone only when the next
                    // candidate size uses a different word size.
                    if (stuffed == null || wordSize != wordSizes[layers]) {
                        wordSize = wordSizes[layers];
                        stuffed = new BitVector();
                        final int bitCount = bitVector.size;
                        // mask covers every bit of a word except the lowest.
                        final int mask = (1 << wordSize) - 2;
                        // Words of all ones or all zeros get a stuffed bit and the position steps back by one.
                        for (int position = 0; position < bitCount; position += wordSize) {
                            int word = 0;
                            for (int j = 0; j < wordSize; j++) {
                                final int bitIndex = position + j;
                                // Positions past the end of the data count as one bits, which pads
                                // the last word.
                                if (bitIndex >= bitCount || bitVector.getBit(bitIndex)) {
                                    word |= 1 << wordSize - 1 - j;
                                }
                            }
                            final int masked = word & mask;
                            // Example with a word size of 6: the mask is 111110. The word 111111
                            // matches it, so 111110 is written, and the next word starts one bit
                            // earlier.
                            if (masked == mask) {
                                stuffed.appendBits(masked, wordSize);
                            }
                            else {
                                if (masked != 0) {
                                    stuffed.appendBits(word, wordSize);
                                    continue;
                                }
                                // A word whose top bits are all zero gets a one as its lowest bit.
                                stuffed.appendBits(word | 1, wordSize);
                            }
                            // A stuffed word carries only wordSize minus 1 data bits, so the next
                            // word starts one bit back.
                            position--;
                        }
                    }
                    // The capacity is rounded down to whole words.
                    final int usableBits = capacity - capacity % wordSize;
                    // A compact code writes its word count in 6 bits, so its stuffed data is
                    // limited to 64 words. Both kinds also need room for the check bits.
                    if ((compact == 0 || stuffed.size <= wordSize * 64) && stuffed.size + eccBits <= usableBits) {
                        // encodeCodewords receives the stuffed bits, the layer capacity and the
                        // word size. Its result is the bit stream that is laid out in layers
                        // below.
                        final BitVector messageBits = AztecEncoder.encodeCodewords(stuffed, capacity, wordSize);
                        int messageWords = stuffed.size / wordSize;
                        final BitVector modeMessage = new BitVector();
                        BitVector modeBits;
                        // The mode message writes layers minus 1 and words minus 1. A compact code
                        // uses 2 and 6 bits and is encoded into 28 bits; a full code uses 5 and 11
                        // bits and is encoded into 40 bits. Both use 4-bit words.
                        if (compact != 0) {
                            modeMessage.appendBits(layers - 1, 2);
                            messageWords--;
                            modeMessage.appendBits(messageWords, 6);
                            modeBits = AztecEncoder.encodeCodewords(modeMessage, 28, 4);
                        }
                        else {
                            modeMessage.appendBits(layers - 1, 5);
                            messageWords--;
                            modeMessage.appendBits(messageWords, 11);
                            modeBits = AztecEncoder.encodeCodewords(modeMessage, 40, 4);
                        }
                        // baseSize is the side length before any reference lines are added. For
                        // example, 2 compact layers give 2*4+11 = 19.
                        final int baseSize = layers * 4 + (compact != 0 ? 11 : 14);
                        final int[] alignmentMap = new int[baseSize];
                        int matrixSize;
                        if (compact != 0) {
                            for (int j = 0; j < baseSize; j++) {
                                alignmentMap[j] = j;
                            }
                            matrixSize = baseSize;
                        }
                        else {
                            // A full code inserts a reference line at the center and after every
                            // 15 cells on each side. Example: 8 layers give a baseSize of 46 and a
                            // half of 23, so matrixSize is 22/15*2+47 = 49.
                            final int half = baseSize / 2;
                            matrixSize = (half - 1) / 15 * 2 + (baseSize + 1);
                            final int middle = matrixSize / 2;
                            // alignmentMap turns a position in the base grid into a matrix index.
                            // The j/15 term skips the reference lines, moving outward from the
                            // middle.
                            for (int j = 0; j < half; j++) {
                                final int offset = j / 15 + j;
                                alignmentMap[half - j - 1] = middle - offset - 1;
                                alignmentMap[half + j] = offset + middle + 1;
                            }
                        }
                        final MatrixResult matrixResult = new MatrixResult(matrixSize, matrixSize);
                        int rowOffset = 0;
                        // Layer 0 is the outermost ring. Each layer fills four sides with rowSize
                        // pairs of bits each, so it uses rowSize*8 bits of messageBits.
                        for (int layer = 0; layer < layers; layer++) {
                            final int rowSize = (layers - layer) * 4 + (compact != 0 ? 9 : 12);
                            for (int j = 0; j < rowSize; j++) {
                                final int columnOffset = j * 2;
                                for (int k = 0; k < 2; k++) {
                                    // Each of the four checks reads its own quarter of the layer's
                                    // bits and places it on one side of the ring, rotated to match
                                    // that side.
                                    if (messageBits.getBit(rowOffset + columnOffset + k)) {
                                        final int layerBase = layer * 2;
                                        matrixResult.set(alignmentMap[layerBase + k], alignmentMap[layerBase + j]);
                                    }
                                    if (messageBits.getBit(rowSize * 2 + rowOffset + columnOffset + k)) {
                                        final int layerBase = layer * 2;
                                        matrixResult.set(alignmentMap[layerBase + j], alignmentMap[baseSize - 1 - layerBase - k]);
                                    }
                                    if (messageBits.getBit(rowSize * 4 + rowOffset + columnOffset + k)) {
                                        final int layerBase = baseSize - 1 - layer * 2;
                                        matrixResult.set(alignmentMap[layerBase - k], alignmentMap[layerBase - j]);
                                    }
                                    if (messageBits.getBit(rowSize * 6 + rowOffset + columnOffset + k)) {
                                        final int layerBase = layer * 2;
                                        matrixResult.set(alignmentMap[baseSize - 1 - layerBase - j], alignmentMap[layerBase + k]);
                                    }
                                }
                            }
                            rowOffset += rowSize * 8;
                        }
                        // The mode message forms a ring around the center: 5 cells out for a
                        // compact code and 7 cells out for a full one.
                        final int center = matrixSize / 2;
                        if (compact != 0) {
                            // A compact ring has 7 bits per side, 28 in all. The 20-j and 27-j
                            // indices read the bottom and left sides in reverse.
                            for (int j = 0; j < 7; j++) {
                                final int offset = center - 3 + j;
                                if (modeBits.getBit(j)) {
                                    matrixResult.set(offset, center - 5);
                                }
                                if (modeBits.getBit(j + 7)) {
                                    matrixResult.set(center + 5, offset);
                                }
                                if (modeBits.getBit(20 - j)) {
                                    matrixResult.set(offset, center + 5);
                                }
                                if (modeBits.getBit(27 - j)) {
                                    matrixResult.set(center - 5, offset);
                                }
                            }
                        }
                        else {
                            for (int j = 0; j < 10; j++) {
                                // A full ring has 10 bits per side. The j/5 term skips the center
                                // cell, so j from 0 to 4 covers center-5 to center-1, and j from 5
                                // to 9 covers center+1 to center+5.
                                final int offset = j / 5 + (center - 5 + j);
                                if (modeBits.getBit(j)) {
                                    matrixResult.set(offset, center - 7);
                                }
                                if (modeBits.getBit(j + 10)) {
                                    matrixResult.set(center + 7, offset);
                                }
                                if (modeBits.getBit(29 - j)) {
                                    matrixResult.set(offset, center + 7);
                                }
                                if (modeBits.getBit(39 - j)) {
                                    matrixResult.set(center - 7, offset);
                                }
                            }
                        }
                        // markBorderCells receives the center and the ring distance, 5 or 7, that
                        // was used for the mode message.
                        if (compact != 0) {
                            AztecEncoder.markBorderCells(matrixResult, center, 5);
                        }
                        else {
                            AztecEncoder.markBorderCells(matrixResult, center, 7);
                            int line = 0;
                            int lineOffset = 0;
                            while (line < baseSize / 2 - 1) {
                                for (int k = center & 1; k < matrixSize; k += 2) {
                                    final int low = center - lineOffset;
                                    matrixResult.set(low, k);
                                    final int high = center + lineOffset;
                                    matrixResult.set(high, k);
                                    matrixResult.set(k, low);
                                    matrixResult.set(k, high);
                                }
                                line += 15;
                                lineOffset += 16;
                            }
                        }
                        // The rest scales the code up to the requested size and centers it in the
                        // output.
                        final int codeWidth = matrixResult.width;
                        final int codeHeight = matrixResult.height;
                        final int max = Math.max(width, codeWidth);
                        final int max2 = Math.max(height, codeHeight);
                        // The output is never smaller than the code. Example: a 31 by 31 code
                        // requested at 200 by 100 gets a scale of min(6, 3) = 3, a left padding of
                        // (200-93)/2 = 53 and a top padding of (100-93)/2 = 3.
                        final int min = Math.min(max / codeWidth, max2 / codeHeight);
                        final int leftPadding = (max - codeWidth * min) / 2;
                        int topPadding = (max2 - codeHeight * min) / 2;
                        final MatrixResult matrixResult3 = new MatrixResult(max, max2);
                        int inputY = 0;
                        while (inputY < codeHeight) {
                            int outputX = leftPadding;
                            int inputX = 0;
                            while (inputX < codeWidth) {
                                // Each set cell of the code becomes a square block of min by min
                                // cells in the output.
                                if (matrixResult.get(inputX, inputY)) {
                                    matrixResult3.setRegion(outputX, topPadding, min, min);
                                }
                                inputX++;
                                outputX += min;
                            }
                            inputY++;
                            topPadding += min;
                        }
                        return matrixResult3;
                    }
                }
            }
            // This is reached only when no layer count from 1 to 32 can hold the data and its
            // check bits.
            ThrowHelper.throwIllegalArgument("Data too large for an Aztec code");
            return null;
        }
        ThrowingHelper.throwIllegalArgumentWith(barcodeFormat, "Can only encode AZTEC, but got ");
        return null;
    }
}
