package com.startapp.truenet.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import com.startapp.common.util.ApiUtil;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Caches a value that has to be produced on the main thread, so it is only fetched once.
 */
public final class MainThreadCache {

    public static String cachedValue = null;
    public static final MainThreadFetcher fetcher = new MainThreadFetcher();
    public static final String tag = ApiUtil.tag(MainThreadFetcher.class);

    public static final class MainThreadFetcher {

        /**
         * Must not be called on the main thread: take() would block it, so the posted task never
         * runs.
         */
        public final String fetch(final Context context) {
            // Once a value is cached, later calls never touch the main thread.
            if (cachedValue != null) {
                return cachedValue;
            }
            // put() never waits, so the main thread is not held if the caller stops taking.
            final LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();

            // The value is produced on the main thread; the calling thread blocks until it is handed over.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    try {
                        queue.put(new WebView(context).getSettings().getUserAgentString());
                    } catch (InterruptedException e) {
                        Log.e(tag, "failed to putting in the queue", e);

                    }
                }
            });
            try {
                cachedValue = queue.take();
            } catch (InterruptedException e) {
                // An interrupt here propagates unchecked and leaves cachedValue unset.
                throw rethrow(e);
            }
            return cachedValue;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure makes this cast a no-op, and the RuntimeException return type lets callers
            // write throw rethrow(e).
            throw (T) thrown;
        }
    }

    public static final String getCachedValue() {
        return cachedValue;
    }

    public static final void setCachedValue(String str) {
        cachedValue = str;
    }

    public static final String getTag() {
        return tag;
    }
}
