/*
 * Sends requests for localhost to the host machine when the app targets the local backend from an
 * emulator. A static block picks the replacement host once from the Build fields. transform reads
 * the backend environment for each request through a blocking call and, only for LOCALHOST with a
 * known replacement host and a localhost alias as the request host, swaps the URL's host before
 * proceeding. Every other request goes on unchanged.
 */
package at.syrodor.network_usecases.interceptor;

import android.os.Build;

import at.syrodor.models.applicationdata.BackendEnvironment;

import java.util.Set;

import kotlin.collections.o;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.l;
import kotlin.text.s;

import unnamed.BlockingRunner;
import unnamed.Chain;
import unnamed.HttpRequest;
import unnamed.HttpResponse2;
import unnamed.HttpUrlBuilder;
import unnamed.RequestBuilder2;
import unnamed.StoryblokConfig;
import unnamed.ValueFactory;

public final class LocalhostRewriteInterceptor implements ValueFactory {
    /**
     * Hosts not in this set, such as "::1", are never rewritten.
     */
    public static final Set LOCALHOST_ALIASES = o.O0(new String[]{"localhost", "127.0.0.1"});
    public static final String LOCALHOST_REWRITE_HOST;
    public final StoryblokConfig environmentSource;

    // Host under which an emulator reaches the machine it runs on, null on real devices
    static {
        boolean isGenymotion;
        boolean isEmulator = false;
        String manufacturer = Build.MANUFACTURER;
        // The Genymotion check is kept apart from the emulator checks because it picks a different
        // address.
        isGenymotion = l.N(manufacturer, "Genymotion", false);
        String fingerprint = Build.FINGERPRINT;
        // The nested checks on FINGERPRINT, HARDWARE, MODEL and PRODUCT stop at the first one that
        // returns true and mark the device as an emulator.
        if (!s.K(fingerprint, "generic", false) && !s.K(fingerprint, "unknown", false)) {
            String hardware = Build.HARDWARE;
            if (!l.N(hardware, "goldfish", false) && !l.N(hardware, "ranchu", false)) {
                String model = Build.MODEL;
                if (!l.N(model, "google_sdk", false) && !l.N(model, "Emulator", false)
                        && !l.N(model, "Android SDK built for x86", false)) {
                    String product = Build.PRODUCT;
                    if (l.N(product, "sdk", false)) {
                        isEmulator = true;
                    }
                } else {
                    isEmulator = true;
                }
            } else {
                isEmulator = true;
            }
        } else {
            isEmulator = true;
        }
        // Genymotion wins even when isEmulator is also true; when neither holds, the value is null
        // and transform never rewrites.
        LOCALHOST_REWRITE_HOST = isGenymotion ? "10.0.3.2" : isEmulator ? "10.0.2.2" : null;
    }

    public LocalhostRewriteInterceptor(StoryblokConfig storyblokConfig) {
        this.environmentSource = storyblokConfig;
    }

    @Override
    public final HttpResponse2 transform(Chain chain) {
        HttpRequest httpRequest = chain.request;
        // The environment is fetched anew for every request by a blocking call, so a change of
        // environment applies from the next request on.
        if (((BackendEnvironment) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, new LocalhostRewriteInterceptor$intercept$environment$1(this, null))) == BackendEnvironment.LOCALHOST) {
            String str = LOCALHOST_REWRITE_HOST;
            if (str != null && LOCALHOST_ALIASES.contains(httpRequest.url.host)) {
                RequestBuilder2 requestBuilder = httpRequest.newBuilder();
                HttpUrlBuilder urlBuilder = httpRequest.url.newBuilder();
                urlBuilder.host(str);
                requestBuilder.url = urlBuilder.build();
                return chain.proceed(new HttpRequest(requestBuilder));
            }
        }
        // A non-local environment, a real device or a different host all pass the original request
        // through.
        return chain.proceed(httpRequest);
    }
}
