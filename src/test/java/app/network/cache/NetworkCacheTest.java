/*
 * Checks that NetworkCache, built on a ContextCacheHost, writes a stream into a folder under the
 * context's cache directory and names its files after the URL.
 */
package app.network.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.network.ContextCacheHost;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkCacheTest {
    @Test
    public void writesTheStreamUnderTheCacheDir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "lottie_network_cache");
        // a plain file in the folder's place is replaced
        assertTrue(dir.createNewFile());
        // Each byte is i cast to byte, which wraps every 256 (i = 300 becomes 44), so a truncated
        // or reordered copy fails the comparison.
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;

        File file = new NetworkCache(new ContextCacheHost(context))
                .writeToCache("https://x/a.json", new ByteArrayInputStream(bytes), CacheFormat.JSON);

        assertEquals(new File(dir, "lottie_cache_httpsxajson.temp.json"), file);
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void fileNames() {
        // A true third argument puts .temp before the extension; the format chooses .json or .zip.
        assertEquals("lottie_cache_abc.temp.json", NetworkCache.buildFileName("a/b-c", CacheFormat.JSON, true));
        assertEquals("lottie_cache_abc.zip", NetworkCache.buildFileName("a b.c", CacheFormat.ZIP, false));
    }
}
