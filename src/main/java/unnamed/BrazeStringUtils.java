/*
 * Computes strings for the Braze SDK: UTF-8 byte lengths, null-or-blank checks, and a per-user
 * suffix built from an MD5 hex digest of the user id. resolveUserIdSuffix keeps the last user id
 * and its hash in a preferences-backed data store, so a repeat call for the same user skips
 * hashing. formatSuffix gives both the cached and the fresh path their final shape.
 */
package unnamed;

import android.content.Context;

import com.braze.enums.DataStoreKey;
import com.braze.storage.DataStoreProvider;
import com.braze.support.BrazeLogger$Priority;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class BrazeStringUtils {
   public static final String TAG = "Braze v44.0.0 .".concat("StringUtils");

   /**
    * Counts encoded bytes, not characters: "é" gives 2.
    */
   public static final long utf8Length(String value) {
      byte[] bytes = value.getBytes(Charsets.UTF_8);
      return (long)bytes.length;
   }

   public static final boolean isNullOrBlank(String value) {
      return value == null || StringsKt.isBlank(value);
   }

   /**
    * A null id and the literal "null" share one fixed hash and never touch storage. Any failure,
    * including a missing digest algorithm, is rethrown unchecked through sneakyThrow.
    */
   public static final String resolveUserIdSuffix(Context context, String userId, String suffix) {
      try {
         if (userId == null) {
            userId = "null";
         }

         if (userId.equals("null")) {
            return formatSuffix("37a6259cc0c1dae299a7866489dff0bd", suffix);
         } else {
            DataStoreProvider provider = new PreferencesDataStoreProvider(context);
            String cachedUserId = provider.readString(DataStoreKey.SUFFIX_CACHE_USER_ID_KEY, (String)null);
            if (cachedUserId != null && cachedUserId.equals(userId)) {
               String cachedHash = provider.readString(DataStoreKey.SUFFIX_CACHE_USER_ID_HASH, (String)null);
               if (cachedHash != null && cachedHash.length() != 0) {
                  return formatSuffix(cachedHash, suffix);
               }

               // Reached when the stored id matches but its hash is empty, so the hash is
               // recomputed below.
               BrazeLogHelper.log(TAG, null, null, false, new IndexedValueProvider(26), 14);
            }

            BrazeLogHelper.log(TAG, BrazeLogger$Priority.V, null, false, new PairMessageProvider(userId, suffix, 11), 12);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = userId.getBytes(Charsets.UTF_8);
            byte[] hashBytes = digest.digest(bytes);
            // Signum 1 makes the digest read as non-negative, and %032x left-pads with zeros so
            // the result keeps 32 hex digits when leading bytes are zero.
            String hash = String.format(Locale.US, "%032x", Arrays.copyOf(new Object[]{new BigInteger(1, hashBytes)}, 1));
            // Only one id/hash pair is stored, so writing here replaces the previous user's entry.
            provider.writeData(DataStoreKey.SUFFIX_CACHE_USER_ID_KEY, userId);
            provider.writeData(DataStoreKey.SUFFIX_CACHE_USER_ID_HASH, hash);
            return formatSuffix(hash, suffix);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final String formatSuffix(String hash, String suffix) {
      if (suffix != null && !StringsKt.isBlank(suffix)) {
         // Example: hash "ab12" with suffix "x" gives ".ab12.x"; a null or blank suffix takes the
         // other branch.
         return "." + hash + "." + suffix;
      }

      return bo.app.h1.a(".", hash);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
