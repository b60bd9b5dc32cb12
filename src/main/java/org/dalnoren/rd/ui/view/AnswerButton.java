/*
 * Adds a flag to a button that records whether it is the answer.
 */
package org.dalnoren.rd.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;

public class AnswerButton extends AppCompatButton {

    /**
     * The flag is a boxed Boolean, so it stays null until setIsAnswer is called, and unboxing that
     * null would throw.
     */
    private Boolean isAnswer;

    public Boolean getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(Boolean answer) {
        isAnswer = answer;
    }

    public AnswerButton(Context context) {
        super(context);
    }
}
