/*
 * Fills item_loacal_music rows from LocalMusicInfo records, showing the name, the admin user and a
 * size converted from the stored text to megabytes with two decimals. The list starts empty and is
 * filled through the adapter's data methods.
 */
package com.bellenor.module_live.ui.music;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class LocalMusciAdapter extends BaseQuickAdapter<LocalMusicInfo, BaseViewHolder> {
    public LocalMusciAdapter() {
        super(R.layout.item_loacal_music, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, LocalMusicInfo item) {
        double size = 0;
        try {
            // A size that is null, non-numeric or beyond int range throws here and is caught, so
            // the row shows 0.0M.
            size = toFloat(Integer.valueOf(item.size), 1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.textName, item.name)
                .setText(R.id.textSize, size + "M")
                .setText(R.id.textUser, item.adminUser);
    }

    public Double toFloat(int size, int unit) {
        // Locale.US keeps the decimal separator a dot, so Double.valueOf can parse the text. For
        // example, 1572864 bytes gives 1.5, which is formatted as 1.50 and shown as 1.5M.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        float as = (float) size / unit;
        return Double.valueOf(df.format(as));
    }
}
