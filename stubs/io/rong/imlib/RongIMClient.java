// Stand-in for RongCloud IMLib's client (commercial SDK, not served): connects to no server; keeps each user's conversations in memory, hands incoming messages to the registered listeners and routes each message to the app's server as RongCloud's message routing does.
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A message is incoming when its sender is not the connected user, or when it is a private
 * message addressed to the connected user; incoming messages are decoded again from their
 * encode() bytes, as a receiver would get them, and passed to every receive listener.
 * The connected user is the token's text before its first '@' (the whole token if it has none).
 */
public class RongIMClient {
    /**
     * Every callback in this stub runs on the calling thread before the method returns; the SDK
     * delivers its callbacks asynchronously, on the main thread.
     */
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new ConcurrentHashMap<>();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static volatile ConnectionStatusListener connectionStatusListener;

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(CommandMessage.class);
    }

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> histories = new LinkedHashMap<>();
    private final Set<String> chatRooms = new HashSet<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        String name = Message.objectNameOf(type);
        if (name != null) messageTypes.put(name, type);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            if (callback != null) callback.onError(ConnectionErrorCode.TOKEN_INCORRECT);
            return;
        }
        int at = token.indexOf('@');
        String userId = at > 0 ? token.substring(0, at) : token;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING, null);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED, userId);
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        }
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus, String userId) {
        synchronized (this) {
            status = newStatus;
            currentUserId = userId;
            if (userId == null) chatRooms.clear();
        }
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) listener.onChanged(newStatus);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        synchronized (this) {
            return status;
        }
    }

    public String getCurrentUserId() {
        synchronized (this) {
            return currentUserId;
        }
    }

    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED, null);
    }

    public void logout() {
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED, null);
    }

    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        ErrorCode error = null;
        synchronized (this) {
            if (currentUserId == null) error = ErrorCode.NOT_CONNECTED;
            else if (TextUtils.isEmpty(roomId)) error = ErrorCode.PARAMETER_ERROR;
            else chatRooms.add(roomId);
        }
        if (callback == null) return;
        if (error == null) callback.onSuccess();
        else callback.onError(error);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        synchronized (this) {
            chatRooms.remove(roomId);
        }
        if (callback != null) callback.onSuccess();
    }

    /**
     * Stores the message (message id, uid, sent time, SENT) and reports it sent; a sender already
     * set on the message is kept, so a message from another user to the local one arrives as if
     * from the server.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        ErrorCode error = null;
        Message received = null;
        synchronized (this) {
            if (message == null || message.getContent() == null || message.getConversationType() == null
                    || TextUtils.isEmpty(message.getTargetId())) {
                error = ErrorCode.PARAMETER_ERROR;
            } else if (currentUserId == null) {
                error = ErrorCode.NOT_CONNECTED;
            } else if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                    && !chatRooms.contains(message.getTargetId())) {
                error = ErrorCode.NOT_IN_CHATROOM;
            } else {
                if (message.getSenderUserId() == null) message.setSenderUserId(currentUserId);
                boolean fromMe = currentUserId.equals(message.getSenderUserId());
                boolean incoming = !fromMe || (message.getConversationType() == Conversation.ConversationType.PRIVATE
                        && currentUserId.equals(message.getTargetId()));
                long now = System.currentTimeMillis();
                message.setMessageId(nextMessageId++);
                message.setUId(UUID.randomUUID().toString());
                if (message.getSentTime() == 0) message.setSentTime(now);
                message.setSentStatus(Message.SentStatus.SENT);
                message.setMessageDirection(fromMe ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
                if (incoming) {
                    received = receivedCopy(message, now);
                    store(received, true);
                } else {
                    store(message, false);
                }
            }
        }
        if (error != null) {
            if (message != null) message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, error);
            return;
        }
        // route posts over the network on the calling thread, with 5 s connect and read limits, so
        // onAttached and onSuccess wait for it; the SDK reports a send asynchronously, with
        // onAttached before the message goes out.
        route(message);
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        if (received != null) {
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                listener.onReceived(received, 0, false, false);
            }
        }
    }

    /**
     * RongCloud's message routing: a private or group message is posted (JSON: fromUserId, toUserId, objectName, content,
     * channelType, msgTimestamp, msgUID) to the address set as the system property io.rong.messageRoute, as RongCloud
     * posts each message to the app's server; without that setting nothing is posted. The answer is not waited on beyond 5 s.
     */
    private static void route(Message message) {
        String address = System.getProperty("io.rong.messageRoute");
        if (TextUtils.isEmpty(address) || message.getConversationType() == Conversation.ConversationType.CHATROOM) return;
        try {
            byte[] encoded = message.getContent().encode();
            org.json.JSONObject body = new org.json.JSONObject()
                    .put("fromUserId", message.getSenderUserId()).put("toUserId", message.getTargetId())
                    .put("objectName", Message.objectNameOf(message.getContent().getClass()))
                    .put("content", encoded == null ? "" : new String(encoded, java.nio.charset.StandardCharsets.UTF_8))
                    .put("channelType", message.getConversationType().name()).put("msgTimestamp", message.getSentTime())
                    .put("msgUID", message.getUId());
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(address).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            // the routing is RongCloud's business: a failure is not the sender's
        }
    }

    private Message receivedCopy(Message sent, long now) {
        Message copy = new Message();
        copy.setConversationType(sent.getConversationType());
        boolean privateFromOther = sent.getConversationType() == Conversation.ConversationType.PRIVATE
                && !currentUserId.equals(sent.getSenderUserId());
        copy.setTargetId(privateFromOther ? sent.getSenderUserId() : sent.getTargetId());
        copy.setContent(decode(sent.getContent()));
        copy.setObjectName(sent.getObjectName());
        copy.setMessageId(sent.getMessageId());
        copy.setUId(sent.getUId());
        copy.setSenderUserId(sent.getSenderUserId());
        copy.setSentTime(sent.getSentTime());
        copy.setReceivedTime(now);
        copy.setSentStatus(Message.SentStatus.SENT);
        copy.setMessageDirection(Message.MessageDirection.RECEIVE);
        return copy;
    }

    /** Rebuilds the content from its encoded bytes through the registered type's byte[] constructor. */
    private static MessageContent decode(MessageContent content) {
        Class<? extends MessageContent> type = messageTypes.get(String.valueOf(Message.objectNameOf(content.getClass())));
        if (type == null) type = content.getClass();
        try {
            byte[] data = content.encode();
            if (data == null) return content;
            Constructor<? extends MessageContent> constructor = type.getConstructor(byte[].class);
            return constructor.newInstance((Object) data);
        } catch (Exception e) {
            return content;
        }
    }

    private void store(Message message, boolean unread) {
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = conversations.remove(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
        }
        conversations.put(key, conversation);
        conversation.setLatestMessage(message);
        if (unread) conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        List<Message> history = histories.get(key);
        if (history == null) {
            history = new ArrayList<>();
            histories.put(key, history);
        }
        history.add(message);
    }

    private String key(Conversation.ConversationType type, String targetId) {
        return currentUserId + "|" + type + "|" + targetId;
    }

    /** Newest first, up to count messages older than oldestMessageId (-1: from the newest). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            if (currentUserId == null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            List<Message> history = histories.get(key(type, targetId));
            if (history != null) {
                for (int i = history.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message m = history.get(i);
                    if (oldestMessageId < 0 || m.getMessageId() < oldestMessageId) result.add(m);
                }
            }
        }
        callback.onSuccess(result);
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    /** The current user's conversations, most recently active first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> result = new ArrayList<>();
        synchronized (this) {
            if (currentUserId == null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            String prefix = currentUserId + "|";
            for (Map.Entry<String, Conversation> e : conversations.entrySet()) {
                if (e.getKey().startsWith(prefix)) result.add(e.getValue());
            }
        }
        Collections.reverse(result);
        callback.onSuccess(result);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation conversation;
        synchronized (this) {
            if (currentUserId == null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            conversation = conversations.get(key(type, targetId));
        }
        callback.onSuccess(conversation);
    }

    /** Drops the conversation entry; its messages stay in the history. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = currentUserId != null && conversations.remove(key(type, targetId)) != null;
        }
        if (callback != null) callback.onSuccess(removed);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (this) {
            Conversation conversation = currentUserId == null ? null : conversations.get(key(type, targetId));
            found = conversation != null;
            if (found) conversation.setUnreadMessageCount(0);
        }
        if (callback != null) callback.onSuccess(found);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count;
        synchronized (this) {
            Conversation conversation = currentUserId == null ? null : conversations.get(key(type, targetId));
            count = conversation == null ? 0 : conversation.getUnreadMessageCount();
        }
        callback.onSuccess(count);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            String prefix = currentUserId + "|";
            for (Map.Entry<String, Conversation> e : conversations.entrySet()) {
                if (currentUserId != null && e.getKey().startsWith(prefix)) count += e.getValue().getUnreadMessageCount();
            }
        }
        callback.onSuccess(count);
    }

    /**
     * Only three local codes, numbered 1 to 3; the SDK's ErrorCode has many more values with its
     * own larger numbers, so code and getValue() match none of them.
     */
    public enum ErrorCode {
        NOT_CONNECTED(1, "not connected"),
        PARAMETER_ERROR(2, "parameter error"),
        NOT_IN_CHATROOM(3, "not in chat room");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode { TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * Only these three states, which this stub reports; the SDK also has others, such as
         * NETWORK_UNAVAILABLE and KICKED_OFFLINE_BY_OTHER_CLIENT, which this stub never reports.
         */
        enum ConnectionStatus {
            CONNECTED(0), CONNECTING(1), UNCONNECTED(2);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** Returns whether the listener consumed the message. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
}
