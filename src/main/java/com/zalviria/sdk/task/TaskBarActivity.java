package com.zalviria.sdk.task;

import android.animation.Animator;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import internal.sdk.core.ActivityHandler;
import internal.sdk.core.DensityHelper;
import internal.sdk.core.DialogManager;
import internal.sdk.core.LayoutHelper;
import internal.sdk.core.ObservableHolder;
import internal.sdk.core.ScreenHelper;
import internal.sdk.core.StudyConfig;
import internal.sdk.core.StudyStateEvent;
import internal.sdk.core.logging.Logger;
import internal.sdk.core.session.SdkInstance;
import internal.sdk.core.state.TaskObservable;
import internal.sdk.core.task.FloatingTaskView;
import internal.sdk.core.task.TaskCallback;
import internal.sdk.core.task.TaskEventListener;
import internal.sdk.core.task.TaskSettings;

import java.util.Observable;
import java.util.Observer;

/**
 * Shows a floating task panel over a full-screen root. The panel holds a message, a success button
 * and, unless the task is highlighted, an abandon button, and each choice is reported to a
 * TaskCallback. SdkInstance.activityHandler injects the dependencies in onCreate. Showing and
 * hiding animate the panel between an anchor point and its resting place. Hiding finishes the
 * activity once both the panel and root animations end. While running, the activity observes a
 * TaskObservable and finishes when the task is reported finished.
 */
@SuppressWarnings("Convert2Lambda")
public class TaskBarActivity extends Activity implements Observer {

    /**
     * The fields from here to logger are never assigned in this class; onCreate relies on
     * injectTaskBar filling them before settings is first read.
     */
    public TaskSettings settings;
    public StudyConfig studyConfig;

    public LayoutHelper layoutHelper;
    public DensityHelper densityHelper;
    public ScreenHelper screenHelper;
    public DialogManager dialogManager;
    public TaskObservable observable;
    public ObservableHolder<StudyStateEvent> eventBus;
    public Logger logger;

    /**
     * Copied from settings in onCreate and possibly null, so every use is guarded.
     */
    public TaskCallback callback;

    public ViewGroup rootLayout;
    public FloatingTaskView floatingView;
    public TextView messageView;
    public Button abandonButton;
    public Button successButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHandler activityInstance = SdkInstance.activityHandler;
        // With no handler nothing is injected, so the activity closes before any field is touched.
        if (activityInstance == null) {
            finish();
            return;
        }
        activityInstance.injectTaskBar(this);

        // Lets code holding the settings hide this panel through dismissListener; onDestroy clears
        // the reference again.
        settings.dismissListener = dismissListener;
        callback = settings.callback;

        // Must run before the styling below, because it creates rootLayout, the buttons and the
        // message view.
        buildLayout();

        rootLayout.setBackgroundColor(settings.getBackgroundColor());
        // A click that reaches the root layout hides the panel and reports a dismiss.
        rootLayout.setOnClickListener(rootClickListener);
        abandonButton.setBackground(getPrimaryBackground());

        if (!settings.isHighlighted()) {
            successButton.setBackground(getNormalBackground());
        } else {
            successButton.setBackground(getHighlightBackground());
        }

        abandonButton.setTextColor(settings.getAbandonTextColor());
        abandonButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.getAbandonTextSize());

        // Replaces the plain text set in buildLayout with a bold version.
        abandonButton.setText(styleText(settings.getAbandonText()));
        abandonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logger.log("TaskBarActivity", "L02E011", "Abandon button pressed");
                // A confirmation dialog appears only when both rich content and confirmation are
                // enabled; otherwise the abandon happens at once.
                if (settings.isRichContentEnabled() && settings.isConfirmationEnabled()) {
                    DialogManager.showConfirmation(TaskBarActivity.this, studyConfig.getAbandonConfirmation(),
                            studyConfig.getConfirmText(), studyConfig.getCancelText(),
                            new Runnable() {
                                @Override
                                public void run() {
                                    performAbandon();
                                }
                            });
                } else {
                    performAbandon();
                }
            }
        });

        successButton.setTextColor(settings.getSuccessTextColor());
        successButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.getSuccessTextSize());

        if (!settings.isHighlighted()) {
            successButton.setText(styleText(settings.getSuccessText()));
        } else {
            successButton.setText(styleText(settings.getHighlightedSuccessText()));
        }

        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logger.log("TaskBarActivity", "L02E010", "Success button pressed");
                String messageSuffix;

                // The confirmation text follows the same highlighted state that chose the button
                // label.
                if (settings.isHighlighted()) {
                    messageSuffix = settings.getHighlightedConfirmation();
                } else {
                    messageSuffix = settings.getSuccessConfirmation();
                }

				if (settings.isRichContentEnabled() && settings.isConfirmationEnabled()) {
					DialogManager.showConfirmation(TaskBarActivity.this, messageSuffix,
							studyConfig.getConfirmText(), studyConfig.getCancelText(),
							new Runnable() {
								@Override
								public void run() {
									performComplete();
								}
							});
				} else {
					performComplete();
				}
            }
        });

        // With links enabled, the message gets a clickable link appended; otherwise it is shown as
        // HTML or plain text, depending on the rich-content setting.
        if (studyConfig.isLinkEnabled()) {
            showMessageHtml();
        } else {
            messageView.setText(settings.isRichContentEnabled() ? Html.fromHtml(settings.getMessage()) : settings.getMessage());
        }
        messageView.setTextColor(settings.getMessageTextColor());
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.getMessageTextSize());

        // The entry animation runs only on first creation, so a recreated activity shows the panel
        // in place.
        if (savedInstanceState == null) {
            animateIn();
        }
    }

    /**
     * A null input gives an empty string. Otherwise one bold span covers the whole text, e.g.
     * "Done" gets a span from 0 to 4.
     */
    public final SpannableString styleText(String str) {

        if (str == null) {
            return new SpannableString("");
        }

        SpannableString sstr = new SpannableString(str);
        sstr.setSpan(new StyleSpan(Typeface.BOLD), 0, sstr.length(), 0);

        return sstr;
    }

    /**
     * Scales only the HSV value by 0.8, so value 1.0 becomes 0.8 while hue and saturation stay.
     * HSVToColor returns a fully opaque color, so the input's alpha is dropped.
     */
    public final int darkenColor(int color) {
        float factor = 0.8f;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= factor;
        color = Color.HSVToColor(hsv);
        return color;
    }

    /**
     * StateListDrawable uses the first state that matches. Pressed must be added before enabled,
     * because a pressed button is also enabled.
     */
    public final Drawable createButtonBackground(int color) {
        ColorDrawable pressedDrawable = new ColorDrawable(darkenColor(color));
        ColorDrawable normalDrawable = new ColorDrawable(color);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        return stateListDrawable;
    }

    public final Drawable getPrimaryBackground() {
        return createButtonBackground(settings.getAbandonButtonColor());
    }

    public final Drawable getHighlightBackground() {
        return createButtonBackground(settings.getSuccessButtonColor());
    }

    public final Drawable getNormalBackground() {
        return createButtonBackground(settings.getSuccessButtonColor());
    }


    public final void buildLayout() {
        boolean isHighlighted = settings.isHighlighted();

        LinearLayout rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        rootParams.gravity = Gravity.CENTER;

        rootView.setLayoutParams(rootParams);

        rootView.setGravity(Gravity.CENTER);

        rootLayout = rootView;

        // The panel gets the same settings, config and helpers this activity received by
        // injection.
        floatingView = new FloatingTaskView(this, settings, studyConfig,
                densityHelper, layoutHelper);

        // Dismiss reports to the callback and animates out. Exit first asks through the dialog
        // manager, then on confirm reports and finishes without animation.
        floatingView.setListener(new FloatingTaskView.FloatingTaskListener() {
            @Override
            public void onDismissRequested() {
                if (callback != null) {
                    callback.onDismiss();
                }
                hideWithAnimation();
            }

            @Override
            public void onExitRequested() {
                dialogManager.showExitDialog(TaskBarActivity.this,
                        new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onExit();
                                }
                                finish();
                            }
                        });
            }
        });

        //Abandon Button
		Button abandonButton = new Button(this);
		abandonButton.setId(2);
		// 45dp tall with 10dp above and below. Weight 0 keeps the height fixed, while the weight-1
		// message takes the remaining space.
		LinearLayout.LayoutParams abandonBtnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, densityHelper.dpToPx(45));
		abandonBtnParams.setMargins(0, densityHelper.dpToPx(10), 0, densityHelper.dpToPx(10));
		abandonBtnParams.weight = 0;
		abandonButton.setLayoutParams(abandonBtnParams);
		abandonButton.setText(settings.getAbandonText());

        //Success Button
        Button successButton = new Button(this);
        successButton.setId(3);
        LinearLayout.LayoutParams successBtnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, densityHelper.dpToPx(45));
        // The bottom margin is 16dp only when highlighted, because the success button is then
        // last. Otherwise the abandon button's 10dp top margin makes the gap.
        successBtnParams.setMargins(0, densityHelper.dpToPx(16), 0, densityHelper.dpToPx(isHighlighted ? 16 : 0));
        successBtnParams.weight = 0;
        successButton.setLayoutParams(successBtnParams);
        if (!isHighlighted) {
            successButton.setText(settings.getSuccessText());
        } else {
            successButton.setText(settings.getHighlightedSuccessText());
        }

        //Text View Message
		TextView messageView = createMessageView();
		LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		messageParams.setMargins(0, densityHelper.dpToPx(10), 0, 0);
		messageParams.weight = 1;
		messageView.setLayoutParams(messageParams);
        messageView.setPadding(0, 0, densityHelper.dpToPx(5), 0);

        // The fields are set only after each view is configured; onCreate styles them through
        // these fields.
        this.abandonButton = abandonButton;
        this.successButton = successButton;
        this.messageView = messageView;

        rootLayout.addView(floatingView);
        // Children are added in order: message, then success, then abandon only when not
        // highlighted.
        this.floatingView.getContentContainer().addView(messageView);
        this.floatingView.getContentContainer().addView(successButton);

        if (!settings.isHighlighted()) {
            this.floatingView.getContentContainer().addView(abandonButton);
        }

        setContentView(rootLayout);
    }

    public final TextView createMessageView() {
        // The instance initializer runs while the view is being built. It turns on vertical
        // scrolling and sets up scrollbars using an empty attribute array.
        return new TextView(this) {
			{
				setVerticalScrollBarEnabled(true);
				setMovementMethod(ScrollingMovementMethod.getInstance());

				TypedArray arr = getContext().getTheme().obtainStyledAttributes(new int[]{});

				int currentAPI = android.os.Build.VERSION.SDK_INT;

				// Scrollbars of a code-built view are only set up through the hidden View method
				try {
					// The hidden method has a different name below API 21. A failure is ignored,
					// and the text still scrolls through the movement method.
					if(currentAPI < 21){
						View.class.getDeclaredMethod("initializeScrollbars", TypedArray.class).invoke(this, arr);
					} else {
						View.class.getDeclaredMethod("initializeScrollbarsInternal", TypedArray.class).invoke(this, arr);
					}
				} catch (Exception ignored) {
				}

				// The TypedArray is recycled after use, as obtainStyledAttributes requires.
				arr.recycle();
			}
		};
    }

    @Override
    public void onBackPressed() {
        // Reports the dismiss before animating out; the root click does the same two steps in the
        // reverse order.
        if (callback != null) {
            callback.onDismiss();
        }
        hideWithAnimation();
    }

    /**
     * Builds "message link " and makes only the link clickable. For message "Hi" and link "Help",
     * the text is "Hi Help " (length 8), and the span runs from 8-4-1=3 to 7, which excludes the
     * trailing space.
     */
    public final void showMessageHtml() {
		SpannableStringBuilder spannableString = new SpannableStringBuilder();
		Spanned question = settings.isRichContentEnabled() ? Html.fromHtml(settings.getMessage()) : new SpannableString(settings.getMessage());
		String link = studyConfig.getLinkText();

		spannableString.append(question);
		spannableString.append(" ");
		spannableString.append(link);
		spannableString.append(" ");

        spannableString.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View view) {
				if (callback != null) {
					callback.onLinkClicked();
				}
			}
		}, spannableString.length() - link.length() - 1, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		messageView.setText(spannableString);
		// LinkMovementMethod is needed for the span to get clicks; it replaces the scrolling
		// method set when the view was created.
		messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public View.OnClickListener rootClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideWithAnimation();
            if (callback != null) {
                callback.onDismiss();
            }
        }
    };

    /**
     * Targets the centre of a 60dp button at the screen helper's position, using integer halving.
     * Only Y is shifted into the panel's frame. At 3x density, a button at (100,500) gives
     * (190,590), and a panel whose top is at 200 gives y 390.
     */
    public final Point getAnchorPoint() {
        float anchorX = screenHelper.getButtonPosition().x + densityHelper.dpToPx(60) / 2;
        float anchorY = screenHelper.getButtonPosition().y + densityHelper.dpToPx(60) / 2;

        int[] rootViewPos = new int[2];
        floatingView.getLocationOnScreen(rootViewPos);

        anchorY = anchorY - rootViewPos[1];

        return new Point((int) anchorX, (int) anchorY);
    }

    public final void animateIn() {

        // Animate task view from start position to end position
        floatingView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int[] offset = computeOffset();

                int offsetX = offset[0];
                int offsetY = offset[1];

                floatingView.setTranslationX(offsetX);
                floatingView.setTranslationY(offsetY);

                floatingView.setScaleX(0.0f);
                floatingView.setScaleY(0.0f);

                rootLayout.setAlpha(0.0f);

                floatingView.animate()
                        .translationX(0)
                        .translationY(0)
                        .scaleX(1f)
                        .scaleY(1f);

                rootLayout.animate()
                        .alpha(1f);

                // Removing the listener keeps this setup to one run; returning true lets the frame
                // draw.
                floatingView.getViewTreeObserver().removeOnPreDrawListener(this);

                return true;
            }
        });
    }

    public final void hideWithAnimation() {

        // Both animators share one listener, so the activity finishes only after both have ended.
        Animator.AnimatorListener animatorListener = createAnimatorListener();

        int[] offset = computeOffset();

        int offsetX = offset[0];
        int offsetY = offset[1];

        if (floatingView != null) {
            floatingView.animate()
                    .translationX(offsetX)
                    .translationY(offsetY)
                    .scaleX(0f)
                    .scaleY(0f)
                    .setListener(animatorListener);
        }

        if (rootLayout != null) {
            rootLayout.animate()
                    .alpha(0f)
                    .setListener(animatorListener);
        }
    }

    /**
     * Treats the content bounds as left, top, width and height, and returns the anchor minus the
     * content centre. Bounds [40,300,400,600] give centre (240,600); with anchor (190,390) the
     * offset is (-50,-210).
     */
    public final int[] computeOffset() {
        Point anchorPoint = getAnchorPoint();
        int[] viewBounds = floatingView.getContentBounds();

        int x = viewBounds[0] + viewBounds[2] / 2;
        int y = viewBounds[1] + viewBounds[3] / 2;

        int offsetX = anchorPoint.x - x;
        int offsetY = anchorPoint.y - y;

        return new int[]{offsetX, offsetY};
    }

    public final Animator.AnimatorListener createAnimatorListener() {
        return new Animator.AnimatorListener() {

            // finishes the activity once both animations are done
            private int counter = 2;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            private synchronized void decreaseCount() {
                counter--;
                checkCounter();
            }

            private void checkCounter() {
                if (counter <= 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                decreaseCount();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                decreaseCount();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };
    }

	@Override
	public void onResume() {
		super.onResume();

        // Observation starts in onResume and stops in onStop.
        observable.addObserver(this);

		if (floatingView != null) {
			floatingView.resume();
		}
	}

    @Override
    public void onStart() {
        super.onStart();
        logger.log("TaskBarActivity", "L02E008", "Presenting floating taskbar...");

        // If overlay views are tracked and tracking is not disabled, both views are registered. If
        // overlay views are not tracked, only the shown flag is set. If tracking is on but
        // disabled, neither step runs.
        if (studyConfig.tracksOverlayViews() && !studyConfig.isOverlayTrackingDisabled()) {
            eventBus.get().addOverlayView(floatingView);
            eventBus.get().addOverlayView(rootLayout);
        }

        if (!studyConfig.tracksOverlayViews()) {
            eventBus.get().setOverlayShown(true);
        }
    }



    @Override
    public void onStop() {
        super.onStop();
        logger.log("TaskBarActivity", "L02E009", "Dismissing floating taskbar...");
        if (floatingView != null) {
            floatingView.pause();
        }

        if (studyConfig.tracksOverlayViews() && !studyConfig.isOverlayTrackingDisabled()) {
            eventBus.get().removeOverlayView(floatingView);
            eventBus.get().removeOverlayView(rootLayout);
        }

        observable.deleteObserver(this);

        if (!studyConfig.tracksOverlayViews()) {
            eventBus.get().setOverlayShown(false);
        }
    }

    public final void performAbandon() {
		// The animation starts before the callback runs; the activity finishes only after the
		// animation ends.
		hideWithAnimation();
        if (callback != null) {
            callback.onAbandon();
        }
    }

    public final void performComplete() {
		hideWithAnimation();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
	public void onDestroy() {

        // settings is still null when onCreate exited early without a handler, hence the guard.
        if (settings != null) {
            settings.dismissListener = null;
        }

        if (floatingView != null) {
            floatingView.release();
        }

        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Expects the observable to pass a TaskState; null data is ignored.
        TaskObservable.TaskState taskState = (TaskObservable.TaskState) data;

        if (taskState == null) {
            return;
        }

        if (taskState.isFinished()) {
            // A finished task closes the activity at once, without the exit animation. An
            // unhandled task asks the observable to refresh this observer.
            finish();
        } else if (!taskState.isHandled()) {
            this.observable.refresh(this);
        }

    }

    /**
     * An outside dismissal only animates out and does not call the callback.
     */
    public TaskEventListener dismissListener = new TaskEventListener() {

        @Override
        public void onDismiss() {
            hideWithAnimation();
        }

    };
}
