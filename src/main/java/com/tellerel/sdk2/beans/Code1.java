/*
 * A response base holding a numeric code and a message, read through getters.
 */
package com.tellerel.sdk2.beans;

public class Code1 {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
