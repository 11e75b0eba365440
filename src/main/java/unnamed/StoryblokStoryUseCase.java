/*
 * Fetches one Storyblok story by id. The configured StoryblokStory URL template gets the id in
 * place of $identifier, the request runs through the base class's execute, and Gson parses the
 * JSON body into a wrapper whose story is returned. process is the entry point from the base class
 * and expects a String.
 */
package unnamed;

import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryWrapper;
import at.syrodor.models.storyblock.StoryblokStory;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public final class StoryblokStoryUseCase extends WhAppUseCase {
    public StoryblokStoryUseCase(ModelWrapper wrapper, Gson jsonHelper, ClientInfoProvider errorHandler, IadCookieImpl cookieProvider, AdDetailConfig appConfig, CredentialStore credentialCheckService, List list, boolean useOnBoardingWalls) {
        super(wrapper, jsonHelper, errorHandler, cookieProvider, appConfig, credentialCheckService, list, useOnBoardingWalls);
    }

    @Override // at.syrodor.network_usecases.WhNetworkUseCase
    public final Object process(Object storyId) {
        return fetchStoryblokStory((String) storyId);
    }

    public final StoryblokStory fetchStoryblokStory(String storyId) {
        // A null id throws NullPointerException here, before any request is made.
        storyId.getClass();
        Map<String, String> map = ((AdDetailConfigData) appConfig).urls;
        String template = map != null ? map.get("StoryblokStory") : null;
        // Without a template the request has no URL, and building it fails.
        String url = template != null ? template.replace("$identifier", storyId) : null;
        Response execute = WhNetworkUseCase.execute(this, new Request.Builder().url(url).build());
        Object parsed;
        try {
            // A null parse result, which Gson returns for an empty body, throws at getClass.
            parsed = this.gson.fromJson(execute.body().string(), SearchEntryStoryblokStoryWrapper.class);
            parsed.getClass();
        } catch (java.io.IOException e) {
            // An IOException from reading the body is rethrown unchanged, without wrapping.
            throw sneakyThrow(e);
        } finally {
            // The body is closed whether parsing succeeds or fails.
            execute.body().close();
        }
        return ((SearchEntryStoryblokStoryWrapper) parsed).getStory();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
