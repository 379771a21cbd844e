/*
 * Builds one shared Retrofit instance on first use and hands out service proxies from it. Requests
 * go through an OkHttp client that logs at basic level, retries on connection failure, times out
 * after 30 seconds and adds the app's token header at the network layer. JSON dates use the
 * pattern yyyy-MM-dd HH:mm:ss, and calls are exposed as RxJava2 types.
 */
package com.jalsaza.smartcampus.network;

import android.util.Log;

import com.jalsaza.smartcampus.base.App;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API 客户端类
 */
public class ApiClient {

    private final String tag = "ApiHelper";

    private static ApiClient instance;
    private Retrofit retrofit;

    private ApiClient() {
        initRetrofit();
    }

    public static ApiClient getInstance() {
        // The instance is created lazily on the first call and reused afterwards, so the client
        // settings are fixed at that point.
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private void initRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {

                    @Override
                    public void log(String message) {
                        Log.d(tag, String.format("OkHttp ---> %s", message));
                    }
                });
        // 只记录请求行和响应状态，避免把密码、令牌等写入日志
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        builder.addInterceptor(loggingInterceptor);

        builder.retryOnConnectionFailure(true);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.connectTimeout(30L, TimeUnit.SECONDS);

        // AuthInterceptor is a network interceptor, so it runs for each request actually sent,
        // including retries and redirects, after the logging interceptor has seen the request.
        OkHttpClient okHttpClient = builder
                .addNetworkInterceptor(new AuthInterceptor()).build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        // The base URL comes from the smartcampus.baseUrl system property and falls back to a
        // built-in default.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("smartcampus.baseUrl", "http://api.example:8080/smart-campus/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public ApiService getApiService() {
        // Each call creates a new proxy from the same Retrofit instance.
        return retrofit.create(ApiService.class);
    }

    class AuthInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = App.getInstance().getToken();
            // Without a token the request is sent unchanged.
            if (token != null) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request)
                    .newBuilder()
                    .build();
        }
    }
}
