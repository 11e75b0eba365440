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
import unnamed.TaggingData2;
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
 * Maps server action models to UI navigation and header actions; every supported model type needs
 * its own branch here.
 */
public abstract class WidgetActionMapper {

    /**
     * Converts a navigation action model into its WidgetNavigationAction. Branches are checked in
     * order and the first matching instanceof wins, so a type that extends another checked type
     * must come before it. A null input throws a NullPointerException right away.
     */
    public static final WidgetNavigationAction toNavigationAction(Titled titled) {
        titled.getClass();
        if (titled instanceof NavigationActionAdDetailModel) {
            NavigationActionAdDetailModel navigationActionAdDetailModel = (NavigationActionAdDetailModel) titled;
            String url = navigationActionAdDetailModel.url;
            Integer imagePosition = navigationActionAdDetailModel.imagePosition;
            TaggingData2 taggingData = navigationActionAdDetailModel.taggingData;
            return new WidgetNavigationAction.AdDetail(url, imagePosition, taggingData);
        } else if (titled instanceof NavigationActionAdDetailJobsModel) {
            NavigationActionAdDetailJobsModel navigationActionAdDetailJobsModel = (NavigationActionAdDetailJobsModel) titled;
            String url = navigationActionAdDetailJobsModel.url;
            TaggingData2 taggingData = navigationActionAdDetailJobsModel.taggingData;
            return new WidgetNavigationAction.AdDetailJobs(url, taggingData);
        } else if (titled instanceof NavigationActionModel) {
            NavigationActionModel navigationActionModel = (NavigationActionModel) titled;
            String url = navigationActionModel.url;
            TaggingData2 taggingData = navigationActionModel.taggingData;
            return new WidgetNavigationAction.AdInsertionJobs(url, taggingData);
        } else if (titled instanceof NavigationActionDeeplinkModel) {
            NavigationActionDeeplinkModel navigationActionDeeplinkModel = (NavigationActionDeeplinkModel) titled;
            String url = navigationActionDeeplinkModel.url;
            TaggingData2 taggingData = navigationActionDeeplinkModel.taggingData;
            return new WidgetNavigationAction.Deeplink(url, taggingData);
        } else if (titled instanceof NavigationActionSearchAgentsModel) {
            TaggingData2 taggingData = ((NavigationActionSearchAgentsModel) titled).taggingData;
            return new WidgetNavigationAction.SearchAgents(taggingData);
        } else if (titled instanceof NavigationActionSearchHistoryModel) {
            TaggingData2 taggingData = ((NavigationActionSearchHistoryModel) titled).taggingData;
            return new WidgetNavigationAction.SearchHistory(taggingData);
        } else if (titled instanceof NavigationActionMyFavoritesDefaultFolderModel) {
            TaggingData2 taggingData = ((NavigationActionMyFavoritesDefaultFolderModel) titled).taggingData;
            return new WidgetNavigationAction.MyFavoritesDefaultFolder(taggingData);
        } else if (titled instanceof NavigationActionMyFavoritesFolderListModel) {
            TaggingData2 taggingData = ((NavigationActionMyFavoritesFolderListModel) titled).taggingData;
            return new WidgetNavigationAction.MyFavoritesFolderList(taggingData);
        } else if (titled instanceof NavigationActionMyFavoritesJobsFolderModel) {
            TaggingData2 taggingData = ((NavigationActionMyFavoritesJobsFolderModel) titled).taggingData;
            return new WidgetNavigationAction.MyFavoritesJobsFolder(taggingData);
        } else if (titled instanceof NavigationActionPersonalizationModel) {
            TaggingData2 taggingData = ((NavigationActionPersonalizationModel) titled).taggingData;
            return new WidgetNavigationAction.PersonalizationSettings(taggingData);
        } else if (titled instanceof SellerProfileDealerNavigationModel) {
            SellerProfileDealerNavigationModel sellerProfileDealerNavigationModel = (SellerProfileDealerNavigationModel) titled;
            TaggingData2 taggingData = sellerProfileDealerNavigationModel.taggingData;
            return new WidgetNavigationAction.SellerProfileDealer(sellerProfileDealerNavigationModel.verticalId, taggingData, sellerProfileDealerNavigationModel.furtherAdsUrl, sellerProfileDealerNavigationModel.sellerProfileUrl, sellerProfileDealerNavigationModel.sellerProfileAppaUrl);
        } else if (titled instanceof SellerProfilePrivateNavigationModel) {
            SellerProfilePrivateNavigationModel sellerProfilePrivateNavigationModel = (SellerProfilePrivateNavigationModel) titled;
            TaggingData2 taggingData = sellerProfilePrivateNavigationModel.taggingData;
            return new WidgetNavigationAction.SellerProfilePrivate(sellerProfilePrivateNavigationModel.verticalId, taggingData, sellerProfilePrivateNavigationModel.furtherAdsUrl, sellerProfilePrivateNavigationModel.sellerProfileUrl, sellerProfilePrivateNavigationModel.sellerProfileAppaUrl);
        } else if (titled instanceof SearchResultNavigationModel) {
            SearchResultNavigationModel searchResultNavigationModel = (SearchResultNavigationModel) titled;
            String searchUrl = searchResultNavigationModel.searchUrl;
            int verticalId = searchResultNavigationModel.verticalId;
            TaggingData2 taggingData = searchResultNavigationModel.taggingData;
            // The search type picks the list screen layout; an unmapped type does not fall back
            // but fails in toSearchListConfig.
            return new WidgetNavigationAction.Search(searchUrl, verticalId, taggingData, toSearchListConfig(searchResultNavigationModel.searchType));
        } else if (titled instanceof SearchResultJobsNavigationModel) {
            SearchResultJobsNavigationModel searchResultJobsNavigationModel = (SearchResultJobsNavigationModel) titled;
            String searchUrl = searchResultJobsNavigationModel.searchUrl;
            TaggingData2 taggingData = searchResultJobsNavigationModel.taggingData;
            return new WidgetNavigationAction.SearchJobs(searchUrl, taggingData, toSearchListConfig(searchResultJobsNavigationModel.searchType));
        } else if (titled instanceof CreateSearchAgentActionModel) {
            CreateSearchAgentActionModel createSearchAgentActionModel = (CreateSearchAgentActionModel) titled;
            TaggingData2 taggingData = createSearchAgentActionModel.taggingData;
            return new WidgetNavigationAction.CreateSearchAgent(createSearchAgentActionModel.createUrl, taggingData, createSearchAgentActionModel.optionsUrl);
        } else if (titled instanceof AdInsertionLegacyStepNavigationActionModel) {
            AdInsertionLegacyStepNavigationActionModel adInsertionLegacyStepNavigationActionModel = (AdInsertionLegacyStepNavigationActionModel) titled;
            TaggingData2 taggingData = adInsertionLegacyStepNavigationActionModel.taggingData;
            return new WidgetNavigationAction.AdInsertionLegacyStep(adInsertionLegacyStepNavigationActionModel.deeplinkUrl, taggingData);
        } else if (titled instanceof AdInsertionStepNavigationActionModel) {
            AdInsertionStepNavigationActionModel adInsertionStepNavigationActionModel = (AdInsertionStepNavigationActionModel) titled;
            TaggingData2 taggingData = adInsertionStepNavigationActionModel.taggingData;
            // The last argument is always false for actions coming from this model.
            return new WidgetNavigationAction.AdInsertionStep(taggingData, adInsertionStepNavigationActionModel.httpMethod, adInsertionStepNavigationActionModel.destinationSkeleton, adInsertionStepNavigationActionModel.url, false);
        } else if (titled instanceof NavigationBundleInfo) {
            NavigationBundleInfo navigationBundleInfo = (NavigationBundleInfo) titled;
            TaggingData2 taggingData = navigationBundleInfo.taggingData;
            return new WidgetNavigationAction.AdInsertionBundleInfo(navigationBundleInfo.title, taggingData, navigationBundleInfo.url);
        } else if (titled instanceof AdInsertionEnterMultiPageFormNavigationActionModel) {
            AdInsertionEnterMultiPageFormNavigationActionModel adInsertionEnterMultiPageFormNavigationActionModel = (AdInsertionEnterMultiPageFormNavigationActionModel) titled;
            TaggingData2 taggingData = adInsertionEnterMultiPageFormNavigationActionModel.taggingData;
            return new WidgetNavigationAction.AdInsertionEnterMultiPageForm(adInsertionEnterMultiPageFormNavigationActionModel.destinationSkeleton, taggingData, adInsertionEnterMultiPageFormNavigationActionModel.httpMethod, adInsertionEnterMultiPageFormNavigationActionModel.url);
        } else if (titled instanceof AdInsertionMultiPageFormSubmitNavigationActionModel) {
            AdInsertionMultiPageFormSubmitNavigationActionModel adInsertionMultiPageFormSubmitNavigationActionModel = (AdInsertionMultiPageFormSubmitNavigationActionModel) titled;
            TaggingData2 taggingData = adInsertionMultiPageFormSubmitNavigationActionModel.taggingData;
            return new WidgetNavigationAction.AdInsertionMultiPageFormSubmit(adInsertionMultiPageFormSubmitNavigationActionModel.destinationSkeleton, taggingData, adInsertionMultiPageFormSubmitNavigationActionModel.httpMethod, adInsertionMultiPageFormSubmitNavigationActionModel.title, adInsertionMultiPageFormSubmitNavigationActionModel.url);
        } else if (titled instanceof PaymentWebViewNavigationActionModel) {
            PaymentWebViewNavigationActionModel paymentWebViewNavigationActionModel = (PaymentWebViewNavigationActionModel) titled;
            String title = paymentWebViewNavigationActionModel.title;
            TaggingData2 taggingData = paymentWebViewNavigationActionModel.taggingData;
            return new WidgetNavigationAction.PaymentWebViewNavigation(paymentWebViewNavigationActionModel.successAction, taggingData, title, paymentWebViewNavigationActionModel.url);
        } else if (titled instanceof AdInsertionConfirmationNavigationActionModel) {
            AdInsertionConfirmationNavigationActionModel adInsertionConfirmationNavigationActionModel = (AdInsertionConfirmationNavigationActionModel) titled;
            TaggingData2 taggingData = adInsertionConfirmationNavigationActionModel.taggingData;
            return new WidgetNavigationAction.AdInsertionConfirmationNavigation(adInsertionConfirmationNavigationActionModel.destinationSkeleton, taggingData, adInsertionConfirmationNavigationActionModel.httpMethod, adInsertionConfirmationNavigationActionModel.url);
        } else if (titled instanceof AdInsertionExitFlowAndGoToMyAdsNavigationActionModel) {
            AdInsertionExitFlowAndGoToMyAdsNavigationActionModel goToMyAdsModel = (AdInsertionExitFlowAndGoToMyAdsNavigationActionModel) titled;
            TaggingData2 taggingData = goToMyAdsModel.taggingData;
            return new WidgetNavigationAction.AdInsertionExitFlowAndGoToMyAdsNavigation(goToMyAdsModel.title, taggingData);
        } else if (titled instanceof ShareNavigationActionModel) {
            ShareNavigationActionModel shareNavigationActionModel = (ShareNavigationActionModel) titled;
            TaggingData2 taggingData = shareNavigationActionModel.taggingData;
            return new WidgetNavigationAction.ShareNavigation(taggingData, shareNavigationActionModel.title, shareNavigationActionModel.text, shareNavigationActionModel.url);
        } else if (titled instanceof ReportUserNavigationActionModel) {
            ReportUserNavigationActionModel reportUserNavigationActionModel = (ReportUserNavigationActionModel) titled;
            TaggingData2 taggingData = reportUserNavigationActionModel.taggingData;
            return new WidgetNavigationAction.ReportUser(taggingData, reportUserNavigationActionModel.title, reportUserNavigationActionModel.reportUrl, reportUserNavigationActionModel.reportReasonsUrl);
        } else if (titled instanceof AdInsertionExitNavigationAction) {
            AdInsertionExitNavigationAction adInsertionExitNavigationAction = (AdInsertionExitNavigationAction) titled;
            TaggingData2 taggingData = adInsertionExitNavigationAction.taggingData;
            return new WidgetNavigationAction.AdInsertionExitFlowAndGoToVerticalSelectionNavigation(adInsertionExitNavigationAction.title, taggingData);
        } else if (titled instanceof AdInsertionExitFlowNavigationActionModel) {
            AdInsertionExitFlowNavigationActionModel adInsertionExitFlowNavigationActionModel = (AdInsertionExitFlowNavigationActionModel) titled;
            String title = adInsertionExitFlowNavigationActionModel.title;
            TaggingData2 taggingData = adInsertionExitFlowNavigationActionModel.taggingData;
            return new WidgetNavigationAction.AdInsertionExitFlowNavigation(title, taggingData);
        } else if (titled instanceof NavigationActionWebViewModel) {
            NavigationActionWebViewModel webViewModel = (NavigationActionWebViewModel) titled;
            String url = webViewModel.url;
            TaggingData2 taggingData = webViewModel.taggingData;
            return new WidgetNavigationAction.WebView(url, taggingData, webViewModel.title);
        } else {
            // Any model type without a branch ends here; the helper is expected to throw, and the
            // null return only satisfies the compiler.
            ThrowHelper.noWhenBranchMatched();
            return null;
        }
    }

    /**
     * Maps each search type to the list screen configuration it is shown with. A null search type
     * throws a NullPointerException from the switch.
     */
    public static final SearchListScreenConfig.Config toSearchListConfig(SearchTypeModel searchTypeModel) {
        switch (searchTypeModel) {
            // Image search shows the WINDOWSHOPPER layout, and nearby uses NEW_NEARBY.
            case IMAGE_SEARCH:
                return SearchListScreenConfig.Config.WINDOWSHOPPER;
            case NEARBY:
                return SearchListScreenConfig.Config.NEW_NEARBY;
            case RECOMMENDATIONS:
                return SearchListScreenConfig.Config.RECOMMENDATIONS;
            case REGULAR:
                return SearchListScreenConfig.Config.REGULAR_LIST;
            // Job company alerts get their own config, separate from USER_ALERT used for search
            // agents.
            case SEARCHAGENT_JOB_COMPANY:
                return SearchListScreenConfig.Config.JOBS_COMPANY_USER_ALERT;
            case SEARCHAGENTS:
                return SearchListScreenConfig.Config.USER_ALERT;
            case SIMILAR_IMAGES:
                return SearchListScreenConfig.Config.SIMILAR_IMAGES;
            default:
                // A search type added later without a case here fails instead of picking a default
                // layout.
                ThrowHelper.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Converts a widget header action model into a delete or hide click. Null input throws a
     * NullPointerException, and any other model type fails through the helper below.
     */
    public static final WidgetUiAction.WidgetHeaderAction toHeaderAction(HasTitle hasTitle) {
        hasTitle.getClass();
        if (hasTitle instanceof WidgetHeaderDeleteActionModel) {
            WidgetHeaderDeleteActionModel deleteActionModel = (WidgetHeaderDeleteActionModel) hasTitle;
            // Delete carries url, title, tagging data and text; hide below carries only tagging
            // data and url.
            return new WidgetUiAction.WidgetHeaderAction.DeleteClick(deleteActionModel.url, deleteActionModel.title, deleteActionModel.taggingData, deleteActionModel.text);
        } else if (hasTitle instanceof WidgetHeaderHideActionModel) {
            WidgetHeaderHideActionModel hideActionModel = (WidgetHeaderHideActionModel) hasTitle;
            return new WidgetUiAction.WidgetHeaderAction.HideClick(hideActionModel.taggingData, hideActionModel.url);
        } else {
            ThrowHelper.noWhenBranchMatched();
            return null;
        }
    }
}
