package com.melmedor.likevideoapp.model;

import java.io.Serializable;

/**
 * One video template as the server lists it. The file fields hold bare names until the list
 * screens prefix them with the base paths of the response; zip keeps the bare zip name.
 */
public class ModelVideoList implements Serializable {

    private int id;
    private String title;
    private String thumbUrl;
    private String videoUrl;
    private String zipUrl;
    private String zip;
    private int width;
    private int height;
    private boolean isHot;
    private boolean isNew;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public boolean getIsNew() {
        return isNew;
    }
}
