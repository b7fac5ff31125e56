package com.melmedor.likevideoapp.model;

/**
 * A video made by the user, as listed from the creations folder.
 */
public class MyCreationVideoData {

    private String name;
    private String filePath;
    private int height;
    private int width;

    public MyCreationVideoData(String name, String filePath, int height, int width) {
        this.name = name;
        this.filePath = filePath;
        this.height = height;
        this.width = width;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
