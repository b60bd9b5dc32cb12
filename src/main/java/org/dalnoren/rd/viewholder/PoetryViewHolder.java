/*
 * Binds one Poetry to an item_poetry row with tab buttons yuan, yi, zhu, shang and ting that
 * switch what the content view shows, plus a listen panel holding a play button and a seek bar.
 * The selected tab lives in the poetry's showCont field, so it survives rebinding. yuan and ting
 * change showCont directly here. yi, zhu and shang only report the tap and the data position to
 * the OnItemListener passed to the constructor, using the keys yi, yizhu and shang. Playback uses
 * Mp3Player.getInstance(): startTTS when langsongAuthorPY is empty, otherwise showUpdateData with
 * the seek bar.
 */
package org.dalnoren.rd.viewholder;

import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import org.dalnoren.rd.R;
import org.dalnoren.rd.bean.Poetry;
import org.dalnoren.rd.listener.OnItemListener;
import org.dalnoren.rd.utils.Mp3Player;

public class PoetryViewHolder extends BaseViewHolder<Poetry> {

    private TextView name;
    private TextView yuan;
    private TextView yi;
    private TextView zhu;
    private TextView shang;
    private TextView miaosu;
    private TextView content;
    private Button startmusic;
    private SeekBar seekBar;
    private LinearLayout tingLayout;
    private TextView ting;

    /**
     * Receives taps as a key string plus getDataPosition(); it is called for yi, zhu, shang and
     * ting.
     */
    private OnItemListener listener;

    public PoetryViewHolder(ViewGroup parent, OnItemListener listener) {
        super(parent, R.layout.item_poetry);
        this.listener = listener;
        name = $(R.id.name);
        yuan = $(R.id.yuan);
        yi = $(R.id.yi);
        zhu = $(R.id.zhu);
        shang = $(R.id.shang);
        miaosu = $(R.id.miaosu);
        content = $(R.id.content);
        startmusic = $(R.id.start_music);
        seekBar = $(R.id.seekBar);
        tingLayout = $(R.id.ting_layout);
        ting = $(R.id.ting);
    }

    @Override
    public void setData(final Poetry poetry) {
        name.setText(poetry.nameStr);
        miaosu.setText(poetry.chaodai + ":" + poetry.author);
        // showCont picks the content and the red highlight: 0 cont, 1 yi, 2 zhu, 3 shang. 4 shows
        // cont and also highlights ting and opens the listen row. Every state sets all of them,
        // because a recycled holder keeps another row's texts and panel.
        ting.setBackgroundResource(R.drawable.ting);
        // The reset happens before the branches so that rebinding a row from state 4 to any other
        // value turns ting plain again. A showCont outside 0 to 4 leaves the content and the four
        // tab backgrounds as the recycled row had them.
        tingLayout.setVisibility(View.GONE);
        if(poetry.showCont==0||poetry.showCont==4){
            content.setText(Html.fromHtml(poetry.cont));
            yuan.setBackgroundResource(R.drawable.yuan_red);
            zhu.setBackgroundResource(R.drawable.zhu);
            yi.setBackgroundResource(R.drawable.yi);
            shang.setBackgroundResource(R.drawable.shang);
        }else if(poetry.showCont==1){
            content.setText(Html.fromHtml(poetry.yi));
            yuan.setBackgroundResource(R.drawable.yuan);
            zhu.setBackgroundResource(R.drawable.zhu);
            yi.setBackgroundResource(R.drawable.yi_red);
            shang.setBackgroundResource(R.drawable.shang);
        }else if(poetry.showCont==2){
            content.setText(Html.fromHtml(poetry.zhu));
            yuan.setBackgroundResource(R.drawable.yuan);
            zhu.setBackgroundResource(R.drawable.zhu_red);
            yi.setBackgroundResource(R.drawable.yi);
            shang.setBackgroundResource(R.drawable.shang);
        }else if(poetry.showCont==3){
            content.setText(Html.fromHtml(poetry.shang));
            yuan.setBackgroundResource(R.drawable.yuan);
            zhu.setBackgroundResource(R.drawable.zhu);
            yi.setBackgroundResource(R.drawable.yi);
            shang.setBackgroundResource(R.drawable.shang_red);
        }
        if(poetry.showCont==4){
            ting.setBackgroundResource(R.drawable.ting_red);
            tingLayout.setVisibility(View.VISIBLE);

        }

        // A yizhuIspass of 0 hides yi and zhu together and any other value shows both. shangIspass
        // does the same for shang alone.
        if(poetry.yizhuIspass==0){
            yi.setVisibility(View.GONE);
            zhu.setVisibility(View.GONE);
        }else{
            yi.setVisibility(View.VISIBLE);
            zhu.setVisibility(View.VISIBLE);
        }

        if(poetry.shangIspass==0){
            shang.setVisibility(View.GONE);
        }else{
            shang.setVisibility(View.VISIBLE);
        }

        yuan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // yuan switches the content itself without calling the listener, and does nothing
                // if cont is already shown. In state 4 it also does nothing, so the listen panel
                // stays open and ting stays red.
                if(poetry.showCont!=0&&poetry.showCont!=4){
                    content.setText(Html.fromHtml(poetry.cont));

                    poetry.showCont=0;
                    yuan.setBackgroundResource(R.drawable.yuan_red);
                    zhu.setBackgroundResource(R.drawable.zhu);
                    yi.setBackgroundResource(R.drawable.yi);
                    shang.setBackgroundResource(R.drawable.shang);
                }
            }
        });
        // Unlike yuan, these taps only notify the listener and leave the content, the highlights
        // and showCont unchanged here. A tap on the tab that is already selected is ignored.
        yi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(poetry.showCont!=1){
                    listener.itemClick("yi",getDataPosition());
                }

            }
        });
        zhu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(poetry.showCont!=2){
                    // zhu reports the key yizhu, not zhu.
                    listener.itemClick("yizhu",getDataPosition());
                }
            }
        });
        shang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(poetry.showCont!=3){
                    listener.itemClick("shang",getDataPosition());
                }
            }
        });
        ting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified first, on both opening and closing the panel.
                listener.itemClick("ting",getDataPosition());
                // The listen row's visibility is the toggle state, kept in showCont for rebinds. An
                // empty langsongAuthorPY falls back to TTS. Otherwise playback drives seekBar.
                // Opening stops what another row was playing.
                if(tingLayout.getVisibility()==View.GONE){
                    poetry.showCont=4;
                    Mp3Player.getInstance().stop();
                    tingLayout.setVisibility(View.VISIBLE);
                    ting.setBackgroundResource(R.drawable.ting_red);
                    if(StringUtils.isEmpty(poetry.langsongAuthorPY)){
                        Mp3Player.getInstance().startTTS(poetry);
                    }else{
                        Mp3Player.getInstance().showUpdateData(poetry,seekBar);
                    }

                }else{
                    // Closing sets state 0, which setData draws with the same cont text and yuan
                    // highlight that state 4 showed.
                    poetry.showCont=0;
                    ting.setBackgroundResource(R.drawable.ting);
                    Mp3Player.getInstance().stop();
                    tingLayout.setVisibility(View.GONE);
                }
            }
        });
        startmusic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The play button makes the same TTS-or-recording choice as opening the panel, but
                // it does not stop current playback first or change showCont.
                if(StringUtils.isEmpty(poetry.langsongAuthorPY)){
                    Mp3Player.getInstance().startTTS(poetry);
                }else{
                    Mp3Player.getInstance().showUpdateData(poetry,seekBar);
                }

            }
        });
    }


}
