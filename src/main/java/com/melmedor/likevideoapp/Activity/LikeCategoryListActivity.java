/*
 * Lists the categories passed in the "categoryList" extra as a vertical list under a banner ad.
 * Selecting one opens LikeCategoryDataActivity with that category under "categoryObject", the key
 * that activity reads. The static instance is kept while the screen lives and is cleared on
 * destroy.
 */
package com.melmedor.likevideoapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.greedygame.core.adview.general.GGAdview;
import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.model.VideoCategoryData;

import app.ads.core.adview.listener.AdViewListener;
import app.ads.core.error.model.AdError2;

import app.media.CategoryAdapter;

import java.util.ArrayList;

public class LikeCategoryListActivity extends AppCompatActivity implements CategoryAdapter.OnCategoryClickListener {

    public CategoryAdapter adapter;
    public ArrayList<VideoCategoryData> categories = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public static LikeCategoryListActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_category_list);
        recyclerView = findViewById(R.id.rv_category_list);
        backButton = findViewById(R.id.ib_back);
        GGAdview ggFlex = findViewById(R.id.ggAdView_banner);

        // Load failure is ignored and the other callbacks only log.
        ggFlex.loadAd(new AdViewListener() {
            @Override
            public void onAdLoadFailed(AdError2 adError) {

            }

            @Override
            public void onAdLoaded() {
                Log.e("GGADS","Ad Loaded");

            }

            @Override
            public void onUiiOpened() {

                Log.e("GGADS","Uii Opened");
            }

            @Override
            public void onUiiClosed() {

                Log.e("GGADS","Uii closed");
            }

            @Override
            public void onReadyForRefresh() {

                Log.e("GGADS","Ad Ready for refresh");
            }
        });

        instance = this;

        if (getIntent() != null) {
            // Unchecked cast of the Serializable extra; a missing extra leaves categories null.
            categories = (ArrayList<VideoCategoryData>) getIntent().getSerializableExtra("categoryList");
        }
        // A null or empty list gets no layout manager or adapter, so the screen stays blank apart
        // from the ad and back button.
        if (categories != null && categories.size() > 0) {
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new CategoryAdapter(instance, categories, this);
            recyclerView.setAdapter(adapter);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Called when category is selected
     */

    @Override
    public void onCategorySelected(VideoCategoryData category) {
        Intent intent = new Intent(LikeCategoryListActivity.this, LikeCategoryDataActivity.class);
        // The key must match the one LikeCategoryDataActivity reads, or that screen gets a null
        // category.
        intent.putExtra("categoryObject", category);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points here, so a newer instance's reference
        // survives an older one's destroy.
        if (instance == this) {
            instance = null;
        }
    }
}
