/*
 * One category as the server lists it, mapped by Gson, with the JSON field "image" read into
 * imageUrl; Serializable lets it travel as an intent extra.
 */
package com.melmedor.likevideoapp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoCategoryData implements Serializable {

    private int id;
    private String name;
    @SerializedName("image")
    private String imageUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
