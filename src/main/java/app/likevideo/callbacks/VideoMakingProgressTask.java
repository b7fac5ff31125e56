/*
 * Runnable that turns one FFmpeg log line into a percentage on the video-making screen's progress
 * view. It parses the elapsed time and divides it by the activity's video duration. The result
 * goes into the owner's shared progress[0] slot, which keeps its last value between lines.
 */
package app.likevideo.callbacks;

import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;

public class VideoMakingProgressTask implements Runnable {
    public final LikeVideoMakingActivity.FfmpegLogCallback owner;
    public final String line;

    public VideoMakingProgressTask(LikeVideoMakingActivity.FfmpegLogCallback owner, String line) {
        this.owner = owner;
        this.line = line;
    }

    @Override
    public void run() {
        // The log line carries the elapsed time as "time=hh:mm:ss.xx"
        if (this.line.contains("time=")) {
            String[] timeParts = this.line.split("time=")[1].split(":");
            // Example: time=00:01:30.50 gives 0*3600 + 1*60 + 30.50 = 90.5 seconds; with an
            // integer duration of 181 that is 50 percent.
            float time = Integer.parseInt(timeParts[0]) * 3600
                    + Integer.parseInt(timeParts[1]) * 60
                    + Float.valueOf(timeParts[2].split(" ")[0]);
            this.owner.progress[0] = (int) ((time / (int) this.owner.activity.videoDuration) * 100);
            Log.d("progress", "time in seconds : " + time);
            Log.d("progress", "duration : " + (int) this.owner.activity.videoDuration);
            Log.d("progress", "progress : " + this.owner.progress[0]);
        }

        // Values above 100 are not drawn; a line without time= redraws the last stored value.
        if (this.owner.progress[0] <= 100) {
            this.owner.activity.progressView.showProgress(this.owner.progress[0], true);
        }
    }
}
