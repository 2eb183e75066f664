/*
 * Shows a dialog with share text and a button that copies a given wish-list URL to the clipboard.
 * Only the Activity and URL constructor builds the UI. The other three constructors only pass
 * their arguments to Dialog and set no content view, so description stays null for them. Copying
 * keeps the dialog open, and only the cancel button closes it.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;

public class WishListShareDialog extends Dialog {
    TextViewKMM description;

    public WishListShareDialog(Context context) {
        super(context);
    }

    public WishListShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WishListShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public WishListShareDialog(Activity activity, String url) {
        super(activity);

        // This must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_share_wish_list);

        ImageView cancelButton = (ImageView) findViewById(R.id.cancelButton);
        final CustomImageButton copy = (CustomImageButton) findViewById(R.id.copy_code);
        description = (TextViewKMM) findViewById(R.id.description);
        StringTools.setString(MainActivity.instance,description,"share_description");

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Each tap copies url again; after the first tap the button keeps the copied label with
        // its icon shown.
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.setClipboard(MainActivity.instance, url);
                copy.setText(StringTools.getString(MainActivity.instance, "copied_url"));
                copy.setIconVisibility(true);
            }
        });
    }
}
