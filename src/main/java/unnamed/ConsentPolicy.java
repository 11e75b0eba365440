/*
 * Defines six named consent policies, built once in the static block. Each policy holds allowed
 * event names, storage features, excluded features and a map from a domain key to a set of
 * AnalyticsEventType. A flags bitmask passed to the constructor decides which arguments are
 * replaced by defaults and whether the policy is enabled. The defaults come from
 * DEFAULT_EVENT_NAMES, DEFAULT_STORAGE_FEATURES and ALL_EVENTS, so these must be set before any
 * policy is built. Identity is the name alone: equals, hashCode and toString all use only it.
 */
package unnamed;

import io.piano.android.analytics.model.PrivacyStorageFeature;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class ConsentPolicy {
    /**
     * Read only by the constructor when flag bit 4 is set, and passed through u.z1 rather than
     * assigned directly.
     */
    public static final Set DEFAULT_EVENT_NAMES = kotlin.collections.o.O0(new String[]{"click.action", "click.download",
            "click.exit", "click.navigation", "page.display"});

    /**
     * Read only by the constructor when flag bit 16 is set, passed through u.z1.
     */
    public static final Set DEFAULT_STORAGE_FEATURES = kotlin.collections.o.O0(new PrivacyStorageFeature[]{
            PrivacyStorageFeature.VISITOR, PrivacyStorageFeature.PRIVACY});

    /**
     * Assigned in the static block before any policy is constructed; the constructor reads it when
     * bit 64 is set, so moving policy construction above this assignment would hand it a null.
     */
    public static final LinkedHashSet ALL_EVENTS;

    public static final ConsentPolicy OPT_IN;

    public static final ConsentPolicy OPT_OUT;

    public static final ConsentPolicy EXEMPT;

    public static final ConsentPolicy CUSTOM;

    public static final ConsentPolicy NO_CONSENT;

    public static final ConsentPolicy NO_STORAGE;

    /**
     * Sole input to equals, hashCode and toString.
     */
    public final String name;

    /**
     * True only when flag bit 2 is clear; among the built-in policies, only OPT_IN has it clear.
     */
    public final boolean enabled;

    public final Set allowedEvents;

    /**
     * Not a constructor parameter: each instance starts with its own empty LinkedHashSet.
     */
    public final Set pendingEvents;

    public final Set storageFeatures;

    public final Set excludedFeatures;

    /**
     * In every built-in policy, the only key is "*".
     */
    public final Map categoriesByDomain;

    /**
     * Starts as a new empty LinkedHashMap for each instance.
     */
    public final Map resolvedDomains;

    static {
        // Four event types, reused as the first input to k0.u0 for ALL_EVENTS and for the "*"
        // entry of OPT_OUT and NO_CONSENT. Set membership of these fresh objects depends on
        // AnalyticsEventType's own equality.
        Set baseEvents = kotlin.collections.o.O0(new AnalyticsEventType[]{
                new AnalyticsEventType(AnalyticsEventType.UNKNOWN),
                new AnalyticsEventType(AnalyticsEventType.PRIVACY),
                new AnalyticsEventType(AnalyticsEventType.DEBUG),
                new AnalyticsEventType(AnalyticsEventType.APP)});
        // Static initializers run in textual order, so DEFAULT_EVENT_NAMES and
        // DEFAULT_STORAGE_FEATURES are already set here as well.
        ALL_EVENTS = kotlin.collections.k0.u0(baseEvents, (Iterable) kotlin.collections.o.O0(new AnalyticsEventType[]{
                new AnalyticsEventType(AnalyticsEventType.PAGE_VIEW),
                new AnalyticsEventType(AnalyticsEventType.TITLE_VIEW),
                new AnalyticsEventType(AnalyticsEventType.COMMENT),
                new AnalyticsEventType(AnalyticsEventType.USER_ADD),
                new AnalyticsEventType(AnalyticsEventType.USER_REMOVE),
                new AnalyticsEventType(AnalyticsEventType.USER_ADD_TO_LIST),
                new AnalyticsEventType(AnalyticsEventType.USER_REMOVE_FROM_LIST),
                new AnalyticsEventType(AnalyticsEventType.BLOCK_VIEW),
                new AnalyticsEventType(AnalyticsEventType.ACTION_SHOW),
                new AnalyticsEventType(AnalyticsEventType.ACTION_CLICK),
                new AnalyticsEventType(AnalyticsEventType.ACTION_ZONE_SHOW),
                new AnalyticsEventType(AnalyticsEventType.ACTION_ZONE_CLICK),
                new AnalyticsEventType(AnalyticsEventType.SEEN),
                new AnalyticsEventType(AnalyticsEventType.EDIT),
                new AnalyticsEventType(AnalyticsEventType.SEARCH),
                new AnalyticsEventType(AnalyticsEventType.USER_OPEN),
                new AnalyticsEventType(AnalyticsEventType.USER_CLOSE),
                new AnalyticsEventType(AnalyticsEventType.READ),
                new AnalyticsEventType(AnalyticsEventType.READ_DATA),
                new AnalyticsEventType(AnalyticsEventType.CREATE),
                new AnalyticsEventType(AnalyticsEventType.CREATE_REFUSED),
                new AnalyticsEventType(AnalyticsEventType.CREATE_ABANDONED),
                new AnalyticsEventType(AnalyticsEventType.VALIDATE),
                new AnalyticsEventType(AnalyticsEventType.VALIDATE_REFUSED),
                new AnalyticsEventType(AnalyticsEventType.VALIDATE_ABANDONED),
                new AnalyticsEventType(AnalyticsEventType.UPLOAD),
                new AnalyticsEventType(AnalyticsEventType.UPLOAD_REFUSED),
                new AnalyticsEventType(AnalyticsEventType.UPLOAD_ABANDONED),
                new AnalyticsEventType(AnalyticsEventType.REMOVE),
                new AnalyticsEventType(AnalyticsEventType.TRANSACTION_CREATE),
                new AnalyticsEventType(AnalyticsEventType.TRANSACTION_ABANDONED),
                new AnalyticsEventType(AnalyticsEventType.TRANSACTION_FAILED),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_CREATE),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_EDIT),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_RENEW),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_CANCEL),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_DEACTIVATE),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_REACTIVATE),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_USER_CHANGE),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_USER_ADD),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_USER_REMOVE),
                new AnalyticsEventType(AnalyticsEventType.OFFER_APPLY),
                new AnalyticsEventType(AnalyticsEventType.OFFER_REMOVE),
                new AnalyticsEventType(AnalyticsEventType.OFFER_FAILED),
                new AnalyticsEventType(AnalyticsEventType.DISCOUNT_APPLY),
                new AnalyticsEventType(AnalyticsEventType.DISCOUNT_REMOVE),
                new AnalyticsEventType(AnalyticsEventType.DISCOUNT_FAILED),
                new AnalyticsEventType(AnalyticsEventType.TERM_CREATE),
                new AnalyticsEventType(AnalyticsEventType.TERM_EDIT),
                new AnalyticsEventType(AnalyticsEventType.TERM_REMOVE),
                new AnalyticsEventType(AnalyticsEventType.TERM_USE),
                new AnalyticsEventType(AnalyticsEventType.TEMP_ACCESS_CREATE),
                new AnalyticsEventType(AnalyticsEventType.TEMP_ACCESS_EXTEND),
                new AnalyticsEventType(AnalyticsEventType.TEMP_ACCESS_REMOVE),
                new AnalyticsEventType(AnalyticsEventType.TEMP_ACCESS_END),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_TRANSFER),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_BENEFIT),
                new AnalyticsEventType(AnalyticsEventType.GIFT_CODE_GENERATE),
                new AnalyticsEventType(AnalyticsEventType.GIFT_CODE_SHARE),
                new AnalyticsEventType(AnalyticsEventType.GIFT_CODE_BURN),
                new AnalyticsEventType(AnalyticsEventType.GIFT_CODE_ACTIVATE),
                new AnalyticsEventType(AnalyticsEventType.GIFT_CODE_CANCEL),
                new AnalyticsEventType(AnalyticsEventType.WIDGET_CREATE),
                new AnalyticsEventType(AnalyticsEventType.WIDGET_UPDATE),
                new AnalyticsEventType(AnalyticsEventType.WIDGET_REMOVE),
                new AnalyticsEventType(AnalyticsEventType.WIDGET_SHOW),
                new AnalyticsEventType(AnalyticsEventType.WIDGET_CLICK),
                new AnalyticsEventType(AnalyticsEventType.TYPE_CHANGE),
                new AnalyticsEventType(AnalyticsEventType.CONTENT_USE),
                new AnalyticsEventType(AnalyticsEventType.DOWNLOAD),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_PAUSE),
                new AnalyticsEventType(AnalyticsEventType.SUBSCRIPTION_RESUME),
                new AnalyticsEventType(AnalyticsEventType.EVENT_SIGNUP),
                new AnalyticsEventType(AnalyticsEventType.EVENT_REGISTER),
                new AnalyticsEventType(AnalyticsEventType.EVENT_LOGIN),
                new AnalyticsEventType(AnalyticsEventType.EVENT_LOGOUT),
                new AnalyticsEventType(AnalyticsEventType.EVENT_FORGOT_PASSWORD),
                new AnalyticsEventType(AnalyticsEventType.EVENT_PASSWORD_CHANGE),
                new AnalyticsEventType(AnalyticsEventType.EVENT_VIEW),
                new AnalyticsEventType(AnalyticsEventType.EVENT_ACTION),
                new AnalyticsEventType(AnalyticsEventType.EVENT_RESET),
                new AnalyticsEventType(AnalyticsEventType.EVENT_USER_ATTRIBUTES),
                new AnalyticsEventType(AnalyticsEventType.EVENT_SUBSCRIPTIONS),
                new AnalyticsEventType(AnalyticsEventType.EVENT_TAG_ADD),
                new AnalyticsEventType(AnalyticsEventType.EVENT_TAG_REMOVE),
                new AnalyticsEventType(AnalyticsEventType.EVENT_TAG_SET),
                new AnalyticsEventType(AnalyticsEventType.EVENT_JOINED_GROUP),
                new AnalyticsEventType(AnalyticsEventType.EVENT_INVITED_USER_JOINED),
                new AnalyticsEventType(AnalyticsEventType.EVENT_USER_INVITED),
                new AnalyticsEventType(AnalyticsEventType.EVENT_INVITATION_REMINDER_SENT)}));

        Set optInEvents = kotlin.collections.k0.t0(new String[]{"*"});
        // The same ALL feature is OPT_IN's only storage feature and the sole excluded feature of
        // NO_CONSENT and NO_STORAGE.
        PrivacyStorageFeature allFeatures = PrivacyStorageFeature.ALL;
        Set optInStorage = kotlin.collections.k0.t0(new PrivacyStorageFeature[]{allFeatures});
        Pair[] optInCategories = new Pair[1];
        Set anyEvent = kotlin.collections.k0.t0(new AnalyticsEventType[]{new AnalyticsEventType(AnalyticsEventType.ANY)});
        optInCategories[0] = new Pair<>("*", anyEvent);
        // Flags 168 = 128 + 32 + 8; of the tested bits only 32 is set, so the null
        // excludedFeatures becomes an empty set. Bit 2 is clear, so this policy is enabled, and
        // every other argument is kept as passed.
        OPT_IN = new ConsentPolicy("optin", optInEvents, optInStorage, null, kotlin.collections.d0.d0(optInCategories), 168);

        Pair[] optOutCategories = new Pair[1];
        Set optOutEvents = kotlin.collections.k0.t0(new String[]{"*"});
        // The cast is done once and the Iterable is given to u.z1 for both OPT_OUT and NO_CONSENT.
        Iterable baseEventsIterable = (Iterable) baseEvents;
        Set optOutAllowed = kotlin.collections.u.z1(baseEventsIterable);
        optOutCategories[0] = new Pair<>("*", optOutAllowed);
        // Flags 186 = 128 + 32 + 16 + 8 + 2. The null storage argument is replaced from
        // DEFAULT_STORAGE_FEATURES, excludedFeatures becomes empty, and bit 2 disables the policy.
        OPT_OUT = new ConsentPolicy("optout", optOutEvents, null, null, kotlin.collections.d0.d0(optOutCategories), 186);

        // Flags 254 set bits 2, 4, 16, 32 and 64, so every set comes from a default and the policy
        // is disabled. The categories become "*" mapped to the u.z1 result for ALL_EVENTS.
        EXEMPT = new ConsentPolicy("exempt", null, null, null, null, 254);
        // Built with exactly the same arguments as EXEMPT apart from the name; equals compares
        // names, so the two are not equal.
        CUSTOM = new ConsentPolicy("custom", null, null, null, null, 254);

        Pair[] noConsentCategories = new Pair[1];
        Set noConsentEvents = kotlin.collections.k0.t0(new String[]{"*"});
        // Passed explicitly and kept, because bit 16 is clear in 138: no storage features at all.
        LinkedHashSet noConsentStorage = new LinkedHashSet<>();
        Set noConsentExcluded = kotlin.collections.k0.t0(new PrivacyStorageFeature[]{allFeatures});
        Set noConsentAllowed = kotlin.collections.u.z1(baseEventsIterable);
        noConsentCategories[0] = new Pair<>("*", noConsentAllowed);
        // Flags 138 = 128 + 8 + 2. None of bits 4, 16, 32 or 64 is set, so all four arguments are
        // used as given and only bit 2 applies, disabling the policy.
        NO_CONSENT = new ConsentPolicy("no-consent", noConsentEvents, noConsentStorage, noConsentExcluded,
                kotlin.collections.d0.d0(noConsentCategories), 138);

        Pair[] noStorageCategories = new Pair[1];
        Set noStorageEvents = kotlin.collections.k0.t0(new String[]{"*"});
        LinkedHashSet noStorageStorage = new LinkedHashSet<>();
        Set noStorageExcluded = kotlin.collections.k0.t0(new PrivacyStorageFeature[]{allFeatures});
        // Differs from NO_CONSENT only here: the "*" domain maps to the ANY event type instead of
        // the four base types.
        Set noStorageAllowed = kotlin.collections.k0.t0(new AnalyticsEventType[]{new AnalyticsEventType(AnalyticsEventType.ANY)});
        noStorageCategories[0] = new Pair<>("*", noStorageAllowed);
        // Same flags as NO_CONSENT, so again every argument is kept and the policy is disabled.
        NO_STORAGE = new ConsentPolicy("no-storage", noStorageEvents, noStorageStorage, noStorageExcluded,
                kotlin.collections.d0.d0(noStorageCategories), 138);
    }

    // Each set bit in flags marks a parameter that takes its default value.
    public ConsentPolicy(String name, Set allowedEvents, Set storageFeatures, Set excludedFeatures,
            LinkedHashMap categoriesByDomain, int flags) {
        // A set bit replaces the argument even when it is non-null. A clear bit keeps the argument
        // even when it is null.
        if ((flags & 4) != 0) {
            allowedEvents = kotlin.collections.u.z1((Iterable) DEFAULT_EVENT_NAMES);
        }
        LinkedHashSet pendingEvents = new LinkedHashSet<>();
        if ((flags & 16) != 0) {
            storageFeatures = kotlin.collections.u.z1((Iterable) DEFAULT_STORAGE_FEATURES);
        }
        if ((flags & 32) != 0) {
            excludedFeatures = new LinkedHashSet<>();
        }
        // Each policy built with this bit gets its own one-entry map created here: "*" mapped to
        // the u.z1 result for ALL_EVENTS.
        if ((flags & 64) != 0) {
            Pair[] pairs = new Pair[1];
            Set allEvents = kotlin.collections.u.z1(ALL_EVENTS);
            pairs[0] = new Pair<>("*", allEvents);
            categoriesByDomain = kotlin.collections.d0.d0(pairs);
        }
        LinkedHashMap resolvedDomains = new LinkedHashMap<>();
        // Bit 2 is the only flag that touches enabled: flags 168 leave it true, while 186, 254 and
        // 138 make it false.
        boolean enabled = (flags & 2) == 0;
        this.name = name;
        this.enabled = enabled;
        this.allowedEvents = allowedEvents;
        this.pendingEvents = pendingEvents;
        this.storageFeatures = storageFeatures;
        this.excludedFeatures = excludedFeatures;
        this.categoriesByDomain = categoriesByDomain;
        this.resolvedDomains = resolvedDomains;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass = other != null ? other.getClass() : null;
            // Requires the exact class, not a subclass. A null other yields a null otherClass and
            // falls through to false.
            if (ConsentPolicy.class.equals(otherClass) && other instanceof ConsentPolicy) {
                // Two policies with the same name are equal even when their event, storage or
                // category sets differ.
                if (this.name.equals(((ConsentPolicy) other).name)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing the same single field.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
