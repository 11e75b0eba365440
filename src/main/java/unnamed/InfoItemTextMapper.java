/*
 * Turns an InfoItemModel into an InfoScreenItem, choosing the display text from the model's type
 * and passing the type and url through unchanged. The app-version entry is built from the
 * installed package's version name and code. Each other type maps to one fixed string resource,
 * taken from the context held by AppConfig.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import at.syrodor.models_new.info.InfoItemType;

import kotlin.Result;

public final class InfoItemTextMapper implements ScopedTarget {
    public final AppConfig contextHolder;

    public InfoItemTextMapper(AppConfig contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object transform(Object input) {
        // A null input fails at getClass with NullPointerException; an input of the wrong type
        // fails the cast.
        InfoItemModel infoItemModel = (InfoItemModel) input;
        infoItemModel.getClass();
        InfoItemType infoItemType = infoItemModel.type;
        Context context = this.contextHolder.context;
        String string;
        switch (infoItemType) {
            case APP_VERSION:
                Object result;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
                    // From API 28 the long version code is used; on older releases the int
                    // versionCode field is read instead. Either value is boxed as a Number, so
                    // both fit the same format argument.
                    Number versionCode = Build.VERSION.SDK_INT >= 28 ? (Number) Long.valueOf(packageInfo.getLongVersionCode()) : Integer.valueOf(packageInfo.versionCode);
                    // For example, versionName "2.1" and code 305 become the two format arguments
                    // of info_version.
                    result = Result.constructor_impl(context.getString(R.string.info_version, packageInfo.versionName, versionCode));
                } catch (Throwable error) {
                    result = StringFormatter.toFailure(error);
                }
                // A failed Result, or a null string, becomes "", so the version row gets empty
                // text instead of breaking the mapping.
                string = (String) (Result.isFailure_impl(result) ? null : result);
                if (string == null) {
                    string = "";
                }
                break;
            case TERMS_OF_USE:
                string = context.getString(R.string.info_terms_of_use);
                string.getClass();
                break;
            case AD_GUIDELINES:
                string = context.getString(R.string.info_ad_guidelines);
                string.getClass();
                break;
            case MY_DATA:
                string = context.getString(R.string.info_my_data);
                string.getClass();
                break;
            case HELP:
                string = context.getString(R.string.info_help);
                string.getClass();
                break;
            case LIBRARIES:
                string = context.getString(R.string.info_libraries);
                string.getClass();
                break;
            case ADVERTISING:
                string = context.getString(R.string.info_advertising);
                string.getClass();
                break;
            case ACCESSIBILITY_STATEMENT:
                string = context.getString(R.string.info_accessibility_statement);
                string.getClass();
                break;
            case JOBS:
                string = context.getString(R.string.info_jobs);
                string.getClass();
                break;
            case TECH_BLOG:
                string = context.getString(R.string.info_tech_blog);
                string.getClass();
                break;
            case COOKIE_SETTINGS:
                string = context.getString(R.string.info_cookie_settings);
                string.getClass();
                break;
            default:
                // Any type not listed above is passed to noWhenBranchMatched.
                ThrowHelper.noWhenBranchMatched();
                return null;
        }
        String url = infoItemModel.url;
        return new InfoScreenItem(infoItemType, string, url);
    }
}
