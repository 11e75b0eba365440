/*
 * Serves chat operations by handing one block per operation to a network executor: conversation
 * lookup and info, messages, read markers, call-to-action lists and reports. Its six collaborators
 * are lazy delegates built by LazyFactory with indices 0 to 5 against this instance, so none is
 * created until it is first read. Every request method resolves the executor first and passes this
 * repository plus its arguments into the block.
 */
package at.syrodor.data.repositories.chat;

import at.syrodor.network_core.impl.NetworkCallExecutorImpl;
import at.syrodor.network_new.services.ChatService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;

import unnamed.ChatDataSource;
import unnamed.ConversationInfoSource;
import unnamed.KoinComponentHost;
import unnamed.LazyFactory;
import unnamed.NetworkCallExecutor;

public final class ChatRepository implements ChatDataSource, KoinComponentHost {
    public final Lazy networkExecutor$delegate;
    public final Lazy chatService$delegate;
    public final Lazy reportSource$delegate;
    public final Lazy initialCtaSource$delegate;
    public final Lazy conversationIdSource$delegate;
    public final Lazy conversationInfoSource$delegate;

    public ChatRepository() {
        // SYNCHRONIZED makes each factory run at most once, even when several threads read a
        // delegate at the same time; later reads return the stored value.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each delegate gets its own LazyFactory index; the getters below cast the produced object
        // to a fixed type, so an index paired with the wrong field fails at that cast.
        networkExecutor$delegate = LazyKt.lazy(mode, new LazyFactory(this, 0));
        chatService$delegate = LazyKt.lazy(mode, new LazyFactory(this, 1));
        reportSource$delegate = LazyKt.lazy(mode, new LazyFactory(this, 2));
        initialCtaSource$delegate = LazyKt.lazy(mode, new LazyFactory(this, 3));
        conversationIdSource$delegate = LazyKt.lazy(mode, new LazyFactory(this, 4));
        conversationInfoSource$delegate = LazyKt.lazy(mode, new LazyFactory(this, 5));
    }

    public final ChatService getChatService() {
        return (ChatService) this.chatService$delegate.getValue();
    }

    public final NetworkCallExecutor getNetworkExecutor() {
        return (NetworkCallExecutor) this.networkExecutor$delegate.getValue();
    }

    public final ConversationInfoSource getConversationInfoSource() {
        return (ConversationInfoSource) this.conversationInfoSource$delegate.getValue();
    }

    public final Object getConversationId(String senderId, String receiverId, Continuation continuation) {
        // The executor delegate must yield a NetworkCallExecutorImpl, since each request method
        // casts it before makeApiCall.
        return ((NetworkCallExecutorImpl) getNetworkExecutor()).makeApiCall(new ChatRepositoryImpl$getConversationId$2(this, senderId, receiverId, null), continuation);
    }

    public final Object getConversationIdForAd(String adId, Continuation continuation) {
        // Uses a different block from getConversationId and takes only the ad id.
        return ((NetworkCallExecutorImpl) getNetworkExecutor()).makeApiCall(new ChatRepositoryImpl$getConversationId$4(this, adId, null), continuation);
    }

    public final Object getConversationInfo(String adId, String senderId, Continuation continuation) {
        return ((NetworkCallExecutorImpl) getNetworkExecutor()).makeApiCall(new ChatRepositoryImpl$getConversationInfo$2(this, adId, senderId, null), continuation);
    }

    /**
     * The conversation id is a long here, but a String in markConversationAsRead and
     * sendChatMessage.
     */
    public final Object getInitialCtas(long conversationId, Continuation continuation) {
        return ((NetworkCallExecutorImpl) getNetworkExecutor()).makeApiCall(new ChatRepositoryImpl$getInitialCtas$2(this, conversationId, null), continuation);
    }

    /**
     * Takes no arguments beyond the continuation; the block gets only this repository.
     */
    public final Object getReportReasons(Continuation continuation) {
        return ((NetworkCallExecutorImpl) getNetworkExecutor()).makeApiCall(new ChatRepositoryImpl$getReportReasons$2(this, null), continuation);
    }

    public final Object markConversationAsRead(String conversationId, Continuation continuation) {
        return ((NetworkCallExecutorImpl) getNetworkExecutor()).makeApiCall(new ChatRepositoryImpl$markConversationAsRead$2(this, conversationId, null), continuation);
    }

    public final Object sendChatMessage(String conversationId, String message, Continuation continuation) {
        return ((NetworkCallExecutorImpl) getNetworkExecutor()).makeApiCall(new ChatRepositoryImpl$sendChatMessage$2(this, conversationId, message, null), continuation);
    }

    /**
     * All eight strings are handed to the block in the same order as the parameters, so callers
     * must keep that order.
     */
    public final Object submitReport(String adId, String conversationId, String reasonId, String comment, String email, String customField1, String customField2, String customField3, Continuation continuation) {
        return ((NetworkCallExecutorImpl) getNetworkExecutor()).makeApiCall(new ChatRepositoryImpl$submitReport$2(this, adId, conversationId, reasonId, comment, email, customField1, customField2, customField3, null), continuation);
    }
}
