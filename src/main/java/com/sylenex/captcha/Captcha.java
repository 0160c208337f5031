package com.sylenex.captcha;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sylenex.nhstudent.R;

/**
 * The slider puzzle check shown before an SMS code is sent (layout "container"): a picture with a
 * puzzle gap ({@link PictureVertifyView}) and a slider ({@link TextSeekbar}) that moves the piece.
 * Releasing the piece on the gap passes the check; releasing it elsewhere is a failed try, and
 * after the allowed number of failures the check locks. The listener's answers are shown as the
 * result text.
 */
public class Captcha extends FrameLayout {
    /** The piece is moved with the slider. */
    public static final int MODE_BAR = 1;
    /** The piece is dragged on the picture; no slider. */
    public static final int MODE_NONBAR = 2;

    /**
     * The slider range. The piece position is progress / 10000, so one step is a ten-thousandth of
     * the travel: 0.08 px on 800 px, far below the match tolerance.
     */
    private static final int SLIDER_MAX = 10000;
    private static final int PICTURE_HEIGHT_DP = 160;

    private final PictureVertifyView vertifyView;
    private final TextSeekbar seekbar;
    private final LinearLayout accessRight;
    private final LinearLayout accessFailed;
    private final TextView accessText;
    private final TextView accessFailedText;
    private final ImageView refresh;

    private CaptchaListener listener;
    private int maxFailedCount = 3;
    private int failedCount;
    private boolean locked;
    private long startTime;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Captcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.container, this, true);
        vertifyView = findViewById(R.id.vertifyView);
        seekbar = findViewById(R.id.seekbar);
        accessRight = findViewById(R.id.accessRight);
        accessFailed = findViewById(R.id.accessFailed);
        accessText = findViewById(R.id.accessText);
        accessFailedText = findViewById(R.id.accessFailedText);
        refresh = findViewById(R.id.refresh);

        // The picture spans the width at a fixed height, whatever the layout says.
        ViewGroup.LayoutParams params = vertifyView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // dp to pixels. For example, 160 dp at density 2.75 gives 440 px.
        params.height = (int) (PICTURE_HEIGHT_DP * getResources().getDisplayMetrics().density);
        vertifyView.setLayoutParams(params);

        seekbar.setMax(SLIDER_MAX);
        // Also enables the slider and picture, since locked is still false here.
        hideResult();
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from onDragged and resetPiece also lands here with fromUser false.
                // Moving the piece on those calls would snap a dragged piece to the rounded slider
                // value.
                if (fromUser) {
                    vertifyView.move(progress / (float) SLIDER_MAX);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                startTry();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                check();
            }
        });
        vertifyView.setDragCallback(new PictureVertifyView.DragCallback() {
            @Override
            public void onDragStarted() {
                startTry();
            }

            @Override
            public void onDragged(float fraction) {
                // Keeps the slider in step with a drag on the picture. The fromUser check above
                // stops this from moving the piece again.
                seekbar.setProgress((int) (fraction * SLIDER_MAX));
            }

            @Override
            public void onReleased() {
                check();
            }
        });
        refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh(refresh);
            }
        });
    }

    /** {@link #MODE_BAR} (slider) or {@link #MODE_NONBAR} (drag the piece on the picture). */
    public void setMode(int mode) {
        // Any value other than MODE_NONBAR, including unknown ones, counts as slider mode.
        boolean bar = mode != MODE_NONBAR;
        seekbar.setVisibility(bar ? VISIBLE : GONE);
        vertifyView.setDraggable(!bar);
    }

    /** Failed tries allowed before the check locks. */
    public void setMaxFailedCount(int count) {
        // Not applied at once. The next failure locks if failedCount then reaches the new count,
        // so 0 locks on the first failure.
        this.maxFailedCount = count;
    }

    /** The picture of the puzzle (a drawable resource). */
    public void setBitmap(int drawableRes) {
        vertifyView.setImageResource(drawableRes);
        resetPiece();
    }

    /** The slider's track and thumb drawables. */
    public void setSeekBarStyle(int progressDrawableRes, int thumbDrawableRes) {
        seekbar.setProgressDrawable(ContextCompat.getDrawable(getContext(), progressDrawableRes));
        seekbar.setThumb(ContextCompat.getDrawable(getContext(), thumbDrawableRes));
        seekbar.setThumbOffset(0);
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    /** A new puzzle (new gap), the piece back at the start; spins {@code refreshView} meanwhile. */
    public void startRefresh(ImageView refreshView) {
        if (refreshView != null) {
            RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            spin.setDuration(500);
            spin.setInterpolator(new LinearInterpolator());
            refreshView.startAnimation(spin);
        }
        // Refresh clears neither failedCount nor locked. Once locked, a new picture appears but
        // tries stay disabled and the failure text stays shown.
        vertifyView.newPuzzle();
        resetPiece();
        if (!locked) {
            hideResult();
        }
    }

    private void startTry() {
        // The time passed to onAccess runs from this touch to the release.
        startTime = SystemClock.elapsedRealtime();
        hideResult();
    }

    private void check() {
        // Once locked, releases no longer count or call the listener.
        if (locked) {
            return;
        }
        if (vertifyView.isSolved()) {
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            // A success does not set locked, so a later refresh re-enables tries through
            // hideResult.
            setTriesEnabled(false);
            String text = listener != null ? listener.onAccess(elapsed) : null;
            showResult(accessRight, accessText, text);
            return;
        }
        failedCount++;
        // The piece goes back to the start after every failure, before the listener is asked for
        // its text.
        resetPiece();
        // With the default 3, tries one and two call onFailed(1) and onFailed(2). The third calls
        // onMaxFailed instead of onFailed(3).
        if (failedCount >= maxFailedCount) {
            locked = true;
            setTriesEnabled(false);
            String text = listener != null ? listener.onMaxFailed() : null;
            showResult(accessFailed, accessFailedText, text);
        } else {
            String text = listener != null ? listener.onFailed(failedCount) : null;
            showResult(accessFailed, accessFailedText, text);
        }
    }

    private void resetPiece() {
        seekbar.setProgress(0);
        vertifyView.move(0);
    }

    private void setTriesEnabled(boolean enabled) {
        seekbar.setEnabled(enabled);
        vertifyView.setEnabled(enabled);
    }

    private void hideResult() {
        accessRight.setVisibility(GONE);
        accessText.setVisibility(GONE);
        accessFailed.setVisibility(GONE);
        accessFailedText.setVisibility(GONE);
        // Nothing ever clears locked, so a locked check stays disabled for the life of the view.
        if (!locked) {
            setTriesEnabled(true);
        }
    }

    private static void showResult(LinearLayout panel, TextView textView, String text) {
        // A null answer keeps whatever text the layout or an earlier result left there.
        if (text != null) {
            textView.setText(text);
        }
        panel.setVisibility(VISIBLE);
        textView.setVisibility(VISIBLE);
    }

    public interface CaptchaListener {
        /** Solved after {@code time} ms of dragging; returns the text to show. */
        String onAccess(long time);

        /** Failed try number {@code failedCount}; returns the text to show. */
        String onFailed(int failedCount);

        /** The allowed failures are used up, the check is locked; returns the text to show. */
        String onMaxFailed();
    }
}
