// Stand-in for RongCloud IMLib (not served by the registry here): the IM connection. It relays messages
// through the app's backend (its im/* endpoints) instead of RongCloud's servers: it connects as the
// user logged in there, sends with im/send and long-polls im/poll for what others send.
package io.rong.imlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public final class RongIMClient {

    /**
     * This stub defines only four codes, while IMLib's ErrorCode has many more, so several
     * different server and network failures all end up as one of these.
     */
    public enum ErrorCode {
        PARAMETER_ERROR(33003, "parameter error"),
        NOT_CONNECTED(30001, "not connected to the IM server"),
        TOKEN_INCORRECT(31004, "the IM server does not know this login"),
        SERVER_REFUSED(30002, "refused by the IM server");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** Gets every delivered message on the main thread; left is how many of the batch follow it. */
    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new HashMap<>();
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<OnReceiveMessageWrapperListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final int POLL_WAIT_MS = 10000;

    static {
        registerMessageType(TextMessage.class);
    }

    /** One login to the IM server; replaced (and its poll loop ended) by disconnect. */
    private static final class Connection {
        final String token;
        final String userId;
        volatile int lastId;

        Connection(String token, String userId, int lastId) {
            this.token = token;
            this.userId = userId;
            this.lastId = lastId;
        }
    }

    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rong-im-io");
        t.setDaemon(true);
        return t;
    });
    private volatile Connection connection;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Registers a message type under its @MessageTag wire name. The class needs that annotation and a
     * (byte[]) constructor, which decodes received bodies.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        try {
            type.getConstructor(byte[].class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no public (byte[]) constructor", e);
        }
        synchronized (MESSAGE_TYPES) {
            MESSAGE_TYPES.put(tag.value(), type);
        }
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    /** Ends the current login; the next call connects again as whoever is logged in to the backend then. */
    public void disconnect() {
        connection = null;
    }

    /** The connected user's id, or null before the first call has connected. */
    public String getCurrentUserId() {
        Connection c = connection;
        return c == null ? null : c.userId;
    }

    /**
     * pushContent and pushData are ignored, so no push notification text or data goes with the
     * message, unlike IMLib, which hands them to push delivery for offline receivers.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getTargetId() == null
                || message.getTargetId().isEmpty()) {
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        if (callback != null) callback.onAttached(message);
        io.execute(() -> {
            try {
                Connection c = connected();
                JSONObject sent = (JSONObject) call("im/send", "token", c.token,
                        "type", message.getConversationType().name(), "target", message.getTargetId(),
                        "object_name", tagOf(message.getContent()),
                        "content", new String(message.getContent().encode(), StandardCharsets.UTF_8));
                message.setMessageId(sent.getInt("id"));
                message.setSenderUserId(sent.getString("sender"));
                message.getContent().setUserInfo(senderOf(sent));
                if (callback != null) onMain(() -> callback.onSuccess(message));
            } catch (ImError | JSONException e) {
                ErrorCode code = e instanceof ImError ? ((ImError) e).code : ErrorCode.SERVER_REFUSED;
                if (callback != null) onMain(() -> callback.onError(message, code));
            }
        });
    }

    /**
     * defMessageCount is ignored, so joining fetches no recent room messages, unlike IMLib, where
     * it sets how many of them are pulled on joining.
     */
    public void joinChatRoom(final String chatRoomId, int defMessageCount, final OperationCallback callback) {
        run(callback, c -> call("im/join_chatroom", "token", c.token, "room", chatRoomId));
    }

    public void quitChatRoom(final String chatRoomId, final OperationCallback callback) {
        run(callback, c -> call("im/quit_chatroom", "token", c.token, "room", chatRoomId));
    }

    /** The connected user's conversations of the given types (all when none given), latest first. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback,
                                    final Conversation.ConversationType... types) {
        io.execute(() -> {
            try {
                Connection c = connected();
                JSONArray rows = (JSONArray) call("im/conversations", "token", c.token);
                List<Conversation> list = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    Conversation.ConversationType type = Conversation.ConversationType.valueOf(row.getString("type"));
                    if (types.length > 0 && !Arrays.asList(types).contains(type)) continue;
                    list.add(new Conversation(type, row.getString("target"), row.optString("name"),
                            row.optString("portrait"), decode(c, row.getJSONObject("latest")), row.getInt("unread")));
                }
                onMain(() -> callback.onSuccess(list));
            } catch (ImError | JSONException e) {
                onMain(() -> callback.onError(e instanceof ImError ? ((ImError) e).code : ErrorCode.SERVER_REFUSED));
            }
        });
    }

    /** Every message of one conversation, oldest first. */
    public void getHistoryMessages(final Conversation.ConversationType type, final String targetId,
                                   final ResultCallback<List<Message>> callback) {
        io.execute(() -> {
            try {
                Connection c = connected();
                JSONArray rows = (JSONArray) call("im/history", "token", c.token, "type", type.name(), "target", targetId);
                List<Message> list = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    Message m = decode(c, rows.getJSONObject(i));
                    if (m != null) list.add(m);
                }
                onMain(() -> callback.onSuccess(list));
            } catch (ImError | JSONException e) {
                onMain(() -> callback.onError(e instanceof ImError ? ((ImError) e).code : ErrorCode.SERVER_REFUSED));
            }
        });
    }

    /** Marks everything received so far in the conversation as read. */
    public void clearMessagesUnreadStatus(final Conversation.ConversationType type, final String targetId,
                                          final ResultCallback<Boolean> callback) {
        io.execute(() -> {
            try {
                Connection c = connected();
                call("im/read", "token", c.token, "type", type.name(), "target", targetId);
                if (callback != null) onMain(() -> callback.onSuccess(true));
            } catch (ImError e) {
                if (callback != null) onMain(() -> callback.onError(e.code));
            }
        });
    }

    // ---- connection and relay ----

    private interface Step {
        Object run(Connection c) throws ImError;
    }

    private void run(final OperationCallback callback, final Step step) {
        io.execute(() -> {
            try {
                step.run(connected());
                if (callback != null) onMain(callback::onSuccess);
            } catch (ImError e) {
                if (callback != null) onMain(() -> callback.onError(e.code));
            }
        });
    }

    /** The current login, made first if there is none (as the user logged in to the backend). */
    private Connection connected() throws ImError {
        // The first call that needs the server connects by itself with no token from the app,
        // unlike IMLib, where the app must first call connect with a token from its own server.
        Connection c = connection;
        if (c != null) return c;
        JSONObject d = (JSONObject) call("im/connect");
        try {
            c = new Connection(d.getString("token"), d.getString("uid"), d.getInt("last_id"));
        } catch (JSONException e) {
            throw new ImError(ErrorCode.SERVER_REFUSED, e.toString());
        }
        connection = c;
        final Connection polled = c;
        Thread poll = new Thread(() -> poll(polled), "rong-im-poll");
        poll.setDaemon(true);
        poll.start();
        return c;
    }

    /** Waits for new messages on the server and hands them to the listeners, until this login ends. */
    private void poll(Connection c) {
        while (connection == c) {
            try {
                JSONArray rows = (JSONArray) call("im/poll", "token", c.token, "after", String.valueOf(c.lastId),
                        "wait", String.valueOf(POLL_WAIT_MS));
                final List<Message> batch = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    c.lastId = Math.max(c.lastId, row.getInt("id"));
                    Message m = decode(c, row);
                    if (m != null) batch.add(m);
                }
                if (!batch.isEmpty()) onMain(() -> deliver(c, batch));
            } catch (ImError e) {
                if (e.code == ErrorCode.TOKEN_INCORRECT) return;
                pause();
            } catch (JSONException e) {
                pause();
            }
        }
    }

    private void deliver(Connection c, List<Message> batch) {
        for (int i = 0; i < batch.size(); i++) {
            if (connection != c) return;
            for (OnReceiveMessageWrapperListener l : LISTENERS) {
                // hasPackage and offline are always false here, unlike IMLib, which uses them to
                // report offline messages that are still arriving in packages.
                l.onReceived(batch.get(i), batch.size() - 1 - i, false, false);
            }
        }
    }

    /** A message as the server stored it, seen from the connected user's side. */
    private static Message decode(Connection c, JSONObject row) throws JSONException {
        Class<? extends MessageContent> type;
        synchronized (MESSAGE_TYPES) {
            type = MESSAGE_TYPES.get(row.getString("object_name"));
        }
        if (type == null) return null;
        MessageContent content;
        try {
            content = type.getConstructor(byte[].class).newInstance(row.getString("content").getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException e) {
            return null;
        }
        content.setUserInfo(senderOf(row));
        Conversation.ConversationType ct = Conversation.ConversationType.valueOf(row.getString("type"));
        String sender = row.getString("sender");
        // In a private chat the conversation is named after the other side.
        String target = ct == Conversation.ConversationType.PRIVATE && !sender.equals(c.userId) ? sender : row.getString("target");
        Message m = Message.obtain(target, ct, content);
        m.setMessageId(row.getInt("id"));
        m.setSenderUserId(sender);
        return m;
    }

    private static UserInfo senderOf(JSONObject row) throws JSONException {
        String portrait = row.optString("sender_portrait");
        return new UserInfo(row.getString("sender"), row.optString("sender_name"),
                portrait.isEmpty() ? null : Uri.parse(portrait));
    }

    private static String tagOf(MessageContent content) {
        return content.getClass().getAnnotation(MessageTag.class).value();
    }

    private static final class ImError extends Exception {
        final ErrorCode code;

        ImError(ErrorCode code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** POSTs a form to the IM server and returns the data of its {code, msg, data} answer. */
    private static Object call(String path, String... form) throws ImError {
        String base = System.getProperty("rong.im.server", System.getProperty("app.base_url"));
        if (base == null) throw new ImError(ErrorCode.NOT_CONNECTED, "no IM server configured");
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < form.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(form[i], "UTF-8")).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
            http.setRequestMethod("POST");
            http.setConnectTimeout(10000);
            http.setReadTimeout(POLL_WAIT_MS + 10000);
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; in != null && (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            JSONObject answer = new JSONObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            int code = answer.getInt("code");
            if (code == 401) throw new ImError(ErrorCode.TOKEN_INCORRECT, answer.optString("msg"));
            if (code != 200) throw new ImError(ErrorCode.SERVER_REFUSED, answer.optString("msg"));
            return answer.opt("data");
        } catch (IOException | JSONException e) {
            throw new ImError(ErrorCode.NOT_CONNECTED, e.toString());
        }
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void pause() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
