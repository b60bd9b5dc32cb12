/*
 * Runs one level of a character-filling puzzle. initData reads the question kind and level number
 * from the Intent and asks the server for a question, whose JSON content is parsed into answer.
 * That question is drawn as one empty slot per character of the correct text plus a grid of option
 * buttons. Tapping an option hides it and fills the first empty slot, and tapping a filled slot
 * empties it and shows the matching option again. Once every slot holds text the row is judged and
 * a dialog opens, whose choices come back through click to load the next level, clear the row or
 * buy a hint.
 */
package org.dalnoren.rd.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.base.BaseResponse;
import org.dalnoren.rd.bean.NextData;
import org.dalnoren.rd.bean.QuestionContent;
import org.dalnoren.rd.bean.User;
import org.dalnoren.rd.listener.OnClickListener;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.view.AnswerButton;
import org.dalnoren.rd.utils.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GushiActivity extends BaseActivity implements View.OnClickListener,
        OnClickListener {
    TextView txtTitle, gushi, coin, levelView;
    LinearLayout answerView;
    GridLayout answerOptionView;
    /**
     * Parsed question for the current level; it stays null until the first reply, which getGigImg
     * checks for.
     */
    QuestionContent.Answer answer;
    /**
     * Latest user record from the server; its gold decides whether a hint may be bought.
     */
    private User user;
    /**
     * Current level number, shown in the title and used to pick the rank; nextRequest adds one for
     * each level it loads.
     */
    int index;
    /**
     * Question kind sent to getChengyu and next; initData replaces it with the "type" extra, or 2
     * when that extra is absent.
     */
    int type = 2;
    private String[] levelMap = {"学童", "童生", "秀才", "举人", "进士", "探花", "榜眼", "状元"};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gushi;
    }

    @Override
    protected void initView() {
        super.initView();
        setBack();

    }

    /**
     * Rebuilds the level's display from a parsed question; both builders remove their old children
     * first, so this can run again for each new level.
     */
    void initLayoutValues(QuestionContent.Answer answer) {
        // index / 100 picks the rank and is capped at the last entry, so level 250 gives entry 2
        // and level 950 gives 9, capped to 7.
        levelView.setText(levelMap[Math.min(index / 100, levelMap.length - 1)]);
        gushi.setText(Html.fromHtml(answer.titleContent));
        addviewForAnswer(answer);
        addviewForOptios(answer);

    }

    private void getRequest() {
        String imei = DeviceUtils.getAndroidID();
        // A failed call or a result other than 1 leaves the screen without a question; on success
        // getUser_2 is also called to show the gold.
        Net.getChengyu(imei, type, new Callback<BaseResponse<QuestionContent>>() {
            @Override
            public void onResponse(Call<BaseResponse<QuestionContent>> call, Response<BaseResponse<QuestionContent>> response) {
                if (coin == null) return; // closed before the reply: unbind() released the views
                if (response == null || response.body() == null || response.body().result != 1) {
                    return;
                }

                getUser_2();
                QuestionContent questioncontent = response.body().data;
                // The reply's content is itself a JSON string, which Gson turns into the fields
                // the layout code reads: correct, answerSelect, titleContent and tips.
                answer = new Gson().fromJson(questioncontent.content, QuestionContent.Answer.class);
                initLayoutValues(answer);

            }

            @Override
            public void onFailure(Call<BaseResponse<QuestionContent>> call, Throwable t) {

            }

        });
    }


    /**
     * Fetches only the user record and shows its gold in coin; a failed or rejected reply leaves
     * the old value on screen.
     */
    private void getUser_2() {
        String imei = DeviceUtils.getAndroidID();
        Net.getUser(imei, new Callback<BaseResponse<User>>() {
            @Override
            public void onResponse(Call<BaseResponse<User>> call, Response<BaseResponse<User>> response) {
                if (coin == null) return; // closed before the reply: unbind() released the views
                if (response == null || response.body() == null || response.body().result != 1) {
                    return;
                }
                user = response.body().data;
                coin.setText(user.gold + "");

            }

            @Override
            public void onFailure(Call<BaseResponse<User>> call, Throwable t) {

            }

        });
    }

    /**
     * Loads the following level; its reply carries both the user and the question, so gold and
     * content are refreshed from one call.
     */
    private void nextRequest() {

        String imei = DeviceUtils.getAndroidID();
        Net.next(imei, type, new Callback<BaseResponse<NextData>>() {
            @Override
            public void onResponse(Call<BaseResponse<NextData>> call, Response<BaseResponse<NextData>> response) {
                if (coin == null) return; // closed before the reply: unbind() released the views
                if (response == null || response.body() == null || response.body().result != 1) {
                    return;
                }

                user = response.body().data.user;
                QuestionContent questioncontent = response.body().data.content;
                answer = new Gson().fromJson(questioncontent.content, QuestionContent.Answer.class);
                // index is raised before initLayoutValues, so the rank set there comes from the
                // new level.
                index++;
                initLayoutValues(answer);
                // The title is written after the increment so it names the level that was just
                // loaded.
                txtTitle.setText("故事-第" + index + "关");
                coin.setText(user.gold + "");

            }

            @Override
            public void onFailure(Call<BaseResponse<NextData>> call, Throwable t) {

            }

        });
    }


    /*
    创建答案栏
     */

    void addviewForAnswer(QuestionContent.Answer answer) {
        // Slots from the previous level are removed so the new row has exactly one slot per
        // character of correct.
        if (answerView.getChildCount() > 0) {
            answerView.removeAllViewsInLayout();
        }

        // isfull, answerSelect and the hint all read these slots in left-to-right order.
        for (int i = 0; i < answer.correct.length(); i++) {

            AnswerButton answerButton = new AnswerButton(this);
            answerButton.setIsAnswer(true);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Slots are squares an eighth of the screen width wide, e.g. 135 px on a 1080 px
            // screen, with 20 px margins.
            int w = metrics.widthPixels / 8;

            LinearLayout.LayoutParams mParam2 = new LinearLayout.LayoutParams(w, w);
            mParam2.setMargins(20, 20, 20, 20);
            answerButton.setLayoutParams(mParam2);
            answerView.addView(answerButton, i);
            answerButton.setOnClickListener(this);

            answerButton.setTextColor(getColor(R.color.color_D6C097));
            answerButton.setTextSize(22);
            answerButton.setGravity(Gravity.CENTER);
            answerButton.setPadding(10, 10, 10, 10);
            answerButton.setBackgroundDrawable(getDrawable(R.drawable.btn_grid_selected));
        }

    }

    /*
    创建选项栏
     */

    void addviewForOptios(QuestionContent.Answer answer) {

        // Same view as answerOptionView, found by the same id.
        GridLayout gridLayout = (GridLayout) findViewById(R.id.answerOptionsView);
        if (gridLayout.getChildCount() > 0) {
            gridLayout.removeAllViewsInLayout();
        }

        // Creates one option per element of answerSelect.split(""), each showing that element as
        // its text.
        for (int i = 0; i < answer.answerSelect.split("").length; i++) {

            // Option i goes to grid row i % 3 and column i % 8, so option 10 lands in row 1,
            // column 2.
            int column = i % 3;
            int row = i % 8;
            GridLayout.Spec rowSpec = GridLayout.spec(column, 1);
            GridLayout.Spec columnSpec = GridLayout.spec(row, 1);
            GridLayout.LayoutParams gridParam = new GridLayout.LayoutParams(rowSpec, columnSpec);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Cells are squares a ninth of the screen width wide, with right and bottom margins of
            // a ninetieth: on a 1080 px screen, 120 px cells with 12 px gaps.
            gridParam.height = gridParam.width = metrics.widthPixels / 9;
            gridParam.rightMargin = (metrics.widthPixels / 10) / 9;
            gridParam.bottomMargin = (metrics.widthPixels / 10) / 9;

            AnswerButton answerButton = new AnswerButton(this);
            answerButton.setLayoutParams(gridParam);
            answerButton.setIsAnswer(false);
            answerButton.setTextSize(14);
            answerButton.setText(answer.answerSelect.split("")[i]);
            gridLayout.addView(answerButton, i);
            answerButton.setOnClickListener(this);

            answerButton.setTextColor(getColor(R.color.color_D6C097));
            answerButton.setBackgroundDrawable(getDrawable(R.drawable.btn_grid));

        }

    }

    @Override
    protected void initData() {

        // The starting Intent must carry extras; "guanka" sets the level number, or 1 when that
        // extra is absent.
        Bundle extras = getIntent().getExtras();
        type = extras.getInt("type", 2);
        index = extras.getInt("guanka", 1);
        txtTitle.setText("故事-第" + index + "关");
        levelView.setText(levelMap[Math.min(index / 100, levelMap.length - 1)]);
        // The title and rank are filled from the Intent first, so they show before the question
        // arrives.
        getRequest();

    }

    /**
     * Handles taps on slots: a filled slot is emptied and its text handed back to the options, and
     * an empty slot is left as it is.
     */
    public void answer(AnswerButton btn) {
        String select = btn.getText().toString();
        if (!select.isEmpty()) {
            btn.setText("");
            revokeAnswer(select);
        }
    }

    /*
    恢复单个答案到选项中
     */
    void revokeAnswer(String select) {

        // Only the first hidden option with that text is made visible, so with a repeated
        // character just one returns.
        for (int i = 0; i < answerOptionView.getChildCount(); i++) {
            AnswerButton button = (AnswerButton) answerOptionView.getChildAt(i);
            if (select.equals(button.getText().toString()) && button.getVisibility() != View.VISIBLE) {
                button.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /*
   恢复所有答案到选项中
    */
    void revokeAllAnswer() {
        // Each click goes through onClick to answer, so every filled slot is emptied and its
        // option shown again.
        for (int i = 0; i < answerView.getChildCount(); i++) {
            ((AnswerButton) answerView.getChildAt(i)).callOnClick();
        }
    }

    /*
    选择单个答案
     */
    void chooseAnswer(String select) {

        // Fills the leftmost empty slot; when no slot is empty the text is dropped.
        for (int i = 0; i < answerView.getChildCount(); i++) {
            AnswerButton button = (AnswerButton) answerView.getChildAt(i);
            if (button.getText().toString().isEmpty()) {
                button.setText(select);
                break;
            }
        }
    }


    /*
    检测答案是否完成
     */
    Boolean isfull() {

        for (int i = 0; i < answerView.getChildCount(); i++) {
            AnswerButton button = (AnswerButton) answerView.getChildAt(i);
            if (button.getText().toString().isEmpty()) {
                System.out.println("答案没有输入完成");
                return false;
            }
        }
        return true;
    }

    /*
       答案对错检测
        */
    Boolean isCorrect(String select) {

        if (select.endsWith(answer.correct)) {
            return true;
        }
        return false;
    }

    /*
    获取答案
     */
    String answerSelect() {
        // Joins the slot texts from left to right, the same order in which chooseAnswer fills
        // them.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < answerView.getChildCount(); i++) {
            String select = ((AnswerButton) answerView.getChildAt(i)).getText().toString();
            stringBuffer.append(select);

        }
        return stringBuffer.toString();
    }

    /**
     * The option is hidden rather than removed so that revokeAnswer and the hint can find it again
     * by its text and visibility.
     */
    public void option(AnswerButton button) {
        button.setVisibility(View.INVISIBLE);
        String text = button.getText().toString();
        chooseAnswer(text);
        if (isfull()) {
            if (isCorrect(answerSelect())) {
                DialogUtils.correctDialog(GushiActivity.this, answer.tips, GushiActivity.this);
            } else {
                // The wrong-answer dialog uses type 1, which click turns into clearing the whole
                // row when reset is chosen.
                DialogUtils.sureLogout(GushiActivity.this, answerSelect() + "\n很遗憾，您答错了", this, 1);
            }
        }
    }

    /**
     * Disables every child of the given group; each child must be an AnswerButton or the cast
     * fails.
     */
    public void cancelClick(ViewGroup gridLayout) {

        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            AnswerButton button = (AnswerButton) gridLayout.getChildAt(i);
            button.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Only AnswerButtons get this listener here, so the cast holds; the flag set by
        // setIsAnswer tells a slot from an option.
        AnswerButton button = (AnswerButton) v;
        if (button.getIsAnswer()) {
            System.out.println(button.getIsAnswer());
            answer(button);
        } else {
            System.out.println(button.getIsAnswer());
            option(button);
        }
    }

    public void next() {
        nextRequest();
    }

    /**
     * Type 2 makes click treat reset as buying a hint for 10 gold.
     */
    public void help(View view) {
        DialogUtils.sureLogout(GushiActivity.this, "求助太没面子了\n确定花10金币获取提示？", this, 2);
    }

    /**
     * Shows the question's titleContent in a dialog with type 3, for which click ignores reset.
     */
    public void getGigImg(View view) {
        if (answer == null) {
            return;
        }
        DialogUtils.sureLogout(GushiActivity.this, answer.titleContent, this, 3);
    }

    @Override
    public void click(View v, int type) {

        switch (v.getId()) {
            case R.id.btn_next:
                next();
                break;
            case R.id.reset:
                if (type == 2) {
                    // This checks the last known gold (no hint until the user has loaded); the
                    // server's reply then replaces user.
                    if (user != null && user.gold >= 10) {
                        String imei = DeviceUtils.getAndroidID();
                        Net.prompt(imei, new Callback<BaseResponse<User>>() {
                            @Override
                            public void onResponse(Call<BaseResponse<User>> call, Response<BaseResponse<User>> response) {
                                if (coin == null) return; // closed before the reply: unbind() released the views
                                if (response == null || response.body() == null || response.body().result != 1) {
                                    return;
                                }

                                user = response.body().data;

                                String s = "";

                                // The first empty slot's position picks the hint character from
                                // correct, which has one character per slot; if no slot is empty,
                                // s stays "" and no option is clicked.
                                for (int i = 0; i < answerView.getChildCount(); i++) {
                                    AnswerButton button = (AnswerButton) answerView.getChildAt(i);
                                    if (button.getText().toString().isEmpty()) {

                                        s = answer.correct.toCharArray()[i] + "";
                                        coin.setText(user.gold + "");
                                        break;
                                    }
                                }

                                // Clicking a visible option with that character goes through
                                // option, so it fills that same slot and may complete and judge
                                // the row.
                                for (int j = 0; j < answerOptionView.getChildCount(); j++) {
                                    AnswerButton button = (AnswerButton) answerOptionView.getChildAt(j);
                                    if (!button.getText().toString().isEmpty() && button.getText().toString().equals(s) && button.getVisibility() == View.VISIBLE) {
                                        button.callOnClick();
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponse<User>> call, Throwable t) {

                            }

                        });
                    }

                } else if (type != 3) {
                    // For type 1, reset empties every slot so the player can try again.
                    revokeAllAnswer();
                }
                break;
        }
    }

    public void getGold(View view) {

    }
}
