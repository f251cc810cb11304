/*
 * Bottom-anchored dialog fragment that offers up to three text choices plus a cancel label. The
 * chained setters only store values, and onCreateView reads them once when it builds the view, so
 * they must be called before the dialog is shown. Rows whose text is null or empty are hidden.
 * Tapping a visible row sends that row's text and the caller's click type to the listener, then
 * dismisses. Tapping cancel only dismisses.
 */
package com.example.kaili_younuo.comm.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.example.kaili_younuo.R;

public class BottomChooseDialog extends DialogFragment implements View.OnClickListener {
    private RelativeLayout mItem3Layout;
    private RelativeLayout mItem2Layout;
    private RelativeLayout mItem1Layout;
    private TextView mItem3Tv;
    private TextView mItem2Tv;
    private TextView mItem1Tv;
    private String mChooseItem;
    private String item1;
    private String item2;
    private String item3;
    private OnDialogItemClick mItemClick;
    private int mClickType;
    /**
     * When true, onCreateView centres each item's text in its row instead of using the layout's
     * default placement.
     */
    private boolean isCenter =false;
    /**
     * Zero means the layout's own text colour is kept, so a fully transparent colour value of 0
     * can't be chosen here.
     */
    private int mDialogTextColor = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the fragment creates its dialog, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume: the window sits at the bottom of the screen, raised 20 pixels
        // from the bottom edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.y = 20;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be removed before the content view is attached, which happens
        // after this method returns.
        getDialog().requestWindowFeature( Window.FEATURE_NO_TITLE);
        // A zero colour drawable makes the window background transparent so only the inflated
        // layout is drawn, while the area behind is dimmed to half.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setDimAmount(0.5f);
        View view = inflater.inflate(R.layout.bottom_choose_dialog_layout, container, false);
        mItem1Tv = view.findViewById(R.id.item1_tv);
        mItem2Tv = view.findViewById(R.id.item2_tv);
        mItem3Tv = view.findViewById(R.id.item3_tv);
        mItem1Layout =  view.findViewById(R.id.item1_rl);
        mItem2Layout =  view.findViewById(R.id.item2_rl);
        mItem3Layout =  view.findViewById(R.id.item3_rl);
        // Each row gets its stored text. For example, if only setItem1 and setItem2 were called,
        // the third row is set to GONE.
        setItemData(mItem1Layout, mItem1Tv, item1);
        setItemData(mItem2Layout, mItem2Tv, item2);
        setItemData(mItem3Layout, mItem3Tv, item3);
        mItem1Layout.setOnClickListener(this);
        mItem2Layout.setOnClickListener(this);
        mItem3Layout.setOnClickListener(this);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if(mDialogTextColor != 0){
            mItem1Tv.setTextColor(mDialogTextColor);
            mItem2Tv.setTextColor(mDialogTextColor);
            mItem3Tv.setTextColor(mDialogTextColor);
        }
        if(isCenter){
            // One LayoutParams object, full width with CENTER_IN_PARENT, is shared by all three
            // TextViews.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mItem1Tv.setGravity(Gravity.CENTER);
            mItem2Tv.setGravity(Gravity.CENTER);
            mItem3Tv.setGravity(Gravity.CENTER);
            mItem3Tv.setLayoutParams(layoutParams);
            mItem2Tv.setLayoutParams(layoutParams);
            mItem1Tv.setLayoutParams(layoutParams);
        }
        return view;
    }

    /**
     * Null or empty text hides the row. Otherwise the text is set, and visibility is left as
     * inflated.
     */
    private void setItemData(RelativeLayout itemLayout,TextView itemTv,String item) {
        if(TextUtils.isEmpty(item)){
            itemLayout.setVisibility(View.GONE);
        }else{
            itemTv.setText(item);

        }
    }

    /**
     * Returns this for chaining. The value is only read when the view is created.
     */
    public BottomChooseDialog setItem1(String item1){
        this.item1 = item1;
        return this;
    }
    public BottomChooseDialog setItem2(String item2){
        this.item2 = item2;
        return this;
    }
    public BottomChooseDialog setItem3(String item3){
        this.item3 = item3;
        return this;
    }
    public BottomChooseDialog setChooseItem(String item){
        mChooseItem = item;
        return this;
    }

    /**
     * clickType is returned unchanged with each tap, so one listener can tell apart several
     * dialogs that use it.
     */
    public BottomChooseDialog setItemClickListener(OnDialogItemClick itemClick, int clickType){
        this.mItemClick = itemClick;
        mClickType = clickType;
        return this;
    }
    public BottomChooseDialog setTextCenter(boolean isCenter){
        this.isCenter = isCenter;
        return this;
    }
    public BottomChooseDialog setDialogTextColor(int textColor){
        this.mDialogTextColor = textColor;
        return this;
    }
    private int getWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels ;
    }
    @Override
    public void onClick(View view) {
        // The row is found by its view id, and the reported string is the stored item text, not
        // the text read back from the view.
        switch (view.getId()){
            case R.id.item1_rl:
                mItemClick.dialogItemClick(item1,mClickType);
                break;
            case R.id.item2_rl:
                mItemClick.dialogItemClick(item2,mClickType);
                break;
            case R.id.item3_rl:
                mItemClick.dialogItemClick(item3,mClickType);
                break;
        }
        // Runs after whichever row was tapped, so the dialog closes once the listener has been
        // called.
        dismiss();
    }

    public  interface OnDialogItemClick{
        public void dialogItemClick(String item, int clickType);
    }
}
