/*
 * Checks the cache cleaner against real files in the app's cache directory, including one
 * subfolder. Each file's modification time is set back a number of days to give it an age. A 5-day
 * limit must remove only the older files, at both levels. A limit of zero must then empty the
 * directory, removing the subfolder but keeping the cache directory itself.
 */
package com.ralrevex.smart_simulation_soccer.Tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CleanCacheTest {

    /**
     * Creates an empty file and backdates its modification time, so the cleaner sees it as that
     * many days old.
     */
    private static File Make(File dir, String name, int daysOld) throws Exception {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        // The 24L makes the product a long; in int arithmetic it would overflow from 25 days up
        // (25 × 86,400,000 = 2,160,000,000 ms).
        assertTrue(file.setLastModified(System.currentTimeMillis() - daysOld * 24L * 60L * 60L * 1000L));
        return file;
    }

    @Test
    public void ClearCacheDeletesFilesOlderThanDaysAndZeroDeletesAll() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cache = context.getCacheDir();
        File sub = new File(cache, "sub");
        assertTrue(sub.mkdirs());
        File old = Make(cache, "old.png", 10);
        File fresh = Make(cache, "fresh.png", 1);
        File oldInSub = Make(sub, "old.png", 10);
        File freshInSub = Make(sub, "fresh.png", 0);

        // With a 5-day limit, the 10-day files go and the 1- and 0-day files stay, both at the top
        // level and in sub, so the cleaner must walk into subdirectories.
        CleanCache.clearCache(context, 5);
        assertFalse(old.exists());
        assertFalse(oldInSub.exists());
        assertTrue(fresh.exists());
        assertTrue(freshInSub.exists());

        // A limit of zero removes every file and the now-empty subfolder, but the cache directory
        // itself must still exist.
        CleanCache.clearCache(context, 0);
        assertTrue(cache.isDirectory());
        assertArrayEquals(new String[0], cache.list());
        assertFalse(sub.exists());
    }
}
