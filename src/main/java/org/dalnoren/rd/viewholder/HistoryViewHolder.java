/*
 * Binds one Yeshi to an item_history row: title, introduction, the first ten characters of time,
 * and an image that Glide center-crops and loads from Net.baseUrl on port 8022. It sets no click
 * handling.
 */
package org.dalnoren.rd.viewholder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import org.dalnoren.rd.R;
import org.dalnoren.rd.bean.Yeshi;
import org.dalnoren.rd.net.Net;

public class HistoryViewHolder extends BaseViewHolder<Yeshi> {

    private TextView title;
    private TextView time;
    private ImageView img;
    private TextView intro;


    public HistoryViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_history);
        title = $(R.id.title);
        time = $(R.id.time);
        img = $(R.id.img);
        intro = $(R.id.intro);
    }

    @Override
    public void setData(final Yeshi yeshi) {
        Log.i("ViewHolder", "position" + getDataPosition());
        title.setText(yeshi.title);
        // substring(0,10) keeps only the leading ten characters, so a 16-character time shows its
        // first 10. A time shorter than ten characters makes substring throw.
        time.setText(yeshi.time.substring(0,10));
        intro.setText(yeshi.introduction);
        Glide.with(getContext()).load(Net.baseUrl+":8022"+yeshi.img.trim()).centerCrop().into(img);

    }
}
