/*
 * Adds, lists and removes favorites by handing a per-call request object to the shared network
 * executor, together with the caller's Continuation, and returning whatever execute gives back.
 * Each request object receives this repository, whose public fields include favoriteService, along
 * with the call's arguments.
 */
package at.syrodor.data.repositories.favorites;

import at.syrodor.network_core.impl.NetworkCallExecutorImpl;
import at.syrodor.network_new.services.FavoriteService;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.c0;

import unnamed.CoroutineDispatcher;
import unnamed.ErrorDialogs;
import unnamed.FavoritesRepositoryHolder;
import unnamed.NetworkCallExecutor;

public final class FavoriteRepositoryImpl implements FavoritesRepositoryHolder {

    public final NetworkCallExecutor networkCallExecutor;
    public final FavoriteService favoriteService;
    public final CoroutineDispatcher dispatcher;
    /**
     * Built once in the constructor with fixed arguments; no method in this class writes to it
     * afterwards.
     */
    public final c0 favoritesEvents;
    
    public FavoriteRepositoryImpl(CoroutineDispatcher dispatcher, FavoriteService favoriteService, NetworkCallExecutor networkCallExecutor)
    {
        this.dispatcher = dispatcher;
        this.favoriteService = favoriteService;
        this.networkCallExecutor = networkCallExecutor;

        this.favoritesEvents = ErrorDialogs.createSharedFlow(0, 0, null, 7);
    }

    /**
     * The request takes folderName before adId, the reverse of this method's parameter order; keep
     * that order when editing.
     */
    public Object addToFavorites(String adId, String folderName, Continuation continuation)
    {
        // The cast requires the injected executor to be NetworkCallExecutorImpl; any other
        // implementation fails with ClassCastException.
        return ((NetworkCallExecutorImpl) networkCallExecutor).execute(new FavoriteRepositoryImpl$addToFavorites$2(this, folderName, adId, null), continuation);
    }

    
    public Object fetchFavoriteFolders(String adId, Continuation continuation)
    {
        return ((NetworkCallExecutorImpl) networkCallExecutor).execute(new FavoriteRepositoryImpl$fetchFavoriteFolders$2(this, adId, null), continuation);
    }

    
    public Object removeFromFavorites(String adId, String folderName, Continuation continuation)
    {
        return ((NetworkCallExecutorImpl) networkCallExecutor).execute(new FavoriteRepositoryImpl$removeFromFavorites$2(this, folderName, adId, null), continuation);
    }
    
}
