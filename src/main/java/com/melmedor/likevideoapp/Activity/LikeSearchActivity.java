/*
 * Shows a two-column staggered grid of the videos in the shared static list
 * LikeMainActivity.allVideos and wires up the search field. onCreate first deletes entries whose
 * zip value is "ad" from that list in place, then hands the same list to SearchAdapter with this
 * activity as its result listener. Every other reader of allVideos sees the list without those
 * entries afterwards.
 */
package com.melmedor.likevideoapp.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.newlikevideoapp.R;

import app.likevideo.callbacks.SearchFocusListener;
import app.likevideo.callbacks.SearchTextWatcher;
import app.media.SearchAdapter;

/**
 * Implements SearchAdapter.SearchResultListener so the adapter built in onCreate can call back
 * into this activity.
 */
public class LikeSearchActivity extends AppCompatActivity implements SearchAdapter.SearchResultListener {

    public RecyclerView trendingRecycler;
    public StaggeredGridLayoutManager layoutManager;

    public EditText searchField;
    public ImageView backButton;
    public TextView trendingText;

    public SearchAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_search);
        trendingRecycler = findViewById(R.id.recycler_trending);
        searchField = findViewById(R.id.et_search);
        backButton = findViewById(R.id.ib_back);
        trendingText = findViewById(R.id.text_trending);

        Log.e("serachactivityserachlist",""+ LikeMainActivity.allVideos.size());

        // Removing shifts later items left, so i steps back to test the element that moved into
        // slot i; for [a, ad, ad, b] both ad entries are removed at index 1 in turn, and b is then
        // checked at index 1.
        for (int i=0; i<LikeMainActivity.allVideos.size(); i++){
            if(LikeMainActivity.allVideos.get(i).getZip().equals("ad")){
                LikeMainActivity.allVideos.remove(i);
                i--;
            }
        }

        Log.e("new size",""+ LikeMainActivity.allVideos.size());

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        trendingRecycler.setLayoutManager(layoutManager);
        // The adapter is given the filtered list itself, with this activity as both context and
        // listener.
        adapter = new SearchAdapter( LikeMainActivity.allVideos, this, this );
        trendingRecycler.setAdapter(adapter);

        searchField.setOnFocusChangeListener(new SearchFocusListener(this));
        searchField.addTextChangedListener(new SearchTextWatcher(this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }



    @Override
    public void onSearchEmpty() {
        // No action needed here.
    }
}
