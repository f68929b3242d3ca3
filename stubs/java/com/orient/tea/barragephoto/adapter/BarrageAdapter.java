// Stand-in for BarragePhoto (com.orient.tea.barragephoto, not served by the registry here): queues added items and hands each, inflated and bound by its view holder, to the BarrageView that shows it.
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.ArrayDeque;

public abstract class BarrageAdapter<T extends DataSource> {

    /** Told when a shown item is tapped (the view's click option on). */
    public interface AdapterListener<T> {
        void onItemClick(BarrageViewHolder<T> holder, T data);
    }

    private final AdapterListener<T> listener;
    private final Context context;
    private final ArrayDeque<T> waiting = new ArrayDeque<>();
    private BarrageView view;

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public abstract int getItemLayout(T data);

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    /** Queues the item; the view shows queued items one interval apart. */
    public void add(T data) {
        if (data == null) return;
        waiting.add(data);
        if (view != null) view.onItemsWaiting();
    }

    /** Called by BarrageView.setAdapter. */
    public void attach(BarrageView view) {
        this.view = view;
        if (!waiting.isEmpty()) view.onItemsWaiting();
    }

    /** The next queued item, inflated and bound, or null when none waits. */
    public BarrageViewHolder<T> next(android.view.ViewGroup parent) {
        T data = waiting.poll();
        if (data == null) return null;
        View root = LayoutInflater.from(context).inflate(getItemLayout(data), parent, false);
        BarrageViewHolder<T> holder = onCreateViewHolder(root, data.getType());
        holder.bind(data);
        if (listener != null) root.setTag(holder);
        return holder;
    }

    public boolean hasWaiting() {
        return !waiting.isEmpty();
    }

    /** Hands a tap on a shown item to the listener. */
    public void click(BarrageViewHolder<T> holder) {
        if (listener != null) listener.onItemClick(holder, holder.data);
    }

    public abstract static class BarrageViewHolder<T> {
        public final View itemView;
        T data;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        void bind(T data) {
            this.data = data;
            onBind(data);
        }

        protected abstract void onBind(T data);
    }
}
