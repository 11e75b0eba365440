/*
 * Immutable fetch result holding an image, a sampled flag and a coil3 DataSource. Equality,
 * hashing and text all cover these three fields.
 */
package unnamed;

import coil3.decode.DataSource;

public final class ImageFetchResult implements FetchResult
{
    public final Image image;
    public final boolean isSampled;
    public final DataSource dataSource;

    public ImageFetchResult(Image pImage, boolean pIsSampled, DataSource pDataSource)
    {
        this.image = pImage;
        this.isSampled = pIsSampled;
        this.dataSource = pDataSource;
    }

    @Override
    public final boolean equals(Object otherItem)
    {
        if(this == otherItem)
        {
            return true;
        }
        else if(!(otherItem instanceof ImageFetchResult))
        {
            return false;
        }
        ImageFetchResult other = (ImageFetchResult) otherItem;
        // image is compared with equals, while dataSource is compared by reference.
        return this.image.equals(other.image) && this.isSampled == other.isSampled && this.dataSource == other.dataSource;
    }

    @Override
    public final int hashCode()
    {
        // The image hash times 31 is combined with isSampled through HashUtils.mixBoolean, and
        // dataSource's hash is then added.
        int hash = HashUtils.mixBoolean(this.image.hashCode() * 31, 31, this.isSampled);
        return this.dataSource.hashCode() + hash;
    }

    @Override
    public final String toString()
    {
        // Produces text such as "ImageFetchResult(image=…, isSampled=true, dataSource=…)".
        StringBuilder sb3 = new StringBuilder("ImageFetchResult(image=");
        Object sb5 = ", isSampled=";
        sb3.append(this.image);
        sb3.append((String) sb5);
        sb3.append(this.isSampled);
        sb3.append(", dataSource=");
        DataSource dataSource2 = this.dataSource;
        sb3.append(dataSource2);
        sb3.append(")");
        return sb3.toString();
    }
}
