package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.zenmevia.underarmour.android.R;

/**
 * A spinner over the screen while a fragment waits (AppFragment.displayProgress and
 * hideProgress). The user cannot close it; the fragment dismisses it.
 */
public class ProgressDlg extends Dialog {

    public ProgressDlg(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.simple_progress_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
