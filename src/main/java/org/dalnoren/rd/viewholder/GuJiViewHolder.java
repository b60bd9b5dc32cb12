/*
 * Binds one Guwen to a row that reuses the item_author layout: nameStr, the HTML in cont, and a
 * juCount label that acts as a link. Tapping the label puts the guwen's id as an int under id and
 * its nameStr under name. It then passes them to IntentUtil.qStartActivity with
 * MingjuListActivity.
 */
package org.dalnoren.rd.viewholder;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import org.dalnoren.rd.R;
import org.dalnoren.rd.bean.Guwen;
import org.dalnoren.rd.ui.activity.MingjuListActivity;
import org.dalnoren.rd.utils.IntentUtil;

public class GuJiViewHolder extends BaseViewHolder<Guwen> {

    private TextView name;
    private TextView zi;
    private TextView shiwen;

    public GuJiViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_author);
        name = $(R.id.name);
        zi = $(R.id.zi);
        shiwen = $(R.id.shiwen);
    }

    @Override
    public void setData(final Guwen guwen) {
        Log.i("ViewHolder", "position" + getDataPosition());
        name.setText(guwen.nameStr);
        zi.setText(Html.fromHtml(guwen.cont));
        // A juCount of 0 hides the label and any other value shows it. Both branches set
        // visibility because a recycled holder may still carry the other state from an earlier
        // row.
        if(guwen.juCount==0){
            shiwen.setVisibility(View.GONE);
        }else{
            shiwen.setText(guwen.juCount + "条名句");
            shiwen.setVisibility(View.VISIBLE);
        }
        shiwen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();

                bundle.putInt("id",guwen.id);
                bundle.putString("name",guwen.nameStr);
                IntentUtil.qStartActivity(getContext(),MingjuListActivity.class,bundle);
            }
        });
    }
}
