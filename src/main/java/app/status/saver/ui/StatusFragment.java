/*
 * newInstance stores the page kind in the arguments, onCreateView reads it back and sets up a
 * three-column grid, and onResume calls loadFiles, which refills the files list. StatusAdapter
 * binds from that list and StatusHolder reads from it on a tap; both read it directly, so every
 * change to it is followed by notifyDataSetChanged. openFile chooses the viewer by file extension
 * and tells it whether deletion is offered.
 */
package app.status.saver.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melmedor.likevideoapp.statussave.LikeStatusViewActivity;
import com.melmedor.likevideoapp.statussave.StatusVideoActivity;
import com.newlikevideoapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.likevideo.core.utils.FileSorter;

/**
 * One page of the status saver: a grid of the files of one kind (status images, status videos
 * or saved files), newest first (then by name). Re-read on every resume; an empty or missing folder shows
 * "No status found". A tap opens the image or video viewer.
 */
public class StatusFragment extends Fragment {
    public static final int IMAGES = 0;
    public static final int VIDEOS = 1;
    public static final int SAVED = 2;
    /**
     * newInstance stores the kind under this key; the arguments survive fragment re-creation,
     * unlike a constructor field.
     */
    private static final String ARG_KIND = "kind";

    /**
     * Copied from the arguments in onCreateView; one of IMAGES, VIDEOS or SAVED.
     */
    public int kind;
    public final List<File> files = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView emptyView;

    public static StatusFragment newInstance(int kind) {
        StatusFragment fragment = new StatusFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_KIND, kind);
        fragment.setArguments(args);
        return fragment;
    }

    /** WhatsApp's status folder for IMAGES and VIDEOS, the download folder for SAVED. */
    public static File folder(int kind) {
        // The two status kinds share one folder and are told apart by extension alone in
        // loadFiles.
        String dir = kind == SAVED ? "/StatusDownloader" : "/WhatsApp/Media/.Statuses";
        return new File(Environment.getExternalStorageDirectory() + dir);
    }

    public static boolean isVideo(String name) {
        // The check is case-insensitive, so CLIP.MP4 counts as a video.
        return name.toLowerCase().endsWith(".mp4");
    }

    public static boolean isImage(String name) {
        String lower = name.toLowerCase();
        // Only .jpg and .png count; a .jpeg or .gif file is skipped.
        return lower.endsWith(".jpg") || lower.endsWith(".png");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.kind = getArguments().getInt(ARG_KIND);
        View view = inflater.inflate(R.layout.status_fragment, container, false);
        this.emptyView = view.findViewById(R.id.status_empty);
        this.recyclerView = view.findViewById(R.id.status_list);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.recyclerView.setAdapter(new StatusAdapter());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFiles();
    }

    public void loadFiles() {
        this.files.clear();
        // listFiles gives null when the folder is missing or unreadable, which leaves the list
        // empty and shows the empty view.
        File[] list = folder(this.kind).listFiles();
        if (list != null) {
            for (File file : list) {
                String name = file.getName();
                // SAVED accepts both images and videos, since the download folder holds both.
                boolean wanted = this.kind == IMAGES ? isImage(name)
                        : this.kind == VIDEOS ? isVideo(name) : isImage(name) || isVideo(name);
                // Directories are skipped even when their names end in a wanted extension.
                if (file.isFile() && wanted) {
                    this.files.add(file);
                }
            }
        }
        // By name, then newest first; the sort is stable, so files of one age stay in name order.
        Collections.sort(this.files);
        Collections.sort(this.files, FileSorter.fileComparator);
        // The adapter reads files directly, so it is refreshed after every reload.
        this.recyclerView.getAdapter().notifyDataSetChanged();
        this.emptyView.setVisibility(this.files.isEmpty() ? View.VISIBLE : View.GONE);
        this.recyclerView.setVisibility(this.files.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void openFile(File file) {
        Intent intent;
        if (isVideo(file.getName())) {
            intent = new Intent(getContext(), StatusVideoActivity.class);
            // Videos go as a Serializable VideoItem, and images as a bare path string under the
            // same key.
            intent.putExtra("data", new VideoItem(file.getAbsolutePath()));
        } else {
            intent = new Intent(getContext(), LikeStatusViewActivity.class);
            intent.putExtra("data", file.getAbsolutePath());
        }
        // The viewer gets true only on the saved page.
        intent.putExtra("delete", this.kind == SAVED);
        startActivity(intent);
    }

    public class StatusAdapter extends RecyclerView.Adapter<StatusHolder> {
        @Override
        public StatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StatusHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.status_item, parent, false));
        }

        @Override
        public void onBindViewHolder(StatusHolder holder, int position) {
            // Glide loads the thumbnail from the file itself, for images and videos alike.
            Glide.with(holder.thumbnail.getContext()).load(files.get(position)).into(holder.thumbnail);
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }

    public class StatusHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView thumbnail;

        public StatusHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.status_thumb);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION appears when a tap lands while the list is being refreshed; such taps
            // are ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                openFile(files.get(position));
            }
        }
    }
}
