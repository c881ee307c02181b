/*
 * Implements both Subscriber and Publisher and holds a single ArrayDeque field.
 */
package app.provider;

import app.events.Subscriber;

import app.events.Publisher;

import java.util.ArrayDeque;

public final class TaskQueue implements Subscriber, Publisher {
    public ArrayDeque queue;
}
