/*
 * Holds the context, app id, listener, handler and counters that the task and callback classes
 * read through their owner field. Init, auth and report requests are queued on TaskExecutor, and
 * errors reach the listener as DelayedInitTask runnables posted to the main thread. Three
 * constructors set up different modes. The first takes appId from the caller and creates
 * requestCounter. The other two read appId from config, store a token and type, and create
 * sessionCounter. start and requestAuth check the network state first and post an error instead of
 * sending when a check fails.
 */
package com.lb.lbsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ApiRequestBuilder;
import unnamed.AdGate;
import unnamed.ErrorMessages;
import unnamed.TaskExecutor;
import unnamed.LoadCallback;
import unnamed.AdCallback;
import unnamed.ArrayUtils;
import unnamed.StringResolver;

public final class LbSdkManager {

    Context context;
    String appId;
    String token;
    int type;
    LoadCallback listener;
    Handler mainHandler;
    StringResolver paramBuilder;
    AdCallback network;
    AtomicInteger requestCounter;
    AtomicInteger sessionCounter;
    String extra;

    /**
     * Init-mode constructor: token, type and extra keep their defaults (null, 0, null).
     */
    public LbSdkManager(Context context, String str, LoadCallback initListener) {
        this.context = context;
        this.appId = str;
        this.listener = initListener;
        this.requestCounter = new AtomicInteger(0);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.paramBuilder = new ErrorMessages();
        this.network = new AdGate(context);
    }

    /**
     * Only this constructor lets the caller choose type; requestCounter stays null here.
     */
    public LbSdkManager(Context context, String str, int i, LoadCallback rewardVideoAdListener) {
        this.context = context;
        this.appId = LbSdkUtils.getConfig(context, AdSdkConstants.sdkTagB);
        this.token = str;
        this.type = i;
        this.listener = rewardVideoAdListener;
        this.sessionCounter = new AtomicInteger(0);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.paramBuilder = new ErrorMessages();
        this.network = new AdGate(context);
    }

    /**
     * Same as the previous constructor, except that type is fixed at 2 and extra is stored;
     * ReportTask later sends extra along with each report.
     */
    public LbSdkManager(Context context, String str, String str2, LoadCallback rewardVideoAdListener) {
        this.context = context;
        this.appId = LbSdkUtils.getConfig(context, AdSdkConstants.sdkTagB);
        this.token = str;
        this.type = 2;
        this.extra = str2;
        this.listener = rewardVideoAdListener;
        this.sessionCounter = new AtomicInteger(0);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.paramBuilder = new ErrorMessages();
        this.network = new AdGate(context);
    }

    public final void start() {
        // If the network is invalid, only 70002 is posted; no task is queued and no event is sent.
        if (!this.network.isValid()) {
            postError(70002, "");
            return;
        }
        String resolveName = this.paramBuilder.resolveName(1);
        InitTask task = new InitTask(this, resolveName);
        // The request runs on the executor, so start returns before any result arrives.
        // notifyEvent fires right after the task is queued, whatever the outcome.
        TaskExecutor.executor.execute(task);
        this.network.notifyEvent(AdSdkConstants.startEventKey);
        // The event report catches every Throwable, so no failure here can escape start after the
        // task has already been queued.
        try {
            if (this.context != null && !TextUtils.isEmpty(this.appId)) {
                EventReporter.sendWithDefaults(AdSdkConstants.initKey, this.context, this.appId);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void requestAuth() {
        // Auth is refused with 70003 when the platform code is listed in rewardIds or the network
        // is not ready.
        if (ArrayUtils.contains(this.network.getPlatformCode(), AdSdkConstants.rewardIds)) {
            postError(70003, "70003");
            return;
        }
        if (!this.network.isReady()) {
            postError(70003, "70003");
            return;
        }
        // Auth uses name index 2, whereas init uses index 1.
        String resolveName = this.paramBuilder.resolveName(2);
        AppInitRetryTask task = new AppInitRetryTask(this, resolveName);
        TaskExecutor.executor.execute(task);
        this.network.notifyEvent(AdSdkConstants.authEventKey);
    }

    /**
     * No network checks are made here; a failure inside the task becomes 10031.
     */
    public final void report(String str, String str2) {
        ReportTask task = new ReportTask(this, str, str2);
        TaskExecutor.executor.execute(task);
    }

    /**
     * This method is synchronized with postError, so clearing the queue cannot interleave with a
     * post. Passing null removes every pending runnable, including error deliveries that have not
     * run yet.
     */
    public final synchronized void cancelPending() {
        if (this.mainHandler != null) {
            try {
                this.mainHandler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    synchronized void postError(int i, String str) {
        // Errors are dropped silently when no listener is set.
        if (this.listener == null) {
            return;
        }
        if (this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }
        // Posting keeps the listener call on the main thread, whichever thread reports the error.
        this.mainHandler.post(new DelayedInitTask(this, i, str));
    }

    // Repeats the checks of requestAuth and sends the request directly on the calling thread.
    void retryAuth() {
        if (ArrayUtils.contains(this.network.getPlatformCode(), AdSdkConstants.rewardIds)) {
            postError(70003, "70003");
            return;
        }
        if (!this.network.isReady()) {
            postError(70003, "70003");
            return;
        }
        String resolveName = this.paramBuilder.resolveName(2);
        // Unlike init, this request carries token and type, and its result goes to
        // AuthRetryCallback.
        ApiRequestBuilder.buildTokenRequest(this.context, resolveName, "1010.10.1", this.appId, this.token, this.type, new AuthRetryCallback(this));
    }
}
