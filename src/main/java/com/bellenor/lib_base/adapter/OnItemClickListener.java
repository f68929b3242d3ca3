/*
 * Callback that receives a tapped row's item and its position in the list.
 */
package com.bellenor.lib_base.adapter;

public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
