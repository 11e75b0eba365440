/*
 * Turns content-provider change notifications into channel signals, with the Handler deciding
 * which thread onChange runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ChannelContentObserver extends ContentObserver {
    public final kotlinx.coroutines.channels.a channel;

    public ChannelContentObserver(kotlinx.coroutines.channels.a channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // The URI and selfChange flag are ignored, so every notification passes the same Kotlin
        // Unit value to the channel's i method.
        this.channel.i(kotlin.v.a);
    }
}
