/*
 * One shared list of string subscribers. post calls each registered subscriber in registration
 * order, on the posting thread.
 */
package com.tellerel.sdk2.utils.eventbus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventBus {
    public static final EventBus instance = new EventBus();
    /**
     * Copy-on-write lets a subscriber register or unregister in the middle of a post; that post
     * still walks the snapshot it started with.
     */
    public final List<Consumer<String>> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    public void register(Consumer<String> subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Consumer<String> subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(String event) {
        for (Consumer<String> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }
}
