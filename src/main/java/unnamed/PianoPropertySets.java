/*
 * Holds fixed lists of tracking properties for profile screens and clicks, where each property is
 * a key and value pair. Click sets carry a click key plus chapter keys, while page sets carry a
 * page key instead. Each list is built with listOf when the class is first initialized and is then
 * shared through a static final field, so every read returns the same instance. Every list ends
 * with the same site_level2 entry.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class PianoPropertySets {
   /**
    * The fields declared here without an initializer are all assigned in the static block below.
    * JOBS_CLICK_PROPS and LOGOUT_CLICK_PROPS get their values from their own initializers, which
    * run first because they come earlier in the text.
    */
   public static final List<WhPianoProperty> LEGAL_BASIS_CLICK_PROPS;
   public static final List<WhPianoProperty> MY_ADS_CLICK_PROPS;
   public static final List<WhPianoProperty> MY_FAVORITES_CLICK_PROPS;
   public static final List<WhPianoProperty> MY_JOB_ADS_CLICK_PROPS;
   public static final List<WhPianoProperty> MY_LAST_SEARCHES_CLICK_PROPS;
   public static final List<WhPianoProperty> MY_PERSONALIZATION_CLICK_PROPS;
   public static final List<WhPianoProperty> MY_PROFILE_ANONYMOUS_PROPS;
   public static final List<WhPianoProperty> MY_PROFILE_EDIT_PROPS;
   public static final List<WhPianoProperty> MY_PROFILE_PROPS;
   public static final List<WhPianoProperty> MY_SEARCHES_CLICK_PROPS;
   public static final List<WhPianoProperty> MY_TENANT_PROFILE_CLICK_PROPS;
   public static final List<WhPianoProperty> MY_TRANSACTIONS_CLICK_PROPS;
   public static final List<WhPianoProperty> PICTURE_UPLOAD_CANCEL_PROPS;
   public static final List<WhPianoProperty> PICTURE_UPLOAD_CONFIRM_PROPS;
   public static final List<WhPianoProperty> RATE_CLICK_PROPS;
   public static final List<WhPianoProperty> TEXT_EDIT_CLICK_PROPS;
   public static final List<WhPianoProperty> VIEW_CLICK_PROPS;
   /**
    * Most click sets share click_chapter1 MyProfile and site_level2 Mein Syrodor, with only the
    * click value differing.
    */
   public static final List<WhPianoProperty> JOBS_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "JobsBeiSyrodor"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
   /**
    * Same three-key shape as the jobs set, with Logout as the click value.
    */
   public static final List<WhPianoProperty> LOGOUT_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Logout"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});

   static {
      // The list is held in a local first and then stored, and the field gets that same object.
      // The Cancel and Confirm sets differ only in the click value, and both use the PictureUpload
      // chapter instead of MyProfile.
      List<WhPianoProperty> pictureUploadCancel = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Cancel"), new WhPianoProperty("click_chapter1", "PictureUpload"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      PICTURE_UPLOAD_CANCEL_PROPS = pictureUploadCancel;
      PICTURE_UPLOAD_CONFIRM_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Confirm"), new WhPianoProperty("click_chapter1", "PictureUpload"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      // This set and the next three follow the common MyProfile click shape and differ only in the
      // click value.
      MY_TENANT_PROFILE_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MyTenantProfile"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      MY_TRANSACTIONS_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MyTransactions"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      MY_PERSONALIZATION_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MyPersonalization"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      MY_JOB_ADS_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MyJobAds"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      // Page sets use page and page_chapter1 keys rather than click keys. This anonymous set and
      // the signed-in profile set share the same page_chapter1 value and differ only in the page
      // value.
      MY_PROFILE_ANONYMOUS_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "MyProfile_anonymous"), new WhPianoProperty("page_chapter1", "MySyrodor"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      // The edit page set has only two entries and no page_chapter1, so code reading these lists
      // cannot expect a chapter key on every page set.
      MY_PROFILE_EDIT_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "MyProfile_Edit"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      MY_PROFILE_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "MyProfile"), new WhPianoProperty("page_chapter1", "MySyrodor"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      // Legal basis is the only set whose chapters are Privacy and then Home, which gives it four
      // entries.
      LEGAL_BASIS_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "LegalBasis"), new WhPianoProperty("click_chapter1", "Privacy"), new WhPianoProperty("click_chapter2", "Home"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      // View carries a second chapter, SellerProfile, beneath MyProfile, so it also has four
      // entries.
      VIEW_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "View"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("click_chapter2", "SellerProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      // The next four sets, MyAds through MyLastSearches, use the common MyProfile click shape.
      MY_ADS_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MyAds"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      MY_FAVORITES_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MyFavorites"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      MY_SEARCHES_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MySearches"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      MY_LAST_SEARCHES_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MyLastSearches"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      // This set has a second chapter level, Edit, under click_chapter2.
      TEXT_EDIT_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Text"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("click_chapter2", "Edit"), new WhPianoProperty("site_level2", "Mein Syrodor")});
      // Rate is the last set assigned and uses the three-key MyProfile shape.
      RATE_CLICK_PROPS = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Rate"), new WhPianoProperty("click_chapter1", "MyProfile"), new WhPianoProperty("site_level2", "Mein Syrodor")});
   }
}
