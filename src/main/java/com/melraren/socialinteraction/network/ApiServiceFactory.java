/*
 * Builds Retrofit API implementations on one OkHttpClient setup. createApiServiceImpl(Class)
 * builds a new client and keeps it in a static field. It then binds that client to the base URL,
 * Gson body conversion and the RxJava2 call adapter. getOkHttpClient hands out the stored client,
 * or a new unstored one if none has been built yet.
 */
package com.melraren.socialinteraction.network;

import com.melraren.socialinteraction.network.customthread.ThreadPools;
import com.melraren.socialinteraction.network.interceptor.HttpLoggingInterceptor;
import com.melraren.socialinteraction.network.interceptor.HttpNetParamsInterceptor;
import com.melraren.socialinteraction.network.interceptor.RetryInterceptor;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务工厂类 用于生成客户端请求实例
 */
public class ApiServiceFactory {

    // 连接超时的时间
    private static final int CONNECT_TIME_OUT = 20;

    // 读取数据超时时间
    private static final int READ_TIME_OUT = 30;

    // 写入数据超时时间
    private static final int WRITE_TIME_OUT = 30;

    // okHttpClient
    private static OkHttpClient mOkHttpClient;

    /**
     * 生成api服务
     *
     * @param tClass 泛型
     * @param <T>    泛型参数
     * @return api 服务
     */
    public static <T> T createApiServiceImpl(Class<T> tClass) {
        // Each call replaces the stored client with a newly built one, so getOkHttpClient then
        // returns the client of the latest service.
        mOkHttpClient = buildOkHttpClient();
        return createApiServiceImpl(tClass, getBaseUrl(), mOkHttpClient);
    }

    /**
     * 生成OkHttpClient对象
     */
    private static OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Redirects are not followed, so a 3xx response reaches the caller as is. Timeouts are in
        // seconds: 20 to connect, 30 each to read and write.
        builder.sslSocketFactory(SSLFactory.sslContext.getSocketFactory())
                .dispatcher( new Dispatcher(ThreadPools.COMPUTATION_THREAD_POOL.get()))
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .followRedirects(false);

        // 公共参数拦截器
        builder.addInterceptor(new HttpNetParamsInterceptor());
        // 日志拦截器
        builder.addInterceptor(new HttpLoggingInterceptor());
        // 错误重试拦截器
        builder.addInterceptor(new RetryInterceptor());
        // Application interceptors run in the order added. The logger therefore sees each request
        // after the common-parameter interceptor has run, and retry sits closest to the network.
        return builder.build();
    }

    /**
     * 生成api服务
     *
     * @param tClass 泛型
     * @param <T>    泛型参数
     * @return api 服务
     */
    private static <T> T createApiServiceImpl(Class<T> tClass, String baseUrl, OkHttpClient okHttpClient) {
        // Calls made through the adapted return types subscribe on the RxJava io scheduler.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        return retrofit.create(tClass);
    }

    /**
     * 获取OkHttpClient，尚未创建时新建一个
     */
    public static OkHttpClient getOkHttpClient() {
        // A client built here when none is stored is not saved, so each such call yields a
        // separate client.
        return mOkHttpClient == null ? buildOkHttpClient() : mOkHttpClient;
    }

    /**
     * 获得没有加密的服务请求地址；系统属性 app.baseUrl 可指向别的服务（如 stubs 中的替身服务器）
     */
    private static String getBaseUrl() {
        // The system property app.baseUrl, when set, overrides the BuildConfig base URL.
        return System.getProperty("app.baseUrl", com.melraren.socialinteraction.basedata.BuildConfig.BASE_API_SERVICE);
    }
}
