/*
 * Debounces one action. Each instance keeps the time of its last accepted tap.
 */
package com.peltadex.walk.utils.click;

/**
 * Catches repeated taps on one action, named by methodName.
 */
public class OneClickUtil {

    /** Taps closer together than this count as a repeat. */
    private static final long MIN_INTERVAL_MS = 1000;

    private final String methodName;
    private long lastTime;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * True when this tap follows the last accepted one within the interval (a repeat to drop);
     * false for an accepted tap, whose time is then remembered.
     */
    public boolean check() {
        long now = System.currentTimeMillis();
        // lastTime 0 means no tap yet, so the first tap always passes. A rejected tap does not
        // move lastTime: after an accepted tap at t, a tap at t+400 returns true, and a tap at
        // t+1000 is accepted.
        if (lastTime != 0 && now - lastTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
