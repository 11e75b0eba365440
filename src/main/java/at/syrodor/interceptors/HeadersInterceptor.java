/*
 * Intercepts each outgoing HTTP request and rebuilds it with extra headers. These are a JSON
 * accept type, the current date, the client user agent, a visitor id, a fixed security version,
 * the application token when one exists and a fresh trace context. A suspending block also
 * receives the builder and may change it before a new request is built and passed down the chain.
 */
package at.syrodor.interceptors;

import at.syrodor.models.applicationdata.ApplicationToken;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.BaseEntity;
import unnamed.BlockingRunner;
import unnamed.Chain;
import unnamed.CredentialStore;
import unnamed.DateFormatter;
import unnamed.ErrorHandler3;
import unnamed.HttpRequest;
import unnamed.HttpResponse2;
import unnamed.KoinComponentHost;
import unnamed.RequestBuilder2;
import unnamed.StringFormatter;
import unnamed.UserAgentProvider;
import unnamed.ValueFactory;

public final class HeadersInterceptor implements ValueFactory, KoinComponentHost {
    public final IadCookieImpl cookieManager;
    public final ErrorHandler3 clientInfoProvider;
    public final CredentialStore visitorProvider;
    public final AdDetailConfig applicationTokenHolder;

    public HeadersInterceptor(IadCookieImpl iadCookieImpl, ErrorHandler3 errorHandler3, CredentialStore credentialStore, AdDetailConfig adDetailConfig) {
        super();
        this.cookieManager = iadCookieImpl;
        this.clientInfoProvider = errorHandler3;
        this.visitorProvider = credentialStore;
        this.applicationTokenHolder = adDetailConfig;
    }

    @Override
    public final HttpResponse2 intercept(Chain chain) {
        RequestBuilder2 builder;
        ApplicationToken currentApplicationToken;
        builder = chain.request.newBuilder();
        builder.addHeader("Accept", "application/json");
        SimpleDateFormat dateFormat = DateFormatter.DATE_FORMAT;
        // The date is formatted on every call, so each request carries the time it was built.
        builder.addHeader("X-WH-Date", DateFormatter.format(new Date()));
        builder.addHeader("X-WH-Client", ((UserAgentProvider) this.clientInfoProvider).getUserAgent());
        HeadersInterceptor$intercept$newRequest$1$1 visitorIdBlock = new HeadersInterceptor$intercept$newRequest$1$1(this, null);
        // runBlocking holds the calling thread until the visitor id coroutine returns, which keeps
        // intercept synchronous.
        builder.addHeader("X-WH-Visitor-Id", (String) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, visitorIdBlock));
        builder.addHeader("X-WH-Security-Version", "20130527022532");
        currentApplicationToken = ((AdDetailConfigData) this.applicationTokenHolder).applicationToken;
        // Without a token, or a token without a value, the header is left out rather than sent
        // empty.
        if (currentApplicationToken != null) {
            String tokenValue = currentApplicationToken.getValue();
            if (tokenValue != null) {
                builder.addHeader("X-WH-Application-Token", tokenValue);
            }
        }
        BaseEntity.runSuspending(new HeadersInterceptor$intercept$newRequest$1$3(this, builder, null));
        Random.Default random = Random.Default;
        // Trace context header: version, 16-byte trace id, 8-byte parent id, flags
        builder.addHeader("traceparent",
                StringFormatter.concat("00-", kotlin.text.b.d(random.nextBytes(16)), "-", kotlin.text.b.d(random.nextBytes(8)), "-01"));
        return chain.proceed(new HttpRequest(builder));
    }
}
