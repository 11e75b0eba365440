/*
 * Holds fixed lists of WhPianoProperty key and value pairs for job application tracking, built
 * once when the class is initialised. The page list carries a page name. Each click list carries a
 * click name and zero to two chapter levels. Every list ends with the same site_level2 value.
 * Callers read the lists through the public static fields.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class JobApplicationTracking {
   /**
    * The only page-level list: it names the page instead of a click and has no chapter keys.
    */
   public static final List<WhPianoProperty> applicationPageProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "Application"), new WhPianoProperty("site_level2", "Job&Karriere")});
   /**
    * These fields have no initializer and are assigned in the static block below, after
    * applicationPageProperties.
    */
   public static final List<WhPianoProperty> cvSaveProperties;
   public static final List<WhPianoProperty> cvUnsaveProperties;
   public static final List<WhPianoProperty> deleteCvProperties;
   public static final List<WhPianoProperty> deleteOtherDocProperties;
   public static final List<WhPianoProperty> expandProperties;
   public static final List<WhPianoProperty> personalMessageProperties;
   public static final List<WhPianoProperty> saveProperties;
   public static final List<WhPianoProperty> sendConfirmProperties;
   public static final List<WhPianoProperty> sendCopyProperties;
   public static final List<WhPianoProperty> sendErrorProperties;
   public static final List<WhPianoProperty> showAllButtonProperties;
   public static final List<WhPianoProperty> showAllProperties;
   public static final List<WhPianoProperty> similarAdProperties;
   public static final List<WhPianoProperty> unsaveProperties;
   public static final List<WhPianoProperty> uploadCvProperties;
   public static final List<WhPianoProperty> uploadOtherDocProperties;

   static {
      // Contact data click lists pair an action name with chapter1 Application and chapter2
      // ApplicationContactData; expand, save and unsave differ only in their click value.
      expandProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Expand"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("click_chapter2", "ApplicationContactData"), new WhPianoProperty("site_level2", "Job&Karriere")});
      saveProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Save"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("click_chapter2", "ApplicationContactData"), new WhPianoProperty("site_level2", "Job&Karriere")});
      unsaveProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Unsave"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("click_chapter2", "ApplicationContactData"), new WhPianoProperty("site_level2", "Job&Karriere")});
      // CV and other-document lists reuse the click values Upload and Delete, so only the
      // click_chapter2 value, ApplicationCV or ApplicationOtherDoc, tells these four lists apart.
      uploadCvProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Upload"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("click_chapter2", "ApplicationCV"), new WhPianoProperty("site_level2", "Job&Karriere")});
      deleteCvProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Delete"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("click_chapter2", "ApplicationCV"), new WhPianoProperty("site_level2", "Job&Karriere")});
      // CV save and unsave have no click_chapter2, unlike the contact data Save and Unsave above,
      // so they carry three properties instead of four.
      cvSaveProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "CVSave"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("site_level2", "Job&Karriere")});
      cvUnsaveProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "CVUnsave"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("site_level2", "Job&Karriere")});
      uploadOtherDocProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Upload"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("click_chapter2", "ApplicationOtherDoc"), new WhPianoProperty("site_level2", "Job&Karriere")});
      deleteOtherDocProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Delete"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("click_chapter2", "ApplicationOtherDoc"), new WhPianoProperty("site_level2", "Job&Karriere")});
      // Personal message and send copy also stop at chapter1, and their click values carry the
      // Application prefix themselves.
      personalMessageProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ApplicationPersonalMessage"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("site_level2", "Job&Karriere")});
      sendCopyProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ApplicationSendCopy"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("site_level2", "Job&Karriere")});
      // Send outcome lists drop both chapter keys, leaving only the click and site_level2.
      sendConfirmProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "SendConfirm"), new WhPianoProperty("site_level2", "Job&Karriere")});
      sendErrorProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "SendError"), new WhPianoProperty("site_level2", "Job&Karriere")});
      // Similar ads lists share chapter2 SimilarAds; Ad, ShowAllButton and ShowAll are the three
      // click values used there.
      similarAdProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Ad"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("click_chapter2", "SimilarAds"), new WhPianoProperty("site_level2", "Job&Karriere")});
      showAllButtonProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ShowAllButton"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("click_chapter2", "SimilarAds"), new WhPianoProperty("site_level2", "Job&Karriere")});
      showAllProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ShowAll"), new WhPianoProperty("click_chapter1", "Application"), new WhPianoProperty("click_chapter2", "SimilarAds"), new WhPianoProperty("site_level2", "Job&Karriere")});
   }
}
