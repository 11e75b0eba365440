/*
 * Loads the details of one jobs advert. It sends a request to the given URL through the network
 * use case, parses the JSON body with Gson into a JobsAdvertDetailDto, and maps that into a
 * JobsAdvertDetailEntity. Missing optional values get defaults, and each named context link
 * becomes its URI or null.
 */
package unnamed;

import at.syrodor.models.addetail.jobs.JobsAdvertDetailDto;
import at.syrodor.models.addetail.jobs.JobsAdvertDetailEntity;
import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkKt;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class JobsAdvertDetailLoader extends WhAppUseCase {
    @Override
    public final Object process(Object adId) {
        return fetchAdvertDetail((String) adId);
    }

    public final JobsAdvertDetailEntity fetchAdvertDetail(String adId) {
        // Any Throwable, including checked IOExceptions from the call or the body read, is passed
        // to rethrowUnchecked and leaves this method unchanged.
        try {
            // The id is the advert's detail link, the request's URL.
            Request.Builder requestBuilder = new Request.Builder().url(adId);
            // If adId is not a valid http or https URL, url() has already thrown
            // IllegalArgumentException before this request is built.
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object parsed;
            try {
                // The body is read fully into a string, and the finally block closes it whether
                // parsing succeeds or throws. Gson returns null for an empty body, and getClass()
                // then throws NullPointerException instead of letting a null DTO through.
                parsed = this.gson.fromJson(response.body().string(), JobsAdvertDetailDto.class);
                parsed.getClass();
            } finally {
                response.body().close();
            }
            JobsAdvertDetailDto dto = (JobsAdvertDetailDto) parsed;
            String adId2 = dto.getAdId();
            List widgets = dto.getWidgets();
            // A missing widget list becomes an empty list, so the entity never holds a null widget
            // list.
            if (widgets == null) {
                widgets = CollectionsKt.emptyList();
            }
            Integer verticalId = dto.getVerticalId();
            // A missing vertical id defaults to 1.
            int verticalId2 = verticalId != null ? verticalId.intValue() : 1;
            Boolean bool1 = dto.getSaved();
            // A missing saved flag counts as false.
            boolean bool1Value = bool1 != null ? bool1.booleanValue() : false;
            Boolean bool2 = dto.getSaved();
            boolean bool2Value = bool2 != null ? bool2.booleanValue() : false;
            List contextLinks = dto.getContextLinks();
            // Each link is found by its name in the DTO's context links. An absent link gives a
            // null URI rather than an error.
            ContextLink link = ContextLinkKt.findContextLink("iadShareLink", contextLinks);
            String iadShareLink = link != null ? link.getUri() : null;
            ContextLink link2 = ContextLinkKt.findContextLink("selfLink", dto.getContextLinks());
            String selfLink = link2 != null ? link2.getUri() : null;
            ContextLink link3 = ContextLinkKt.findContextLink("jobsApplyLinkExternal", dto.getContextLinks());
            String jobsApplyLinkExternal = link3 != null ? link3.getUri() : null;
            ContextLink link4 = ContextLinkKt.findContextLink("jobsApplyLinkInternal", dto.getContextLinks());
            String jobsApplyLinkInternal = link4 != null ? link4.getUri() : null;
            ContextLink link5 = ContextLinkKt.findContextLink("jobsApplyLinkInternalAttachment", dto.getContextLinks());
            String jobsApplyLinkInternalAttachment = link5 != null ? link5.getUri() : null;
            ContextLink link6 = ContextLinkKt.findContextLink("saveAdvertLink", dto.getContextLinks());
            String saveAdvertLink = link6 != null ? link6.getUri() : null;
            ContextLink link7 = ContextLinkKt.findContextLink("removeSavedAdvertLink", dto.getContextLinks());
            String removeSavedAdvertLink = link7 != null ? link7.getUri() : null;
            ContextLink link8 = ContextLinkKt.findContextLink("expiredAdvertSimilarJobs", dto.getContextLinks());
            String expiredAdvertSimilarJobsLink = link8 != null ? link8.getUri() : null;
            ContextLink link9 = ContextLinkKt.findContextLink("jobsApplicationConfigLinkInternal", dto.getContextLinks());
            String jobsApplicationConfigLinkInternal = link9 != null ? link9.getUri() : null;
            // Arguments must follow the entity constructor's order: id, widgets, vertical id, the
            // two flags, tagging data, DMP parameters, then the nine link URIs in the order they
            // were looked up.
            return new JobsAdvertDetailEntity(adId2, widgets, verticalId2, bool1Value, bool2Value, dto.getTaggingData(), dto.getDmpParameters(), iadShareLink, selfLink, jobsApplyLinkExternal, jobsApplyLinkInternal, jobsApplyLinkInternalAttachment, saveAdvertLink, removeSavedAdvertLink, expiredAdvertSimilarJobsLink, jobsApplicationConfigLinkInternal);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public JobsAdvertDetailLoader(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as-is even when it
     * is checked. The RuntimeException return type is never produced and only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
