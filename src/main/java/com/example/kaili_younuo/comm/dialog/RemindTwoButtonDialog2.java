/*
 * Two-button prompt built from the remind_two_button_dialog2 layout, with a message and an
 * optional title. Text and labels are kept in fields and only copied into the views by setData,
 * which show() calls after the superclass has displayed the dialog. The first show runs onCreate,
 * which finds the views and wires both buttons. Both buttons close the dialog before calling their
 * listener, and a listener that was never set is skipped.
 */
package com.example.kaili_younuo.comm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.kaili_younuo.R;

/**
 * 提示框
 */
public class RemindTwoButtonDialog2 extends Dialog {

    /**
     * Empty means the button keeps its label from the layout; setCancel and setSure replace it.
     */
    private String mCancel = "";
    private String mSure = "";
    private TextView mMessageTv;
    private String mMessage;
    private TextView mCancelTv;
    private TextView mYesTv;
    private onDialogButtonClickListener mOnDialogButtonClickListener;
    private OnDialogClickListener mCancelListener;
    private TextView mTitleTv;
    private String mTitle;

    public RemindTwoButtonDialog2(Context context, String msg, String title) {
        // Uses the MyDialog style resource for the window's appearance.
        super(context, R.style.MyDialog);
        mMessage = msg;
        mTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remind_two_button_dialog2);
        mMessageTv = findViewById(R.id.message_tv);
        mCancelTv = findViewById(R.id.cancel_tv);
        mYesTv = findViewById(R.id.yes_tv);
        mTitleTv = findViewById(R.id.dialog_title_tv);
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing comes first, so the cancel callback runs with the dialog already
                // closed.
                dismiss();
                if(mCancelListener != null){
                    mCancelListener.onCancelClick();
                }
            }
        });
        mYesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(mOnDialogButtonClickListener != null){
                    mOnDialogButtonClickListener.onYesButtonClick();
                }
            }
        });
    }

    public void setCancel(String cancel) {
        mCancel = cancel;
    }

    public void setSure(String sure) {
        mSure = sure;
    }

    public void setOnDialogButtonClickListener(onDialogButtonClickListener onDialogButtonClickListener) {
        mOnDialogButtonClickListener = onDialogButtonClickListener;
    }

    @Override
    public void show() {
        // super.show() creates the views on first use; setData after it fills them, so values set
        // while the dialog is visible appear only at the next show.
        super.show();
        setData();
    }

    /**
     * A null or empty title hides the title view; any other value makes it visible with that text.
     * Empty labels leave the buttons unchanged.
     */
    private void setData() {
        mMessageTv.setText(mMessage);
        if (!TextUtils.isEmpty(mCancel)) {
            mCancelTv.setText(mCancel);
        }

        if (!TextUtils.isEmpty(mSure)) {
            mYesTv.setText(mSure);
        }
        if(TextUtils.isEmpty(mTitle)){
            mTitleTv.setVisibility(View.GONE);
        }else{
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(mTitle);
        }
    }

    /**
     * Stored only; it appears on screen at the next show().
     */
    public void setMessage(String msg){
        mMessage = msg;
    }
    public void setTitleMsg(String msg){
        mTitle = msg;
    }
    /**
     * Called only from the cancel button's click handler, after the dialog is dismissed.
     */
    public void setOnCancelButtonListener(OnDialogClickListener listener){
        this.mCancelListener = listener;
    }
    public interface onDialogButtonClickListener {
        void onYesButtonClick();
    }

    public interface OnDialogClickListener {

        void onCancelClick();
    }
}
