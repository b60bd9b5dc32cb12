/*
 * Binds one Game to an item_game row: the name, the type wrapped in 《》, and an image that Glide
 * center-crops and loads from the game path under Net.baseUrl. Tapping anywhere on the row's
 * layout puts name and url into a Bundle under the keys title and url. It then passes that Bundle
 * to IntentUtil.qStartActivity with GameActivity.
 */
package org.dalnoren.rd.viewholder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import org.dalnoren.rd.R;
import org.dalnoren.rd.bean.Game;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.activity.GameActivity;
import org.dalnoren.rd.utils.IntentUtil;

public class GameViewHolder extends BaseViewHolder<Game> {

    private TextView name;
    private TextView zi;
    private ImageView img;
    private LinearLayout layout;


    public GameViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_game);
        name = $(R.id.name);
        zi = $(R.id.zi);
        img = $(R.id.img);
        layout = $(R.id.layout);
    }

    @Override
    public void setData(final Game game) {
        Log.i("ViewHolder", "position" + getDataPosition());
        name.setText(game.name);
        zi.setText("《"+ game.type + "》");
        // trim strips surrounding whitespace before the path is joined, so an img of " a.png "
        // loads Net.baseUrl + "/game/a.png".
        Glide.with(getContext()).load(Net.baseUrl+"/game/"+game.img.trim()).centerCrop().into(img);
        // The listener is replaced on each bind and captures this game, so a recycled row never
        // sends the previous item's url.
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title",game.name);
                bundle.putString("url",game.url);
                IntentUtil.qStartActivity(getContext(),GameActivity.class,bundle);
            }
        });
    }
}
