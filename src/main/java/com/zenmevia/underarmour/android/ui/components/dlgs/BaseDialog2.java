package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.zenmevia.underarmour.android.R;

/**
 * Base of the bottom-sheet dialogs built on DialogBaseLayout. The window fills the screen with no
 * title and a transparent background: DialogBaseLayout draws the dimmed backdrop and the card
 * itself, so the window adds no dim of its own.
 */
public class BaseDialog2 extends Dialog {

    public BaseDialog2(Context context) {
        this(context, R.style.BottomDialogTheme);
    }

    public BaseDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog2(Context context, boolean cancelable, OnCancelListener cancelListener) {
        this(context, R.style.BottomDialogTheme);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
