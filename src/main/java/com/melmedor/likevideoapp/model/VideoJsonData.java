/*
 * Holds a name, a video path and two JSON arrays named PreFix and PostFix, all set once by the
 * constructor. Only the path and the two arrays have getters, so the name is never read back here.
 */
package com.melmedor.likevideoapp.model;

import org.json.JSONArray;

public class VideoJsonData {

    private String Name;
    private String VideoPath;
    private JSONArray PreFix;
    private JSONArray PostFix;

    public VideoJsonData(String name, String videoPath, JSONArray preFix, JSONArray postFix) {
        Name = name;
        VideoPath = videoPath;
        PreFix = preFix;
        PostFix = postFix;
    }

    public JSONArray getPostFix() {
        return PostFix;
    }

    public JSONArray getPreFix() {
        return PreFix;
    }

    public String getVideoPath() {
        return VideoPath;
    }
}
