package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Holds an Intent with the VIEW action, created for each instance, plus an extras Bundle and a
 * SparseArray that both start out null.
 */
public final class ViewIntentHolder {
   public final Intent viewIntent = new Intent("android.intent.action.VIEW");
   public Bundle extras;
   public SparseArray sparseArray;
}
