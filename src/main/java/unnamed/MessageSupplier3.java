/*
 * Builds one log message about a stored string when invoked as a no-argument function. The
 * constructor fixes an index and a value, and invoke switches on the index to pick a preset
 * message text that is combined with the value. The text is built only when invoke runs, not when
 * the instance is created. Each instance therefore stands for exactly one message.
 */
package unnamed;

import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;

public final class MessageSupplier3 implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the message. 0 to 28 each have their own case, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int index;

    /**
     * Inserted into the message as given. Case 14 returns it unchanged, so invoke can return null
     * there if the value is null.
     */
    public final String value;

    public MessageSupplier3(
        String value,
        int index
    ) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        String value = this.value;

        // Worked example: index 10 with value "abc" passes "Failed to set phone number to: " and
        // "abc" to the helper, while index 29 or -1 both reach the push-image text.
        switch (i) {
            case 0:
                return bo.app.h1.a("Failed to set home city to: ", value);

            case 1:
                return bo.app.h1.a("LINE ID is longer than 33 characters: Failed to set LINE ID: ", value);

            case 2:
                return bo.app.h1.a("Failed to set LINE ID to: ", value);

            case 3:
                return bo.app.h1.a("Failed to set alias: ", value);

            case 4:
                // Cases 4, 5 and 8 pass a char suffix. Cases 6, 7, 15 and 16 pass a string suffix
                // that follows the value.
                return bo.app.y0.a("Failed to set custom double attribute ", value, '.');

            case 5:
                return bo.app.y0.a("Failed to set custom integer attribute ", value, '.');

            case 6:
                return bo.app.a1.a("Failed to add custom attribute with key '", value, "'.");

            case 7:
                return bo.app.a1.a("Failed to set custom attribute ", value, " to now.");

            case 8:
                return bo.app.y0.a("Failed to set custom boolean attribute ", value, '.');

            case 9:
                return bo.app.h1.a("Phone number contains invalid characters (allowed are digits, spaces, or any of the following +.-()): ", value);

            case 10:
                return bo.app.h1.a("Failed to set phone number to: ", value);

            case 11:
                // Cases 11 and 12 leave the whole message to web-view client helpers and supply
                // only the value.
                return BrazeWebViewActivity$createWebViewClient$1.a(value);

            case 12:
                return BrazeWebViewClient.b(value);

            case 13:
                return bo.app.h1.a("Added content card from SharedPreferences key: ", value);

            case 14:
                // This is the only case that returns the value itself instead of building a
                // message around it.
                return value;

            case 15:
                return bo.app.a1.a("Removing key: ", value, " from DataStore.");

            case 16:
                return bo.app.a1.a("Exception parsing date ", value, ". Returning null");

            case 17:
                return bo.app.h1.a("Image load path: network download returned no bitmap. Url: ", value);

            case 18:
                return bo.app.h1.a("Failed to get bitmap from url. Url: ", value);

            case 19:
                return bo.app.h1.a("Got bitmap from disk cache for key ", value);

            case 20:
                return bo.app.h1.a("No cache hit for bitmap: ", value);

            case 21:
                return bo.app.h1.a("Adding bitmap to mem cache for key ", value);

            case 22:
                return bo.app.h1.a("Skipping disk cache for key: ", value);

            case 23:
                return bo.app.h1.a("Adding bitmap to disk cache for key ", value);

            case 24:
                return bo.app.h1.a("Rendering image into view without retries. Url: ", value);

            case 25:
                return bo.app.h1.a("Loading in-app message image without retries. Url: ", value);

            case 26:
                return bo.app.h1.a("Disk cache still starting. Cannot retrieve key from disk cache: ", value);

            case 27:
                return bo.app.h1.a("Getting bitmap from disk cache for key: ", value);

            case 28:
                return bo.app.h1.a("Failed to render url into view. Url: ", value);

            default:
                return bo.app.h1.a("Loading push image with retries enabled. Url: ", value);
        }
    }
}
