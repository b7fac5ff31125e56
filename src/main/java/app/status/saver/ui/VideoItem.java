package app.status.saver.ui;

import java.io.Serializable;

/**
 * One status video, passed to StatusVideoActivity in the "data" extra.
 */
public class VideoItem implements Serializable {
    public String path;

    public VideoItem(String path) {
        this.path = path;
    }
}
