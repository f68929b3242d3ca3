// Stand-in for RongCloud IMKit (not served by the registry here): the chat screen, a vertical list of the conversation's messages.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment {

    private final List<Message> messages = new ArrayList<>();

    public ConversationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(new MessageAdapter(messages));
        return list;
    }

    /** One text row per message: its content as encoded by the message type. */
    private static final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<Message> messages;

        MessageAdapter(List<Message> messages) {
            this.messages = messages;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Message message = messages.get(position);
            byte[] body = message.getContent() == null ? null : message.getContent().encode();
            ((TextView) holder.itemView).setText(body == null ? "" : new String(body, Charset.forName("UTF-8")));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
