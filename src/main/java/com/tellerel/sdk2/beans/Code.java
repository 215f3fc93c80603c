/*
 * Adds one typed data payload to Code1's code and message.
 */
package com.tellerel.sdk2.beans;

public class Code<T> extends Code1 {
    public T data;

    public T getData() {
        return data;
    }
}
