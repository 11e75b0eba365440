/*
 * Turns navigation action DTOs into model objects. transform casts its input and passes it to
 * mapDestination, which tests the action against each DTO type in turn and builds the model for
 * the first match. Most branches convert optional tagging data through the injected tagging mapper
 * and copy enums across by constant name with valueOf. The non-jobs search result branch also asks
 * the vertical mapper for an int. The payment web view branch calls mapDestination again for its
 * success action, so nested actions go through the same rules.
 */
package unnamed;

import at.syrodor.dto.common.navigation.BasicNavigationDestinationDto;
import at.syrodor.dto.common.navigation.SearchTypeDto;
import at.syrodor.dto.common.navigation.SellerProfileNavigationDestinationDto;
import at.syrodor.dto.common.navigation.UrlNavigationDestinationDto;
import at.syrodor.dto.common.navigation.VerticalDto;
import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel;
import at.syrodor.models_new.common.navigation.HttpMethodModel;
import at.syrodor.models_new.common.navigation.SearchTypeModel;

public final class NavigationDestinationMapper implements AssetLoader {

    /**
     * Converts TaggingDataDto into TaggingDataModel. Every use casts it to ContentDtoMapper, so
     * the instance passed in must also be one or mapping throws ClassCastException.
     */
    public final ImageResolverImpl taggingDataMapper;
    /**
     * Turns a VerticalDto into a Number whose int value goes to the non-jobs search result model.
     */
    public final VerticalDtoMapper verticalMapper;

    public NavigationDestinationMapper(ImageResolverImpl taggingDataMapper, VerticalDtoMapper verticalDtoMapper) {
        this.taggingDataMapper = taggingDataMapper;
        this.verticalMapper = verticalDtoMapper;
    }

    /**
     * The cast is unchecked here, so a source that is not a NavigationAction throws
     * ClassCastException; a null source reaches mapDestination and fails there.
     */
    @Override
    public final Object transform(Object source) {
        return this.mapDestination((NavigationAction) source);
    }

    /**
     * Maps each transfer navigation action to its model. Tagging data is mapped only when present
     * and stays null otherwise. Any unknown action type or destination value goes to
     * ThrowHelper.throwNoWhenBranchMatched, and null is returned only if that call returns.
     */
    public final Titled mapDestination(NavigationAction action) {
        // Shared by the branches that map tagging data. Each branch returns right after filling
        // it, so no value carries over from one branch to another.
        TaggingDataModel taggingData = null;
        // Set only by the payment branch, from the recursive mapping of its success action.
        Titled childDestination = null;
        // Throws NullPointerException on a null action before any type test runs.
        action.getClass();

        // Type tests run top to bottom and the first match wins, so if one of these DTO types
        // extends another, the subtype has to stay above its parent.
        if (action instanceof NavigationActionDto params) {
            // The ad insertion's confirmation action.
            AdInsertionDestinationSkeleton skeleton = params.destinationSkeleton;
            // Skeleton type and HTTP method cross over by enum constant name, so valueOf throws
            // IllegalArgumentException when the model enum lacks a DTO constant. Tagging data is
            // not read here.
            return new AdInsertionConfirmationNavigationActionModel(params.title, new AdInsertionDestinationSkeletonModel(skeleton.getTitle(), AdInsertionDestinationSkeletonTypeModel.valueOf(skeleton.getSkeletonType().name())), HttpMethodModel.valueOf(params.httpMethod.name()), params.url);
        }
        if (action instanceof NetworkRequestDto params) {
            // The ad insertion's action that enters the multi-page form.
            String label = params.title;
            TaggingDataDto request = params.taggingData;
            if (request != null) {
                // The mapper returns Object, so its result is cast; a result of any other type
                // throws ClassCastException here.
                taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request);
             }
            AdInsertionDestinationSkeleton skeleton = params.destinationSkeleton;
            AdInsertionDestinationSkeletonModel skeletonModel = new AdInsertionDestinationSkeletonModel(skeleton.getTitle(), AdInsertionDestinationSkeletonTypeModel.valueOf(skeleton.getSkeletonType().name()));
            HttpMethodModel model = HttpMethodModel.valueOf(params.httpMethod.name());
            // The enter and step models take skeleton, tagging data, method, title and url in that
            // order.
            return new AdInsertionEnterMultiPageFormNavigationActionModel(skeletonModel, taggingData, model, label, params.url);
        }
        if (action instanceof SerializedPair params) {
            // The ad insertion's action that leaves the flow for my ads: key is the action type,
            // value its title; it carries no tagging data.
            return new AdInsertionExitFlowAndGoToMyAdsNavigationActionModel(params.value, null);
        }
        if (action instanceof AdinExitFlowAndGoToVerticalSelectionNavigationAction params) {
            // The ad insertion's exit to the vertical selection; it carries no tagging data.
            return new AdInsertionExitNavigationAction(params.title, null);
        }
        // Only the title is carried over.
        if (action instanceof AdinExitFlowNavigationAction params) {
            return new AdInsertionExitFlowNavigationActionModel(params.title);
        }
        if (action instanceof LegacyStepNavigationActionDto params) {
            // The deeplink URL is copied as it is, and no tagging data is read.
            return new AdInsertionLegacyStepNavigationActionModel(params.title, params.deeplinkUrl);
        }
        if (action instanceof HttpRequestInfo params) {
            // The ad insertion's multi-page form submit action.
            String label = params.title;
            TaggingDataDto request = params.taggingData;
            if (request != null) {
                taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request);
             }
            AdInsertionDestinationSkeleton skeleton = params.destinationSkeleton;
            AdInsertionDestinationSkeletonModel skeletonModel = new AdInsertionDestinationSkeletonModel(skeleton.getTitle(), AdInsertionDestinationSkeletonTypeModel.valueOf(skeleton.getSkeletonType().name()));
            HttpMethodModel model = HttpMethodModel.valueOf(params.httpMethod.name());
            // Unlike the enter and step models, this constructor takes the title first and the
            // skeleton third.
            return new AdInsertionMultiPageFormSubmitNavigationActionModel(label, taggingData, skeletonModel, model, params.url);
        }
        if (action instanceof RequestDto params) {
            // The ad insertion's step action.
            String label = params.title;
            TaggingDataDto request = params.taggingData;
            if (request != null) {
                taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request);
             }
            // The HTTP method is converted before the skeleton here. Both conversions throw the
            // same way, so the order changes nothing.
            HttpMethodModel model = HttpMethodModel.valueOf(params.httpMethod.name());
            AdInsertionDestinationSkeleton skeleton = params.destinationSkeleton;
            AdInsertionDestinationSkeletonModel skeletonModel = new AdInsertionDestinationSkeletonModel(skeleton.getTitle(), AdInsertionDestinationSkeletonTypeModel.valueOf(skeleton.getSkeletonType().name()));
            return new AdInsertionStepNavigationActionModel(skeletonModel, taggingData, model, label, params.url);
        }
        if (action instanceof BasicNavigationActionDto params) {
            BasicNavigationDestinationDto navigationData = params.navigationDestination;
            TaggingDataDto request = params.taggingData;
            String label = params.title;
            // A null destination makes this switch throw NullPointerException. Each of the six
            // listed destinations builds its own model from the title and the optional tagging
            // data.
            switch (navigationData) {
                case PERSONALIZATION_SETTINGS: {
                    if (request != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request);
                     }
                    // Each case repeats the optional tagging conversion before building its model,
                    // so a new destination needs its own copy of that step.
                    return new NavigationActionPersonalizationModel(label, taggingData);
                }
                case SEARCH_AGENTS: {
                    if (request != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request);
                     }
                    return new NavigationActionSearchAgentsModel(label, taggingData);
                }
                case MY_FAVORITES_FOLDER_LIST: {
                    if (request != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request);
                     }
                    return new NavigationActionMyFavoritesFolderListModel(label, taggingData);
                }
                case MY_FAVORITES_JOBS_FOLDER: {
                    if (request != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request);
                     }
                    return new NavigationActionMyFavoritesJobsFolderModel(label, taggingData);
                }
                case MY_FAVORITES_DEFAULT_FOLDER: {
                    if (request != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request);
                     }
                    return new NavigationActionMyFavoritesDefaultFolderModel(label, taggingData);
                }
                case SEARCH_HISTORY: {
                    if (request != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request);
                     }
                    return new NavigationActionSearchHistoryModel(label, taggingData);
                }
                default:
                    // Any destination constant not listed above ends here.
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
            }
        }
        if (action instanceof CreateSearchAgentActionDto params) {
            // This DTO exposes getters instead of fields; the create and options URLs pass through
            // unchanged.
            String label = params.getTitle();
            TaggingDataDto request = params.getTaggingData();
            if (request != null) {
                taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request);
             }
            return new CreateSearchAgentActionModel(taggingData, label, params.getCreateUrl(), params.getOptionsUrl());
        }
        if (action instanceof PaymentWebViewNavigationAction params) {
            String label = params.title;
            TaggingDataDto request = params.taggingData;
            // Uses its own local rather than the shared taggingData, with the same
            // null-when-absent mapping.
            TaggingDataModel paymentTaggingData = request != null ? (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(request) : null;
            NavigationAction next = params.successAction;
            if (next != null) {
                // Recursion maps the success action with all the rules above, so it may be any
                // supported type. A null success action leaves childDestination null, and each
                // nested level adds one stack frame.
                childDestination = this.mapDestination(next);
             }
            return new PaymentWebViewNavigationActionModel(label, paymentTaggingData, childDestination, params.url);
        }
        if (action instanceof ReportUserNavigationActionDto params) {
            // Copies the title and both report URLs; tagging data is not read.
            return new ReportUserNavigationActionModel(params.title, params.reportUrl, params.reportReasonsUrl);
        }
        if (action instanceof SearchResultNavigationAction params) {
            boolean jobs = params.isJobs;
            TaggingDataDto extraData = params.taggingData;
            SearchTypeDto type = params.searchType;
            String label = params.title;
            String target = params.searchUrl;
            // isJobs picks the jobs model, which ignores the vertical, or the general model, which
            // needs the vertical as an int.
            if (jobs) {
                SearchTypeModel jobsSearchType = SearchTypeModel.valueOf(type.name());
                if (extraData != null) {
                    taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(extraData);
                 }
                // Jobs results take no vertical, but the search type still crosses over by
                // constant name.
                return new SearchResultJobsNavigationModel(label, taggingData, target, jobsSearchType);
            } else {
                VerticalDto verticalDto = params.vertical;
                // The mapper result is cast to Number and narrowed with intValue, so a null result
                // throws NullPointerException.
                int typeId = ((Number) this.verticalMapper.apply(verticalDto)).intValue();
                SearchTypeModel searchType = SearchTypeModel.valueOf(type.name());
                if (extraData != null) {
                    taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(extraData);
                 }
                return new SearchResultNavigationModel(label, taggingData, target, typeId, searchType);
            }
        }
        if (action instanceof SellerProfileNavigationModel params) {
            SellerProfileNavigationDestinationDto destination = params.navigationDestination;
            // navigationData holds the tagging DTO here; the destination enum is in destination.
            TaggingDataDto navigationData = params.taggingData;
            // Private and dealer destinations read the same six values and differ only in the
            // model built. A null destination throws NullPointerException from the switch.
            switch (destination) {
                case SELLER_PROFILE_PRIVATE: {
                    if (navigationData != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(navigationData);
                     }
                    // sellerProfileAppaUrl and verticalId pass through unchanged. The dealer model
                    // takes the same arguments in the same order.
                    return new SellerProfilePrivateNavigationModel(params.title, taggingData, params.furtherAdsUrl, params.sellerProfileUrl, params.sellerProfileAppaUrl, params.verticalId);
                }
                case SELLER_PROFILE_DEALER: {
                    if (navigationData != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(navigationData);
                     }
                    return new SellerProfileDealerNavigationModel(params.title, taggingData, params.furtherAdsUrl, params.sellerProfileUrl, params.sellerProfileAppaUrl, params.verticalId);
                }
                default:
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
            }
        }
        if (action instanceof ShareNavigationActionDto params) {
            // Share actions always get null tagging data; text and url are copied as they are.
            return new ShareNavigationActionModel(params.title, null, params.text, params.url);
        }
        if (action instanceof UrlNavigationAction params) {
            UrlNavigationDestinationDto destination = params.navigationDestination;
            TaggingDataDto navigationData = params.taggingData;
            String url = params.url;
            String label = params.title;
            // Every URL destination wraps the title, optional tagging data and url. AD_DETAIL also
            // passes null as a fourth argument, and a null destination throws NullPointerException
            // here.
            switch (destination) {
                case WEBVIEW: {
                    if (navigationData != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(navigationData);
                     }
                    return new NavigationActionWebViewModel(label, taggingData, url);
                }
                case ADIN_BUNDLE_INFO: {
                    if (navigationData != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(navigationData);
                     }
                    return new NavigationBundleInfo(label, taggingData, url);
                }
                case ADIN_JOBS: {
                    if (navigationData != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(navigationData);
                     }
                    // ADIN_JOBS yields the general NavigationActionModel rather than a
                    // destination-specific type.
                    return new NavigationActionModel(label, taggingData, url);
                }
                case DEEPLINK: {
                    if (navigationData != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(navigationData);
                     }
                    return new NavigationActionDeeplinkModel(label, taggingData, url);
                }
                case AD_DETAIL_JOBS: {
                    if (navigationData != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(navigationData);
                     }
                    return new NavigationActionAdDetailJobsModel(label, taggingData, url);
                }
                case AD_DETAIL: {
                    if (navigationData != null) {
                        taggingData = (TaggingDataModel) ((ContentDtoMapper) this.taggingDataMapper).transform(navigationData);
                     }
                    return new NavigationActionAdDetailModel(label, taggingData, url, null);
                }
                default:
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
            }
        }
        // Reached by an action whose type matches none of the tests above.
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }
}
