package app.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The progress view of the download dialog and of the video maker. Steps are animated with
 * ProgressBarAnimation.
 */
public class AnimatedProgressBar extends ProgressBar {
    public static final long STEP_DURATION = 300;

    public AnimatedProgressBar(Context context) {
        super(context);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the progress and the secondary progress at once, with no animation.
     */
    public void setProgressNow(int progress, int secondaryProgress) {
        clearAnimation();
        setProgress(progress);
        setSecondaryProgress(secondaryProgress);
    }

    /**
     * Animates the progress from one value to another, after a delay in milliseconds.
     */
    public void animateProgress(int delay, int from, int to) {
        ProgressBarAnimation animation = new ProgressBarAnimation(this, from, to);
        animation.setDuration(STEP_DURATION);
        animation.setStartOffset(delay);
        startAnimation(animation);
    }

    /**
     * Moves to the given progress, animated from the current one or set at once.
     */
    public void showProgress(int progress, boolean animate) {
        if (animate) {
            animateProgress(0, getProgress(), progress);
        } else {
            setProgressNow(progress, 0);
        }
    }
}
