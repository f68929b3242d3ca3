// Stand-in for RongCloud IMKit (not served by the registry here): the list of the user's conversations,
// latest first, with each one's last message and unread count; a tap opens the conversation.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {

    private final List<Conversation> conversations = new ArrayList<>();
    private final Rows rows = new Rows();
    private final RongIMClient.OnReceiveMessageWrapperListener onReceive = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (left == 0) load();
            return false;
        }
    };

    public ConversationListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setTag("rc_conversation_list");
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(rows);
        RongIM.addKitView(onReceive);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        RongIM.removeKitView(onReceive);
        super.onDestroyView();
    }

    /** Loads the conversations of the types the app's DataProcessor supports and shows what it keeps. */
    private void load() {
        final DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        Conversation.ConversationType[] types = processor == null ? new Conversation.ConversationType[0] : processor.supportedTypes();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> loaded) {
                for (Conversation c : loaded) {
                    if (!c.getConversationTitle().isEmpty()) {
                        RongUserInfoManager.getInstance().refreshUserInfoCache(new UserInfo(c.getTargetId(), c.getConversationTitle(),
                                c.getPortraitUrl().isEmpty() ? null : android.net.Uri.parse(c.getPortraitUrl())));
                    }
                }
                // Only supportedTypes and filtered are used here; isGathered is never called, so
                // no type is folded into one entry the way IMKit folds the types a DataProcessor
                // marks as gathered.
                List<Conversation> shown = processor == null ? loaded : processor.filtered(new ArrayList<>(loaded));
                conversations.clear();
                if (shown != null) conversations.addAll(shown);
                rows.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, types);
    }

    private void open(View row, Conversation c) {
        ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
        if (listener != null && listener.onConversationClick(row.getContext(), row, new BaseUiConversation(c))) return;
        RongIM.getInstance().startConversation(row.getContext(), c.getConversationType(), c.getTargetId(), c.getConversationTitle());
    }

    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView portrait = new ImageView(parent.getContext());
            portrait.setTag("rc_conversation_portrait");
            portrait.setBackgroundColor(0xFFB0BEC5);
            row.addView(portrait, new LinearLayout.LayoutParams(pad * 4, pad * 4));
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            TextView title = new TextView(parent.getContext());
            title.setTag("rc_conversation_title");
            title.setTextSize(16);
            TextView content = new TextView(parent.getContext());
            content.setTag("rc_conversation_content");
            texts.addView(title);
            texts.addView(content);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView unread = new TextView(parent.getContext());
            unread.setTag("rc_conversation_unread");
            unread.setTextColor(0xFFFFFFFF);
            unread.setBackgroundColor(0xFFE53935);
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            row.addView(unread);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Conversation c = conversations.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewWithTag("rc_conversation_title")).setText(
                    c.getConversationTitle().isEmpty() ? c.getTargetId() : c.getConversationTitle());
            ((TextView) row.findViewWithTag("rc_conversation_content")).setText(ConversationFragment.textOf(c.getLatestMessage()));
            TextView unread = row.findViewWithTag("rc_conversation_unread");
            unread.setText(String.valueOf(c.getUnreadMessageCount()));
            unread.setVisibility(c.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
            row.setOnClickListener(v -> open(v, c));
            row.setOnLongClickListener(v -> {
                ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                return l != null && l.onConversationLongClick(v.getContext(), v, new BaseUiConversation(c));
            });
            // Only a tap on the portrait is handled; a long press on it never reaches
            // onConversationPortraitLongClick, which IMKit calls for that gesture.
            row.findViewWithTag("rc_conversation_portrait").setOnClickListener(v -> {
                ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                if (l == null || !l.onConversationPortraitClick(v.getContext(), c.getConversationType(), c.getTargetId())) open(row, c);
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
