// Stand-in for Firebase Performance's Trace: measures its own duration and keeps its metrics, and
// logs both when stopped.
package com.google.firebase.perf.metrics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private long startNanos = -1;
    private boolean stopped;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    /** Only the first stop of a started trace counts, as in the real SDK. */
    public void stop() {
        if (startNanos < 0 || stopped)
            return;
        stopped = true;
        long durationMs = (System.nanoTime() - startNanos) / 1_000_000;
        Log.v("FirebasePerformance", name + " " + durationMs + " ms " + metrics);
    }
}
