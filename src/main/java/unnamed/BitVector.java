/*
 * Stores a growable sequence of bits packed into ints, lowest bit first within each word, so bit n
 * lives in words[n / 32] at position n & 31. Appends grow the array through ensureCapacity and
 * then only set bits. They rely on every bit at or past size being zero, which holds because new
 * arrays start zeroed and nothing in this class clears or shifts bits. size counts appended bits;
 * words.length * 32 is only the capacity.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public static final int[] EMPTY_WORDS = new int[0];
    public int size;
    public int[] words;

    public BitVector() {
        this.size = 0;
        this.words = EMPTY_WORDS;
    }

    /**
     * A false bit needs no write, since the slot past size is already zero; only size advances.
     */
    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.words;
            int size = this.size;
            int wordIndex = size / 32;
            words[wordIndex] = (1 << (size & 31)) | words[wordIndex];
        }
        this.size++;
    }

    /**
     * Appends the low numBits of value, the most significant of them first: value 0b101 with
     * numBits 3 appends 1, 0, 1. A count outside 0 to 32 goes to ThrowHelper instead.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits >= 0 && numBits <= 32) {
            int position = this.size;
            ensureCapacity(position + numBits);
            for (int bitIndex = numBits - 1; bitIndex >= 0; bitIndex--) {
                if (((1 << bitIndex) & value) != 0) {
                    int[] words = this.words;
                    int wordIndex = position / 32;
                    words[wordIndex] = words[wordIndex] | (1 << (position & 31));
                }
                position++;
            }
            this.size = position;
            return;
        }
        ThrowHelper.throwIllegalArgument("Num bits must be between 0 and 32");
    }

    /**
     * Grows to about a third more than requested, rounded up to whole words: bitCount 33 gives
     * ceil(44) = 44 bits, and (44 + 31) / 32 = 2 words.
     */
    public final void ensureCapacity(int bitCount) {
        if (bitCount > this.words.length * 32) {
            int[] newWords = new int[(((int) Math.ceil(bitCount / 0.75f)) + 31) / 32];
            int[] oldWords = this.words;
            System.arraycopy(oldWords, 0, newWords, 0, oldWords.length);
            this.words = newWords;
        }
    }

    @Override
    public final Object clone() {
        int[] copiedWords = this.words.clone();
        int size = this.size;
        BitVector bitVector = new BitVector(0);
        bitVector.words = copiedWords;
        bitVector.size = size;
        return bitVector;
    }

    public final boolean getBit(int index) {
        return ((1 << (index & 31)) & this.words[index / 32]) != 0;
    }

    /**
     * Rounds up to whole bytes, so 9 bits give 2.
     */
    public final int getByteCount() {
        return (this.size + 7) / 8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) obj;
        return this.size == bitVector.size && Arrays.equals(this.words, bitVector.words);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.words) + (this.size * 31);
    }

    /**
     * Writes X for a set bit and a dot otherwise, with a space before each group of eight,
     * including the first; 10 bits yield a space, eight marks, a space and two marks.
     */
    @Override
    public final String toString() {
        int size = this.size;
        StringBuilder sb = new StringBuilder((size / 8) + size + 1);
        for (int index = 0; index < this.size; index++) {
            if ((index & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(index) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; used by clone(), which assigns them directly.
    public BitVector(int ignored) {}
}
