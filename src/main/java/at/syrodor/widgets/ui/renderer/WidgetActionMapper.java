/*
 * Converts widget action models into the UI's action types. toNavigationAction maps each known
 * navigation model to a matching WidgetNavigationAction by copying its URL, tagging data and other
 * fields. toHeaderAction maps the delete and hide header models to header clicks, and toUiAction
 * chooses between these two by interface. Search models also pass their search type through
 * toSearchListConfig to get a list screen configuration. Every method is static and keeps no
 * state, and input that matches no branch goes to ThrowHelper.throwNoWhenBranchMatched.
 */
package at.syrodor.widgets.ui.renderer;

import at.syrodor.models.search.listconfig.SearchListScreenConfig;
import at.syrodor.models_new.common.navigation.SearchTypeModel;

import unnamed.ReportUserNavigationActionModel;
import unnamed.NavigationActionWebViewModel;
import unnamed.NavigationActionDeeplinkModel;
import unnamed.AdInsertionExitFlowNavigationActionModel;
import unnamed.WidgetHeaderDeleteActionModel;
import unnamed.PaymentWebViewNavigationActionModel;
import unnamed.SearchResultJobsNavigationModel;
import unnamed.CreateSearchAgentActionModel;
import unnamed.AdInsertionMultiPageFormSubmitNavigationActionModel;
import unnamed.Titled;
import unnamed.AdInsertionStepNavigationActionModel;
import unnamed.SellerProfilePrivateNavigationModel;
import unnamed.NavigationActionMyFavoritesDefaultFolderModel;
import unnamed.TaggingDataModel;
import unnamed.HasTitle;
import unnamed.ThrowHelper;
import unnamed.NavigationActionMyFavoritesFolderListModel;
import unnamed.WidgetHeaderHideActionModel;
import unnamed.AdInsertionEnterMultiPageFormNavigationActionModel;
import unnamed.AdInsertionLegacyStepNavigationActionModel;
import unnamed.SearchResultNavigationModel;
import unnamed.NavigationActionMyFavoritesJobsFolderModel;
import unnamed.NavigationActionAdDetailJobsModel;
import unnamed.NavigationActionPersonalizationModel;
import unnamed.NavigationActionAdDetailModel;
import unnamed.SellerProfileDealerNavigationModel;
import unnamed.ShareNavigationActionModel;
import unnamed.AdInsertionConfirmationNavigationActionModel;
import unnamed.NavigationActionSearchAgentsModel;
import unnamed.NavigationBundleInfo;
import unnamed.AdInsertionExitFlowAndGoToMyAdsNavigationActionModel;
import unnamed.NavigationActionSearchHistoryModel;
import unnamed.NavigationActionModel;
import unnamed.AdInsertionExitNavigationAction;

/**
 * The class has no instance members and serves only to hold the static mapping functions.
 */
public abstract class WidgetActionMapper {

    /**
     * Tests the model against each known navigation type in order and builds the action from its
     * getters. The first matching instanceof wins, so a model that is a subtype of an earlier
     * listed type takes that earlier branch, and reordering the branches can change results. A
     * null argument throws NullPointerException at the getClass() check.
     */
    public static final WidgetNavigationAction toNavigationAction(Titled titled) {
        titled.getClass();
        // Ad detail passes URL, boxed image position and tagging data to its action in that order.
        if (titled instanceof NavigationActionAdDetailModel) {
            NavigationActionAdDetailModel navigationActionAdDetailModel = (NavigationActionAdDetailModel) titled;
            String url = navigationActionAdDetailModel.getUrl();
            Integer imagePosition = navigationActionAdDetailModel.getImagePosition();
            TaggingDataModel taggingData = navigationActionAdDetailModel.getTaggingData();
            return new WidgetNavigationAction.AdDetail(url, imagePosition, taggingData);
        } else if (titled instanceof NavigationActionAdDetailJobsModel) {
            NavigationActionAdDetailJobsModel navigationActionAdDetailJobsModel = (NavigationActionAdDetailJobsModel) titled;
            String url = navigationActionAdDetailJobsModel.getUrl();
            TaggingDataModel taggingData = navigationActionAdDetailJobsModel.getTaggingData();
            return new WidgetNavigationAction.AdDetailJobs(url, taggingData);
        } else if (titled instanceof NavigationActionModel) {
            NavigationActionModel navigationActionModel = (NavigationActionModel) titled;
            String url = navigationActionModel.getUrl();
            TaggingDataModel taggingData = navigationActionModel.getTaggingData();
            return new WidgetNavigationAction.AdInsertionJobs(url, taggingData);
        } else if (titled instanceof NavigationActionDeeplinkModel) {
            NavigationActionDeeplinkModel navigationActionDeeplinkModel = (NavigationActionDeeplinkModel) titled;
            String url = navigationActionDeeplinkModel.getUrl();
            TaggingDataModel taggingData = navigationActionDeeplinkModel.getTaggingData();
            return new WidgetNavigationAction.Deeplink(url, taggingData);
        } else if (titled instanceof NavigationActionSearchAgentsModel) {
            TaggingDataModel taggingData = ((NavigationActionSearchAgentsModel) titled).getTaggingData();
            return new WidgetNavigationAction.SearchAgents(taggingData);
        } else if (titled instanceof NavigationActionSearchHistoryModel) {
            TaggingDataModel taggingData = ((NavigationActionSearchHistoryModel) titled).getTaggingData();
            return new WidgetNavigationAction.SearchHistory(taggingData);
        } else if (titled instanceof NavigationActionMyFavoritesDefaultFolderModel) {
            TaggingDataModel taggingData = ((NavigationActionMyFavoritesDefaultFolderModel) titled).getTaggingData();
            return new WidgetNavigationAction.MyFavoritesDefaultFolder(taggingData);
        } else if (titled instanceof NavigationActionMyFavoritesFolderListModel) {
            TaggingDataModel taggingData = ((NavigationActionMyFavoritesFolderListModel) titled).getTaggingData();
            return new WidgetNavigationAction.MyFavoritesFolderList(taggingData);
        } else if (titled instanceof NavigationActionMyFavoritesJobsFolderModel) {
            TaggingDataModel taggingData = ((NavigationActionMyFavoritesJobsFolderModel) titled).getTaggingData();
            return new WidgetNavigationAction.MyFavoritesJobsFolder(taggingData);
        } else if (titled instanceof NavigationActionPersonalizationModel) {
            TaggingDataModel taggingData = ((NavigationActionPersonalizationModel) titled).getTaggingData();
            return new WidgetNavigationAction.PersonalizationSettings(taggingData);
        } else if (titled instanceof SellerProfileDealerNavigationModel) {
            SellerProfileDealerNavigationModel sellerProfileDealerNavigationModel = (SellerProfileDealerNavigationModel) titled;
            TaggingDataModel taggingData = sellerProfileDealerNavigationModel.getTaggingData();
            return new WidgetNavigationAction.SellerProfileDealer(sellerProfileDealerNavigationModel.getVerticalId(), taggingData, sellerProfileDealerNavigationModel.getFurtherAdsUrl(), sellerProfileDealerNavigationModel.getSellerProfileUrl(), sellerProfileDealerNavigationModel.getSellerProfileAppaUrl());
        } else if (titled instanceof SellerProfilePrivateNavigationModel) {
            SellerProfilePrivateNavigationModel sellerProfilePrivateNavigationModel = (SellerProfilePrivateNavigationModel) titled;
            TaggingDataModel taggingData = sellerProfilePrivateNavigationModel.getTaggingData();
            return new WidgetNavigationAction.SellerProfilePrivate(sellerProfilePrivateNavigationModel.getVerticalId(), taggingData, sellerProfilePrivateNavigationModel.getFurtherAdsUrl(), sellerProfilePrivateNavigationModel.getSellerProfileUrl(), sellerProfilePrivateNavigationModel.getSellerProfileAppaUrl());
        } else if (titled instanceof SearchResultNavigationModel) {
            SearchResultNavigationModel searchResultNavigationModel = (SearchResultNavigationModel) titled;
            String searchUrl = searchResultNavigationModel.getSearchUrl();
            int verticalId = searchResultNavigationModel.getVerticalId();
            TaggingDataModel taggingData = searchResultNavigationModel.getTaggingData();
            return new WidgetNavigationAction.Search(searchUrl, verticalId, taggingData, toSearchListConfig(searchResultNavigationModel.getSearchType()));
        } else if (titled instanceof SearchResultJobsNavigationModel) {
            SearchResultJobsNavigationModel searchResultJobsNavigationModel = (SearchResultJobsNavigationModel) titled;
            String searchUrl = searchResultJobsNavigationModel.getSearchUrl();
            TaggingDataModel taggingData = searchResultJobsNavigationModel.getTaggingData();
            return new WidgetNavigationAction.SearchJobs(searchUrl, taggingData, toSearchListConfig(searchResultJobsNavigationModel.getSearchType()));
        } else if (titled instanceof CreateSearchAgentActionModel) {
            CreateSearchAgentActionModel createSearchAgentActionModel = (CreateSearchAgentActionModel) titled;
            TaggingDataModel taggingData = createSearchAgentActionModel.taggingData;
            return new WidgetNavigationAction.CreateSearchAgent(createSearchAgentActionModel.createUrl, taggingData, createSearchAgentActionModel.optionsUrl);
        } else if (titled instanceof AdInsertionLegacyStepNavigationActionModel) {
            AdInsertionLegacyStepNavigationActionModel adInsertionLegacyStepNavigationActionModel = (AdInsertionLegacyStepNavigationActionModel) titled;
            TaggingDataModel taggingData = adInsertionLegacyStepNavigationActionModel.getTaggingData();
            return new WidgetNavigationAction.AdInsertionLegacyStep(adInsertionLegacyStepNavigationActionModel.getDeeplinkUrl(), taggingData);
        } else if (titled instanceof AdInsertionStepNavigationActionModel) {
            AdInsertionStepNavigationActionModel adInsertionStepNavigationActionModel = (AdInsertionStepNavigationActionModel) titled;
            TaggingDataModel taggingData = adInsertionStepNavigationActionModel.getTaggingData();
            return new WidgetNavigationAction.AdInsertionStep(taggingData, adInsertionStepNavigationActionModel.getHttpMethod(), adInsertionStepNavigationActionModel.getDestinationSkeleton(), adInsertionStepNavigationActionModel.getUrl(), false);
        } else if (titled instanceof NavigationBundleInfo) {
            NavigationBundleInfo navigationBundleInfo = (NavigationBundleInfo) titled;
            TaggingDataModel taggingData = navigationBundleInfo.getTaggingData();
            return new WidgetNavigationAction.AdInsertionBundleInfo(navigationBundleInfo.getTitle(), taggingData, navigationBundleInfo.getUrl());
        } else if (titled instanceof AdInsertionEnterMultiPageFormNavigationActionModel) {
            AdInsertionEnterMultiPageFormNavigationActionModel adInsertionEnterMultiPageFormNavigationActionModel = (AdInsertionEnterMultiPageFormNavigationActionModel) titled;
            TaggingDataModel taggingData = adInsertionEnterMultiPageFormNavigationActionModel.getTaggingData();
            return new WidgetNavigationAction.AdInsertionEnterMultiPageForm(adInsertionEnterMultiPageFormNavigationActionModel.getDestinationSkeleton(), taggingData, adInsertionEnterMultiPageFormNavigationActionModel.getHttpMethod(), adInsertionEnterMultiPageFormNavigationActionModel.getUrl());
        } else if (titled instanceof AdInsertionMultiPageFormSubmitNavigationActionModel) {
            AdInsertionMultiPageFormSubmitNavigationActionModel adInsertionMultiPageFormSubmitNavigationActionModel = (AdInsertionMultiPageFormSubmitNavigationActionModel) titled;
            TaggingDataModel taggingData = adInsertionMultiPageFormSubmitNavigationActionModel.getTaggingData();
            return new WidgetNavigationAction.AdInsertionMultiPageFormSubmit(adInsertionMultiPageFormSubmitNavigationActionModel.getDestinationSkeleton(), taggingData, adInsertionMultiPageFormSubmitNavigationActionModel.getHttpMethod(), adInsertionMultiPageFormSubmitNavigationActionModel.getTitle(), adInsertionMultiPageFormSubmitNavigationActionModel.getUrl());
        } else if (titled instanceof PaymentWebViewNavigationActionModel) {
            PaymentWebViewNavigationActionModel paymentWebViewNavigationActionModel = (PaymentWebViewNavigationActionModel) titled;
            String title = paymentWebViewNavigationActionModel.getTitle();
            TaggingDataModel taggingData = paymentWebViewNavigationActionModel.getTaggingData();
            return new WidgetNavigationAction.PaymentWebViewNavigation(paymentWebViewNavigationActionModel.getSuccessAction(), taggingData, title, paymentWebViewNavigationActionModel.getUrl());
        } else if (titled instanceof AdInsertionConfirmationNavigationActionModel) {
            AdInsertionConfirmationNavigationActionModel adInsertionConfirmationNavigationActionModel = (AdInsertionConfirmationNavigationActionModel) titled;
            TaggingDataModel taggingData = adInsertionConfirmationNavigationActionModel.getTaggingData();
            return new WidgetNavigationAction.AdInsertionConfirmationNavigation(adInsertionConfirmationNavigationActionModel.getDestinationSkeleton(), taggingData, adInsertionConfirmationNavigationActionModel.getHttpMethod(), adInsertionConfirmationNavigationActionModel.getUrl());
        } else if (titled instanceof AdInsertionExitFlowAndGoToMyAdsNavigationActionModel) {
            AdInsertionExitFlowAndGoToMyAdsNavigationActionModel goToMyAdsModel = (AdInsertionExitFlowAndGoToMyAdsNavigationActionModel) titled;
            TaggingDataModel taggingData = goToMyAdsModel.getTaggingData();
            return new WidgetNavigationAction.AdInsertionExitFlowAndGoToMyAdsNavigation(goToMyAdsModel.getTitle(), taggingData);
        } else if (titled instanceof ShareNavigationActionModel) {
            ShareNavigationActionModel shareNavigationActionModel = (ShareNavigationActionModel) titled;
            TaggingDataModel taggingData = shareNavigationActionModel.getTaggingData();
            return new WidgetNavigationAction.ShareNavigation(taggingData, shareNavigationActionModel.getTitle(), shareNavigationActionModel.getText(), shareNavigationActionModel.getUrl());
        } else if (titled instanceof ReportUserNavigationActionModel) {
            ReportUserNavigationActionModel reportUserNavigationActionModel = (ReportUserNavigationActionModel) titled;
            TaggingDataModel taggingData = reportUserNavigationActionModel.getTaggingData();
            return new WidgetNavigationAction.ReportUser(taggingData, reportUserNavigationActionModel.getTitle(), reportUserNavigationActionModel.getReportUrl(), reportUserNavigationActionModel.getReportReasonsUrl());
        } else if (titled instanceof AdInsertionExitNavigationAction) {
            AdInsertionExitNavigationAction adInsertionExitNavigationAction = (AdInsertionExitNavigationAction) titled;
            TaggingDataModel taggingData = adInsertionExitNavigationAction.getTaggingData();
            return new WidgetNavigationAction.AdInsertionExitFlowAndGoToVerticalSelectionNavigation(adInsertionExitNavigationAction.getTitle(), taggingData);
        } else if (titled instanceof AdInsertionExitFlowNavigationActionModel) {
            AdInsertionExitFlowNavigationActionModel adInsertionExitFlowNavigationActionModel = (AdInsertionExitFlowNavigationActionModel) titled;
            String title = adInsertionExitFlowNavigationActionModel.getTitle();
            TaggingDataModel taggingData = adInsertionExitFlowNavigationActionModel.getTaggingData();
            return new WidgetNavigationAction.AdInsertionExitFlowNavigation(title, taggingData);
        } else if (titled instanceof NavigationActionWebViewModel) {
            NavigationActionWebViewModel webViewModel = (NavigationActionWebViewModel) titled;
            String url = webViewModel.getUrl();
            TaggingDataModel taggingData = webViewModel.getTaggingData();
            return new WidgetNavigationAction.WebView(url, taggingData, webViewModel.getTitle());
        } else {
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
        }
    }

    /**
     * Maps each of the seven listed search types to a list config; for example, IMAGE_SEARCH gives
     * WINDOWSHOPPER and SEARCHAGENTS gives USER_ALERT. A null type throws NullPointerException
     * from the switch.
     */
    public static final SearchListScreenConfig.Config toSearchListConfig(SearchTypeModel searchTypeModel) {
        switch (searchTypeModel) {
            case IMAGE_SEARCH:
                return SearchListScreenConfig.Config.WINDOWSHOPPER;
            case NEARBY:
                return SearchListScreenConfig.Config.NEW_NEARBY;
            case RECOMMENDATIONS:
                return SearchListScreenConfig.Config.RECOMMENDATIONS;
            case REGULAR:
                return SearchListScreenConfig.Config.REGULAR_LIST;
            case SEARCHAGENT_JOB_COMPANY:
                return SearchListScreenConfig.Config.JOBS_COMPANY_USER_ALERT;
            case SEARCHAGENTS:
                return SearchListScreenConfig.Config.USER_ALERT;
            case SIMILAR_IMAGES:
                return SearchListScreenConfig.Config.SIMILAR_IMAGES;
            // Reached by any enum constant without a case here; it goes to the same helper as an
            // unmatched navigation model.
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
    }

    /**
     * Converts a widget item's action model into the UI action that its tap sends: a header
     * action model (delete, hide) becomes its header click, a navigation action model its
     * navigation action.
     */
    public static final Object toUiAction(Object action) {
        // HasTitle is tested first, so an object implementing both interfaces becomes a header
        // action. Anything else is cast to Titled: a value of neither type throws
        // ClassCastException, and null passes the cast and then throws NullPointerException inside
        // toNavigationAction.
        if (action instanceof HasTitle) {
            return toHeaderAction((HasTitle) action);
        }
        return toNavigationAction((Titled) action);
    }

    /**
     * A delete click carries widget IDs, feature ID, URL and tagging data, while a hide click
     * carries only feature ID and tagging data. Null throws NullPointerException at the getClass()
     * check.
     */
    public static final WidgetUiAction.WidgetHeaderAction toHeaderAction(HasTitle hasTitle) {
        hasTitle.getClass();
        if (hasTitle instanceof WidgetHeaderDeleteActionModel) {
            WidgetHeaderDeleteActionModel deleteActionModel = (WidgetHeaderDeleteActionModel) hasTitle;
            return new WidgetUiAction.WidgetHeaderAction.DeleteClick(deleteActionModel.getWidgetIds(), deleteActionModel.getFeatureId(), deleteActionModel.getUrl(), deleteActionModel.getTaggingData());
        } else if (hasTitle instanceof WidgetHeaderHideActionModel) {
            WidgetHeaderHideActionModel hideActionModel = (WidgetHeaderHideActionModel) hasTitle;
            return new WidgetUiAction.WidgetHeaderAction.HideClick(hideActionModel.getFeatureId(), hideActionModel.getTaggingData());
        } else {
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
        }
    }
}
