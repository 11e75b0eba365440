/*
 * Fetches a jobs favorites folder over HTTP and turns it into a JobsAdvertFolderEntity. process
 * casts its argument to String and passes it to loadAdvertFolder. That method builds a GET
 * request, runs it through WhNetworkUseCase.execute, parses the body with the inherited gson and
 * maps each saved ad to a JobsFavoriteAdEntity. Missing nested fields fall back to defaults
 * instead of failing, and context links are looked up by name to get the detail, delete and
 * bulk-delete URIs. Any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkKt;
import at.syrodor.models.profile.favorites.jobs.JobsAdvertFolderDto;
import at.syrodor.models.profile.favorites.jobs.JobsFavoriteAdAdvertDto;
import at.syrodor.models.profile.favorites.jobs.JobsFavoriteAdCompanyDto;
import at.syrodor.models.profile.favorites.jobs.JobsFavoriteAdDataDto;
import at.syrodor.models.profile.favorites.jobs.JobsFavoriteAdDto;
import at.syrodor.models.profile.favorites.jobs.entities.JobsAdvertFolderEntity;
import at.syrodor.models.profile.favorites.jobs.entities.JobsFavoriteAdEntity;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

// Loads a jobs favorites folder and maps its saved ads to entities.
public final class JobsAdvertFolderLoader extends WhAppUseCase {

    @Override
    public final Object process(Object folderId) {
        // The argument is used directly as the request URL, and a non-String argument throws
        // ClassCastException.
        return loadAdvertFolder((String) folderId);
    }

    /**
     * The folder's link is requested; the response body is parsed with Gson into a
     * JobsAdvertFolderDto.
     */
    public final JobsAdvertFolderEntity loadAdvertFolder(String url) {
        try {
            // url() throws IllegalArgumentException on a malformed URL; the outer catch rethrows
            // it as is.
            Request.Builder requestBuilder = new Request.Builder().url(url);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object parsed;
            try {
                // The whole body is read as a string before parsing, and getClass then throws
                // NullPointerException if Gson returns null, as it does for an empty body.
                parsed = this.gson.fromJson(response.body().string(), JobsAdvertFolderDto.class);
                parsed.getClass();
            } finally {
                // The finally block closes the body whether or not parsing threw, so the response
                // is released before any mapping starts.
                response.body().close();
            }
            JobsAdvertFolderDto jobsFolder = (JobsAdvertFolderDto) parsed;
            List list = null;
            Iterable favorites = jobsFolder.getFavoriteAds();
            if (favorites != null) {
                // The initial capacity is the collection's size when it is known, and 10
                // otherwise.
                ArrayList entities = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(favorites, 10));
                for (JobsFavoriteAdDto jobsFavoriteAdDto : (Iterable<JobsFavoriteAdDto>) favorites) {
                    jobsFavoriteAdDto.getClass();
                    String companyData = null;
                    JobsFavoriteAdDataDto jobsFavoriteAdDataDto = jobsFavoriteAdDto.getData();
                    // -1 stands in for the id when the data block or the saved advert id is
                    // missing.
                    long savedId = -1;
                    if (jobsFavoriteAdDataDto != null) {
                        Long savedAdvertId = jobsFavoriteAdDataDto.getSavedAdvertId();
                        if (savedAdvertId != null) {
                            savedId = savedAdvertId.longValue();
                        }
                    }
                    long advertId = savedId;
                    JobsFavoriteAdDataDto jobsFavoriteAdDataDto2 = jobsFavoriteAdDto.getData();
                    String companyData2 = null;
                    JobsFavoriteAdAdvertDto advert;
                    String title = (jobsFavoriteAdDataDto2 == null || (advert = jobsFavoriteAdDataDto2.getAdvert()) == null) ? null : advert.getTitle();
                    // A missing title becomes an empty string, as do the company name, creation
                    // date, locations and employment type below; none of these text fields is
                    // passed on as null.
                    String title2 = title == null ? "" : title;
                    JobsFavoriteAdDataDto jobsFavoriteAdDataDto3 = jobsFavoriteAdDto.getData();
                    JobsFavoriteAdCompanyDto company;
                    if (jobsFavoriteAdDataDto3 != null && (company = jobsFavoriteAdDataDto3.getCompany()) != null) {
                        companyData = company.getTitle();
                    }
                    String companyName = companyData == null ? "" : companyData;
                    JobsFavoriteAdDataDto jobsFavoriteAdDataDto4 = jobsFavoriteAdDto.getData();
                    JobsFavoriteAdAdvertDto advert2;
                    String creationDate = (jobsFavoriteAdDataDto4 == null || (advert2 = jobsFavoriteAdDataDto4.getAdvert()) == null) ? null : advert2.getCreationDate();
                    String creationDate2 = creationDate == null ? "" : creationDate;
                    JobsFavoriteAdDataDto jobsFavoriteAdDataDto5 = jobsFavoriteAdDto.getData();
                    JobsFavoriteAdAdvertDto advert3;
                    List locations;
                    if (jobsFavoriteAdDataDto5 != null && (advert3 = jobsFavoriteAdDataDto5.getAdvert()) != null && (locations = advert3.getLocations()) != null) {
                        // Locations are joined with ", " without prefix, postfix or limit, so
                        // ["A", "B"] gives "A, B" and an empty list gives "".
                        companyData2 = kotlin.collections.CollectionsKt.joinToString(locations, ", ", "", "", -1, "...", null);
                    }
                    String locationText = companyData2 == null ? "" : companyData2;
                    JobsFavoriteAdDataDto jobsFavoriteAdDataDto6 = jobsFavoriteAdDto.getData();
                    JobsFavoriteAdAdvertDto advert4;
                    String employmentType2 = (jobsFavoriteAdDataDto6 == null || (advert4 = jobsFavoriteAdDataDto6.getAdvert()) == null) ? null : advert4.getEmploymentType();
                    String employmentType = employmentType2 == null ? "" : employmentType2;
                    JobsFavoriteAdDataDto jobsFavoriteAdDataDto7 = jobsFavoriteAdDto.getData();
                    JobsFavoriteAdAdvertDto advert5;
                    Boolean expired;
                    // The advert counts as active unless expired is explicitly true; a missing
                    // data block, advert or expired flag leaves it active.
                    boolean advertActive = jobsFavoriteAdDataDto7 == null || (advert5 = jobsFavoriteAdDataDto7.getAdvert()) == null || (expired = advert5.getExpired()) == null || !expired.booleanValue();
                    JobsFavoriteAdDataDto jobsFavoriteAdDataDto8 = jobsFavoriteAdDto.getData();
                    JobsFavoriteAdAdvertDto advert6;
                    // Unlike the text fields, the advert id and the logo URL stay null when
                    // missing.
                    Integer advertId2 = (jobsFavoriteAdDataDto8 == null || (advert6 = jobsFavoriteAdDataDto8.getAdvert()) == null) ? null : advert6.getId();
                    JobsFavoriteAdDataDto jobsFavoriteAdDataDto9 = jobsFavoriteAdDto.getData();
                    JobsFavoriteAdCompanyDto company2;
                    String companyLogoUrl = (jobsFavoriteAdDataDto9 == null || (company2 = jobsFavoriteAdDataDto9.getCompany()) == null) ? null : company2.getLogoUrl();
                    // Each URI is taken from the context link of the given name among the ad's own
                    // links, and is null if that link is absent.
                    ContextLink detailLink = ContextLinkKt.findContextLink("adDetailLink", jobsFavoriteAdDto.getContextLinks());
                    String detailUri = detailLink != null ? detailLink.getUri() : null;
                    ContextLink deleteLink = ContextLinkKt.findContextLink("deleteSavedAdLink", jobsFavoriteAdDto.getContextLinks());
                    String deleteUri = deleteLink != null ? deleteLink.getUri() : null;
                    entities.add(new JobsFavoriteAdEntity(advertId, title2, companyName, creationDate2, locationText, employmentType, advertActive, advertId2, companyLogoUrl, detailUri, deleteUri));
                }
                list = entities;
            }
            List list2 = list;
            // A null favorites list becomes an empty list, so the entity never holds null here.
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            // The bulk-delete URI comes from the folder's context links, not from an ad's, and is
            // null if absent.
            ContextLink bulkLink = ContextLinkKt.findContextLink("bulkDeleteSavedAdsLink", jobsFolder.getContextLinks());
            String bulkDeleteUri = bulkLink != null ? bulkLink.getUri() : null;
            return new JobsAdvertFolderEntity(list2, bulkDeleteUri);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every dependency goes straight to WhAppUseCase, and the gson used in parsing is the
     * inherited field.
     */
    public JobsAdvertFolderLoader(ModelWrapper networkClient, Gson gson, ClientInfoProvider requestSettings,
            IadCookieImpl cookieStore, AdDetailConfig apiEndpoints, CredentialStore errorHandler, List list, boolean flag) {
        super(networkClient, gson, requestSettings, cookieStore, apiEndpoints, errorHandler, list, flag);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable passes through, and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
