/*
 * Single-method callback that takes a ShareType value.
 */
package unnamed;

import at.syrodor.share.ShareType;

public abstract interface ShareTarget
{
  public abstract void share(ShareType shareType);
}
