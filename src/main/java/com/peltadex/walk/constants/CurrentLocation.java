/*
 * Static, unsynchronized holder for the last known coordinates and their time.
 */
package com.peltadex.walk.constants;

public class CurrentLocation {
    public static double longitude;
    public static double latitude;
    public static long locTime;
}
