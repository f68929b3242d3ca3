/*
 * Supplies the count, item and id methods of a list adapter from the public list_adapter field.
 * Subclasses only build rows, and callers may replace or edit that list directly and then notify.
 */
package com.bellenor.module_live.ui.gift.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over list_adapter; subclasses make the rows. */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    public List<T> list_adapter = new ArrayList<>();

    public List<T> getList_adapter() {
        return list_adapter;
    }

    @Override
    public int getCount() {
        return list_adapter.size();
    }

    @Override
    public T getItem(int position) {
        return list_adapter.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
