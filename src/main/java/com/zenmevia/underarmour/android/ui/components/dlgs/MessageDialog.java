/*
 * A full-screen, title-less confirmation dialog with an icon, a title, an HTML subtitle and up to
 * two buttons, each backed by an optional listener. The constructor inflates the layout and finds
 * the views so the setters can be called before show. onCreate then sizes and dims the window and
 * wires the clicks. The negative button, icon taps and back all go through onNegativePressed, and
 * the positive button goes through onPositivePressed; each calls its listener if present and then
 * dismisses.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MessageDialog extends Dialog
{
    ImageView dialogIcon;
    TextViewKMM title;
    HtmlTextView subtitle;
    CustomImageButton negativeButton;
    CustomImageButton positiveButton;

    private NegativeListener negativeListener;
    private PositiveListener positiveListener;

    /**
     * A null listener hides the matching button when onCreate runs; both listeners may be null.
     */
    public MessageDialog(Context context, NegativeListener negativeListener, PositiveListener positiveListener)
    {
        super(context);
        this.negativeListener = negativeListener;
        this.positiveListener = positiveListener;
        // Must come before setContentView, because Android only accepts window features requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.message_dialog);
        negativeButton = findViewById(R.id.negativeButton);
        positiveButton = findViewById(R.id.positiveButton);
        dialogIcon = findViewById(R.id.dialogIcon);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getWindow() != null)
        {
            // The window fills the screen with a transparent background, so only the layout's own
            // views are drawn over the screen behind.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Outside taps are ignored, so the dialog closes only through its buttons, its icon or
        // back.
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A dimAmount of 0.5 darkens the screen behind the dialog at half strength.
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);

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

        // Tapping the icon counts as a negative answer.
        dialogIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onNegativePressed();
            }
        });

        if (positiveListener == null)
        {
            positiveButton.setVisibility(View.GONE);
        }

        if (negativeListener == null)
        {
            negativeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Back is routed through the negative path instead of a plain cancel, so negativeListener is
     * told about it.
     */
    @Override
    public void onBackPressed()
    {
        onNegativePressed();
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog showing. Any exception thrown
     * by dismiss is printed and swallowed rather than passed to the caller.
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
     * Writes the layout's own title view rather than the window title.
     */
    public void setTitle(String titleString)
    {
        this.title.setText(titleString);
    }

    /**
     * Overrides Dialog.setTitle, so a resource id also goes to the custom title view.
     */
    @Override
    public void setTitle(int titleId)
    {
        this.title.setText(titleId);
    }

    /**
     * The text goes through HtmlTextView.setHtml, so markup in the string is rendered.
     */
    public void setText(String subtitleString)
    {
        this.subtitle.setHtml(subtitleString);
    }

    public void setText(int subtitleId)
    {
        this.subtitle.setHtml(subtitleId);
    }

    public void setDialogIcon(int iconId)
    {
        this.dialogIcon.setImageResource(iconId);
    }

    /**
     * Resolves the color resource through MainActivity.instance and tints the icon background with
     * that one color for every state.
     */
    public void setDialogIconTint(int iconTintId)
    {
        this.dialogIcon.setBackgroundTintList(ColorStateList.valueOf(MainActivity.instance.getColor(iconTintId)));
    }

    /**
     * Looks up the same subtitle view again by id, so it has the same effect as setText(String).
     */
    public void setHtmlText(String string)
    {
        ((HtmlTextView)findViewById(R.id.subtitle)).setHtml(string);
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

    public void setDialogIconVisibility( int visibility )
    {
        dialogIcon.setVisibility(visibility);
    }

    public void setNegativeButtonUnderlined( boolean underlined )
    {
        negativeButton.setUnderlined(underlined);
    }

    public void setNegativeButtonBackground( int resourceId )
    {
        negativeButton.setBackgroundResource(resourceId);
    }

    public void setPositiveButtonUnderlined( boolean underlined )
    {
        positiveButton.setUnderlined(underlined);
    }

    public void setPositiveButtonBackground( int resourceId )
    {
        positiveButton.setBackgroundResource(resourceId);
    }

    public interface NegativeListener {
        public void onPressed();
    }

    public interface PositiveListener {
        public void onPressed();
    }
}
