// Stand-in for RongCloud IMKit (not served by the registry here): which app activity opens for each IM screen.
package io.rong.imkit.utils;

import android.app.Activity;

import java.util.EnumMap;
import java.util.Map;

public final class RouteUtils {

    public enum RongActivityType {
        ConversationActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new EnumMap<>(RongActivityType.class);

    private RouteUtils() {
    }

    /** Makes the kit open the given activity for that screen instead of its own. */
    public static void registerActivity(RongActivityType type, Class<? extends Activity> activityClass) {
        if (type == null || activityClass == null) {
            throw new IllegalArgumentException("registerActivity needs a type and an activity class");
        }
        synchronized (ACTIVITIES) {
            ACTIVITIES.put(type, activityClass);
        }
    }

    /** The activity registered for that screen, or null. */
    public static Class<? extends Activity> getActivity(RongActivityType type) {
        synchronized (ACTIVITIES) {
            return ACTIVITIES.get(type);
        }
    }
}
