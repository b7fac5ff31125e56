/*
 * Holds a parsed response envelope. Gson fills the top-level data, message and success keys, and
 * the inner Data carries a cat_img_path string plus a list of VideoCategoryData under its own
 * "data" key. Callers reach the list through getData().getData(). The setters let the same object
 * be built or changed by hand.
 */
package com.melmedor.likevideoapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoDataModel {

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("success")
    @Expose
    private Integer success;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }


    /**
     * Non-static inner class, so building one by hand needs an enclosing VideoDataModel instance,
     * as in outer.new Data().
     */
    public class Data {

        @SerializedName("cat_img_path")
        @Expose
        private String catImgPath;

        @SerializedName("data")
        @Expose
        private ArrayList<VideoCategoryData> data = null;

        public String getCatImgPath() {
            return catImgPath;
        }

        public ArrayList<VideoCategoryData> getData() {
            return data;
        }

        public void setCatImgPath(String catImgPath) {
            this.catImgPath = catImgPath;
        }

        public void setData(ArrayList<VideoCategoryData> data) {
            this.data = data;
        }

    }


}
