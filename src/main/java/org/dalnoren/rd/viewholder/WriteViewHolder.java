/*
 * Binds one Write to an item_write row by copying its title, time and content straight into three
 * text views, with no formatting and no click handling.
 */
package org.dalnoren.rd.viewholder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import org.dalnoren.rd.R;
import org.dalnoren.rd.bean.Write;

public class WriteViewHolder extends BaseViewHolder<Write> {

    /**
     * The views are found once in the constructor. Each setData call overwrites all three, so a
     * recycled row keeps nothing from its previous item.
     */
    private TextView title;
    private TextView time;
    private TextView content;


    public WriteViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_write);
        title = $(R.id.title);
        time = $(R.id.time);
        content = $(R.id.content);
    }

    @Override
    public void setData(final Write write) {
        Log.i("ViewHolder", "position" + getDataPosition());
        title.setText(write.title);
        time.setText(write.time);
        content.setText(write.content);
    }


}
