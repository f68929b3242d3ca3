package com.bellenor.guduxingqiu.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command's entry point: runs AppSession under Robolectric and exits 0 or 1. */
public class StartApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
