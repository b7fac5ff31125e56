package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;

/**
 * Holds the video making activity together with a set of paths.
 */
public final class VideoMakingArgs {
    public final LikeVideoMakingActivity activity;
    public final String[] paths;

    /**
     * Both references are stored as given; the paths array is not copied.
     */
    public VideoMakingArgs(LikeVideoMakingActivity activity, String[] paths) {
        this.activity = activity;
        this.paths = paths;
    }
}
