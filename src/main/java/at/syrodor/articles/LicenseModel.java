/*
 * Serializable record of one project's license: the project name, its URL, the license name and
 * the license URL. All four fields are set once in the constructor and are only read through
 * getters.
 */
package at.syrodor.articles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LicenseModel implements Serializable
{
    private final String license;
    private final String project;
    private final String url;
    /**
     * Gson maps this field to the JSON key license_url instead of the field name.
     */
    @SerializedName("license_url")
    private final String licenseUrl;

    /**
     * Arguments come in the order project, url, license, licenseUrl, which differs from the order
     * the fields are declared in.
     */
    public LicenseModel(final String pProject, final String pUrl, final String pLicense, final String pLicenseUrl)
    {
        project = pProject;
        url = pUrl;
        license = pLicense;
        licenseUrl = pLicenseUrl;
    }

    public final String getLicense()
    {
        return license;
    }

    public final String getLicenseUrl()
    {
        return licenseUrl;
    }

    public final String getProject()
    {
        return project;
    }

    public final String getUrl()
    {
        return url;
    }
}
