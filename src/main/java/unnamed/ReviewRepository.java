package unnamed;

import at.syrodor.models.storyblock.StoryblokAppConfigStory;
import at.syrodor.models.storyblock.StoryblokAppConfigStoryWrapper;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the Storyblok app config: the story whose slug the remote config names, its content a map
 * of config keys (StoryblokAppConfigKey: the search entries' start pages) to their values, kept in
 * the StoryblokConfigCache that the search entries read. The constructor is the one that the Koin
 * factories (ComponentFactory2's case 27, NetworkModules) call; StoryblokAppConfigSyncer calls
 * updateConfig, as TaggedCallbackAdapter's step does.
 */
public final class ReviewRepository extends WhAppUseCase {
    private final StoryblokConfigCache configCache;

    public ReviewRepository(ModelWrapper wrapper, Gson jsonHelper, ClientInfoProvider errorHandler, IadCookieImpl cookieProvider, AdDetailConfig appConfig, CredentialStore credentialCheckService, List list, StoryblokConfigCache configCache) {
        super(wrapper, jsonHelper, errorHandler, cookieProvider, appConfig, credentialCheckService, list, true);
        this.configCache = configCache;
    }

    @Override // at.syrodor.network_usecases.WhNetworkUseCase
    public final Object process(Object slug) {
        updateConfig((String) slug);
        return null;
    }

    /**
     * Fetches the story [slug] through the application data's "StoryblokStory" link, as
     * StoryblokStoryUseCase does, and keeps its content as the config.
     */
    public final void updateConfig(String slug) {
        Map<String, String> map = ((AdDetailConfigData) appConfig).urls;
        String template = map != null ? map.get("StoryblokStory") : null;
        String url = template != null ? template.replace("$identifier", slug) : null;
        Response execute = WhNetworkUseCase.execute(this, new Request.Builder().url(url).build());
        try {
            StoryblokAppConfigStoryWrapper parsed = this.gson.fromJson(execute.body().string(), StoryblokAppConfigStoryWrapper.class);
            StoryblokAppConfigStory story = parsed != null ? parsed.getStory() : null;
            if (story != null && story.getContent() != null) {
                configCache.cache = story.getContent();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        } finally {
            execute.body().close();
        }
    }
}
