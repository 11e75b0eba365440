/*
 * Callback that sends an analytics event through the feed's tracker, picked by the kind fixed at
 * construction. Kind 0 records a reload click, kind 1 an offline page display, and every other
 * kind an error page display. The Boolean argument picks the logged-in or logged-out chapter name,
 * and true also adds a logged-in user category. Each call builds a fresh property list, casts the
 * feed's widget source to WhPianoImpl and returns Unit.
 */
package unnamed;

import at.syrodor.feed.FeedTagger;
import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.tracking.piano.WhPianoImpl;

import kotlin.collections.builders.ListBuilder;

public final class PianoTrackingAction implements kotlin.jvm.functions.Function1 {
    public final FeedTagger feed;

    public PianoTrackingAction(FeedTagger feed, int kind) {
        this.kind = kind;
        this.feed = feed;
    }

    /**
     * Chooses the branch in invoke and stays the same for the life of the instance.
     */
    public final int kind;

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // True picks the MyFeed chapter and adds the logged-in category; false uses Feed
                // and adds no category.
                boolean clicked = ((Boolean) p1).booleanValue();

                WhPianoImpl tracker = (WhPianoImpl) this.feed.widgetSource;

                ListBuilder properties = com.uber.rxdogtag.r.l();

                TrackingUtils.addProperty("click", "Reload", properties);

                String chapter1;
                if (clicked) {
                    chapter1 = "MyFeed";
                } else {
                    chapter1 = "Feed";
                }

                // Adds the click chapter and the Home site level in a single call.
                TrackingUtils.addProperties("click_chapter1", chapter1, properties, "site_level2", "Home");

                if (clicked) {
                    TrackingUtils.addProperty("user_category", "User_Logged", properties);
                }

                // The list is built only after every property is added, so the tracker gets the
                // complete set.
                tracker.trackClick(properties.build());

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                boolean isLoggedIn = ((Boolean) p1).booleanValue();

                WhPianoImpl tracker = (WhPianoImpl) this.feed.widgetSource;

                ListBuilder properties = com.uber.rxdogtag.r.l();

                String chapter1;
                if (isLoggedIn) {
                    chapter1 = "Feed_Logged";
                } else {
                    chapter1 = "Feed_NotLogged";
                }

                // The page name shows the login state, and page_chapter1 marks the offline view;
                // the default branch differs only in using Error.
                properties.add(new WhPianoProperty("page", chapter1));
                properties.add(new WhPianoProperty("page_chapter1", "Offline"));
                TrackingUtils.addProperty("site_level2", "Home", properties);

                if (isLoggedIn) {
                    TrackingUtils.addProperty("user_category", "User_Logged", properties);
                }

                tracker.trackPageDisplay(properties.build());

                return kotlin.Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 comes here, so an unexpected kind is tracked as an
            // error page display.
            default: {
                boolean isLoggedIn = ((Boolean) p1).booleanValue();

                WhPianoImpl tracker = (WhPianoImpl) this.feed.widgetSource;

                ListBuilder properties = com.uber.rxdogtag.r.l();

                String chapter1;
                if (isLoggedIn) {
                    chapter1 = "Feed_Logged";
                } else {
                    chapter1 = "Feed_NotLogged";
                }

                properties.add(new WhPianoProperty("page", chapter1));
                properties.add(new WhPianoProperty("page_chapter1", "Error"));
                TrackingUtils.addProperty("site_level2", "Home", properties);

                if (isLoggedIn) {
                    TrackingUtils.addProperty("user_category", "User_Logged", properties);
                }

                tracker.trackPageDisplay(properties.build());

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
