/*
 * Generates 64-bit random values from a shared 48-bit linear congruential state. The state is
 * advanced with compare-and-set, so concurrent callers each move from a distinct state and never
 * return the same step. A process-wide DEFAULT instance is seeded from SecureRandom and given a
 * random instance UUID.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SeededRandomIdGenerator {
    public static final SeededRandomIdGenerator DEFAULT;
    public final UUID instanceId;
    public final AtomicLong seed;

    static {
        // Seeding SecureRandom may touch the disk, so StrictMode disk reads are allowed only for
        // this step, and the old policy is restored in finally.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            DEFAULT = new SeededRandomIdGenerator(UUID.randomUUID(), new SecureRandom().nextLong());
        }
        finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    public SeededRandomIdGenerator(UUID instanceId, long initialSeed) {
        this.instanceId = instanceId;
        // Only the low 48 bits are kept, so seeds that differ only above bit 47 produce the same
        // state.
        long scrambled = 0xFFFFFFFFFFFFL & (initialSeed ^ 0x5DEECE66DL);
        this.seed = new AtomicLong(scrambled);
    }

    public final long nextLong2() {
        AtomicLong seedRef;
        long current;
        long first;
        long second;
        do {
            seedRef = this.seed;
            current = seedRef.get();
            // Each call takes two steps. If another thread changed the state in the meantime, the
            // CAS fails and both steps are recomputed from the new value.
            first = 0xFFFFFFFFFFFFL & current * 0x5DEECE66DL + 0xBL;
            second = 0xFFFFFFFFFFFFL & first * 0x5DEECE66DL + 0xBL;
        }
        while(!seedRef.compareAndSet(current, second));
        // The high word takes the top 32 of the first step's 48 bits, and the low word takes those
        // of the second step. Because low is sign-extended from an int, adding it lowers the high
        // word by 1 whenever its top bit is set.
        long high = (long)((int)(first >>> 16)) << 0x20;
        long low = (long)((int)(second >>> 16));
        return high + low;
    }
}
