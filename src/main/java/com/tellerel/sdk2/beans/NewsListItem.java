/*
 * Only nests the News class, and neither class has fields or methods.
 */
package com.tellerel.sdk2.beans;

public class NewsListItem {

    public static class News {
    }
}
