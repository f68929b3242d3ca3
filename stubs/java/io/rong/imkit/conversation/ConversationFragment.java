// Stand-in for RongCloud IMKit (not served by the registry here): the chat screen of the conversation its
// activity was opened for (extras "targetId", "ConversationType"): the messages, oldest first, those that
// arrive while it is shown, and an input line that sends text messages.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * A failed send has no visible result in this stub; in IMKit, a failed send is shown on the
 * message and the user can resend it.
 */
public class ConversationFragment extends Fragment {

    private final List<Message> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private RecyclerView list;
    private final RongIMClient.OnReceiveMessageWrapperListener onReceive = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
                show(message);
                markRead();
            }
            return false;
        }
    };

    public ConversationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra("targetId");
        String typeName = intent.getStringExtra("ConversationType");
        if (typeName != null) type = Conversation.ConversationType.valueOf(typeName);

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list = new RecyclerView(inflater.getContext());
        list.setTag("rc_message_list");
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout input = new LinearLayout(inflater.getContext());
        input.setOrientation(LinearLayout.HORIZONTAL);
        final EditText text = new EditText(inflater.getContext());
        text.setId(R.id.rc_edit_text);
        input.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(inflater.getContext());
        send.setId(R.id.rc_send);
        send.setText("发送");
        send.setOnClickListener(v -> send(text));
        input.addView(send);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RongIM.addKitView(onReceive);
        if (targetId != null) {
            // The whole history arrives in one call with no paging; IMKit instead loads older
            // messages a page at a time as the user scrolls up.
            RongIMClient.getInstance().getHistoryMessages(type, targetId, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onSuccess(List<Message> history) {
                    messages.addAll(0, history);
                    adapter.notifyDataSetChanged();
                    list.scrollToPosition(Math.max(0, messages.size() - 1));
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
            markRead();
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIM.removeKitView(onReceive);
        super.onDestroyView();
    }

    /** Sends the typed text, unless it is blank or the app's interceptor stops it. */
    private void send(final EditText text) {
        String typed = text.getText().toString().trim();
        if (typed.isEmpty() || targetId == null) return;
        Message message = Message.obtain(targetId, type, TextMessage.obtain(typed));
        final MessageInterceptor interceptor = RongIM.getInstance().getMessageInterceptor();
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
                text.setText("");
                show(m);
                if (interceptor != null) interceptor.interceptOnSentMessage(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void show(Message m) {
        for (Message shown : messages) if (shown.getMessageId() == m.getMessageId()) return;
        messages.add(m);
        adapter.notifyItemInserted(messages.size() - 1);
        list.scrollToPosition(messages.size() - 1);
    }

    private void markRead() {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                UnReadMessageManager.getInstance().refresh();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** What a message shows as text: a text message's text, any other type's body. */
    public static String textOf(Message message) {
        if (message == null || message.getContent() == null) return "";
        if (message.getContent() instanceof TextMessage) return ((TextMessage) message.getContent()).getContent();
        // Any type other than TextMessage shows as its encoded body, unlike IMKit, which draws
        // each message type through the message provider registered for it.
        return new String(message.getContent().encode(), StandardCharsets.UTF_8);
    }

    /** One row per message: the sender's portrait and the text, own messages on the right. */
    private final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView portrait = new ImageView(parent.getContext());
            portrait.setTag("rc_portrait");
            portrait.setBackgroundColor(0xFF90A4AE);
            row.addView(portrait, new LinearLayout.LayoutParams(pad * 5, pad * 5));
            TextView text = new TextView(parent.getContext());
            text.setTag("rc_text");
            text.setPadding(pad, pad, pad, pad);
            text.setBackgroundColor(0xFFE3F2FD);
            row.addView(text);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Message m = messages.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            boolean mine = m.getSenderUserId() != null && m.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId());
            View portrait = row.findViewWithTag("rc_portrait");
            View text = row.findViewWithTag("rc_text");
            row.removeAllViews();
            row.addView(mine ? text : portrait);
            row.addView(mine ? portrait : text);
            row.setGravity(mine ? Gravity.END : Gravity.START);
            ((TextView) row.findViewWithTag("rc_text")).setText(textOf(m));
            row.findViewWithTag("rc_portrait").setOnClickListener(v -> {
                ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
                UserInfo cached = RongUserInfoManager.getInstance().getUserInfo(m.getSenderUserId());
                UserInfo user = cached != null ? cached : m.getContent().getUserInfo();
                if (l != null) l.onUserPortraitClick(v.getContext(), type, user, targetId);
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
