/*
 * Builds emoji lookup tables from a metadata buffer read through MetadataReader. The constructor
 * reads the entry count from field 6 and writes each entry's code point into emojiCharArray. It
 * then sorts entry indices, groups them by first slot value and builds one trie per group with
 * EmojiTrieBuilder. Group roots are spread over three tables by code point, and the trie data
 * becomes sortedCodes. FontBufferHolder objects are created lazily, one per entry, by
 * getEmojiMetadata.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class MetadataRepo {
    public final Object lock = new Object();

    public char[] emojiCharArray;
    public long[] sortedCodes;
    public int[] flagIndices;
    public int[] extraIndices;
    public int[] rootIndices;
    public int[] leafIndices;
    public int emojiCount;
    public FontBufferHolder[] emojiMetadata;
    public final Typeface typeface;
    public final MetadataReader reader;

    public MetadataRepo(Typeface typeface, MetadataReader reader) {
        this.typeface = typeface;
        this.reader = reader;

        // length of the metadata vector (field 6)
        int backingInfo = reader.fieldOffset(6);
        // fieldOffset returns 0 when the field is absent, which yields a count of 0. Otherwise the
        // relative offset stored at the field leads to the vector, and the vector's first int is
        // its element count.
        int emojiCount;
        if (backingInfo != 0) {
            int vectorOffset = backingInfo + reader.position;
            int vectorStart = ((ByteBuffer) reader.buffer).getInt(vectorOffset) + vectorOffset;
            emojiCount = ((ByteBuffer) reader.buffer).getInt(vectorStart);
        } else {
            emojiCount = 0;
        }
        // Two chars per entry, since a code point above the basic plane needs a surrogate pair. A
        // one-char code point leaves its second slot at zero.
        this.emojiCharArray = new char[emojiCount * 2];

        this.sortedCodes = new long[0];
        this.emojiMetadata = new FontBufferHolder[0];
        this.emojiCount = 0;
        this.rootIndices = new int[0];
        this.leafIndices = new int[0];
        this.flagIndices = new int[0];
        this.extraIndices = new int[0];

        backingInfo = reader.fieldOffset(6);
        if (backingInfo != 0) {
            int vectorOffset = backingInfo + reader.position;
            int vectorStart = ((ByteBuffer) reader.buffer).getInt(vectorOffset) + vectorOffset;
            emojiCount = ((ByteBuffer) reader.buffer).getInt(vectorStart);
        } else {
            emojiCount = 0;
        }

        // The count was re-read from the same field, so emojiMetadata has one slot per entry,
        // matching half the char array length.
        this.emojiMetadata = new FontBufferHolder[emojiCount];
        this.emojiCount = emojiCount;

        TableCursor temp = new TableCursor();
        for (int i = 0; i < emojiCount; i++) {
            reader.item(temp, i);

            int codepointOffset = temp.fieldOffset(4);
            // An entry without field 4 gets code point 0.
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) temp.buffer).getInt(codepointOffset + temp.position) : 0, this.emojiCharArray, i * 2);
        }

        if (emojiCount > 0) {
            int numEmojis = this.emojiCount;
            EmojiTrieBuilder dao = new EmojiTrieBuilder();
            dao.context = this.reader;
            dao.data = this.emojiMetadata;
            dao.size = numEmojis;

            int[] indices = new int[numEmojis];
            for (int i = 0; i < indices.length; i++) indices[i] = i;

            TableCursor temp2 = new TableCursor();
            // Sorts a permutation of entry indices and leaves the entries in place, so entries
            // that share a first slot value become adjacent.
            ComposeNodeUtils.quickSortIndices(indices, (MetadataReader) dao.context, (FontBufferHolder[]) dao.data, new TableCursor(), new TableCursor(), 0, indices.length - 1);

            int leafCount = 0;
            int rootCount = 0;
            // This first pass counts the groups (rootCount) and the leaf slots their tries need
            // (leafCount), so the arrays below can be sized exactly.
            for (int i = 0; i < indices.length; ) {
                int s = indices[i];
                int firstVal = dao.getSlotValue(s, 0, temp2);

                rootCount++;
                int endIdx = i;
                while (endIdx < indices.length) {
                    int idx = indices[endIdx];
                    if (dao.getSlotValue(idx, 0, temp2) != firstVal) break;
                    endIdx++;
                }
                leafCount += dao.countLeaves(indices, i, endIdx, 1, temp2);
                i = endIdx;
            }

            dao.bytes = new long[leafCount];
            dao.state = 0;

            ProfileInfoBinding output;
            if (indices.length == 0) {
                long[] emptyCodes = new long[0];
                int[] emptyRoots = new int[0];
                int[] emptyLeaves = new int[0];
                int[] emptyFlags = new int[0];
                int[] emptyExtras = new int[0];
                output = new ProfileInfoBinding(emptyCodes, emptyRoots, emptyLeaves, emptyFlags, emptyExtras, 21);
            } else {
                int[] codePoints = new int[rootCount];
                int[] trieRoots = new int[rootCount];
                IntStack stack = new IntStack();
                stack.elements = new int[1024];
                int stkIdx = 0;
                int p2Idx = 0;
                while (stkIdx < indices.length) {
                    int nextState = dao.getSlotValue(indices[stkIdx], 0, temp2);
                    codePoints[p2Idx] = nextState;

                    int i = stkIdx;
                    while (i < indices.length) {
                        int idx = indices[i];
                        if (dao.getSlotValue(idx, 0, temp2) != nextState) break;
                        i++;
                    }
                    // Each run of equal first values gets its own trie, built from depth 1, and
                    // the buildTrie result is stored as that run's root.
                    final int nextStkIdx = dao.buildTrie(indices, stkIdx, i, 1, 0, temp2, stack);
                    trieRoots[p2Idx] = nextStkIdx;

                    stkIdx = i;
                    p2Idx++;
                }
                int specialEmojiCount = 0;
                for (int d : codePoints) {
                    if (d >= 127744 && d <= 131071) specialEmojiCount = Math.max(specialEmojiCount, d);
                }
                // The first direct table spans from 127744 up to the largest code point found
                // between 127744 and 131071. If the largest is 127750, the table has 7 slots; if
                // none fall in that band, it is empty.
                int specialEmojiStart = (specialEmojiCount >= 127744) ? (specialEmojiCount - 127743) : 0;
                int[] specialEmojiArray = new int[specialEmojiStart];
                Arrays.fill(specialEmojiArray, -1);

                // The second direct table has 448 slots, for code points 9728 through 10175. A
                // slot left at -1 in either table means no root.
                int[] regionalIndicatorArray = new int[448];
                Arrays.fill(regionalIndicatorArray, -1);

                int nonSpecialCount = 0;
                // Code points outside both direct tables are counted first, so the parallel arrays
                // of code points and roots can be sized before they are filled in group order.
                for (int d : codePoints) {
                    boolean isSpecialEmoji = (d - 127744) >= 0 && (d - 127744) < specialEmojiStart;
                    boolean isRegionalIndicator = (d - 9728) >= 0 && (d - 9728) < 448;
                    if (!isSpecialEmoji && !isRegionalIndicator) {
                        nonSpecialCount++;
                    }
                }
                int[] nonSpecialArray = new int[nonSpecialCount];
                int[] nonSpecialEmojiArray = new int[nonSpecialCount];

                nonSpecialCount = 0;
                for (int i = 0; i < codePoints.length; i++) {
                    int codePoint = codePoints[i];
                    int trieRootNodeIndex = trieRoots[i];
                    int specialEmojiIndex = codePoint - 127744;
                    if (specialEmojiIndex >= 0 && specialEmojiIndex < specialEmojiStart) specialEmojiArray[specialEmojiIndex] = trieRootNodeIndex;
                    else {
                        int regionalIndicatorIndex = codePoint - 9728;
                        if (regionalIndicatorIndex >= 0 && regionalIndicatorIndex < 448) regionalIndicatorArray[regionalIndicatorIndex] = trieRootNodeIndex;
                        else {
                            nonSpecialArray[nonSpecialCount] = codePoint;
                            nonSpecialEmojiArray[nonSpecialCount] = trieRootNodeIndex;
                            nonSpecialCount++;
                        }
                    }
                }
                long[] l = (long[]) dao.bytes;
                output = new ProfileInfoBinding(l, specialEmojiArray, regionalIndicatorArray, nonSpecialArray, nonSpecialEmojiArray, 21);
            }

            this.sortedCodes = (long[]) output.first;
            this.rootIndices = (int[]) output.second;
            this.leafIndices = (int[]) output.third;
            this.flagIndices = (int[]) output.fourth;
            this.extraIndices = (int[]) output.fifth;
        }
    }

    /**
     * Below 128, only code points under 64 whose bit is set in the mask pass. Code points from 176
     * to 8191 and from 13056 to 126975 fail. The rest pass up to 131071: for example, 200 gives
     * false, 9728 gives true, and 131072 gives false.
     */
    public static boolean isEmojiStart(int codepoint) {
        if (codepoint < 128) return codepoint < 64 && (1L << codepoint & 0x3ff040800000000L) != 0;
        else if ((codepoint >= 176 && codepoint <= 8191) || (codepoint >= 13056 && codepoint <= 65535) || (codepoint >= 65536 && codepoint <= 126975)) return false;
        else return codepoint <= 131071;
    }

    /**
     * Double-checked creation: the unlocked read skips the lock once a holder exists. The second
     * read, inside the lock, stops two threads from each creating a holder for the same index.
     */
    public final FontBufferHolder getEmojiMetadata(int emojiIndex) {
        FontBufferHolder metadata = emojiMetadata[emojiIndex];
        if (metadata == null) {
            synchronized (this.lock) {
                metadata = emojiMetadata[emojiIndex];
                if (metadata == null) {
                    metadata = new FontBufferHolder(this, emojiIndex);
                    emojiMetadata[emojiIndex] = metadata;
                }
            }
        }
        return metadata;
    }
}
