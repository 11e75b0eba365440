package com.oblera.pulse.tracker.environment;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

public class PulseEnvironment {

    @SuppressWarnings("WeakerAccess")
    public static class Builder {

        private final Context context;

        private final String clientId;

        private final Map<String, Object> configurationOptions;

        private final List<Interceptor> interceptors;

        private final List<Interceptor> networkInterceptors;

        private AdvertisingIdProvider advertisingIdProvider;

        private String additionalUserAgentTokens;

        private Boolean isTablet;

        private String configurationUrl;

        private String applicationId;

        private Integer applicationVersionCode;

        private String applicationLabel;

        private String providerProduct;

        private String providerProductType;

        private String providerProductTag;

        private String organization;

        private String deployStage;

        private String deployTag;

        private LocationProvider locationProvider;

        private boolean isDebug;

        public Builder(Context context, String appClientId) {
            // Only the application context is kept, so the builder and the environment never hold
            // an Activity.
            this.context = context.getApplicationContext(); // Prevent leaks into Activities etc.
            this.clientId = appClientId;
            // Each builder starts with its own fresh default map, and it is handed to the
            // environment without copying.
            this.configurationOptions = ConfigurationOptions.createDefault();
            this.interceptors = new LinkedList<>();
            this.networkInterceptors = new LinkedList<>();
        }

        /**
         * This only warns and never throws: a stage other than "pro" without a tag still builds. A
         * null stage counts as production.
         */
        private void validateDeployTag() {
            final String PRO = "pro";

            boolean isPro = deployStage == null || PRO.equals(deployStage);
            if (!isPro && TextUtils.isEmpty(deployTag)) {
                try {
                    // Log can throw where the Android runtime is stubbed out, so the warning is
                    // best-effort.
                    Log.w("PULSE", "If deployStage isn't '" + PRO + "', non-empty deployTag must also be set.");
                }
                catch (Exception e) {
                    // Fail gracefully during testing.
                }
            }
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor networkInterceptor) {
            networkInterceptors.add(networkInterceptor);
            return this;
        }

        /**
         * Adds extra information to the user agent string, such as library or product information.
         */
        public Builder additionalUserAgentTokens(String additionalUserAgentTokens) {
            this.additionalUserAgentTokens = additionalUserAgentTokens;
            return this;
        }

        /**
         * Sets the {@link AdvertisingIdProvider} that provides the Google Advertising ID.
         * <p>
         * A provider based on Google Play Services is set by default.
         */
        public Builder advertisingIdProvider(AdvertisingIdProvider advertisingIdProvider) {
            this.advertisingIdProvider = advertisingIdProvider;
            return this;
        }

        /**
         * Sets the <em>application ID</em> that is being reported with the <tt>application</tt> property.
         * <p>
         * This is optional -- the default is {@link Context#getPackageName()}.
         */
        public Builder applicationId(String applicationId) {
            this.applicationId = TextUtils.isEmpty(applicationId) ? null : applicationId;
            return this;
        }

        /**
         * Sets the <em>application label</em> that is being reported with the <tt>application</tt> property.
         * <p>
         * This is optional -- the default is the app's label from the Android Manifest.
         */
        public Builder applicationLabel(String applicationLabel) {
            this.applicationLabel = TextUtils.isEmpty(applicationLabel) ? null : applicationLabel;
            return this;
        }

        /**
         * Sets the <em>application version number</em> that is being reported with the <tt>application</tt> property.
         * <p>
         * This is optional -- the default is the app's version code from the Android Manifest.
         */
        public Builder applicationVersionCode(int applicationVersionCode) {
            // An explicit value of any number, including -1, replaces the manifest version code.
            this.applicationVersionCode = applicationVersionCode;
            return this;
        }

        /**
         * Builds and returns the {@code PulseEnvironment}.
         */
        public PulseEnvironment build() {
            validateDeployTag();
            // The interceptor lists are copied, so later add calls on this builder do not change a
            // built environment. The options map is shared, though, so setConfigurationOption
            // after build still affects that environment.
            return new PulseEnvironment(context, configurationUrl, organization, clientId, deployStage, deployTag,
                    applicationId, applicationVersionCode, applicationLabel, providerProduct, providerProductType,
                    providerProductTag, isTablet, advertisingIdProvider, locationProvider, additionalUserAgentTokens,
                    new LinkedList<>(interceptors), new LinkedList<>(networkInterceptors), isDebug, configurationOptions);
        }

        /**
         * Sets the configuration URL to use.
         * <p>
         * The configuration URL must be a base URL ending with '/'.
         */
        public Builder configurationUrl(String configurationUrl) {
            // The check runs before assignment, so an invalid URL is rejected at the call that
            // sets it; null is passed to the check as well.
            AssertionUtils.assertTrue("Configuration URL must end with '/' and be a proper URL.",
                    TextUtils.isValidBaseUrl(configurationUrl));
            this.configurationUrl = configurationUrl;
            return this;
        }

        /**
         * Enables/disables specific debug features.
         * <p>
         * HTTP logging is enabled.
         * <p>
         * By default, debugging is disabled.
         *
         * @deprecated Use {@link #setConfigurationOption(String, Object)} with the following settings:
         * <p>
         * {@link ConfigurationOptions#INTERVAL_BETWEEN_DISPATCHES} to 10000, and
         * <p>{@link ConfigurationOptions#ENABLE_HTTP_LOGGING} to {@code true}.
         */
        @Deprecated
        public Builder debug(boolean debug) {
            if (debug) {
                // 10 seconds gives 10000 ms. Turning debug off resets the interval to the default
                // of 120000 ms, overwriting any value set earlier.
                setConfigurationOption(ConfigurationOptions.INTERVAL_BETWEEN_DISPATCHES, TimeUnit.SECONDS.toMillis(10));
                setConfigurationOption(ConfigurationOptions.ENABLE_HTTP_LOGGING, true);
            }
            else {
                setConfigurationOption(ConfigurationOptions.INTERVAL_BETWEEN_DISPATCHES, ConfigurationOptions.INTERVAL_BETWEEN_DISPATCHES_VALUE);
                setConfigurationOption(ConfigurationOptions.ENABLE_HTTP_LOGGING, false);
            }

            this.isDebug = debug;
            return this;
        }

        /**
         * Sets the <em>deploy stage</em> that is being reported with the <tt>provider</tt> property.
         * <p>
         * The default is {@code null}.
         */
        public Builder deployStage(String deployStage) {
            this.deployStage = TextUtils.isEmpty(deployStage) ? null : deployStage;
            return this;
        }

        /**
         * Sets the <em>deploy tag</em> that is being reported with the <tt>provider</tt> property.
         * <p>
         * The default is {@code null}.
         */
        public Builder deployTag(String deployTag) {
            this.deployTag = TextUtils.isEmpty(deployTag) ? null : deployTag;
            return this;
        }

        /**
         * Sets the {@link LocationProvider} that provides the client side location.
         */
        public Builder locationProvider(LocationProvider locationProvider) {
            this.locationProvider = locationProvider;
            return this;
        }

        public Builder organization(String organization) {
            this.organization = TextUtils.isEmpty(organization) ? null : organization;
            return this;
        }

        /**
         * Sets the <em>provider product</em> that is being reported with the <tt>provider</tt> property.
         * <p>
         * This is optional -- the default is the application signature (ID, version code and label).
         */
        public Builder providerProduct(String providerProduct) {
            this.providerProduct = TextUtils.isEmpty(providerProduct) ? null : providerProduct;
            return this;
        }

        /**
         * Sets the <em>provider product tag</em> that is being reported with the <tt>provider</tt> property.
         * <p>
         * This is optional -- the default is {@code null}.
         */
        public Builder providerProductTag(String providerProductTag) {
            this.providerProductTag = TextUtils.isEmpty(providerProductTag) ? null : providerProductTag;
            return this;
        }

        /**
         * Sets the <em>provider product type</em> that is being reported with the <tt>provider</tt> property.
         * <p>
         * This is optional -- the default is either <tt>AndroidApp</tt> or <tt>AndroidTabletApp</tt> depending on whether the
         * environment is a tablet.
         */
        public Builder providerProductType(String providerProductType) {
            this.providerProductType = TextUtils.isEmpty(providerProductType) ? null : providerProductType;
            return this;
        }

        /**
         * Sets a specific configuration option.
         * <p>
         * The mappings from {@link String} to {@link Object} are prepopulated with default values, among them:
         * <ul>
         * <li>{@link ConfigurationOptions#ENABLE_HTTP_LOGGING} to {@code false}, and
         * <li>{@link ConfigurationOptions#INTERVAL_BETWEEN_DISPATCHES} to 120000.
         * </ul>
         * The methods on this {@link Builder} overwrite the option with the same key.
         */
        public Builder setConfigurationOption(String key, Object value) {
            configurationOptions.put(key, value);
            return this;
        }

        /**
         * Specifies that the environment is a tablet rather than a mobile phone environment.
         */
        public Builder tablet(boolean tablet) {
            // Once called, the resource-based tablet detection in DeviceProperties is bypassed.
            isTablet = tablet;
            return this;
        }
    }

    /**
     * The default configuration URL.
     */
    private static final String DEFAULT_CONFIGURATION_URL = "https://config.analytics.example/default/config/";

    /**
     * The default organization ID.
     */
    private static final String DEFAULT_ORGANIZATION = "oblera";

    private final Context context;

    private final boolean isDebug;

    private final TrackerProperties trackerProperties;

    private final DeviceProperties deviceProperties;

    private final Map<String, Object> configurationOptions;

    private final String clientId;

    private final String sdrnClientId;

    private final String organization;

    private final String deployStage;

    private final String deployTag;

    private final String configurationUrl;

    private final AdvertisingIdProvider advertisingIdProvider;

    private final ApplicationProperties applicationProperties;

    private final ProviderProperties providerProperties;

    private final LocationProvider locationProvider;

    private final List<Interceptor> interceptors;

    private final List<Interceptor> networkInterceptors;

    public PulseEnvironment(Context context, String configurationUrl, String organization, String clientId,
                            String deployStage, String deployTag, String applicationId, Integer applicationVersionCode,
                            String applicationLabel, String providerProduct, String providerProductType,
                            String providerProductTag, Boolean isTablet, AdvertisingIdProvider advertisingIdProvider,
                            LocationProvider locationProvider, String additionalUserAgentTokens, List<Interceptor> interceptors,
                            List<Interceptor> networkInterceptors, boolean enableDebugFeatures,
                            Map<String, Object> configurationOptions) {
        this.context = context;
        // Empty or null falls back to the default, so the builder's unset URL ends up as the
        // default here.
        this.configurationUrl = TextUtils.isEmpty(configurationUrl) ? DEFAULT_CONFIGURATION_URL : configurationUrl;
        // The organization must be resolved before the next line, because both the SDRN client ID
        // and the application properties use the resolved value.
        this.organization = TextUtils.isEmpty(organization) ? DEFAULT_ORGANIZATION : organization;
        this.clientId = clientId;
        this.sdrnClientId = ObleraUtils.formatClientId(this.organization, clientId);
        this.deployStage = deployStage;
        this.deployTag = deployTag;
        // Tracker properties must exist before device properties, because the user agent is built
        // from the tracker name and version.
        trackerProperties = new TrackerProperties();
        deviceProperties = new DeviceProperties(context, trackerProperties, additionalUserAgentTokens, isTablet);
        // Application properties come before provider properties, because the default product is
        // the application signature.
        applicationProperties = new ApplicationProperties(context, this.organization, applicationId, applicationVersionCode, applicationLabel);
        providerProperties = new ProviderProperties(applicationProperties, deviceProperties, sdrnClientId, providerProduct, providerProductType, providerProductTag);
        // Only a real Boolean TRUE enables advanced testing; a string "true" does not.
        boolean advancedTestingEnabled = Boolean.TRUE.equals(configurationOptions.get(ConfigurationOptions.ENABLE_ADVANCED_TESTING));
        // A provider set on the builder is used even when advanced testing is on.
        this.advertisingIdProvider = advertisingIdProvider != null ? advertisingIdProvider : AdvertisingIdProviderFactory.create(context, advancedTestingEnabled);
        this.locationProvider = locationProvider != null ? locationProvider : LocationProviderFactory.create(context);
        // The lists are wrapped, not copied, so the builder's copies made in build() are the only
        // backing lists.
        this.interceptors = Collections.unmodifiableList(interceptors);
        this.networkInterceptors = Collections.unmodifiableList(networkInterceptors);
        isDebug = enableDebugFeatures;
        this.configurationOptions = configurationOptions;
    }

    public String getAdvertisingId() {
        return advertisingIdProvider.get();
    }

    public String getAppClientId() {
        return clientId;
    }

    /**
     * Returns the application context of the {@link Context} this environment was created with.
     */
    public Context getApplicationContext() {
        // The stored context is already an application context when built through the Builder;
        // calling this again also covers direct construction.
        return context.getApplicationContext();
    }

    /**
     * Properties for the current <em>application</em>.
     */
    public ApplicationProperties getApplicationProperties() {
        return applicationProperties;
    }

    public Object getConfigurationOption(String key) {
        return configurationOptions.get(key);
    }

    public String getConfigurationUrl() {
        return configurationUrl;
    }

    public String getDeployStage() {
        return deployStage;
    }

    public String getDeployTag() {
        return deployTag;
    }

    /**
     * Properties for the current <em>device</em>.
     */
    public DeviceProperties getDeviceProperties() {
        return deviceProperties;
    }

    /**
     * A {@link LiveData} providing the tracking flag.
     */
    public LiveData<Boolean> getDoTrackingLiveData() {
        // These LiveData instances are static, so all environments share them.
        return LiveDataHolder.doTrackingLiveData;
    }

    /**
     * A {@link LiveData} providing the environment ID.
     */
    public LiveData<String> getEnvironmentIdLiveData() {
        return LiveDataHolder.environmentIdLiveData;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    /**
     * A {@link LiveData} providing the JWE token.
     */
    public LiveData<String> getJweTokenLiveData() {
        return LiveDataHolder.jweTokenLiveData;
    }

    public Location getLocation() {
        return locationProvider.get();
    }

    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }

    public String getOrganization() {
        return organization;
    }

    /**
     * Properties for the <em>provider</em>.
     */
    public ProviderProperties getProviderProperties() {
        return providerProperties;
    }

    /**
     * Returns the organization-prefixed app client ID.
     */
    public String getSdrnAppClientId() {
        return sdrnClientId;
    }

    /**
     * Properties for the tracker <em>library</em>.
     */
    public TrackerProperties getTrackerProperties() {
        return trackerProperties;
    }

    /**
     * A {@link LiveData} providing the user ID.
     */
    public LiveData<String> getUserIdLiveData() {
        return LiveDataHolder.userIdLiveData;
    }

    /**
     * @return {@code true} to enable debugging features
     * @deprecated Use {@link Builder#setConfigurationOption(String, Object)} with keys {@link ConfigurationOptions#ENABLE_HTTP_LOGGING}
     * and {@link ConfigurationOptions#INTERVAL_BETWEEN_DISPATCHES} instead.
     */
    @Deprecated
    public boolean isDebug() {
        return isDebug;
    }
}
