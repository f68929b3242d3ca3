/*
 * Binds a list of McInfo seats to a RecyclerView. Each row shows a seat label, the sitter's name
 * and a round avatar, and the row's selected state mirrors the bean's select flag. A seat counts
 * as taken only when its user's head_pic is not empty. Selection is stored in the beans of the
 * shared list that getData returns, so callers read the chosen receivers from there.
 */
package com.bellenor.module_live.ui.gift.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bellenor.lib_base.model.McInfo;
import com.bellenor.module_live.R;

import java.util.List;

/** The seats as gift receivers (index 0 the host): a tap on an occupied seat selects or clears it. */
public class GiftUserAdapter extends RecyclerView.Adapter<GiftUserAdapter.Holder> {
    private final Context context;
    private final List<McInfo> data;

    public GiftUserAdapter(Context context, RecyclerView recyclerView, List<McInfo> data) {
        this.context = context;
        this.data = data;
    }

    public List<McInfo> getData() {
        return data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_gift_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        McInfo info = data.get(position);
        // An empty or null head_pic marks the seat as empty. That seat's name is blanked and it
        // can't be selected.
        boolean taken = !TextUtils.isEmpty(info.getMc_user_info().getHead_pic());
        // Row 0 is labelled as the host, and any other position n reads as n followed by "麦", for
        // example "3麦".
        holder.seat.setText(position == 0 ? "主持" : position + "麦");
        holder.name.setText(taken ? info.getMc_user_info().getNick_name() : "");
        // An empty seat never shows as selected, even if its select flag is still set.
        holder.itemView.setSelected(taken && info.isSelect());
        // Resetting the image on empty seats keeps a recycled holder from showing the previous
        // sitter's avatar.
        if (taken) Glide.with(context).load(info.getMc_user_info().getHead_pic()).error(R.mipmap.ic_launcher_app).circleCrop().into(holder.head);
        else holder.head.setImageResource(R.mipmap.no_tu);
        // The click listener is replaced on every bind, and taken and info are captured for this
        // bind only.
        holder.itemView.setOnClickListener(v -> {
            if (!taken) return;
            info.setSelect(!info.isSelect());
            // getAdapterPosition is read at click time, because the bound position can be outdated
            // after earlier inserts or removals.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView seat, name;

        Holder(View view) {
            super(view);
            head = view.findViewById(R.id.gift_user_head);
            seat = view.findViewById(R.id.gift_user_seat);
            name = view.findViewById(R.id.gift_user_name);
        }
    }
}
