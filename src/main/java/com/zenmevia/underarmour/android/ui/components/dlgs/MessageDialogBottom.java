/*
 * A bottom dialog showing a message under a title held by the shared DialogBaseLayout, with a
 * negative button and an optional positive button. The constructor inflates the layout and wires
 * the layout's close control to a plain dismiss. onCreate wires the buttons, each of which calls
 * its listener and then dismisses. The title and the cancel visibility are forwarded to
 * DialogBaseLayout, while the message goes to subtitle.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.listeners.NegativeListener;
import com.zenmevia.underarmour.android.tools.listeners.PositiveListener;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;

/**
 * Dialog with topic and text
 */
public class MessageDialogBottom extends BaseDialog2
{
    private CustomImageButton negativeButton;
    private CustomImageButton positiveButton;
    private HtmlTextViewClickable subtitle;

    private NegativeListener negativeListener;
    private PositiveListener positiveListener;
    private DialogBaseLayout dialogBaseLayout;

    public MessageDialogBottom(Context context, NegativeListener negativeListener, PositiveListener positiveListener)
    {
        super(context);

        this.setContentView(R.layout.message_dialog_bottom);
        this.negativeListener = negativeListener;
        this.positiveListener = positiveListener;

        negativeButton = findViewById(R.id.negativeButton);
        positiveButton = findViewById(R.id.positiveButton);
        dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        // The close control dismisses without calling either listener.
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        subtitle = findViewById(R.id.subtitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        negativeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onNegativePressed();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onPositivePressed();
            }
        });

        // Only the positive button is hidden for a null listener. The negative button stays
        // visible and just dismisses when its listener is null.
        if (positiveListener == null)
        {
            positiveButton.setVisibility(View.GONE);
        }
    }

    /**
     * The listener runs first, then dismiss; any exception from dismiss is printed and not
     * rethrown.
     */
    private void onNegativePressed()
    {
        if (negativeListener != null)
        {
            negativeListener.onPressed();
        }
        try
        {
            dismiss();
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    private void onPositivePressed()
    {
        if (positiveListener != null)
        {
            positiveListener.onPressed();
        }
        try
        {
            dismiss();
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Title text lives in DialogBaseLayout's header, not in this dialog's own views.
     */
    public void setTitle(String titleString)
    {
        dialogBaseLayout.setTitle(titleString);
    }

    @Override
    public void setTitle(int titleId)
    {
        dialogBaseLayout.setTitle(titleId);
    }

    /**
     * The string is treated as HTML only if it has a '<' and either a closing '</' or a
     * self-closing '/>'. '<b>Hi</b>' is parsed in compact mode, while 'a < b' or a lone '<br>' is
     * shown as raw text. The string must not be null.
     */
    public void setText(String subtitleString)
    {
        if (subtitleString.contains("<") && (subtitleString.contains("/>") || subtitleString.contains("</")))
        {
            subtitle.setText(Html.fromHtml(subtitleString, Html.FROM_HTML_MODE_COMPACT));
        }
        else
        {
            subtitle.setText(subtitleString);
        }
    }

    public void setText(int subtitleId)
    {
        subtitle.setText(subtitleId);
    }

    /**
     * Always parses the string as HTML, using the single-argument fromHtml in legacy mode, unlike
     * the compact mode used by setText.
     */
    public void setHtmlText(String string)
    {

        subtitle.setText(Html.fromHtml(string));
    }

    public void setNegativeButtonText(String text)
    {
        negativeButton.setText(text);
    }

    public void setNegativeButtonText(int resId)
    {
        negativeButton.setText(resId);
    }

    public void setPositiveButtonText(String text)
    {
        positiveButton.setText(text);
    }

    public void setPositiveButtonText(int resId)
    {
        positiveButton.setText(resId);
    }

    /**
     * Forwarded to DialogBaseLayout; takes a View visibility constant.
     */
    public void setCancelButtonVisibility(int visibility)
    {
        dialogBaseLayout.setCancelVisibility(visibility);
    }

}
