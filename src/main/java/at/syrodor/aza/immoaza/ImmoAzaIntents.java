/*
 * Builds the Intent that opens ImmoAzaActivity, carrying the AzaData and MarkupWrapper as an
 * ImmoAzaModifier parcelable nested inside a Bundle.
 */
package at.syrodor.aza.immoaza;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.syrodor.models.aza.AzaData;
import at.syrodor.models.aza.immo.markup.MarkupWrapper;

public abstract class ImmoAzaIntents {

    public static Intent createIntent(Context context, AzaData azaData, MarkupWrapper markupWrapper) {
        Intent intent = new Intent(context, ImmoAzaActivity.class);
        Bundle bundle = new Bundle();
        // The modifier goes into an inner bundle, which is then stored under a second key, so a
        // reader must unwrap both keys in that order.
        bundle.putParcelable("EXTRA_DEEPLINK_STACK_MODIFIER", new ImmoAzaModifier(azaData, markupWrapper));
        intent.putExtra("EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE", bundle);
        return intent;
    }
}
