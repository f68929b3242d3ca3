/*
 * Binds each PK history row with a title naming the first user of each group, a result line and a
 * formatted time. Any exception, such as an empty group list or an unparsable value, is printed
 * and ends binding for that row.
 */
package com.bellenor.module_live.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.TimeUtil;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.PKHisListBean;

import java.util.List;

public class PKHisAdapter extends BaseQuickAdapter<PKHisListBean, BaseViewHolder> {
    public PKHisAdapter(@Nullable List<PKHisListBean> data) {
        super(R.layout.item_pk_his_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PKHisListBean item) {
        try {
            // The values are compared as floats, so "10" and "10.0" count as equal and show 平局;
            // otherwise the winner's nick name is followed by 胜利.
            helper
                    .setText(R.id.tv_name1,item.getGroup_a_user_info().get(0).getNick_name()+"VS"+item.getGroup_b_user_info().get(0).getNick_name())
                    .setText(R.id.tv_win_name,Float.parseFloat(item.getUid_value()) == Float.parseFloat(item.getReceive_uid_value())?
                            "平局":item.getWinner_nick_name()+"胜利")
                    .setText(R.id.tv_time1, TimeUtil.toDateYmdHan3(item.getAdd_time()))
            ;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
