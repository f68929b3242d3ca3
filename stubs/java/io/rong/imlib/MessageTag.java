// Stand-in for RongCloud IMLib (not served by the registry here): marks a message class with its wire name and storage flags.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    /** Neither stored nor counted. */
    int NONE = 0;
    /** Stored in the local history. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread. */
    int ISCOUNTED = ISPERSISTED | 2;
    /** A status message (typing and the like): neither stored nor counted. */
    int STATUS = 16;

    /** Wire name of the message type, e.g. "app:RoomMsg"; unique per type. */
    String value();

    /** One of NONE, ISPERSISTED, ISCOUNTED, STATUS. */
    int flag() default NONE;
}
