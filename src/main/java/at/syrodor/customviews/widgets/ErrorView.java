/*
 * A full-width error and status panel. The constructor inflates a layout, looks up every required
 * child by ID into an ErrorViewBinding, and aborts construction with the first missing ID's
 * resource name. showState is static and chooses between two panels. One is a scrolling progress
 * panel with a title line and an optional action text. The other is a content panel with an icon,
 * a title and a message, and it shows a fixed error text, the given ErrorMessage, or a fixed
 * fallback. The retry callback is attached to both the main button text and the progress action
 * text, and a SearchNavigator is resolved lazily from Koin.
 */
package at.syrodor.customviews.widgets;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import at.syrodor.R;
import at.syrodor.models.common.ErrorMessage;
import at.syrodor.whsvg.SvgImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.koin.java.KoinJavaComponent;

import unnamed.ErrorViewBinding;
import unnamed.ErrorViewClickListener;
import unnamed.ErrorViewProgressBinding;
import unnamed.KoinComponentHost;
import unnamed.SearchNavigator;
import unnamed.ThrowHelper;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

public final class ErrorView extends ConstraintLayout implements KoinComponentHost {
    public final ErrorViewBinding binding;
    /**
     * It is resolved from Koin under a synchronized lock on the first getValue call, and only the
     * private getter reads it.
     */
    public final Lazy customViewNavigator;

    public ErrorView(Context ctx, AttributeSet attrs) {
        // The third argument works as a flag set, not as a style. 4 leaves bit 2 clear and keeps
        // attrs, while 6 sets it and drops them.
        this(ctx, attrs, 4);
    }

    public ErrorView(Context ctx) {
        this(ctx, null, 6);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.customViewNavigator = LazyKt.lazy(mode, () -> KoinJavaComponent.get(SearchNavigator.class));
        
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated without attaching and then added explicitly as the only child.
        View view = inflater.inflate(2131558658, (ViewGroup) this, false);
        addView(view);
        
        // id always holds the last ID looked up, so a failed lookup leaves the missing view's ID
        // here for the error message.
        int id;
        id = 2131362314;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = 2131362863;
            SvgImageView iconView = (SvgImageView) ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = 2131362867;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = 2131362868;
                    View progressView = ViewBindings.findChildViewById(view, id);
                    if (progressView != null) {
                        id = 2131364858;
                        // The two progress texts are searched within the progress view, not within
                        // the whole layout.
                        TextView progressTextMain = (TextView) ViewBindings.findChildViewById(progressView, id);
                        if (progressTextMain != null) {
                            id = 2131364859;
                            TextView progressTextSecondary = (TextView) ViewBindings.findChildViewById(progressView, id);
                            if (progressTextSecondary != null) {
                                ErrorViewProgressBinding progressObj = new ErrorViewProgressBinding(
                                    (NestedScrollView) progressView, progressTextMain, progressTextSecondary
                                );
                                id = 2131364081;
                                // This button only has to exist for construction to succeed.
                                if ((Button) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131364560;
                                    TextView subTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (subTitle != null) {
                                        id = 2131364561;
                                        TextView mainText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (mainText != null) {
                                            this.binding = new ErrorViewBinding(
                                                (NestedScrollView) view, titleText, iconView, 
                                                contentLayout, progressObj, 
                                                subTitle, mainText
                                            );
                                            // The panel asks for full width and wrapped height by
                                            // default.
                                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            setLayoutParams(lp);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        Resources res = view.getResources();
        String resName = res.getResourceName(id);
        // Construction never completes when a view is missing. The helper gets the message with
        // the resource name, and throw null ends the constructor if the helper returns.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(resName));
        throw null;
    }

    /**
     * flags is a bit set. Bit 2 clear picks the progress panel, bit 4 drops errorMessage, bit 8
     * drops customTitle, and bit 16 forces showFallback off. For example, flags 0 shows the
     * progress panel with customTitle, and flags 6 shows the content panel while ignoring any
     * errorMessage.
     */
    public static void showState(ErrorView instance, boolean hasError, ErrorMessage errorMessage, String customTitle, boolean showFallback, int flags) {
        boolean dismissable = (flags & 2) == 0;
        boolean errorDismissable = (flags & 4) != 0;
        if (errorDismissable) {
            errorMessage = null;
        }
        boolean showCustomTitle = (flags & 8) != 0;
        if (showCustomTitle) {
            customTitle = null;
        }
        if ((flags & 16) != 0) {
            showFallback = false;
        }
        
        ErrorViewBinding binding = instance.binding;
        
        if (dismissable) {
            ErrorViewProgressBinding progress = binding.bodyProgress;
            
            NestedScrollView scroll = progress.scrollView;
            scroll.setVisibility(View.VISIBLE);
            
            ConstraintLayout content = binding.contentLayout;
            content.setVisibility(View.GONE);
            
            TextView mainText = progress.messageText;
            // A null or dropped title shows as empty text.
            String text = customTitle != null ? customTitle : "";
            mainText.setText(text);
            
            TextView subText = progress.actionText;
            boolean invisible = !showFallback;
            int visibility = 8;
            ViewVisibility.setVisibilityOr(subText, visibility, invisible);
        } else {
            SvgImageView iconView = binding.iconView;
            TextView mainTitle = binding.titleText;
            TextView mainMessage = binding.detailText;
            
            ErrorViewProgressBinding hiddenProgress = binding.bodyProgress;
            NestedScrollView hideScroll = hiddenProgress.scrollView;
            hideScroll.setVisibility(View.GONE);
            
            ConstraintLayout mainContent = binding.contentLayout;
            mainContent.setVisibility(View.VISIBLE);
            
            // hasError takes priority over errorMessage and shows a fixed icon, title and message.
            if (hasError) {
                iconView.setSvg(2131886204);
                
                mainTitle.setVisibility(View.VISIBLE);
                Context titleCtx = mainTitle.getContext();
                titleCtx.getClass();
                String titleResult = ViewUtils5.getStringWithArgs(titleCtx, 2131952460);
                mainTitle.setText(titleResult);
                
                mainMessage.setVisibility(View.VISIBLE);
                Context msgCtx = mainMessage.getContext();
                msgCtx.getClass();
                String msgResult = ViewUtils5.getStringWithArgs(msgCtx, 2131952459);
                mainMessage.setText(msgResult);
            } else {
                String errTitle;
                boolean isEmptyOrNull = true;
                // A title counts only when it is non-null and non-empty. The message below is
                // tested the same way.
                if (errorMessage != null && (errTitle = errorMessage.getTitle()) != null && errTitle.length() > 0) {
                    isEmptyOrNull = false;
                }
                
                String errMsg;
                boolean isEmptyOrNull2 = true;
                if (errorMessage != null && (errMsg = errorMessage.getMessage()) != null && errMsg.length() > 0) {
                    isEmptyOrNull2 = false;
                }
                
                // One non-empty field is enough. A blank title with the message "Timeout" still
                // takes the message branch.
                boolean visibility = !(isEmptyOrNull && isEmptyOrNull2);
                
                if (visibility) {
                    iconView.setSvg(2131886120);
                    
                    String errTitleReal = errorMessage.getTitle();
                    // The title is hidden when it is blank, which is stricter than the emptiness
                    // test above, so a title of spaces ends up hidden.
                    boolean hideTitle = errTitleReal == null || StringsKt.isBlank(errTitleReal);
                    ViewVisibility.setVisibilityOr(mainTitle, 8, !hideTitle);
                    mainTitle.setText(errTitleReal);
                    
                    mainMessage.setVisibility(View.VISIBLE);
                    String errMsgReal = errorMessage.getMessage();
                    // When only the title was non-empty, this sets null, and the message line
                    // shows empty.
                    mainMessage.setText(errMsgReal);
                    
                    // A long press copies the message and says so.
                    mainMessage.setOnLongClickListener(v -> {
                        ClipboardManager clipboard = ContextCompat.getSystemService(mainMessage.getContext(), ClipboardManager.class);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(ClipData.newPlainText(null, errMsgReal));
                        }
                        Toast.makeText(mainMessage.getContext(), R.string.error_view_text_copied, Toast.LENGTH_LONG).show();
                        return true;
                    });
                } else {
                    // When there is neither a flag nor any text, a fixed title is shown and the
                    // message line is removed.
                    iconView.setSvg(2131886204);
                    
                    mainTitle.setVisibility(View.VISIBLE);
                    Context titleCtx = mainTitle.getContext();
                    titleCtx.getClass();
                    String titleResult = ViewUtils5.getStringWithArgs(titleCtx, 2131952439);
                    mainTitle.setText(titleResult);
                    
                    mainMessage.setVisibility(View.GONE);
                }
            }
        }
        
        // Every path ends with the whole panel visible.
        instance.setVisibility(View.VISIBLE);
    }

    public final void setButtonText(String text) {
        // A null text throws here before the binding is touched.
        text.getClass();
        TextView buttonText = this.binding.buttonText;
        buttonText.setText(text);
    }

    public final void setOnButtonErrorViewRetryClick(Function1 callback) {
        callback.getClass();
        ErrorViewBinding binding = this.binding;
        
        TextView buttonTextView = binding.buttonText;
        // Both listeners wrap the same callback and are built with 0 for the main button and 1 for
        // the progress action text.
        ErrorViewClickListener mainRetry = new ErrorViewClickListener(0, callback);
        buttonTextView.setOnClickListener(mainRetry);
        
        ErrorViewProgressBinding progress = binding.bodyProgress;
        TextView progressText = progress.actionText;
        ErrorViewClickListener subRetry = new ErrorViewClickListener(1, callback);
        progressText.setOnClickListener(subRetry);
    }

    private final SearchNavigator getCustomViewNavigator() {
        return (SearchNavigator) this.customViewNavigator.getValue();
    }

    public static final int DEFAULT_FLAGS = 0;
}
