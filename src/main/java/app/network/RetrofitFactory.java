/*
 * Builds Retrofit instances for the ApiService endpoints, all sharing one client setup from
 * createClient. The three create methods differ only in base URL, which each passes through
 * ApiClient.backendUrl. Each call builds a new OkHttpClient and Retrofit and stores the result in
 * the static retrofit field, so that field holds whichever instance was built last.
 */
package app.network;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.network2.ApiClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

public class RetrofitFactory {
    /**
     * Every create method overwrites this field, and reading it before any of them has run gives
     * null.
     */
    public static Retrofit retrofit;
    public static String baseUrl = "https://api.backend.example/";

    public static Retrofit createTestApi(){
        String urlTest = "http://203.0.113.10:3000/";

        OkHttpClient client = createClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiClient.backendUrl(urlTest));
        // Gson turns @Body objects into JSON and responses into the declared model types, and the
        // RxJava2 adapter added next lets ApiService return Single and Flowable.
        retrofit2.converter.gson.GsonConverterFactory factory = retrofit2.converter.gson.GsonConverterFactory.create();
        builder.addConverterFactory(factory);
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(adapterFactory);
        builder.client(client);
        retrofit = builder.build();
        return retrofit;
    }

    public static Retrofit createFcmApi(){
        OkHttpClient client = createClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiClient.backendUrl("https://fcm.googleapis.com/"));
        retrofit2.converter.gson.GsonConverterFactory factory = retrofit2.converter.gson.GsonConverterFactory.create();
        builder.addConverterFactory(factory);
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(adapterFactory);
        builder.client(client);
        retrofit = builder.build();
        return retrofit;
    }

    public static Retrofit createApi(){

        OkHttpClient client = createClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiClient.backendUrl(baseUrl));
        retrofit2.converter.gson.GsonConverterFactory factory = retrofit2.converter.gson.GsonConverterFactory.create();
        builder.addConverterFactory(factory);
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(adapterFactory);
        builder.client(client);
        retrofit = builder.build();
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
            // BASIC logs only the request and response lines with size and duration, leaving out
            // headers and bodies. Authorization would be masked at any level that does print
            // headers.
            logging.level(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
            logging.redactHeader("Authorization");
            builder.addInterceptor(logging);
            // Connection setup may take up to a minute, while a single read or write that stalls
            // fails after 30 or 15 seconds.
            builder.connectTimeout(1, TimeUnit.MINUTES);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(15, TimeUnit.SECONDS);
            // OkHttp needs the X509TrustManager alongside the socket factory, so the first entry
            // from the default factory is cast to that type.
            builder.sslSocketFactory(sslSocketFactory,(X509TrustManager) trustManagers[0]);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
