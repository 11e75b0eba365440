package unnamed;

import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryWrapper;
import at.syrodor.models.storyblock.StoryblokStory;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;

public final class StoryblokStoryUseCase extends WhAppUseCase {
    public StoryblokStoryUseCase(ModelWrapper wrapper, com.google.gson.a jsonHelper, ErrorHandler3 errorHandler, IadCookieImpl cookieProvider, AdDetailConfig appConfig, CredentialStore credentialCheckService, List list, boolean useOnBoardingWalls) {
        super(wrapper, jsonHelper, errorHandler, cookieProvider, appConfig, credentialCheckService, list, useOnBoardingWalls);
    }

    @Override // at.syrodor.network_usecases.WhNetworkUseCase
    public final Object h(Object obj) {
        return loadStory((String) obj);
    }

    /**
     * Builds the URL from the "StoryblokStory" template by replacing "$identifier" with the story
     * id, then parses the wrapped story.
     */
    public final StoryblokStory loadStory(String storyId) {
        try {
            // Fails fast on a null storyId.
            storyId.getClass();
            Map map = ((AdDetailConfigData) appConfig).urlTemplates;
            String url = null;
            String str = map != null ? (String) map.get("StoryblokStory") : null;
            // Without a template the URL stays null and is still passed on to the request.
            if (str != null) {
                url = kotlin.text.s.I(str, "$identifier", storyId);
            }
            HttpResponse2 execute = WhNetworkUseCase.execute(this, new HttpRequest(SharedUtils.createWithValue(url, url)));
            Object parsed;
            try {
                parsed = this.gson.d(SearchEntryStoryblokStoryWrapper.class, execute.body.string());
                // A null parse result throws here rather than at getStory.
                parsed.getClass();
            } finally {
                execute.body.close();
            }
            return ((SearchEntryStoryblokStoryWrapper) parsed).getStory();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
