/*
 * Base for list adapters: subclasses create and bind rows from mList and call canClick before they
 * invoke mOnItemClickListener. getList returns the live list itself, so callers add to it and then
 * notify the adapter.
 */
package com.bellenor.lib_base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over mList whose rows report taps, at most one every half second, to mOnItemClickListener. */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<>();
    protected OnItemClickListener<T> mOnItemClickListener;
    private long lastClick;

    public RefreshAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<T> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Taps at 0 ms and 300 ms give true and then false. lastClick stays at 0 ms, so a tap at 500
     * ms passes. All rows share this one window.
     */
    protected boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 500) return false;
        lastClick = now;
        return true;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
