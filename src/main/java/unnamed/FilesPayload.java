/*
 * Value-style Payload carrying a list of files and an orgId that may be null.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends Payload {
  public final List files;
  public final String orgId;

  public FilesPayload(List files, String orgId) {
    this.files = files;
    this.orgId = orgId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilesPayload) {
      // Only FilesPayload instances pass the instanceof check, so the cast below
      // always succeeds.
      FilesPayload that = (FilesPayload) (Payload) o;
      // files is compared with equals and must be non-null; orgId may be null and then matches
      // only another null.
      return this.files.equals(that.files)
          && ((this.orgId == null) ? (that.orgId == null) : this.orgId.equals(that.orgId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field's hash in turn with multiplier 1000003 and XOR; a null orgId contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= files.hashCode();
    h *= 1000003;
    h ^= (orgId == null) ? 0 : orgId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "FilesPayload{"
        + "files=" + files + ", "
        + "orgId=" + orgId
        + "}";
  }
}
