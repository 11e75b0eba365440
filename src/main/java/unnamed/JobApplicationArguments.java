/*
 * Holds the contact data form URL, and derives equality, hash code and string form from that one
 * field.
 */
package unnamed;

public final class JobApplicationArguments {
    public final String contactDataFormUrl;

    public JobApplicationArguments(String contactDataFormUrl) {
        this.contactDataFormUrl = contactDataFormUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The URL is dereferenced here and in hashCode, so a null URL makes both throw
            // NullPointerException. toString prints it as "null".
            if ((obj instanceof JobApplicationArguments) && this.contactDataFormUrl.equals(((JobApplicationArguments) obj).contactDataFormUrl)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contactDataFormUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "JobApplicationArguments(contactDataFormUrl=" + this.contactDataFormUrl + ")";
    }
}
