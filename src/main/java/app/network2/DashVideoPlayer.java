/*
 * Builds and starts an ExoPlayer instance in its constructor, so creating the object begins
 * playback of videoUrl in the given PlayerView. The first construction also creates a disk cache
 * in the app's cache directory, held in a static field and shared by all later instances. Playback
 * uses a progressive source read through a plain data source factory, with adaptive track
 * selection driven by a bandwidth meter.
 */
package app.network2;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

public class DashVideoPlayer {
    public Context context;
    /**
     * Static so that one cache object serves every player. It is created lazily on the first
     * constructor call and is never evicted, because it uses a no-op evictor.
     */
    public static com.google.android.exoplayer2.upstream.cache.SimpleCache downloadCache;
    public String videoUrl;
    public PlayerView playerView;
    public  SimpleExoPlayer player;

    public DashVideoPlayer(PlayerView playerView,String videoUrl ,Context context){
        this.playerView = playerView;
        this.videoUrl = videoUrl;
        this.context = context;

        // ExoPlayer's SimpleCache locks its folder, and a second instance on the same "exoCache"
        // folder throws, so the cache is built only while the field is still null.
        if (downloadCache == null) {
            File file = new File(context.getCacheDir(), "exoCache");
            com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor evictor = new com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor();
            com.google.android.exoplayer2.database.ExoDatabaseProvider db = new com.google.android.exoplayer2.database.ExoDatabaseProvider(context);

            // Initialize the SimpleCache instance
            downloadCache = new com.google.android.exoplayer2.upstream.cache.SimpleCache(file, evictor,  db);

        }

        // default player setup
          com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter();
          // Adaptive selection switches track quality using the throughput estimates from
          // bandwidthMeter.
          com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);

          com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(trackSelectionFactory);
          com.google.android.exoplayer2.DefaultRenderersFactory renderersFactory = new com.google.android.exoplayer2.DefaultRenderersFactory(context);

        com.google.android.exoplayer2.DefaultLoadControl loadControl = new com.google.android.exoplayer2.DefaultLoadControl();
        // The track selector, renderers and load control built above are all handed to this
        // factory call, so changes to them must happen before this point.
        player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(context,renderersFactory,trackSelector,loadControl);

        Uri videoUri = Uri.parse(videoUrl);
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory factory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "Your App Name"));
        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();

        // progressive media source that is handed to the player
        com.google.android.exoplayer2.source.ExtractorMediaSource sourceD = new com.google.android.exoplayer2.source.ExtractorMediaSource(videoUri,factory,extractorsFactory,null,null);

        // cache-backed data source factory for the DASH source
        com.google.android.exoplayer2.upstream.cache.SimpleCache cache = downloadCache;
        com.google.android.exoplayer2.upstream.DataSource.Factory upstreamFactory = com.google.android.exoplayer2.upstream.DummyDataSource.FACTORY;

        com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory cacheDataSourceFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory( cache,upstreamFactory,3);
        com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory chunkSourceFactory = new com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory(cacheDataSourceFactory);
        DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(chunkSourceFactory,cacheDataSourceFactory);
        // DASH media source built from the factory; it is not passed to the player
        dashFactory.createMediaSource(videoUri);


        // resetPosition true starts from the beginning; resetState false keeps the existing player
        // state.
        player.prepare(sourceD,true,false);


        // Binding the view after prepare shows the built-in controls for this player.
        // setPlayWhenReady(true) then starts playback as soon as enough data is buffered.
        playerView.setPlayer(player);
        playerView.setUseController(true);
        player.setPlayWhenReady(true);

    }


}
