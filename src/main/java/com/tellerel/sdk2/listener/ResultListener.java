/*
 * A callback that reports success, or an error with its message.
 */
package com.tellerel.sdk2.listener;

public interface ResultListener {
    void success();

    void error(String msg);
}
