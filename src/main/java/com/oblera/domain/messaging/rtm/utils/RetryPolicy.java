/*
 * Computes retry delays for an RxJava connection flow and hands them out as retryWhen handlers and
 * delayed runs. Two mutable counters, retryCount and retryLoginFailed, persist across calls and
 * are reset only by cleanCounter, so one instance carries its history across connection attempts.
 * calculateDelay turns the counters into seconds, and reconnect runs a task after that delay under
 * the XMPP policy.
 */
package com.oblera.domain.messaging.rtm.utils;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.jivesoftware.smack.sasl.SASLErrorException;

import timber.log.Timber;

public class RetryPolicy {
    public static final int MAX_RETRIES_WITHOUT_DELAY_AFTER_LOGIN_FAILED = 3;
    public static final int INIT_DELAY_AFTER_ERROR = 2;
    public static final int RANDOM_DELAY_SEED_AFTER_ERROR = 10;
    public static final int ONE_MINUTE_IN_SECONDS = (int) TimeUnit.MINUTES.toSeconds(1);
    public static final int MAX_EXPONENTIAL_RETRIES = 6;
    public static final int MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER = 3;

    private final Function<Observable<? extends Throwable>, Observable<?>> mcRetryPolicy;
    private final Function<Observable<? extends Throwable>, Observable<?>> xmppRetryPolicy;

    private final Random random;
    private int retryCount = 0;
    private int retryLoginFailed = 0;

    public RetryPolicy() {
        this.mcRetryPolicy       = observable -> applyMcRetry(observable);
        this.xmppRetryPolicy     = observable -> applyXmppRetry(observable);
        this.random = new Random();
    }

    public RetryPolicy(Random random) {
        this.mcRetryPolicy       = observable -> applyMcRetry(observable);
        this.xmppRetryPolicy     = observable -> applyXmppRetry(observable);
        this.random = random;
    }

    /**
     * Raises retryCount before computing the delay, so from a fresh state the first run waits 2^1
     * = 2 s plus 0..9 s jitter.
     */
    private Observable<Boolean> runAfterDelay(Callable<Observable<Boolean>> asyncRunnable) throws Exception {
        retryCount++;
        int timeoutInSeconds = calculateDelay();
        return Observable
            .timer(timeoutInSeconds, TimeUnit.SECONDS)
            .flatMap(x -> asyncRunnable.call());
    }

    public void cleanCounter() {
        retryCount = 0;
        retryLoginFailed = 0;
    }

    /**
     * defer postpones the counter bump and delay choice until subscription, so each subscription
     * counts as one more retry.
     */
    public Observable<Boolean> executeAfterDelay(final Callable<Observable<Boolean>> asynchronousTask) {
        return Observable.defer(() -> runAfterDelay(asynchronousTask));
    }

    public Function<Observable<? extends Throwable>, Observable<?>> getMcRetryPolicy() {
        return mcRetryPolicy;
    }

    public Function<Observable<? extends Throwable>, Observable<?>> getXmppRetryPolicy() {
        return xmppRetryPolicy;
    }

    /**
     * A non-failure reconnect fires at 0 s; a failure uses calculateDelay without raising
     * retryCount, so it reuses the current delay level with fresh jitter.
     */
    public Observable<Boolean> reconnect(boolean isFailure, Callable<Observable<Boolean>> asyncRunnable) {
        int timeoutInSeconds = isFailure ? calculateDelay() : 0;
        Timber.tag("MESSAGING_TAG").d("reconnecting in %s ...", timeoutInSeconds);
        return Observable
            .timer(timeoutInSeconds, TimeUnit.SECONDS)
            .flatMap(x -> callWithXmppRetry(asyncRunnable, x));
    }

    private Observable<?> applyMcRetry(Observable<? extends Throwable> attempts) throws Exception {
        return attempts
            .flatMap(this::waitAndRetry);
    }

    /**
     * Each error reaching the mc handler raises retryCount and emits a timer whose tick makes
     * retryWhen resubscribe; this handler never emits an error, so it never stops the retries
     * itself.
     */
    private ObservableSource<Long> waitAndRetry(Throwable throwable) throws Exception {
        retryCount++;
        int timeout = calculateDelay();
        Timber.tag("MESSAGING_TAG").e(throwable, " waiting... %s", timeout);
        return Observable.timer(timeout, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io());
    }

    private int calculateDelay() {
        // The first login failures are retried without delay
        if (checkLoginRetries(retryLoginFailed)) {
            return 0;
        }
        int delay;
        int randomDelay;

        // Past six retries: 60 s base plus 0..119 s jitter, so 60 to 179 s in total.
        if (retryCount > MAX_EXPONENTIAL_RETRIES) {
            delay       = ONE_MINUTE_IN_SECONDS;
            randomDelay = random.nextInt(delay * 2);
        } else {
            // Exponential phase: retryCount 3 gives 2^3 = 8 plus 0..9 s, so 8 to 17 s.
            delay       = (int) Math.pow(INIT_DELAY_AFTER_ERROR, retryCount);
            randomDelay = random.nextInt(RANDOM_DELAY_SEED_AFTER_ERROR);
        }

        return delay + randomDelay;

    }

    private Observable<?> applyXmppRetry(Observable<? extends Throwable> attempts) throws Exception {
        return attempts
            .flatMap(this::handleXmppError);
    }

    private Observable handleXmppError(Throwable throwable) throws Exception {
        // A SASL failure counts a login failure and ends the retries by passing the error on,
        // leaving retryCount untouched.
        if (throwable instanceof SASLErrorException) {
            retryLoginFailed++;
            return Observable.error(throwable);
        } else if ((retryCount + 1) % MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER == 0) {
            return Observable.error(throwable);
        }
        // From retryCount 0, the first two ordinary errors wait here; the third sees (2 + 1) % 3
        // == 0 and is passed on with retryCount still 2.
        retryCount++;
        int timeout = calculateDelay();
        Timber.tag("MESSAGING_TAG").e(throwable, " waiting %s ... ", timeout);
        return Observable.timer(timeout, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * True only for 1 or 2 recorded login failures; 0, or 3 and more, fall through to the normal
     * delay.
     */
    private boolean checkLoginRetries(final int retries) {
        return retries > 0 && retries < MAX_RETRIES_WITHOUT_DELAY_AFTER_LOGIN_FAILED;
    }

    /**
     * defer calls the task again on each resubscription, so every retry gets a new Observable from
     * it.
     */
    private ObservableSource<Boolean> callWithXmppRetry(Callable<Observable<Boolean>> asynchronousTask, Long x) throws Exception {
        return Observable
            .defer(asynchronousTask::call)
            .retryWhen(getXmppRetryPolicy());
    }
}
