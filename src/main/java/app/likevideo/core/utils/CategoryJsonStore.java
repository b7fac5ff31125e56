package app.likevideo.core.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.common.util.ApiClient;

/**
 * The server's answers kept on disk for offline use: the category list and the first page of
 * each category, one file per category name.
 */
public class CategoryJsonStore {

    public static String getStorageDir(Context context) {
        File dir = new File(context.getFilesDir(), "offline_json");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Reads the category list that CategoryResponseCallback writes, or null when there is none.
     */
    public static String loadCategoryJson(Context context) {
        return read(new File(getStorageDir(context), "all_tab_offline_json.json"));
    }

    public static void saveJson(Context context, String json, String categoryName) {
        try (FileOutputStream out = new FileOutputStream(videoFile(context, categoryName))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String loadVideoJson(Context context, String categoryName) {
        return read(videoFile(context, categoryName));
    }

    private static File videoFile(Context context, String categoryName) {
        return new File(getStorageDir(context), "category_" + categoryName.replaceAll("[^A-Za-z0-9]", "_") + ".json");
    }

    private static String read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try {
            return ApiClient.readText(file);
        } catch (IOException e) {
            return null;
        }
    }
}
