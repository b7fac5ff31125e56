/*
 * Supplies one shared comparator that orders files by modification time, most recent first;
 * StatusFragment applies it after a name sort.
 */
package app.likevideo.core.utils;

import java.io.File;
import java.util.Comparator;

public class FileSorter {
    /**
     * Newest first, by last-modified time.
     */
    public static final Comparator<File> fileComparator = new Comparator<File>() {
        @Override
        public int compare(File first, File second) {
            return Long.compare(second.lastModified(), first.lastModified());
        }
    };
}
