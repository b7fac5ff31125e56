package com.melmedor.likevideoapp.model;

import java.util.ArrayList;

/**
 * One page of a category's videos. The list sits at data.data; the base paths beside it are
 * prefixed to each video's file names.
 */
public class VideoByCatModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private ArrayList<ModelVideoList> data;
        private String thumbPath;
        private String videoPath;
        private String zipPath;

        public ArrayList<ModelVideoList> getData() {
            return data;
        }

        public String getThumbPath() {
            return thumbPath;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getZipPath() {
            return zipPath;
        }
    }
}
