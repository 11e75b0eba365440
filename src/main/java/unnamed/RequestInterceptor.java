/*
 * OkHttp interceptor with two behaviours. One sets a fixed User-Agent header on each request. The
 * other, mode 2, re-runs a call that timed out while the device is in power-save mode. intercept
 * treats mode 2 as the retry path and every other mode as the header path.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An OkHttp interceptor whose behaviour is chosen by mode. state holds what that mode needs:
 * a User-Agent string, a WelredorApi, or a source of the PowerManager.
 */
public final class RequestInterceptor implements Interceptor {
    public final int mode;
    public final Object state;

    public RequestInterceptor() {
        this.mode = 3;
        // The platform release is read once here, so every request from this instance carries the
        // same header.
        this.state = "classifieds/615461 okhttp/5.5.1 Android/" + Build.VERSION.RELEASE;
    }

    public RequestInterceptor(Context context, int mode) {
        this.mode = mode;
        // This constructor accepts only mode 2, which stores the PowerManager, and throws for any
        // other mode.
        switch (mode) {
            case 2:
                Object systemService = context.getSystemService("power");
                this.state = (PowerManager) systemService;
                return;
            default:
                throw new IllegalStateException();
        }
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        {
            switch (this.mode) {
                case 2: {
                    Request httpRequest3 = chain.request();
                    try {
                        return chain.proceed(httpRequest3);
                    } catch (SocketTimeoutException e2) {
                        boolean isPowerSaveMode = ((PowerManager) this.state).isPowerSaveMode();
                        LogCategory logCategory = LogCategory.APP;
                        WhLogger.log(logCategory, this, e2, "isPowerSaveMode = " + isPowerSaveMode, new Object[0]);
                        if (!isPowerSaveMode) {
                            throw e2;
                        }
                        // Runs a clone of the whole call, which passes through the client's
                        // interceptors again rather than the rest of this chain.
                        return FirebasePerfOkHttpClient.execute(chain.call().clone());
                    }
                }
                default: {
                    Request.Builder builder = chain.request().newBuilder();
                    // header() replaces any User-Agent already on the request instead of adding a
                    // second one.
                    builder.header("User-Agent", (String) this.state);
                    return chain.proceed(builder.build());
                }
            }
        }
    }
}
