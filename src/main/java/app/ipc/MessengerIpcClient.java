/*
 * Hands out one process-wide client that tags each outgoing request with a sequential id and a
 * kind code, places it on a request queue and returns the task that will carry its reply.
 * getInstance builds the singleton lazily under the class lock, running library initialization
 * first and supplying a single-thread scheduled executor and the application context, which
 * package code reads through two static accessors. Ids and the queue reference are only touched
 * inside synchronized methods, so concurrent callers get distinct ids and see one consistent
 * queue.
 */
package app.ipc;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.concurrent.NamedThreadFactory;
import app.internal.LibraryInitializer;
import app.tasks.LocationTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    private final ScheduledExecutorService executor;
    private final Context appContext;
    private RequestQueue queue;
    private int nextMessageId;
    private static MessengerIpcClient instance;

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            LibraryInitializer.initialize();
            // Wrapping the pool as unconfigurable keeps holders of the executor from resizing it,
            // so scheduled work keeps running one task at a time on its single thread.
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))
            ));
        }
        return instance;
    }

    MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.queue = new RequestQueue(this, null);
        this.nextMessageId = 1;
        this.executor = executor;
        // Holding the application context rather than the passed one keeps a long-lived singleton
        // from pinning an activity.
        this.appContext = context.getApplicationContext();
    }

    static Context getContext(MessengerIpcClient client) {
        return client.appContext;
    }

    static ScheduledExecutorService getExecutor(MessengerIpcClient client) {
        return client.executor;
    }

    /**
     * Post-increment returns the current value first, so ids run 1, 2, 3 and so on; the lock stops
     * two callers from receiving the same id.
     */
    private synchronized int nextRequestId() {
        return nextMessageId++;
    }

    public final LocationTask sendRequest(int whatCode, Bundle bundle) {
        // Kind code 1 marks this path, while sendMessage below uses 2.
        return enqueue(new RequestMessage(nextRequestId(), 1, bundle));
    }

    public final LocationTask sendMessage(int whatCode, Bundle bundle) {
        return enqueue(new MessageRequest(nextRequestId(), 2, bundle));
    }

    private synchronized LocationTask enqueue(MessengerRequest request) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            final String requestString = String.valueOf(request);
            Log.d("MessengerIpcClient", new StringBuilder(requestString.length() + 9).append("Queueing ").append(requestString).toString());
        }
        // A queue that no longer accepts requests is replaced by a fresh one
        if (!this.queue.tryEnqueue(request)) {
            this.queue = new RequestQueue(this, null);
            this.queue.tryEnqueue(request);
        }
        // The task comes from the request itself, so it is the same object whether the request
        // went to the old queue or the replacement.
        return request.taskSource.getTask();
    }
}
