/*
 * Packs six unrelated no-argument actions behind one Function0. caseId chooses which one invoke
 * runs, and the target, argument and number fields serve as its inputs. The actions build element
 * descriptors, reset an HTTP/2 stream, start an activity for a result in two ways, show an SVG or
 * hide views, and run a regex search.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import at.syrodor.whsvg.SvgImageView;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.internal.http2.ErrorCode;

public final class MultiCaseAction implements Function0 {
    public final int caseId;
    public final int number;
    public final Object target;
    public final Object argument;

    /**
     * This constructor takes target, argument, number, caseId; the third constructor takes number
     * first, so callers must match the order.
     */
    public MultiCaseAction(Object obj, Object obj2, int i, int i2) {
        this.caseId = i2;
        this.target = obj;
        this.argument = obj2;
        this.number = i;
    }

    /**
     * Always selects case 1, the stream reset.
     */
    public MultiCaseAction(Http2Connection connection, int streamId, ErrorCode errorCode) {
        this.caseId = 1;
        this.target = connection;
        this.number = streamId;
        this.argument = errorCode;
    }

    public MultiCaseAction(int i, Object obj, Object obj2, int i2) {
        this.caseId = i2;
        this.number = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i2 = this.number;
        Object obj = this.argument;
        Object obj2 = this.target;
        // caseId selects which of the bundled actions runs
        switch (i) {
            // Builds number descriptors, each named with the prefix, a dot and the element name at
            // that index; for example, prefix Foo and element bar give Foo.bar.
            case 0:
                String str = (String) obj2;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (GeneratedDescriptor) obj;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i2];
                for (int i3 = 0; i3 < i2; i3++) {
                    serialDescriptorArr[i3] = DescriptorBuilders.build(str + '.' + pluginGeneratedSerialDescriptor.e[i3], SerialKinds.elementKind, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            case 1:
                Http2Connection http2Connection = (Http2Connection) obj2;
                ErrorCode errorCode = (ErrorCode) obj;
                // A failed reset write closes the whole connection with PROTOCOL_ERROR as both
                // codes and passes the IOException along.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    errorCode.getClass();
                    http2Connection.writer.resetStream(i2, errorCode);
                } catch (IOException e) {
                    ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.close(errorCode2, errorCode2, e);
                }
                return unit;
            case 2:
                ((Activity) obj2).startActivityForResult((Intent) obj, i2, null);
                return unit;
            case 3:
                ((ActivityContext) obj2).startActivityForResult((Intent) obj, i2, null);
                return unit;
            case 4:
                SvgImageView svgImageView = (SvgImageView) obj2;
                View view = (View) obj;
                // number -1 hides the image instead of loading an SVG. The other view is hidden
                // either way, and the result is TRUE.
                if (i2 == -1) {
                    ViewVisibility.goneView(svgImageView);
                } else {
                    svgImageView.setSvg(i2);
                }
                ViewVisibility.goneView(view);
                return Boolean.TRUE;
            default:
                // Searches from index number and returns the first match, or null when there is
                // none.
                return ((Regex) obj2).find((CharSequence) obj, i2);
        }
    }
}
