package unnamed;

import at.syrodor.models.jobs.searchentry.JobsStartPage;
import at.syrodor.models.search.SearchResultDto;
import at.syrodor.models.search.SearchResultDtoKt;
import at.syrodor.models.search.entities.SearchResultEntity;
import at.syrodor.models.vertical.Vertical;
import at.syrodor.models.vertical.VerticalResult;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * Loads the jobs start page and, when it carries a search link, the first search result for it, as
 * one StartPageResult.
 */
public final class JobsStartPageLoader extends WhAppUseCase {

    public JobsStartPageLoader(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 baseErrorHandler, IadCookieImpl iadCookiesImpl, AdInsertionGroupModel networkRequestImpl, CredentialStore config, List supportedLanguages, boolean z) {
        super(modelWrapper, gson, baseErrorHandler, iadCookiesImpl, networkRequestImpl, config, supportedLanguages, z);
    }

    @Override
    public final Object perform(Object obj) {
        return fetchStartPage((Unit) obj);
    }

    /**
     * Two sequential blocking requests; the second runs only after the first has been parsed,
     * since its URL comes from the first response.
     */
    public final StartPageResult fetchStartPage(Unit unit) {
        try {
            com.google.gson.a gson = this.gson;
            VerticalResult verticalResult = ((AdDetailConfigData) this.appConfig).verticals;
            // Each requireNonNull turns a missing vertical config, vertical or link into a
            // NullPointerException before any request is sent.
            Objects.requireNonNull(verticalResult);
            // Vertical id 1 is looked up; any other vertical's start page is never fetched here.
            Vertical vertical = verticalResult.getVertical(Integer.valueOf(1));
            Objects.requireNonNull(vertical);
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            String startPageLink = vertical.getStartPageLink();
            Objects.requireNonNull(startPageLink);
            requestBuilder.url(startPageLink);
            HttpResponse2 execute = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder));
            Object objParse;
            try {
                objParse = gson.d(JobsStartPage.class, execute.body.string());
            } finally {
                execute.body.close();
            }
            JobsStartPage jobsStartPage = (JobsStartPage) objParse;
            String searchLink = jobsStartPage.getSearchLink();
            SearchResultEntity searchResultEntityInit;
            // A start page without a search link still succeeds; the result then holds a null
            // search entity.
            if (searchLink != null) {
                RequestBuilder2 requestBuilder2 = new RequestBuilder2();
                requestBuilder2.url(searchLink);
                HttpResponse2 execute2 = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder2));
                Object objParse2;
                try {
                    objParse2 = gson.d(SearchResultDto.class, execute2.body.string());
                } finally {
                    execute2.body.close();
                }
                // The DTO is converted and init(0) is applied before it is returned.
                searchResultEntityInit = SearchResultDtoKt.toSearchResultEntity((SearchResultDto) objParse2).init(0);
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
        throw (T) thrown;
    }
}
