package app.network2;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import g.r.a.b.w0;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class DashVideoPlayer {
    public Context context;
    public static g.r.a.b.l1.l0.u downloadCache;
    public String videoUrl;
    public PlayerView playerView;
    public  w0 player;

    public DashVideoPlayer(PlayerView playerView,String videoUrl ,Context context){
        this.playerView = playerView;
        this.videoUrl = videoUrl;
        this.context = context;

        if (downloadCache == null) {
            Object staticCacheField = g.r.a.b.l1.l0.u.k;

            File file = new File(context.getCacheDir(), "exoCache");
            g.r.a.b.l1.l0.s evictor = new g.r.a.b.l1.l0.s();
            g.r.a.b.b1.c_2 db = new g.r.a.b.b1.c_2(context);

            // Initialize the SimpleCache instance
            downloadCache = new g.r.a.b.l1.l0.u(file, evictor,  db);

        }

        // default player setup
          g.r.a.b.l1.r bandwidthMeter = new g.r.a.b.l1.r();
          g.r.a.b.j1.a.d_2 trackSelectionFactory = new g.r.a.b.j1.a.d_2(bandwidthMeter);

          g.r.a.b.j1.c_2 trackSelector = new g.r.a.b.j1.c_2(trackSelectionFactory);
          g.r.a.b.z renderersFactory = new g.r.a.b.z(context);

        g.r.a.b.x loadControl = new g.r.a.b.x();
        player = g.q.a.a.g_2.m(context,renderersFactory,trackSelector,loadControl);

        Uri videoUri = Uri.parse(videoUrl);
        g.r.a.b.l1.t factory = new g.r.a.b.l1.t(context, g.r.a.b.m1.b0.q(context, "Your App Name"));

        g.r.a.b.l1.w loadErrorPolicy = new g.r.a.b.l1.w();

        g.r.a.b.e1.f_2 extractorsFactory = new g.r.a.b.e1.f_2();

        // progressive media source that is handed to the player
        g.r.a.b.h1.t sourceD = new g.r.a.b.h1.t(videoUri,factory,extractorsFactory,loadErrorPolicy,null, 1048576,null,null);

        // cache-backed data source factory for the DASH source
        g.r.a.b.l1.l0.u cache = downloadCache;
        int dataSourceValue = g.r.a.b.l1.x.a;
        g.r.a.b.l1.m_2.a upstreamFactory = g.r.a.b.l1.x::new;

        g.r.a.b.l1.l0.f_2 cacheDataSourceFactory = new g.r.a.b.l1.l0.f_2( cache,upstreamFactory,3);
        g.r.a.b.h1.k0.h_2.a chunkSourceFactory = new g.r.a.b.h1.k0.h_2.a(cacheDataSourceFactory);
        DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(chunkSourceFactory,cacheDataSourceFactory);

        if (dashFactory.d == null) {
            dashFactory.d = new g.r.a.b.h1.k0.k.c_2();
        }

        // DASH media source built from the factory; it is not passed to the player
        Objects.requireNonNull(videoUri);
        new DashMediaSource(null, videoUri, dashFactory.b, dashFactory.d, dashFactory.a, dashFactory.e,
                dashFactory.c, dashFactory.f, dashFactory.g_4, false, null, null);
        new ArrayList<>(1);
        new HashSet<>(1);
        new CopyOnWriteArrayList<>();
        new HashMap<>();
        g.r.a.b.k1.g_2.c(true);
        new HashMap<>();
        new HashMap<>();


        player.H(sourceD,true,false);


        playerView.setPlayer(player);
        playerView.setUseController(true);
        player.m(true);

    }


}
