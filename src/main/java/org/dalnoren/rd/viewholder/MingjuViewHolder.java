/*
 * Binds one MingJu to an item_mingju row, with nameStr on top and a source line in zi beneath it.
 */
package org.dalnoren.rd.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import org.dalnoren.rd.R;
import org.dalnoren.rd.bean.MingJu;

public class MingjuViewHolder extends BaseViewHolder<MingJu> {

    private TextView name;
    private TextView zi;


    public MingjuViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_mingju);
        name = $(R.id.name);
        zi = $(R.id.zi);
    }

    @Override
    public void setData(final MingJu mingJu) {
        Log.i("ViewHolder", "position" + getDataPosition());
        name.setText(mingJu.nameStr);
       // With an empty or null zhangjieNameStr the source is author followed by shiName in 《》, so
       // author A and shiName B show A《B》. Otherwise only 《zhangjieNameStr》 is shown.
       if(TextUtils.isEmpty(mingJu.zhangjieNameStr)){
           zi.setText(mingJu.author+"《"+mingJu.shiName + "》");
       }else{
           zi.setText("《"+mingJu.zhangjieNameStr+"》");
       }

    }
}
