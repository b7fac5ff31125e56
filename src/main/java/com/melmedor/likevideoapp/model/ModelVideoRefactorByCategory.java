/*
 * Gson maps the JSON key "templates" onto a list of ModelVideoList entries, which is read back
 * through a single getter.
 */
package com.melmedor.likevideoapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelVideoRefactorByCategory {

    @SerializedName("templates")
    private ArrayList<ModelVideoList> templatesList;

    public ArrayList<ModelVideoList> getTemplatesList() {
        return templatesList;
    }
}
