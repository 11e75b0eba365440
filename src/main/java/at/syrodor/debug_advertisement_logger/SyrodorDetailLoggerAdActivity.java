/*
 * Shows the details log of the DebugLog's selectedItem in a scrollable text view. The text is read
 * in onResume rather than onCreate, so each return to the screen shows the current selection. The
 * scroll position is reset to the top every time.
 */
package at.syrodor.debug_advertisement_logger;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import at.syrodor.models.debug.LoggerItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.ActivityContext;
import unnamed.DebugLog;
import unnamed.KoinComponentHost;
import unnamed.WindowBlurHelper;

public final class SyrodorDetailLoggerAdActivity extends ActivityContext  implements KoinComponentHost{

    
        public static final int defaultCode = 0;

        /**
         * The Koin lookup runs once, on first use in onResume, and later resumes reuse that
         * instance.
         */
        public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DebugLog.class), null, null));
        public final Lazy titleView = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> findViewById(R.id.logger_detail_text));
        public final Lazy scrollView = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> findViewById(R.id.logger_detail_scroll));

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            WindowBlurHelper.installBlur(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_syrodor_logger_detail_ad);
        }

        @Override
        public final void onResume() {
            super.onResume();
            TextView detailView = (TextView) this.titleView.getValue();

            LoggerItem selectedItem = ((DebugLog) this.viewModelLazy.getValue()).selectedItem;

            // With no selection, the text is set to null, which a TextView shows as empty.
            detailView.setText(selectedItem != null ? selectedItem.getDetailsLog() : null);

            ((ScrollView) this.scrollView.getValue()).fullScroll(View.FOCUS_UP);
        }

}
