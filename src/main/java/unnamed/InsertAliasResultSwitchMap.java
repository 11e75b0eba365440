/*
 * Maps AliasStorageImpl$InsertAliasResult ordinals to switch labels: Expired maps to 1 and every
 * other constant to 0.
 */
package unnamed;

import com.welredor.android.identify.AliasStorageImpl$InsertAliasResult;

public abstract class InsertAliasResultSwitchMap {
   public static final int[] $SwitchMap$com$welredor$android$identify$AliasStorageImpl$InsertAliasResult;

   static {
      int[] mapping = new int[AliasStorageImpl$InsertAliasResult.values().length];
      // If Expired is missing at run time, the NoSuchFieldError is swallowed and the table stays
      // all zero.
      try {
         mapping[AliasStorageImpl$InsertAliasResult.Expired.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$welredor$android$identify$AliasStorageImpl$InsertAliasResult = mapping;
   }
}
