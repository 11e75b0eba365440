/*
 * Runs one step of the initial data sync, chosen by type, against a shared
 * NetworkInitialDataSyncServiceImpl. The b method dispatches on type, runs that step's blocks
 * through BlockingRunner, then calls onComplete on the emitter. The j method instead hands the
 * observer to a sync block. Each step takes its collaborators, such as use cases, the cookie store
 * and config, from the service instance.
 */
package at.syrodor.network_syncers.initialservice;

import at.syrodor.network_usecases.application.ApplicationDataUseCase;
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper;

import io.reactivex.b;
import io.reactivex.b0;
import io.reactivex.d;
import io.reactivex.d0;

import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BlockingRunner;
import unnamed.CookieStoreHolder;
import unnamed.TokenRequestDataFactory;

public final class InitialDataSyncEmitter implements d, d0 {
    // Selects which initial sync step this instance performs.
    public final int type;
    public final NetworkInitialDataSyncServiceImpl service;

    public InitialDataSyncEmitter(NetworkInitialDataSyncServiceImpl networkInitialDataSyncServiceImpl, int type) {
        this.type = type;
        this.service = networkInitialDataSyncServiceImpl;
    }

    /**
     * Completion is signalled only after a step's work returns; an exception from any step,
     * including URISyntaxException from a bad baseUrl, leaves b before onComplete is called.
     */
    @Override
    public void b(b emitter) throws URISyntaxException {
        int type = this.type;
        NetworkInitialDataSyncServiceImpl networkInitialDataSyncServiceImpl = this.service;
        switch (type) {
            case 0:
                NetworkInitialDataSyncServiceImpl$createRefreshAccessTokenCompletable$1$1 block = new NetworkInitialDataSyncServiceImpl$createRefreshAccessTokenCompletable$1$1(networkInitialDataSyncServiceImpl, null);
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // The Boolean from the first block gates the refresh: only when it is true is a
                // token fetched and passed to accountSecurityUseCase.execute.
                boolean shouldUseRefreshToken = ((Boolean) BlockingRunner.runBlocking(context, block)).booleanValue();
                if (shouldUseRefreshToken) {
                    NetworkInitialDataSyncServiceImpl$createRefreshAccessTokenCompletable$1$refreshToken$1 refreshTokenBlock = new NetworkInitialDataSyncServiceImpl$createRefreshAccessTokenCompletable$1$refreshToken$1(networkInitialDataSyncServiceImpl, null);
                    String refreshToken = (String) BlockingRunner.runBlocking(context, refreshTokenBlock);
                    networkInitialDataSyncServiceImpl.accountSecurityUseCase.execute(refreshToken);
                }
                emitter.onComplete();
                return;
            case 1:
                NetworkInitialDataSyncServiceImpl$createClearLegacyLoginDataCompletable$1$1 block2 = new NetworkInitialDataSyncServiceImpl$createClearLegacyLoginDataCompletable$1$1(networkInitialDataSyncServiceImpl, null);
                // Runs the block with BlockingRunner's default context and ignores any result.
                BlockingRunner.runBlockingDefault(block2);
                emitter.onComplete();
                return;
            case 3:
                NetworkInitialDataSyncServiceImpl$createUserDataCompletable$1$1 tokenExistsBlock = new NetworkInitialDataSyncServiceImpl$createUserDataCompletable$1$1(networkInitialDataSyncServiceImpl, null);
                // userUseCase runs only when this block yields true; otherwise the step completes
                // without it.
                boolean tokenExists = ((Boolean) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, tokenExistsBlock)).booleanValue();
                if (tokenExists) {
                    networkInitialDataSyncServiceImpl.userUseCase.run(Unit.INSTANCE);
                }
                emitter.onComplete();
                return;
            case 4:
                NetworkInitialDataSyncServiceImpl$createUserContextLinksCompletable$1$1 block3 = new NetworkInitialDataSyncServiceImpl$createUserContextLinksCompletable$1$1(networkInitialDataSyncServiceImpl, null);
                BlockingRunner.runBlockingDefault(block3);
                emitter.onComplete();
                return;
            // Reached by type 2 and by any other value outside 0, 1, 3 and 4.
            default:
                ApplicationDataUseCase applicationUseCase = networkInitialDataSyncServiceImpl.applicationUseCase;
                ApplicationTokenRequestDataWrapper.Companion.getClass();
                // The application data request is executed before the cookie is fetched and
                // stored.
                applicationUseCase.execute(TokenRequestDataFactory.create());
                CookieStoreHolder cookieStoreHolder = networkInitialDataSyncServiceImpl.scheduler;
                // Throws URISyntaxException if config.baseUrl is not a valid URI, before the
                // cookie block runs.
                URI uri = new URI(networkInitialDataSyncServiceImpl.config.baseUrl);
                NetworkInitialDataSyncServiceImpl$createApplicationDataCompletable$1$1 block4 = new NetworkInitialDataSyncServiceImpl$createApplicationDataCompletable$1$1(networkInitialDataSyncServiceImpl, null);
                HttpCookie cookie = (HttpCookie) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, block4);
                // A null cookie throws NullPointerException here, so nothing null is added to the
                // store.
                cookie.getClass();
                // The cookie is stored under the URI built from baseUrl.
                cookieStoreHolder.cookieManager.getCookieStore().add(uri, cookie);
                emitter.onComplete();
                return;
        }
    }

    @Override
    public void j(b0 observer) {
        NetworkInitialDataSyncServiceImpl$createSyncSingleSingle$1$1 block = new NetworkInitialDataSyncServiceImpl$createSyncSingleSingle$1$1(this.service, observer, null);
        BlockingRunner.runBlockingDefault(block);
    }
}
