/*
 * Keeps one OneClickUtil per tag, creating it on first use, and returns that helper's check
 * result; with no tag, the calling method's name serves as the tag.
 */
package com.peltadex.walk.utils.click;

import java.util.ArrayList;
import java.util.List;

public class AntiShake {

    private  List<OneClickUtil> utils = new ArrayList<OneClickUtil>();

    public  boolean check(Object tag) {
        String methodName = "";
        if (tag == null) {
            // Index 2 skips getStackTrace and check(Object) itself, leaving the frame that called
            // it.
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
            methodName = stackTraceElement.getMethodName();

        } else {
            methodName = tag.toString();
        }
        for (OneClickUtil util : utils) {
            if (util.getMethodName().equals(methodName)) {
                return util.check();
            }
        }
        OneClickUtil u = new OneClickUtil(methodName);
        utils.add(u);
        return u.check();
    }

    public  boolean check() {
        return check(null);
    }
}
