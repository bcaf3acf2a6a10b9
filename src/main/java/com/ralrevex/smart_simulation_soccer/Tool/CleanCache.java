package com.ralrevex.smart_simulation_soccer.Tool;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Deletes the app's cache files. Called on the UI thread, so every failure is swallowed.
 */
public class CleanCache {

    private static final long DAY_MILLIS = 24L * 60L * 60L * 1000L;

    /**
     * Deletes the files under context.getCacheDir(), subfolders included, that are older than the
     * given number of days. 0 deletes them all. The cache folder itself is kept.
     */
    public static void clearCache(Context context, int days) {
        try {
            long cutoff = System.currentTimeMillis() - Math.max(days, 0) * DAY_MILLIS;
            int deleted = ClearDirectory(context.getCacheDir(), days <= 0, cutoff);
            Log.v("clearCache", "deleted = " + deleted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int ClearDirectory(File dir, boolean all, long cutoff) throws Exception {
        int deleted = 0;
        if (dir == null || !dir.isDirectory()) {
            return deleted;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return deleted;
        }
        File canonicalDir = dir.getCanonicalFile();
        for (File child : children) {
            // A symbolic link is deleted as an entry but never followed out of the cache.
            boolean isLink = !child.getCanonicalFile().equals(new File(canonicalDir, child.getName()));
            if (child.isDirectory() && !isLink) {
                deleted += ClearDirectory(child, all, cutoff);
            }
            // A folder goes only once it is empty; delete() refuses a non-empty one.
            if (all || child.lastModified() < cutoff) {
                if (child.delete()) {
                    deleted++;
                }
            }
        }
        return deleted;
    }
}
