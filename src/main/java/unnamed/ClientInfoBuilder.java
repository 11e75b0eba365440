/*
 * Collects page details set one at a time through the ClientContextProvider setters and assembles
 * them into a ClientInfo on demand, adding the app name and a lazily obtained session id. The
 * fields stay mutable, so each build reflects whatever was last set.
 */
package unnamed;

import android.net.Uri;

import com.welredor.android.context.AppInfoProvider;
import com.welredor.android.context.ClientContextProvider;
import com.welredor.android.event.api.model.ClientInfo;

public final class ClientInfoBuilder implements ClientContextProvider
{
    public final LazyHolder sessionIdProvider;
    public final AppInfoProvider appInfoProvider;

    public Uri url;
    public Uri referrer;
    public String title;
    public String userAgent;

    public ClientInfoBuilder(LazyHolder sessionIdProvider, AppInfoProvider appInfoProvider)
    {
        // getClass() makes a null argument fail immediately with a NullPointerException.
        sessionIdProvider.getClass();
        appInfoProvider.getClass();
        this.sessionIdProvider = sessionIdProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public final void setUrl(Uri uri)
    {
        this.url = uri;
    }

    @Override
    public final void setReferrer(Uri uri)
    {
        this.referrer = uri;
    }

    @Override
    public final void setTitle(String value)
    {
        // A title longer than 4096 characters keeps only its first 4096; null stays null.
        this.title = value != null ? kotlin.text.StringsKt.take(value, 4096) : null;
    }

    @Override
    public final void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    public final ClientInfo buildClientInfo()
    {
        String title = this.title;
        Uri uri = this.url;
        // Domain and full URL are both derived from url; with no url set, both are null.
        String domain = uri != null ? uri.getHost() : null;
        Uri uri2 = this.url;
        String url = uri2 != null ? uri2.toString() : null;
        Uri uri3 = this.referrer;
        String referrer = uri3 != null ? uri3.toString() : null;
        String sdkApp = this.appInfoProvider.app.getNameString();
        // Reading the lazy value resolves the session id on first use if nothing has resolved it
        // earlier.
        String sessionId = (String) this.sessionIdProvider.lazy.getValue();
        return new ClientInfo(url, domain, referrer, title, sdkApp, sessionId);
    }
}
