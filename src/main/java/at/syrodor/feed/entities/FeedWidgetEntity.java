/*
 * Contract for a parcelable feed widget. It exposes the widget's list position, type, title and
 * context links, and builds its feed items from a Context on request.
 */
package at.syrodor.feed.entities;

import android.content.Context;
import android.os.Parcelable;

import at.syrodor.feed.items.FeedItem;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetType;

import h.a.c.a.d.FeedItemData;

import java.util.List;

public interface FeedWidgetEntity extends Parcelable
{
    int getListIndex();

    FeedWidgetType getType();

    String getTitle();

    /**
     * @return list of feedItems
     */
    List<FeedItem<? extends FeedItemData>> getListItems(Context pContext);

    ContextLinkList getContextLinkList();
}
