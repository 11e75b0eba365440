/*
 * Bundles five collaborators into one immutable value: an IntegrationMessageUtil, an
 * IntegrationProviderList, a GenerateIntegrationCallbackUrl, a TrackerManager and a
 * ConversationRequestPublisher. They can only be set at construction, where each must be non-null
 * or a NullPointerException naming it is thrown. After that the accessors return the same
 * references for the object's whole life. equals and hashCode treat two instances as the same when
 * all five fields are equal pairwise.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrl;
import com.oblera.domain.messaging.ui.actions.IntegrationMessageUtil;
import com.oblera.domain.messaging.usecases.IntegrationProviderList;

final class AutoValue_IntegrationMessagePresenterFactory extends IntegrationMessagePresenterFactory {

    /**
     * The field and its accessor both keep the get prefix, and toString prints the field under
     * that name.
     */
    private final IntegrationMessageUtil getIntegrationMessageUtil;
    private final IntegrationProviderList integrationProviderList;
    private final GenerateIntegrationCallbackUrl generateIntegrationCallbackUrl;
    private final TrackerManager trackerManager;
    private final ConversationRequestPublisher conversationRequestPublisher;

    AutoValue_IntegrationMessagePresenterFactory(
            IntegrationMessageUtil getIntegrationMessageUtil,
            IntegrationProviderList integrationProviderList,
            GenerateIntegrationCallbackUrl generateIntegrationCallbackUrl,
            TrackerManager trackerManager,
            ConversationRequestPublisher conversationRequestPublisher) {
        // Arguments are checked and assigned one at a time in parameter order, and a failure
        // aborts construction, so callers never see an instance with a null field.
        if (getIntegrationMessageUtil == null) {
            throw new NullPointerException("Null getIntegrationMessageUtil");
        }
        this.getIntegrationMessageUtil = getIntegrationMessageUtil;
        if (integrationProviderList == null) {
            throw new NullPointerException("Null integrationProviderList");
        }
        this.integrationProviderList = integrationProviderList;
        if (generateIntegrationCallbackUrl == null) {
            throw new NullPointerException("Null generateIntegrationCallbackUrl");
        }
        this.generateIntegrationCallbackUrl = generateIntegrationCallbackUrl;
        if (trackerManager == null) {
            throw new NullPointerException("Null trackerManager");
        }
        this.trackerManager = trackerManager;
        if (conversationRequestPublisher == null) {
            throw new NullPointerException("Null conversationRequestPublisher");
        }
        this.conversationRequestPublisher = conversationRequestPublisher;
    }

    /**
     * The accessors do no work and take no copies; each returns the exact reference passed to the
     * constructor.
     */
    @Override
    IntegrationMessageUtil getIntegrationMessageUtil() {
        return getIntegrationMessageUtil;
    }

    @Override
    IntegrationProviderList integrationProviderList() {
        return integrationProviderList;
    }

    @Override
    GenerateIntegrationCallbackUrl generateIntegrationCallbackUrl() {
        return generateIntegrationCallbackUrl;
    }

    @Override
    TrackerManager trackerManager() {
        return trackerManager;
    }

    @Override
    ConversationRequestPublisher conversationRequestPublisher() {
        return conversationRequestPublisher;
    }

    @Override
    public String toString() {
        // Prints every field as name=value, comma separated, in declaration order.
        return "IntegrationMessagePresenterFactory{"
                + "getIntegrationMessageUtil=" + getIntegrationMessageUtil + ", "
                + "integrationProviderList=" + integrationProviderList + ", "
                + "generateIntegrationCallbackUrl=" + generateIntegrationCallbackUrl + ", "
                + "trackerManager=" + trackerManager + ", "
                + "conversationRequestPublisher=" + conversationRequestPublisher
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object only needs to be an IntegrationMessagePresenterFactory. Its values are
        // read through the overridden accessors, and the && chain stops at the first mismatch.
        if (o instanceof IntegrationMessagePresenterFactory) {
            IntegrationMessagePresenterFactory that = (IntegrationMessagePresenterFactory) o;
            return (this.getIntegrationMessageUtil.equals(that.getIntegrationMessageUtil()))
                    && (this.integrationProviderList.equals(that.integrationProviderList()))
                    && (this.generateIntegrationCallbackUrl.equals(that.generateIntegrationCallbackUrl()))
                    && (this.trackerManager.equals(that.trackerManager()))
                    && (this.conversationRequestPublisher.equals(that.conversationRequestPublisher()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Runs five rounds of multiply by 1000003 then XOR. The first field's hash goes through
        // four more multiplications than the last, so each position weighs differently, and all
        // the arithmetic wraps silently in int.
        int h = 1;
        h *= 1000003;
        h ^= this.getIntegrationMessageUtil.hashCode();
        h *= 1000003;
        h ^= this.integrationProviderList.hashCode();
        h *= 1000003;
        h ^= this.generateIntegrationCallbackUrl.hashCode();
        h *= 1000003;
        h ^= this.trackerManager.hashCode();
        h *= 1000003;
        h ^= this.conversationRequestPublisher.hashCode();
        return h;
    }

}
