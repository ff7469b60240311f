package app.network.cache;

/**
 * Where NetworkCache keeps its files; see ContextCacheHost.
 */
public interface CacheHost {
}
