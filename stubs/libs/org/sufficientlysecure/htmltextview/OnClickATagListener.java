// Stand-in for html-textview's OnClickATagListener: told when a link of an HtmlTextView is tapped.
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
    /** Returns true when the tap is handled; otherwise the link is opened as usual. */
    boolean onClick(View widget, String spannedText, String href);
}
