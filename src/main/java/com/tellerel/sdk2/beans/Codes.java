/*
 * Like Code, but its data is a list of the given type.
 */
package com.tellerel.sdk2.beans;

import java.util.List;

public class Codes<T> extends Code1 {
    public List<T> data;

    public List<T> getData() {
        return data;
    }
}
