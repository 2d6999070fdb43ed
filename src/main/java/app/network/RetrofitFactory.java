package app.network;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import o.c0;
import o.h0.a.g_2;

import okhttp3.OkHttpClient;

public class RetrofitFactory {
    public static c0 retrofit;
    public static String baseUrl = "https://api.backend.example/";

    public static c0 createTestApi(){
        String urlTest = "http://203.0.113.10:3000/";

        OkHttpClient client = createClient();
        c0.b builder = new c0.b();
        builder.a(urlTest);
        o.i0.a.a factory = o.i0.a.a.c();
        builder.d.add(factory);
        g_2 adapterFactory = g_2.b();
        builder.e.add(adapterFactory);
        builder.c(client);
        retrofit = builder.b();
        return retrofit;
    }

    public static c0 createFcmApi(){
        OkHttpClient client = createClient();
        c0.b builder = new c0.b();
        builder.a("https://fcm.googleapis.com/");
        o.i0.a.a factory = o.i0.a.a.c();
        builder.d.add(factory);
        g_2 adapterFactory = g_2.b();
        builder.e.add(adapterFactory);
        builder.c(client);
        retrofit = builder.b();
        return retrofit;
    }

    public static c0 createApi(){

        OkHttpClient client = createClient();
        c0.b builder = new c0.b();
        builder.a(baseUrl);
        o.i0.a.a factory = o.i0.a.a.c();
        builder.d.add(factory);
        g_2 adapterFactory = g_2.b();
        builder.e.add(adapterFactory);
        builder.c(client);
        retrofit = builder.b();
        return retrofit;
    }


    public static OkHttpClient createClient() {
        try {
            // platform default trust store, so server certificates are verified
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new java.security.SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            final okhttp3.logging.HttpLoggingInterceptor logging =
                    new okhttp3.logging.HttpLoggingInterceptor();
            logging.level(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            logging.redactHeader("Authorization");
            builder.addInterceptor(logging);
            builder.connectTimeout(1, TimeUnit.MINUTES);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(15, TimeUnit.SECONDS);
            builder.sslSocketFactory(sslSocketFactory,(X509TrustManager) trustManagers[0]);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
