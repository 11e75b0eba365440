/*
 * Loads the jobs start page with up to two HTTP GETs. It takes the start-page link of vertical 1
 * from the app config and parses that response into a JobsStartPage. When that page carries a
 * search link, it also fetches the search result and converts it. process is the generic entry
 * point and forwards to fetchStartPage. Every failure, including a missing config value, vertical
 * or link, leaves the method as the original throwable, unwrapped.
 */
package unnamed;

import at.syrodor.models.jobs.searchentry.JobsStartPage;
import at.syrodor.models.search.SearchResultDto;
import at.syrodor.models.search.SearchResultDtoKtKt;
import at.syrodor.models.search.entities.SearchResultEntity;
import at.syrodor.models.vertical.Vertical;
import at.syrodor.models.vertical.VerticalResult;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class JobsStartPageLoader extends WhAppUseCase {

    public JobsStartPageLoader(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider baseErrorHandler, IadCookieImpl iadCookiesImpl, AdDetailConfig networkRequestImpl, CredentialStore config, List supportedLanguages, boolean requiresAuth) {
        super(modelWrapper, gson, baseErrorHandler, iadCookiesImpl, networkRequestImpl, config, supportedLanguages, requiresAuth);
    }

    @Override
    public final Object process(Object obj) {
        // The input is only cast to Unit, so passing anything else fails with ClassCastException.
        return fetchStartPage((Unit) obj);
    }

    public final StartPageResult fetchStartPage(Unit unit) {
        try {
            Gson gson = this.gson;
            // Each requireNonNull below turns a missing config piece into a NullPointerException
            // that reaches the caller through sneakyThrow.
            VerticalResult verticalResult = ((AdDetailConfigData) this.appConfig).verticalResult;
            Objects.requireNonNull(verticalResult);
            Vertical vertical = verticalResult.getVertical(Integer.valueOf(1));
            Objects.requireNonNull(vertical);
            Request.Builder requestBuilder = new Request.Builder();
            String startPageLink = vertical.getStartPageLink();
            Objects.requireNonNull(startPageLink);
            requestBuilder.url(startPageLink);
            Response execute = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object objParse;
            try {
                objParse = gson.fromJson(execute.body().string(), JobsStartPage.class);
            } finally {
                // Closing the body in finally releases it even when reading or JSON parsing
                // throws.
                execute.body().close();
            }
            JobsStartPage jobsStartPage = (JobsStartPage) objParse;
            String searchLink = jobsStartPage.getSearchLink();
            SearchResultEntity searchResultEntityInit;
            if (searchLink != null) {
                Request.Builder requestBuilder2 = new Request.Builder();
                requestBuilder2.url(searchLink);
                Response execute2 = WhNetworkUseCase.execute(this, requestBuilder2.build());
                Object objParse2;
                try {
                    objParse2 = gson.fromJson(execute2.body().string(), SearchResultDto.class);
                } finally {
                    execute2.body().close();
                }
                // The converted entity is initialised with 0 before it is returned; without a
                // search link the result carries null instead.
                searchResultEntityInit = SearchResultDtoKtKt.toSearchResultEntity((SearchResultDto) objParse2).init(0);
            } else {
                searchResultEntityInit = null;
            }
            return new StartPageResult(jobsStartPage, searchResultEntityInit);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable propagates as it is. The RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
