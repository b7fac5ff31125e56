/*
 * Full-screen viewer for one saved status image whose path arrives in the "data" extra. Back and
 * share are always shown, and the "delete" extra picks whether delete or download is shown with
 * them. Each action button stores a code in pendingAction and calls performPendingAction, which on
 * API 23 and later first checks storage write permission. If that permission is missing, the
 * request goes out and onRequestPermissionsResult replays the same code. screenshot starts as the
 * decoded file and is replaced by a capture of the root view whenever it is null at share or
 * download time.
 */
package com.melmedor.likevideoapp.statussave;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.jsibbold.zoomage.ZoomageView;
import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.Activity.LikeMainActivity;

import app.common.util.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class LikeStatusViewActivity extends AppCompatActivity implements View.OnClickListener {
    public ZoomageView imageView;
    /**
     * The bitmap that share writes out; it begins as the decoded file and falls back to a
     * root-view capture when that decode gave null.
     */
    public Bitmap screenshot;
    /**
     * When true, onCreate shows the delete button in place of download.
     */
    public Boolean deleteMode = false;

    public String filePath = "";
    // -1 captures the screen, 0 downloads, 1 shares, 2 deletes
    public int pendingAction = 0;
    /**
     * Set from the "notification" extra; it makes Back start LikeMainActivity and close the rest
     * of the task instead of just finishing.
     */
    public boolean fromNotification = false;



    /**
     * Dispatches the code in pendingAction. Below API 23 the storage permission is granted at
     * install, so the action runs at once. From 23 on, a missing grant sends request 152 and
     * returns, leaving pendingAction set for the callback. Codes 0, 1 and 2 return after their
     * action, only -1 falls through to the capture after the switch, and any other code does
     * nothing.
     */
    public void performPendingAction() {
        View rootView;
        if (Build.VERSION.SDK_INT < 23) {
            switch (pendingAction) {
                case 0:
                    downloadImage();
                    return;
                case 1:
                    shareImage();
                    return;
                case 2:
                    deleteImage();
                    return;
                case -1:
                    rootView = this.imageView.getRootView();
                    break;
                default:
                    return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 152 must match the check in onRequestPermissionsResult, or the
                // chosen action is never replayed after the prompt.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 152);
                return;
            }
            switch (this.pendingAction) {
                case 0:
                    downloadImage();
                    return;
                case 1:
                    shareImage();
                    return;
                case 2:
                    deleteImage();
                    return;
                case -1:
                    rootView = this.imageView.getRootView();
                    break;
                default:
                    return;
            }
        }
        // Enabling and building the root view's drawing cache makes getDrawingCache return an
        // image of the whole window; the cache is switched off again once screenshot holds the
        // result.
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache(true);
        this.screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.like_activity_status_view);
        // getStringExtra gives null when the extra is absent.
        this.filePath = getIntent().getStringExtra("data");
        this.deleteMode = getIntent().getBooleanExtra("delete", false);
        this.fromNotification = getIntent().getBooleanExtra("notification", false);
        this.imageView = findViewById(R.id.iv_image);
        // decodeFile returns null if the file cannot be decoded, so screenshot may start null and
        // share or download will then capture the screen instead.
        Bitmap bitmap = BitmapFactory.decodeFile(this.filePath);
        this.screenshot = bitmap;
        this.imageView.setImageBitmap(bitmap);
        ImageView deleteButton = findViewById(R.id.iv_delete);
        deleteButton.setOnClickListener(this);
        ImageView downloadButton = findViewById(R.id.iv_download);
        downloadButton.setOnClickListener(this);
        // Exactly one of delete and download is visible; back and share are wired in every mode.
        if (this.deleteMode) {
            deleteButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is examined, since request 152 asks for the single storage
        // permission.
        if (grantResults.length > 0 && requestCode == 152) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Replays the action the user picked before the prompt, using the same codes as
                // performPendingAction.
                switch (this.pendingAction) {
                    case -1:
                        View rootView = this.imageView.getRootView();
                        rootView.setDrawingCacheEnabled(true);
                        rootView.buildDrawingCache(true);
                        this.screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
                        rootView.setDrawingCacheEnabled(false);
                        return;
                    case 0:
                        downloadImage();
                        return;
                    case 1:
                        shareImage();
                        return;
                    case 2:
                        deleteImage();
                        return;
                    default:
                        return;
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 152);
            }
        }
    }

    /**
     * The toast needs both exists and delete to succeed, but the screen closes in every case.
     */
    public final void deleteImage() {
        File file = new File(this.filePath);
        if (file.exists() && file.delete()) {
            Toast.makeText(this, "Deleted Successfully.", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (this.fromNotification) {
            startActivity(new Intent(this, LikeMainActivity.class));
            // finishAffinity closes this activity and those below it in the task, leaving the
            // newly started LikeMainActivity as the screen the user returns to.
            finishAffinity();
            return;
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each action button records its code before dispatching, so a permission prompt can
        // resume the same action later through onRequestPermissionsResult.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.iv_delete:
                this.pendingAction = 2;
                performPendingAction();
                return;
            case R.id.iv_download:
                this.pendingAction = 0;
                performPendingAction();
                return;
            case R.id.iv_share:
                this.pendingAction = 1;
                performPendingAction();
                return;
            default:
                return;
        }
    }

    /**
     * Shows a progress dialog, schedules its dismissal, then copies the file at filePath into the
     * StatusDownloader folder under a random name.
     */
    public final void downloadImage() {
        ApiClient.showProgress("Downloading...", this);
        // Progress closes and the toast appears after a fixed 1000 ms. This timing does not
        // depend on the copy below; the toast says whether it threw.
        final String[] message = {"Image Download Successfully.."};
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ApiClient.hideProgress();
                Toast.makeText(LikeStatusViewActivity.this, message[0], Toast.LENGTH_SHORT).show();
            }
        }, 1000);
        try {
            // nextInt(9999) yields 0 to 9998, so a draw of 42 gives the file name Wing42.jpg.
            int randomName = new Random().nextInt(9999);
            if (this.screenshot == null) {
                View rootView = this.imageView.getRootView();
                rootView.setDrawingCacheEnabled(true);
                rootView.buildDrawingCache(true);
                this.screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
            }
            // The copy's source is the original file at filePath; any exception sets message[0]
            // before the delayed toast reads it.
            ApiClient.copyFile(this, new File(this.filePath), new File(Environment.getExternalStorageDirectory().toString() + "//StatusDownloader/Wing" + randomName + ".jpg"), true);
        } catch (Exception e) {
            e.printStackTrace();
            message[0] = "Image Download Failed..";
        }
    }

    /**
     * Writes screenshot as a PNG named blouse.png into a "Share Image " folder on external
     * storage, overwriting the previous share, then offers it through a chooser.
     */
    public final void shareImage() {
        if (this.screenshot == null) {
            View rootView = this.imageView.getRootView();
            rootView.setDrawingCacheEnabled(true);
            rootView.buildDrawingCache(true);
            this.screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
        }
        File shareDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Share Image /");
        // The mkdirs result is not checked; if the folder cannot be made, the FileOutputStream
        // constructor throws, the catch below handles it, and no chooser opens.
        shareDir.mkdirs();
        File shareFile = new File(shareDir, "blouse.png");
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            FileOutputStream fileOutputStream = new FileOutputStream(shareFile);
            this.screenshot.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The authority string must equal the provider authority declared for the app, and the
            // folder must be covered by that provider's paths, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, "com.newlikevideoapp.provider", shareFile);
            // Lets the chosen app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Adds the app name and its store link as text alongside the image.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " -  https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
