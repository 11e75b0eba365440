/*
 * Holds a Glide RequestManager and an IntegrationMessagePresenterFactory as an immutable pair.
 * Both are required at construction and both feed value equality, hashing and the string form.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.bumptech.glide.RequestManager;

final class AutoValue_IntegrationRendererFactory extends IntegrationRendererFactory {

    private final RequestManager glideRequestManager;
    private final IntegrationMessagePresenterFactory integrationMessagePresenterFactory;

    AutoValue_IntegrationRendererFactory(
            RequestManager glideRequestManager,
            IntegrationMessagePresenterFactory integrationMessagePresenterFactory) {
        // Null checks run before each assignment, so a null glideRequestManager fails before the
        // second argument is looked at.
        if (glideRequestManager == null) {
            throw new NullPointerException("Null glideRequestManager");
        }
        this.glideRequestManager = glideRequestManager;
        if (integrationMessagePresenterFactory == null) {
            throw new NullPointerException("Null integrationMessagePresenterFactory");
        }
        this.integrationMessagePresenterFactory = integrationMessagePresenterFactory;
    }

    @Override
    RequestManager getGlideRequestManager() {
        return glideRequestManager;
    }

    @Override
    IntegrationMessagePresenterFactory getIntegrationMessagePresenterFactory() {
        return integrationMessagePresenterFactory;
    }

    @Override
    public String toString() {
        // The nested presenter factory is printed through its own toString.
        return "IntegrationRendererFactory{"
                + "glideRequestManager=" + glideRequestManager + ", "
                + "integrationMessagePresenterFactory=" + integrationMessagePresenterFactory
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any IntegrationRendererFactory, and both fields must be equal through the other
        // object's getters.
        if (o instanceof IntegrationRendererFactory) {
            IntegrationRendererFactory that = (IntegrationRendererFactory) o;
            return (this.glideRequestManager.equals(that.getGlideRequestManager()))
                    && (this.integrationMessagePresenterFactory.equals(that.getIntegrationMessagePresenterFactory()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Two rounds give (1000003 ^ glideHash) * 1000003 ^ presenterHash, with int wraparound.
        int h = 1;
        h *= 1000003;
        h ^= this.glideRequestManager.hashCode();
        h *= 1000003;
        h ^= this.integrationMessagePresenterFactory.hashCode();
        return h;
    }

}
