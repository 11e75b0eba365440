/*
 * Parcelable feed widget contract with list index, type, title and context links, without item
 * building.
 */
package at.syrodor.models.feed;

import android.os.Parcelable;

import at.syrodor.models.common.ContextLinkList;

public interface FeedWidgetModel extends Parcelable
{
    int getListIndex();

    FeedWidgetType getType();

    String getTitle();

    ContextLinkList getContextLinkList();
}
