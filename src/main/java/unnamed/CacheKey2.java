/*
 * Contract for cache keys that compare by value and write their identity into a MessageDigest,
 * with a shared UTF-8 Charset constant.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey2 {
    public static final Charset charset = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
