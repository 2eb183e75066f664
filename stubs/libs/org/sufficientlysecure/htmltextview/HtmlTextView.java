// Stand-in for html-textview's HtmlTextView: a TextView that shows HTML through Html.fromHtml and
// reports taps on its links to an OnClickATagListener.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class HtmlTextView extends AppCompatTextView {
    private OnClickATagListener onClickATagListener;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickATagListener(OnClickATagListener onClickATagListener) {
        this.onClickATagListener = onClickATagListener;
    }

    /** Shows the HTML of a raw resource. */
    public void setHtml(int resId) {
        try (InputStream in = getContext().getResources().openRawResource(resId);
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            setHtml(scanner.hasNext() ? scanner.next() : "");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null shows nothing; the trailing blank lines that paragraphs leave are cut off. */
    public void setHtml(String html) {
        // The HTML goes to Html.fromHtml with no tag handler or image getter, so tags that the
        // library formats through its own tag handler, such as tables and code, get only the
        // platform's default handling here.
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1)))
            end--;
        text.delete(end, text.length());
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan link : links) {
            int start = text.getSpanStart(link), stop = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(new ATagSpan(link.getURL()), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (links.length > 0)
            setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }

    private class ATagSpan extends URLSpan {
        ATagSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            Spanned text = (Spanned) ((HtmlTextView) widget).getText();
            String spannedText = text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString();
            if (onClickATagListener == null || !onClickATagListener.onClick(widget, spannedText, getURL()))
                super.onClick(widget);
        }
    }
}
