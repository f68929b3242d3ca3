/*
 * Binds search-result rooms to the rows of a list view. Each row shows the room name, the owner's
 * nickname and a circle-cropped cover loaded through Glide. Rows are recycled through a ViewHolder
 * kept in the view's tag, and the data comes from list_adapter in the base adapter.
 */
package com.bellenor.module_home.main.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellenor.module_home.R;
import com.bellenor.module_home.main.model.SearchRoomBean;
import com.bellenor.module_live.ui.gift.adapter.MyBaseAdapter;

public class SearchRoomAdapter extends MyBaseAdapter<SearchRoomBean> {

    private Context context;

    public SearchRoomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The row is inflated with a null parent, so the list does not apply the item root's
            // layout params. The new holder is stored as the tag so that recycled rows skip the
            // findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_room, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(list_adapter.get(position).getRoom_name());
        holder.tv_userid.setText(list_adapter.get(position).getNick_name());
        // The cover is loaded only when its URL is non-empty; without one a recycled row shows the
        // placeholder, not the cover of the room it showed before.
        if (!TextUtils.isEmpty(list_adapter.get(position).getRoom_cover())){
            Glide.with(context).load(list_adapter.get(position).getRoom_cover()).placeholder(R.mipmap.ic_launcher_app).error(R.mipmap.ic_launcher_app).circleCrop().into(holder.ci_head);
        } else {
            // The launcher icon goes through Glide rather than being set directly, so it also
            // replaces any cover request still pending on this recycled ImageView.
            Glide.with(context).load(R.mipmap.ic_launcher_app).circleCrop().into(holder.ci_head);
        }

        return convertView;
    }

    public static class ViewHolder {
        TextView tv_title;
        TextView tv_userid;
        ImageView ci_head;
        public ViewHolder(View view) {
            tv_title = view.findViewById(R.id.tv_title);
            ci_head = view.findViewById(R.id.ci_head);
            tv_userid = view.findViewById(R.id.tv_userid);
        }
    }
}
