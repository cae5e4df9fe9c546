/*
 * Drives one shared once-per-second tick for all registered handlers, using a single static
 * Handler whose runnable reposts itself while any handler is registered. register and unregister
 * start and stop the timer as the list becomes non-empty or empty. All state is static, so every
 * caller shares one list and one schedule.
 */
package de.eldemex.wohinduwillst.global.helpers;

import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class TickUpdateHelper {

    public interface TickUpdateHandler {
        void onUpdateTick();
    }

    private static final long sDelay = TimeUnit.SECONDS.toMillis(1);
    private static boolean sIsRunning = false;

    /**
     * The Handler binds to the looper of the thread that first loads this class, and the ticks run
     * on that thread.
     */
    private static final Handler sHandler = new Handler();
    private static final Runnable sRunnable = new Runnable() {
        @Override
        public void run() {
            // Iterating over a copy lets a handler register or unregister inside onUpdateTick.
            for(TickUpdateHandler handler : new ArrayList<>(sItems)) {
                handler.onUpdateTick();
            }
            // Without this check, a tick in which the last handler unregistered would post the
            // runnable again after stopTimer had cleared it.
            if(sItems.size() > 0) {
                startTimer();
            }
        }
    };

    private static final ArrayList<TickUpdateHandler> sItems = new ArrayList<>();

    public static void register(TickUpdateHandler tickUpdateHandler) {
        // Duplicate registrations are ignored, so each handler is called once per tick.
        if(!sItems.contains(tickUpdateHandler)) {
            sItems.add(tickUpdateHandler);
        }
        if(!sIsRunning && sItems.size() > 0) {
            startTimer();
        }
    }

    public static void unregister(TickUpdateHandler tickUpdateHandler) {
        sItems.remove(tickUpdateHandler);
        if(sIsRunning && sItems.size() == 0) {
            stopTimer();
        }
    }

    private static void startTimer() {
        // Removing pending posts first keeps at most one runnable queued, so ticks never double
        // up.
        stopTimer();
        sIsRunning = true;
        sHandler.postDelayed(sRunnable, sDelay);
    }

    private static void stopTimer() {
        sIsRunning = false;
        sHandler.removeCallbacks(sRunnable);
    }
}
