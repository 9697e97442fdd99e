/*
 * Holds one process-wide manager that builds and hands out the Media3 parts for cached network
 * playback. It keeps a disk SimpleCache under the app cache directory with least-recently-used
 * eviction and a shared HTTP data source factory. getCacheDataSource joins them: it reads through
 * the cache, fetches misses over HTTP and writes them back through a CacheDataSink bound to the
 * same cache. The cache and the HTTP factory are created lazily on first use and then reused, so
 * headers set on the factory apply to data sources it creates afterwards. release closes the cache
 * and clears the field so a later call builds a new one.
 */
package com.lzx.player.utils;

import android.content.Context;

import androidx.media3.database.DefaultDatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PlayerCacheManager {


    private SimpleCache simpleCache;
    private DefaultHttpDataSource.Factory defaultHttpDataSource;
    /**
     * volatile lets a thread that sees a non-null value in the unlocked check also see a fully
     * constructed manager.
     */
    private volatile static PlayerCacheManager singleton;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating a manager.
     */
    public static PlayerCacheManager getInstance() {
        if (singleton == null) {
            synchronized (PlayerCacheManager.class) {
                if (singleton == null) {
                    singleton = new PlayerCacheManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Builds the cache on the first call in media_cache under the app cache path, and later calls
     * return it and ignore the context. Reuse matters because SimpleCache allows only one open
     * instance per directory.
     */
    public SimpleCache getCacheEvictor(Context context) {
        LogUtils.e("当前simpleCache开始创建");
        if (simpleCache != null)
            return simpleCache;
        String cacheDir = PathUtils.getInternalAppCachePath() + "/media_cache";
        FileUtils.createOrExistsDir(cacheDir);
        // The eviction limit is a tenth of the data partition, so the least recently used entries
        // are evicted before the cache can fill the device's storage.
        LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(PlayerUtils.getInternalCapacity() / 10);
        simpleCache = new SimpleCache(new File(cacheDir), cacheEvictor, new DefaultDatabaseProvider(new StandaloneDatabaseProvider(context.getApplicationContext())));
        return simpleCache;
    }

    /**
     * Each call makes a new factory, but all of them share the one cache and HTTP factory.
     * FLAG_BLOCK_ON_CACHE makes a reader wait while another reader holds the lock on the same
     * cached span. FLAG_IGNORE_CACHE_ON_ERROR falls back to the upstream source when reading the
     * cache fails.
     */
    public CacheDataSource.Factory getCacheDataSource(Context context) {
        return new CacheDataSource.Factory()
                .setCache(getCacheEvictor(context))
                .setUpstreamDataSourceFactory(getDefaultHttpDataSource())
                .setCacheWriteDataSinkFactory(getCacheDataSink(context))
                .setCacheReadDataSourceFactory(getDefaultDataSource(context))
                .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    /**
     * Writes are split into cache files of at most 2 * 1024 * 1024 = 2,097,152 bytes, so the
     * evictor can drop parts of a long stream rather than one large file.
     */
    private CacheDataSink.Factory getCacheDataSink(Context context) {
        return new CacheDataSink.Factory()
                .setBufferSize(16 * 1024 * 1024)// 缓存到内存的缓存区大小
                .setFragmentSize(2 * 1024 * 1024) // 缓存到磁盘的缓存区大小（切割的）
                .setCache(getCacheEvictor(context.getApplicationContext()));
    }

    /**
     * Built once and shared, with a 10 s connect timeout and a 30 s read timeout, and it follows
     * redirects between http and https.
     */
    public DefaultHttpDataSource.Factory getDefaultHttpDataSource() {
        if (defaultHttpDataSource != null)
            return defaultHttpDataSource;
        defaultHttpDataSource = new DefaultHttpDataSource.Factory();
        defaultHttpDataSource.setUserAgent("ExoPlayer-Custom");
        defaultHttpDataSource.setAllowCrossProtocolRedirects(true);
        defaultHttpDataSource.setConnectTimeoutMs(10000);
        defaultHttpDataSource.setReadTimeoutMs(30000);
        return defaultHttpDataSource;
    }

    /**
     * Replaces the factory's default request properties with a single Authorization header, so any
     * defaults set earlier are dropped. For example, the token abc is sent as "Bearer abc".
     */
    public void setDefaultHttpDataSourceHeaders(String BearerToken) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", String.format("Bearer %s", BearerToken));
        getDefaultHttpDataSource().setDefaultRequestProperties(headers);
    }

    /**
     * Serves as the cache read source. It opens file URIs itself and passes network URIs to the
     * shared HTTP factory, so the headers and timeouts stay the same.
     */
    public DataSource.Factory getDefaultDataSource(Context context) {
        return new DefaultDataSource.Factory(context.getApplicationContext(), getDefaultHttpDataSource());
    }

    /**
     * Releasing the cache before nulling the field lets a new SimpleCache open the same directory
     * on the next getCacheEvictor call.
     */
    public void release() {
        if (simpleCache != null) {
            simpleCache.release();
        }
        simpleCache = null;
    }
}
