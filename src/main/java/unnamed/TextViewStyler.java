/*
 * Fills button background parameters for several screens, resolving sizes and colors against one
 * TextView. styleIndex picks a case in invoke. Most cases take a PageStateHolder, build
 * ButtonBackgroundParams and store them in its headerData and sometimes its bodyData. Cases 3 and
 * 9 edit a ButtonBackgroundParams passed in, and case 2 fills a StyleHolder's normal and pressed
 * states. Case 10 reuses case 9 by invoking a second styler on a fresh object. Indexes 0 to 10
 * each have a case; every other index takes the default.
 */
package unnamed;

import android.widget.TextView;

import at.syrodor.aza.immoaza.ImmoAzaScreen;
import at.syrodor.tenant_profile.screens.TenantProfileScreen;
import at.syrodor.user_profile.profile.EditProfileScreen;
import at.syrodor.user_profile.verification.PhoneVerificationErrorScreen;
import at.syrodor.user_profile.verification.PhoneVerificationHelper;
import at.syrodor.user_profile.verification.PhoneVerificationInputScreen;
import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen;
import at.syrodor.user_profile.verification.PhoneVerificationSuccessScreen;

public final class TextViewStyler implements kotlin.jvm.functions.Function1 {
    /**
     * Must match the type of object later passed to invoke, or the cast there throws
     * ClassCastException.
     */
    public final int styleIndex;
    /**
     * Source for every size conversion and color lookup in invoke; case 10 hands it to the nested
     * styler.
     */
    public final TextView textView;

    public TextViewStyler(TextView textView, int styleIndex) {
        this.styleIndex = styleIndex;
        this.textView = textView;
    }

    /**
     * Writes into its argument or into objects stored on it, and in every case returns the value
     * read into unit at the start.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.styleIndex;
        kotlin.v unit = kotlin.v.a;
        TextView textView = this.textView;
        switch (index) {
            // The header gets a 5 dp radius and the color resolved from 2130968902. Cases 1, 4 and
            // 7 give the same result; case 4 only sets the two fields in the other order.
            case 0:
                PageStateHolder pageStateHolder = (PageStateHolder) obj;
                kotlin.reflect.v[] properties = EditProfileScreen.delegatedProperties;
                // The holder is passed to newEmptyValue, and the result is assigned to its
                // headerData only after both fields are set.
                ButtonBackgroundParams buttonBackgroundParams = SharedUtils.newEmptyValue(pageStateHolder);
                kotlin.reflect.v[] properties2 = EditProfileScreen.delegatedProperties;
                buttonBackgroundParams.cornerRadius = ViewUtils5.dpToPixels(textView, 5.0f);
                buttonBackgroundParams.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968902);
                pageStateHolder.headerData = buttonBackgroundParams;
                return unit;
            
            case 1:
                PageStateHolder pageStateHolder2 = (PageStateHolder) obj;
                kotlin.reflect.v[] properties3 = EditProfileScreen.delegatedProperties;
                ButtonBackgroundParams buttonBackgroundParams2 = SharedUtils.newEmptyValue(pageStateHolder2);
                kotlin.reflect.v[] properties4 = EditProfileScreen.delegatedProperties;
                buttonBackgroundParams2.cornerRadius = ViewUtils5.dpToPixels(textView, 5.0f);
                buttonBackgroundParams2.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968902);
                pageStateHolder2.headerData = buttonBackgroundParams2;
                return unit;
            
            // Builds two fresh parameter objects that differ only in strokeColor, one stored as
            // normal and one as pressed. Radius 8 and stroke 2 are raw numbers with no dp
            // conversion through the TextView.
            case 2:
                StyleHolder styleHolder = (StyleHolder) obj;
                kotlin.reflect.v[] properties5 = ImmoAzaScreen.delegatedProperties;
                // Throws NullPointerException when no StyleHolder is passed.
                styleHolder.getClass();
                ButtonBackgroundParams buttonBackgroundParams3 = new ButtonBackgroundParams();
                kotlin.reflect.v[] properties6 = ImmoAzaScreen.delegatedProperties;
                buttonBackgroundParams3.cornerRadius = 8.0f;
                buttonBackgroundParams3.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968917);
                buttonBackgroundParams3.strokeWidth = 2;
                buttonBackgroundParams3.strokeColor = ViewUtils5.resolveColorAttr(textView, 2130968902);
                styleHolder.normal = buttonBackgroundParams3;
                ButtonBackgroundParams buttonBackgroundParams4 = new ButtonBackgroundParams();
                kotlin.reflect.v[] properties7 = ImmoAzaScreen.delegatedProperties;
                buttonBackgroundParams4.cornerRadius = 8.0f;
                buttonBackgroundParams4.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968917);
                buttonBackgroundParams4.strokeWidth = 2;
                buttonBackgroundParams4.strokeColor = ViewUtils5.resolveColorAttr(textView, 2130969084);
                styleHolder.pressed = buttonBackgroundParams4;
                return unit;
            
            // Edits the passed object in place and sets all four fields. The stroke width is an
            // int from dpToPxInt, while the radius is a float from dpToPixels.
            case 3:
                ButtonBackgroundParams buttonBackgroundParams5 = (ButtonBackgroundParams) obj;
                buttonBackgroundParams5.getClass();
                buttonBackgroundParams5.strokeColor = ViewUtils5.resolveColorAttr(textView, 2130968902);
                buttonBackgroundParams5.strokeWidth = ViewUtils5.dpToPxInt(textView, 1);
                buttonBackgroundParams5.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968917);
                buttonBackgroundParams5.cornerRadius = ViewUtils5.dpToPixels(textView, 16.0f);
                return unit;
            
            case 4:
                PageStateHolder pageStateHolder3 = (PageStateHolder) obj;
                PhoneVerificationNavigator phoneVerificationNavigator = PhoneVerificationErrorScreen.navigator;
                ButtonBackgroundParams buttonBackgroundParams6 = SharedUtils.newEmptyValue(pageStateHolder3);
                PhoneVerificationNavigator phoneVerificationNavigator2 = PhoneVerificationErrorScreen.navigator;
                buttonBackgroundParams6.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968902);
                buttonBackgroundParams6.cornerRadius = ViewUtils5.dpToPixels(textView, 5.0f);
                pageStateHolder3.headerData = buttonBackgroundParams6;
                return unit;
            
            // Body and header get the same 5 dp radius but colors from different ids: 2130968908
            // for the body and 2130968902 for the header. Case 6 and the default branch do exactly
            // the same.
            case 5:
                PageStateHolder pageStateHolder4 = (PageStateHolder) obj;
                PhoneVerificationHelper phoneVerificationHelper = PhoneVerificationInputScreen.helper;
                ButtonBackgroundParams buttonBackgroundParams7 = SharedUtils.newEmptyValue(pageStateHolder4);
                PhoneVerificationHelper phoneVerificationHelper2 = PhoneVerificationInputScreen.helper;
                buttonBackgroundParams7.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968908);
                buttonBackgroundParams7.cornerRadius = ViewUtils5.dpToPixels(textView, 5.0f);
                pageStateHolder4.bodyData = buttonBackgroundParams7;
                // The header object is built with new here, while the body one comes from
                // SharedUtils.newEmptyValue.
                ButtonBackgroundParams buttonBackgroundParams8 = new ButtonBackgroundParams();
                PhoneVerificationHelper phoneVerificationHelper3 = PhoneVerificationInputScreen.helper;
                buttonBackgroundParams8.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968902);
                buttonBackgroundParams8.cornerRadius = ViewUtils5.dpToPixels(textView, 5.0f);
                pageStateHolder4.headerData = buttonBackgroundParams8;
                return unit;
            
            case 6:
                PageStateHolder pageStateHolder5 = (PageStateHolder) obj;
                PriceFormatter priceFormatter = PhoneVerificationOtpScreen.priceFormatter;
                ButtonBackgroundParams buttonBackgroundParams9 = SharedUtils.newEmptyValue(pageStateHolder5);
                PriceFormatter priceFormatter2 = PhoneVerificationOtpScreen.priceFormatter;
                buttonBackgroundParams9.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968908);
                buttonBackgroundParams9.cornerRadius = ViewUtils5.dpToPixels(textView, 5.0f);
                pageStateHolder5.bodyData = buttonBackgroundParams9;
                ButtonBackgroundParams buttonBackgroundParams10 = new ButtonBackgroundParams();
                PriceFormatter priceFormatter3 = PhoneVerificationOtpScreen.priceFormatter;
                buttonBackgroundParams10.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968902);
                buttonBackgroundParams10.cornerRadius = ViewUtils5.dpToPixels(textView, 5.0f);
                pageStateHolder5.headerData = buttonBackgroundParams10;
                return unit;
            
            case 7:
                PageStateHolder pageStateHolder6 = (PageStateHolder) obj;
                int screenCode = PhoneVerificationSuccessScreen.screenCode;
                ButtonBackgroundParams buttonBackgroundParams11 = SharedUtils.newEmptyValue(pageStateHolder6);
                int screenCode2 = PhoneVerificationSuccessScreen.screenCode;
                buttonBackgroundParams11.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968902);
                buttonBackgroundParams11.cornerRadius = ViewUtils5.dpToPixels(textView, 5.0f);
                pageStateHolder6.headerData = buttonBackgroundParams11;
                return unit;
            
            // The radius comes from dpToPxInt and is stored in the float cornerRadius field, so it
            // is a whole number of pixels; no other case converts the radius this way.
            case 8:
                PageStateHolder pageStateHolder7 = (PageStateHolder) obj;
                ButtonBackgroundParams buttonBackgroundParams12 = SharedUtils.newEmptyValue(pageStateHolder7);
                buttonBackgroundParams12.cornerRadius = ViewUtils5.dpToPxInt(textView, 4);
                buttonBackgroundParams12.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968926);
                // The int cast truncates toward zero, so a converted width of 1.5 becomes 1 and
                // any result under 1 becomes 0.
                buttonBackgroundParams12.strokeWidth = (int) ViewUtils5.dpToPixels(textView, 0.5f);
                buttonBackgroundParams12.strokeColor = ViewUtils5.resolveColorAttr(textView, 2130968723);
                pageStateHolder7.headerData = buttonBackgroundParams12;
                return unit;
            
            // Edits the passed object in place. Unlike the other cases, the color comes from
            // getColorRes rather than resolveColorAttr. Only backgroundColor and cornerRadius are
            // set, so stroke values already on the object stay as they are.
            case 9:
                ButtonBackgroundParams buttonBackgroundParams13 = (ButtonBackgroundParams) obj;
                buttonBackgroundParams13.getClass();
                buttonBackgroundParams13.backgroundColor = ViewUtils5.getColorRes(textView, 2131100865);
                buttonBackgroundParams13.cornerRadius = ViewUtils5.dpToPixels(textView, 10.0f);
                return unit;
            
            // Produces case 9's result on a new object and stores it as headerData, so any change
            // to case 9 also changes this case.
            case 10:
                PageStateHolder pageStateHolder8 = (PageStateHolder) obj;
                pageStateHolder8.getClass();
                TextViewStyler styler = new TextViewStyler(textView, 9);
                ButtonBackgroundParams buttonBackgroundParams14 = new ButtonBackgroundParams();
                styler.invoke(buttonBackgroundParams14);
                pageStateHolder8.headerData = buttonBackgroundParams14;
                return unit;
            
            // Reached for index 11 and for any value outside 0 to 10, including negatives; gives
            // the same result as cases 5 and 6.
            default:
                PageStateHolder pageStateHolder9 = (PageStateHolder) obj;
                ConstantAdapter constantAdapter = TenantProfileScreen.constantAdapter;
                ButtonBackgroundParams buttonBackgroundParams15 = SharedUtils.newEmptyValue(pageStateHolder9);
                ConstantAdapter constantAdapter2 = TenantProfileScreen.constantAdapter;
                buttonBackgroundParams15.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968908);
                buttonBackgroundParams15.cornerRadius = ViewUtils5.dpToPixels(textView, 5.0f);
                pageStateHolder9.bodyData = buttonBackgroundParams15;
                ButtonBackgroundParams buttonBackgroundParams16 = new ButtonBackgroundParams();
                ConstantAdapter constantAdapter3 = TenantProfileScreen.constantAdapter;
                buttonBackgroundParams16.backgroundColor = ViewUtils5.resolveColorAttr(textView, 2130968902);
                buttonBackgroundParams16.cornerRadius = ViewUtils5.dpToPixels(textView, 5.0f);
                pageStateHolder9.headerData = buttonBackgroundParams16;
                return unit;
        }
    }
}
