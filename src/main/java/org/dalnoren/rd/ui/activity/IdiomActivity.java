/*
 * A picture-guessing idiom quiz screen: initData reads the level and question type from the intent
 * extras and calls getRequest. The question's JSON content is parsed into answer, and
 * initLayoutValues rebuilds two sets of AnswerButtons from it: one empty slot for each character
 * of correct, and one option for each character of answerSelect. Tapping an option hides it and
 * fills the leftmost empty slot; once every slot is full, the joined slots are checked and a
 * dialog is shown. Tapping a filled slot empties it and shows its option again. The dialogs call
 * back into click, which loads the next question, asks the server for a hint or clears the slots.
 * Every network reply first checks coin, because unbind nulls the bound views when the screen
 * closes.
 */
package org.dalnoren.rd.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.base.BaseResponse;
import org.dalnoren.rd.bean.NextData;
import org.dalnoren.rd.bean.QuestionContent;
import org.dalnoren.rd.bean.User;
import org.dalnoren.rd.listener.OnClickListener;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.view.AnswerButton;
import org.dalnoren.rd.ui.view.PhotoShowDialog;
import org.dalnoren.rd.utils.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dynamically built AnswerButtons are registered with this class as View.OnClickListener and
 * dispatched by getIsAnswer. The activity also passes itself to DialogUtils, and click(View, int)
 * handles the btn_next and reset ids.
 */
public class IdiomActivity extends BaseActivity implements View.OnClickListener, OnClickListener {


    @BindView(R.id.title)
    TextView txtTitle;
    @BindView(R.id.ivPicture)
    ImageView icon;
    @BindView(R.id.coin)
    TextView coin;
    @BindView(R.id.btLevel)
    TextView levelView;
    @BindView(R.id.answerView)
    LinearLayout answerView;
    @BindView(R.id.answerOptionsView)
    GridLayout answerOptionView;

    /**
     * Holds the last parsed question and stays null until the first successful reply. The hint
     * code and isCorrect read correct; initLayoutValues and getGigImg read titleContent.
     */
    QuestionContent.Answer answer;
    private User user;

    /**
     * Holds the current level number, taken from the "guanka" extra (default 1). It goes up by one
     * after each successful nextRequest.
     */
    int index;
    /**
     * Sent with both getChengyu and next; it comes from the "type" extra and defaults to 2.
     */
    int type = 2;

    /**
     * Holds one rank title per block of 100 levels. For example, index 250 gives 250/100 = 2 and
     * the third title, and index 900 gives 9, which is capped to the last entry at 7.
     */
    private String[] levelMap = {"学童", "童生", "秀才", "举人", "进士", "探花", "榜眼", "状元"};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_idiom;
    }

    @Override
    protected void initView() {
        super.initView();
        setBack();
    }

    /**
     * Refreshes the rank label, loads the picture and rebuilds both button sets. The image URL is
     * the text between "src='" and the next "'", so "<img src='a.png'>" yields "a.png".
     * titleContent must contain "src='", otherwise the [1] index throws.
     */
    void initLayoutValues(QuestionContent.Answer answer) {
        //按钮
        levelView.setText(levelMap[Math.min(index / 100, levelMap.length - 1)]);
        // If the image fails to load, the picture falls back to img_start.
        Glide.with(this)
                .load(answer.titleContent.split("src='")[1].split("'")[0])
                .error(R.mipmap.img_start)
                .into(icon);

        addviewForAnswer(answer);
        addviewForOptios(answer);

    }

    /**
     * Asks for the current question for this device ID and type. Only result == 1 is acted on: it
     * triggers a user refresh, parses data.content and rebuilds the layout. Failures and other
     * results leave the screen unchanged.
     */
    private void getRequest() {
        Net.getChengyu(DeviceUtils.getAndroidID(), type, new Callback<BaseResponse<QuestionContent>>() {
            @Override
            public void onResponse(Call<BaseResponse<QuestionContent>> call, Response<BaseResponse<QuestionContent>> response) {
                if (coin == null) return; // closed before the reply: unbind() released the views
                if (response != null && response.body() != null && response.body().result == 1) {
                    // The user request runs in parallel; its reply only updates user and the coin
                    // text, independent of the layout built below.
                    getUser_2();
                    answer = new Gson()
                            .fromJson(response.body().data.content,
                                    QuestionContent.Answer.class);

                    initLayoutValues(answer);

                }
            }

            @Override
            public void onFailure(Call<BaseResponse<QuestionContent>> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the player record. Until it arrives, user stays null and the hint branch in click does
     * nothing.
     */
    private void getUser_2() {
        Net.getUser(DeviceUtils.getAndroidID(), new Callback<BaseResponse<User>>() {
            @Override
            public void onResponse(Call<BaseResponse<User>> call, Response<BaseResponse<User>> response) {
                if (coin == null) return; // closed before the reply: unbind() released the views
                if (response != null && response.body() != null && response.body().result == 1) {
                    user = response.body().data;
                    coin.setText("" + user.gold);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<User>> call, Throwable t) {

            }
        });
    }

    /**
     * Advances to the next level. The reply carries both the updated user and the new question
     * (data.content.content), so no separate user fetch is made.
     */
    private void nextRequest() {
        Net.next(DeviceUtils.getAndroidID(),type, new Callback<BaseResponse<NextData>>() {
            @Override
            public void onResponse(Call<BaseResponse<NextData>> call, Response<BaseResponse<NextData>> response) {
                if (coin == null) return; // closed before the reply: unbind() released the views
                if (response != null && response.body() != null && response.body().result == 1) {
                    user = response.body().data.user;
                    answer = new Gson()
                            .fromJson(response.body().data.content.content,
                                    QuestionContent.Answer.class);
                    // index is raised before initLayoutValues so that the rank label and the title
                    // both use the new level. On a failed reply the level stays put.
                    index += 1;
                    initLayoutValues(answer);
                    txtTitle.setText("看图-第" + index + "关");
                    coin.setText("" + user.gold);

                }
            }

            @Override
            public void onFailure(Call<BaseResponse<NextData>> call, Throwable t) {

            }
        });
    }

    /**
     * 添加答案框
     */
    void addviewForAnswer(QuestionContent.Answer answer) {
        // Old slots are dropped before new ones are added. One slot is then made per char of
        // correct; for example, a four-character idiom gives four slots.
        if (answerView.getChildCount() > 0) {
            answerView.removeAllViewsInLayout();

        }
        for (int i = 0; i < answer.correct.length(); i++) {
            AnswerButton textView = new AnswerButton(this);
            textView.setIsAnswer(true);//标记为答案按钮
            //设置大小
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Each slot is a square one-eighth of the screen width, with 20 px margins on each
            // side; a 1080 px wide screen gives 135 px slots.
            int px = displayMetrics.widthPixels / 8;
            LinearLayout.LayoutParams buttonParams =
                    new LinearLayout.LayoutParams(px, px);
            //设置间距
            buttonParams.setMargins(20, 20, 20, 20);
            textView.setLayoutParams(buttonParams);
            // With setIsAnswer(true) above, a click on this slot goes through onClick to answer().
            answerView.addView(textView, i);
            //设置功能
            textView.setOnClickListener(this);
            //设置样式
            textView.setTextColor(getColor(R.color.color_D6C097));
            textView.setTextSize(22);
            textView.setGravity(Gravity.CENTER);//文字的对齐方式
            textView.setPadding(10, 10, 10, 10);

            textView.setBackgroundDrawable(getDrawable(R.drawable.btn_grid_selected));
        }
    }


    /**
     * 添加选项
     */
    void addviewForOptios(QuestionContent.Answer answer) {
        // This looks up the same grid that is bound to answerOptionView.
        GridLayout gridLayout = findViewById(R.id.answerOptionsView);
        if (gridLayout.getChildCount() > 0) {
            gridLayout.removeAllViewsInLayout();
        }
        // answerSelect is split into one-character strings, and each one becomes an option button.
        // The split is redone for the bound and for each text.
        for (int i = 0; i < answer.answerSelect.split("").length; i++) {


            int row = i % 3;
            int column = i % 8;
            GridLayout.Spec rows = GridLayout.spec(row);
            GridLayout.Spec columns = GridLayout.spec(column);
            GridLayout.LayoutParams layoutParams =
                    new GridLayout.LayoutParams(rows, columns);
            //设置控制参数大小
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Cells are one-ninth of the screen width, and their right and bottom margins are
            // one-ninetieth, using integer division. A 1080 px screen gives 120 px cells with 12
            // px margins.
            layoutParams.height = layoutParams.width = displayMetrics.widthPixels / 9;
            layoutParams.rightMargin = displayMetrics.widthPixels / 10 / 9;
            layoutParams.bottomMargin = displayMetrics.widthPixels / 10 / 9;
            AnswerButton btb = new AnswerButton(this);

            btb.setLayoutParams(layoutParams);
            // Marking the button as an option routes its clicks to option() instead of answer().
            btb.setIsAnswer(false);
            btb.setTextSize(14);
            btb.setText(answer.answerSelect.split("")[i]);
            gridLayout.addView(btb, i);
            btb.setOnClickListener(this);
            btb.setTextColor(getColor(R.color.color_D6C097));
            btb.setBackgroundDrawable(getDrawable(R.drawable.btn_grid));
        }

    }


    public void getGold(View view) {
    }

    /**
     * The intent must carry extras, since getExtras() is used without a null check. The title and
     * rank are set here so they show while the question loads.
     */
    @Override
    protected void initData() {
        //接收参数
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type", 2);
        index = bundle.getInt("guanka", 1);

        txtTitle.setText("看图-第" + index + "关");
        levelView.setText(levelMap[Math.min(index / 100, levelMap.length - 1)]);

        //发送请求，初始化数据
        getRequest();
    }

    //---------------------------------------------------------------------------答案框区---------------------------------------------------------------------

    /**
     * 点击答案恢复 状态
     *
     * @param answerButton
     */
    public void answer(AnswerButton answerButton) {
        // Tapping an empty slot does nothing. A filled slot is cleared, and the first hidden
        // option with the same text is made visible again.
        String text = answerButton.getText().toString();

        if (!text.isEmpty()) {
            answerButton.setText("");
            //恢复选项图形
            revokeAnswer(text);
        }
    }

    /**
     * 根据答案撤回选项Button
     *
     * @param text
     */
    void revokeAnswer(String text) {
        // Only the first hidden option with that text becomes visible again, so each copy of a
        // repeated character comes back once.
        for (int i = 0; i < answerOptionView.getChildCount(); i++) {
            // The cast relies on every child of the grid being an AnswerButton built in
            // addviewForOptios.
            AnswerButton item = (AnswerButton) answerOptionView.getChildAt(i);

            //找到那个答案的按钮
            if (text.equals(item.getText().toString()) && item.getVisibility() != View.VISIBLE) {
                item.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * 清除所有的答案
     * 清除就模仿点击一遍按钮
     */
    void revokeAllAnswer() {
        // Each slot is clicked programmatically, so it passes through onClick and answer(). Filled
        // slots are cleared and their options restored, while empty slots are left as they are.
        for (int i = 0; i < answerView.getChildCount(); i++) {
            AnswerButton item = (AnswerButton) answerView.getChildAt(i);
            item.callOnClick();
        }
    }

    /**
     * 答案填充
     *
     * @param text
     */
    void chooseAnswer(String text) {
        // Slots fill from left to right. If no slot is empty, the text is not placed anywhere.
        for (int i = 0; i < answerView.getChildCount(); i++) {
            AnswerButton item = (AnswerButton) answerView.getChildAt(i);
            if (item.getText().toString().isEmpty()) {
                item.setText(text);
                break;
            }
        }
    }

    /**
     * 判断是否填写完整
     */
    Boolean isfull() {
        // The method returns false at the first empty slot; with zero slots it returns true.
        for (int i = 0; i < answerView.getChildCount(); i++) {
            AnswerButton item = (AnswerButton) answerView.getChildAt(i);
            if (item.getText().toString().isEmpty()) {
                System.out.println("答案没有输入完成");
                return false;
            }
        }
        return true;
    }

    Boolean isCorrect(String answer) {
        // A full set of slots has exactly as many characters as correct, so endsWith behaves as an
        // equality test here. For example, "一石二鸟".endsWith("一石二鸟") is true.
        if (!answer.endsWith(this.answer.correct)) {
            return false;
        } else {
            return true;
        }
    }

    String answerSelect() {

        StringBuffer answer = new StringBuffer();
        // The slot texts are joined in display order, which gives the player's answer as it reads
        // on screen.
        for (int i = 0; i < answerView.getChildCount(); i++) {
            AnswerButton item = (AnswerButton) answerView.getChildAt(i);
            answer.append(item.getText().toString());
        }
        return answer.toString();
    }


    /**
     * 点击选项：直接填写答案
     *
     * @param view
     */
    public void option(AnswerButton view) {
        // INVISIBLE keeps the option's grid cell, so the other options don't shift. revokeAnswer
        // later finds the option by this non-VISIBLE state.
        view.setVisibility(View.INVISIBLE);
        chooseAnswer(view.getText().toString());

        // The check only runs on the click that fills the last slot. A right answer shows the tips
        // dialog; a wrong one shows the joined answer in a dialog that passes 1 as its type.
        if (isfull()) {
            if (isCorrect(answerSelect())) {
                DialogUtils.correctDialog(this,
                        this.answer.tips,
                        this
                );

            } else {
                DialogUtils.sureLogout(this,
                        answerSelect() + "\n很遗憾，您答错了", this,1);
            }
        }


    }

    public void cancelClick(ViewGroup viewGroup) {
        // Every child is disabled; the cast requires the children to be AnswerButtons.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            AnswerButton item = (AnswerButton) viewGroup.getChildAt(i);
            item.setEnabled(false);
        }
    }

    //---------------------------------------------------------------------------选项框区---------------------------------------------------------------------
    @Override
    public void onClick(View view) {

        // Only AnswerButtons are registered with this listener, so the cast holds for the buttons
        // built here.
        AnswerButton answerButton = (AnswerButton) view;
        //如果点击是答案Button
        if (answerButton.getIsAnswer()) {
            //撤回答案
            System.out.println(answerButton.getIsAnswer());
            answer(answerButton);

            //如果点击是选项Button
        } else {
            //插入答案
            System.out.println(answerButton.getIsAnswer());
            option(answerButton);
        }

    }


    @Override
    public void click(View v, int type) {
        // The type parameter hides the field of the same name: it is the value given by the
        // dialog, not the question type.
        switch (v.getId()) {
            case R.id.btn_next:
                next();
                break;
            case R.id.reset:
                // A value of 2, the one help() passes, asks for a hint; any other value clears all
                // the slots.
                if (type == 2) {
                    // Gold is checked locally before the request (no hint until the user has
                    // loaded); on success user is replaced by the server's copy.
                    if (user != null && user.gold >= 10) {
                        //向后台请求
                        Net.prompt(DeviceUtils.getAndroidID(), new Callback<BaseResponse<User>>() {
                            @Override
                            public void onResponse(Call<BaseResponse<User>> call, Response<BaseResponse<User>> response) {
                                if (coin == null) return; // closed before the reply: unbind() released the views
                                if (response != null && response.body() != null && response.body().result == 1) {
                                    user = response.body().data;

                                    // The hint takes the character of correct at the position of
                                    // the first empty slot. For example, with correct "一石二鸟" and
                                    // slots "一", "", "", "" it picks "石". If no slot is empty,
                                    // temp stays "" and the loop below matches nothing. The coin
                                    // text is only updated when an empty slot is found.
                                    String temp = "";
                                    for (int i = 0; i < answerView.getChildCount(); i++) {
                                        AnswerButton item = (AnswerButton) answerView.getChildAt(i);
                                        if (item.getText().toString().isEmpty()) {
                                            char[] t = answer.correct.toCharArray();
                                            temp += t[i];
                                            coin.setText("" + user.gold);
                                            break;
                                        }
                                    }

                                    for (int i = 0; i < answerOptionView.getChildCount(); i++) {
                                        AnswerButton item = (AnswerButton) answerOptionView.getChildAt(i);

                                        // A click is simulated on the first visible option with
                                        // that character. It runs option(), which fills the same
                                        // leftmost empty slot and checks whether the answer is
                                        // complete.
                                        if (!item.getText().toString().isEmpty() && item.getText().toString().equals(temp)
                                                && item.getVisibility() == View.VISIBLE) {
                                            //模仿点击事件
                                            item.callOnClick();
                                            break;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponse<User>> call, Throwable t) {

                            }
                        });
                    }
                } else {
                    revokeAllAnswer();
                }

                break;
            default:
        }

    }

    /**
     * //下一题
     */
    public void next() {
        nextRequest();
    }

    /**
     * This dialog passes 2, the value click treats as a hint request.
     */
    public void help(View view) {
        DialogUtils.sureLogout(this,"求助太没面子了\n确定花10金币获取提示？",this,2);
    }

    /**
     * Uses the same src=' extraction as initLayoutValues and opens the viewer on that single
     * image. Does nothing until the question has loaded.
     */
    public void getGigImg(View view) {
        if (answer == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(answer.titleContent.split("src='")[1].split("'")[0]);
        // The viewer opens on the list's only entry, index 0.
        new PhotoShowDialog(this, list, 0).show();
    }





}
