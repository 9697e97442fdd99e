/*
 * An in-process message bus. Listeners register callbacks, and forwardMessage calls each one with
 * a type and optional data on the caller's thread, in registration order. The listener list is
 * shared by all users of the single instance.
 */
package com.lzx.utils.message;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：转发消息管理类。
 */
public class ForwardMsgManager {

    private static volatile ForwardMsgManager singleton;

    public static ForwardMsgManager getInstance() {
        if (singleton == null) {
            synchronized (ForwardMsgManager.class) {
                if (singleton == null) {
                    singleton = new ForwardMsgManager();
                }
            }
        }
        return singleton;
    }

    public ForwardMsgManager() {

    }

    /**
     * A plain ArrayList with no locking.
     */
    private List<ForwardMsgCallback> forwardMsgCallbacks = new ArrayList<>();

    /**
     * 发送空数据消息。
     *
     * @param type 消息类型。
     */
    public void forwardMessage(ForwardMsgTypeEnum type) {
        // Listeners receive null as the data.
        forwardMessage(type, null);
    }

    /**
     * 发送指定类型的消息。
     *
     * @param type 消息类型。
     * @param data 参与的数据。
     */
    public void forwardMessage(ForwardMsgTypeEnum type, Object data) {
        // Iterating over a copy lets a callback add or remove listeners during dispatch without a
        // ConcurrentModificationException. Such changes take effect from the next message.
        for (ForwardMsgCallback forwardMsgCallback : new ArrayList<>(forwardMsgCallbacks)) {
            forwardMsgCallback.onMessage(type, data);
        }
    }

    /**
     * 添加一个消息监听事件。
     *
     * @param forwardMsgCallback 监听事件。
     */
    public void addForwardMsgCallback(ForwardMsgCallback forwardMsgCallback) {
        // Removing first keeps each callback registered at most once, and re-adding moves it to
        // the end of the order.
        removeForwardMsgCallback(forwardMsgCallback);
        forwardMsgCallbacks.add(forwardMsgCallback);
    }

    /**
     * 移除一个监听事件。
     *
     * @param forwardMsgCallback 监听事件。
     */
    public void removeForwardMsgCallback(ForwardMsgCallback forwardMsgCallback) {
        // contains and remove compare with equals, and remove drops the first match only.
        if (forwardMsgCallbacks.contains(forwardMsgCallback)) {
            forwardMsgCallbacks.remove(forwardMsgCallback);
        }
    }

    // 消息监听事件。
    public interface ForwardMsgCallback {

        void onMessage(ForwardMsgTypeEnum type, Object data);

    }

}
