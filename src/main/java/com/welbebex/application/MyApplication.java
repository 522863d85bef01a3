/*
 * Keeps the running Application reachable from static code and builds the Retrofit client for
 * ApiInterface on first request, then hands back that same client. getInstance returns null until
 * onCreate has run.
 */
package com.welbebex.application;

import android.app.Application;

import com.welbebex.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client; its base URL is the server_url setting.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate and read through getInstance.
     */
    private static MyApplication mInstance;
    private ApiInterface mApiInterface;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static MyApplication getInstance() {
        return mInstance;
    }

    public ApiInterface getApiInterface() {
        // Built only on the first call, with the server_url string as base URL and Gson turning
        // responses into DefaultResponse; every later call returns the same instance.
        if (mApiInterface == null) {
            mApiInterface = new Retrofit.Builder()
                    .baseUrl(getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return mApiInterface;
    }
}
