/*
 * Binds one Author to an item_author row showing nameStr, the HTML in cont and a count label built
 * from shiCount. Tapping the count label puts the author's nameStr and chaodai into a Bundle under
 * the keys name and chaodai. It then passes that Bundle to IntentUtil.qStartActivity together with
 * PoetryListActivity.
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
import org.dalnoren.rd.bean.Author;
import org.dalnoren.rd.ui.activity.PoetryListActivity;
import org.dalnoren.rd.utils.IntentUtil;

public class AuthorViewHolder extends BaseViewHolder<Author> {

    private TextView name;
    private TextView zi;
    private TextView shiwen;

    public AuthorViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_author);
        name = $(R.id.name);
        zi = $(R.id.zi);
        shiwen = $(R.id.shiwen);
    }

    @Override
    public void setData(final Author author) {
        Log.i("ViewHolder", "position" + getDataPosition());
        name.setText(author.nameStr);
        // cont carries HTML markup, so Html.fromHtml renders its tags instead of showing them as
        // raw text.
        zi.setText(Html.fromHtml(author.cont));
        shiwen.setText(author.shiCount + "篇诗文");
        // A new listener is set on every bind and captures the final author, so a recycled row
        // opens the list for the item it now shows.
        shiwen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("name",author.nameStr);
                bundle.putString("chaodai",author.chaodai);
                IntentUtil.qStartActivity(getContext(),PoetryListActivity.class,bundle);
            }
        });
    }
}
