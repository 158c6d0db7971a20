/*
 * Keeps, per message code, a list of weakly held Handlers, and posts a fresh Message to each live
 * one when any thread sends that code. register, unregister and send each take lock before
 * touching the lists, so a list is not changed while another of these methods walks it. Because
 * the references are weak, a handler receives messages only while something else still holds it.
 * Collected references are pruned on the next register or unregister of that code.
 */
package com.yo.appcustom.pk6559671011040560131.utils;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hands a message code to every Handler registered under it. Called from any thread (JS bridge,
 * workers); each Handler gets its own copy of the message on its own looper.
 */
public class MessageProxy {

    public static final Object lock = new Object();

    /**
     * Maps a message code to its handlers' weak references. unregister removes a code's entry once
     * its list is empty, and register always ends with the handler found or added.
     */
    public static SparseArray<List<WeakReference<Handler>>> handlers = new SparseArray<>();

    /** Registers the handler for the code once; a second call with the same handler is skipped. */
    public static void register(int what, Handler handler) {
        if (handler == null) {
            return;
        }
        synchronized (lock) {
            List<WeakReference<Handler>> list = handlers.get(what);
            if (list == null) {
                list = new ArrayList<>();
                handlers.put(what, list);
            }
            // One pass both drops references that were already collected and stops at the same
            // handler, compared by identity. As a result, registering twice still delivers only
            // one message per send.
            Iterator<WeakReference<Handler>> iterator = list.iterator();
            while (iterator.hasNext()) {
                Handler h = iterator.next().get();
                if (h == null) {
                    iterator.remove();
                } else if (h == handler) {
                    return;
                }
            }
            // Only a weak reference is stored, so registering does not keep the handler, or an
            // activity it belongs to, alive.
            list.add(new WeakReference<>(handler));
        }
    }

    /** Removes the handler (and its pending messages of the code) and references already collected. */
    public static void unregister(int what, Handler handler) {
        if (handler == null) {
            return;
        }
        synchronized (lock) {
            List<WeakReference<Handler>> list = handlers.get(what);
            if (list == null) {
                return;
            }
            Iterator<WeakReference<Handler>> iterator = list.iterator();
            while (iterator.hasNext()) {
                Handler h = iterator.next().get();
                if (h == handler) {
                    // removeMessages drops every queued message with this code on that handler, so
                    // no message of this code that is already queued reaches it after unregister.
                    handler.removeMessages(what);
                }
                if (h == null || h == handler) {
                    iterator.remove();
                }
            }
            // Deleting the empty list sends a later send of this code straight to its early
            // return.
            if (list.isEmpty()) {
                handlers.delete(what);
            }
        }
    }

    public static void sendMessage(int what) {
        send(what, 0, 0, null);
    }

    public static void sendMessage(int what, Object obj) {
        send(what, 0, 0, obj);
    }

    public static void sendMessage(int what, int arg1, int arg2) {
        send(what, arg1, arg2, null);
    }

    public static void sendMessage(int what, int arg1, Object obj) {
        send(what, arg1, 0, obj);
    }

    private static void send(int what, int arg1, int arg2, Object obj) {
        synchronized (lock) {
            List<WeakReference<Handler>> list = handlers.get(what);
            if (list == null) {
                return;
            }
            // Collected references are skipped here but left in the list; register and unregister
            // are what prune them.
            for (WeakReference<Handler> reference : list) {
                Handler handler = reference.get();
                if (handler != null) {
                    // Message.obtain sets the handler as the message's target. Each handler needs
                    // its own Message because a Message can sit in only one queue, but every copy
                    // carries the same obj reference.
                    Message message = Message.obtain(handler, what, arg1, arg2, obj);
                    handler.sendMessage(message);
                }
            }
        }
    }
}
