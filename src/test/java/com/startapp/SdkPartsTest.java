/*
 * Tests the SDK pieces that run without the ad network: result objects serialize themselves to
 * JSON, and MainThreadCache fetches the WebView user agent through the main looper. The fetch
 * tests run the caller on another thread and idle the main looper from the test thread, since the
 * value is produced by a task posted there. Each fetch test first clears the cached value so the
 * fetch has to go to the main thread.
 */
package com.startapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.startapp.networkTest.results.CdnConfig;
import com.startapp.networkTest.results.DetailedTestResult;
import com.startapp.networkTest.results.NetworkTestReport;
import com.startapp.truenet.cache.MainThreadCache;

@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {

    @Test
    public void resultsWriteThemselvesAsJson() {
        CdnConfig config = new CdnConfig();
        config.cdn = new ArrayList<>(Arrays.asList("edge-1", "edge-2"));
        config.criteria = "latency";
        NetworkTestReport report = new NetworkTestReport();
        report.ct = config;
        // The nested CdnConfig is written as an object under "ct", with fields in the order the
        // expected string gives.
        assertEquals("{\"ct\":{\"cdn\":[\"edge-1\",\"edge-2\"],\"criteria\":\"latency\"}}", report.toString());

        DetailedTestResult result = new DetailedTestResult();
        result.address = "cdn.test";
        result.DNSSuccess = 3;
        // The unset int fields appear as 0 rather than being left out.
        assertEquals("{\"address\":\"cdn.test\",\"DNSSuccess\":3,\"TCPSuccess\":0,"
                + "\"successfulTests\":0,\"totalTests\":0}", result.toString());
    }

    @Test
    public void fetchGetsUserAgentOnMainThreadOnceAndCachesIt() throws Exception {
        MainThreadCache.setCachedValue(null);
        CompletableFuture<String> fetched = CompletableFuture.supplyAsync(
                () -> MainThreadCache.fetcher.fetch(RuntimeEnvironment.getApplication()));
        // The fetch waits on a task posted to the main looper, so the test keeps idling it until
        // the future completes.
        while (!fetched.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected value comes from a fresh WebView on the test thread.
        String userAgent = new WebView(RuntimeEnvironment.getApplication()).getSettings().getUserAgentString();
        assertEquals(userAgent, fetched.get());
        // assertSame shows the cache keeps the very instance returned, not an equal copy.
        assertSame(fetched.get(), MainThreadCache.getCachedValue());

        // Without the main looper running, a second fetch that posted would never return.
        String again = CompletableFuture.supplyAsync(
                () -> MainThreadCache.fetcher.fetch(RuntimeEnvironment.getApplication())).get(5, TimeUnit.SECONDS);
        // This fetch returns within 5 s with no idling, so it was answered from the cache with the
        // same instance.
        assertSame(fetched.get(), again);
    }

    @Test
    public void interruptedFetchLeavesTheMainThreadFree() throws Exception {
        MainThreadCache.setCachedValue(null);
        Thread caller = new Thread(() -> {
            try {
                MainThreadCache.fetcher.fetch(RuntimeEnvironment.getApplication());
            } catch (Throwable interrupted) {
            }
        });
        caller.start();
        // WAITING means the caller is blocked in fetch waiting for the main thread's result, the
        // point at which the interrupt is meant to land.
        while (caller.getState() != Thread.State.WAITING) {
            Thread.sleep(10);
        }
        caller.interrupt();
        caller.join();

        // If the posted task blocks handing over its value, the watchdog frees the main thread.
        Thread main = Thread.currentThread();
        AtomicBoolean froze = new AtomicBoolean();
        // After 5000 ms the watchdog records a freeze and interrupts the main thread to unblock
        // it.
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(5000);
                froze.set(true);
                main.interrupt();
            } catch (InterruptedException done) {
            }
        });
        watchdog.start();
        // Idling runs the task the abandoned fetch posted; it must return on its own for the
        // watchdog to be stopped in time.
        shadowOf(Looper.getMainLooper()).idle();
        // Interrupting the watchdog ends its sleep before it can set froze.
        watchdog.interrupt();
        watchdog.join();
        assertFalse("the main thread froze on the abandoned hand-over", froze.get());
    }
}
