package com.melmedor.likevideoapp.model;

/**
 * One photo slot of a template: the template's own image, and the photo the user picked for it
 * (null until one is picked).
 */
public class ImageJsonData {

    private String imagePath;
    private String selectedPath;

    public ImageJsonData(String imagePath, String selectedPath) {
        this.imagePath = imagePath;
        this.selectedPath = selectedPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }
}
