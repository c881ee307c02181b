/*
 * Submits each key/value event as a TrackerTask to the executor of the hub's client, so logEvent
 * hands the work to that executor instead of running it itself.
 */
package app.crashreport;

import scheduling.TrackerTask;

import app.ui3.TrackerHub;

import workers.TrackerClient;

public final class LogDispatcher {
    public final TrackerHub worker;

    public LogDispatcher(TrackerHub trackerHub) {
        this.worker = trackerHub;
    }

    public final void logEvent(String key, String value) {
        TrackerHub trackerHub = this.worker;
        // The cast requires the hub's client to be a TrackerClient; any other type throws
        // ClassCastException before anything is queued.
        TrackerClient trackerClient = (TrackerClient) trackerHub.client;
        trackerClient.executor.submit(new TrackerTask(trackerHub, key, value, 1));
    }
}
