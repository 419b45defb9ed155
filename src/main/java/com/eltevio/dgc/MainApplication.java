/*
 * Builds the app's HTTP stack once, at process start, and hands it out through a static instance.
 * onCreate stores the instance first. It then builds one OkHttp client with a disk cache and
 * NetWorkInterceptor, and one Retrofit over that client with Gson conversion and RxJava
 * Observables. PeanutApi and PeanutService both come from that Retrofit, so they share base
 * address, cache and interceptor. The getters return null before onCreate has run.
 */
package com.eltevio.dgc;

import android.app.Application;

import com.eltevio.dgc.entity.Constants;
import com.eltevio.net.NetWorkInterceptor;
import com.eltevio.net.PeanutApi;
import com.eltevio.net.PeanutService;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainApplication extends Application {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the cap on the http cache directory.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private static MainApplication instance;

    private PeanutApi peanutApi;
    private PeanutService peanutService;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(new File(getCacheDir(), "http"), HTTP_CACHE_SIZE))
                .addInterceptor(new NetWorkInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        peanutApi = retrofit.create(PeanutApi.class);
        peanutService = retrofit.create(PeanutService.class);
    }

    public PeanutApi getPeanutApi() {
        return peanutApi;
    }

    public PeanutService getPeanutService() {
        return peanutService;
    }
}
