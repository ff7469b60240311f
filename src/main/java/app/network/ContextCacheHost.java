/*
 * Holds the Context whose cache directory NetworkCache writes under, as NetworkCacheTest shows
 * with the application context.
 */
package app.network;

import android.content.Context;

import app.network.cache.CacheHost;

/**
 * A CacheHost that keeps the cache under the context's cache directory.
 */
public class ContextCacheHost implements CacheHost {
    public final Context context;

    public ContextCacheHost(Context context) {
        this.context = context;
    }
}
