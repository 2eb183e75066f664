/*
 * Shows a block of text that collapses to about three lines and expands to its full height when
 * tapped, with an animated height change. onMeasure works out both heights from the inner text
 * view and stores them in fields, using zero to mean "recompute". It hides the handler bar when
 * there is nothing to expand. The click handler animates the text view's layout height between the
 * two values. When the animation ends, it flips the expanded flag, changes the more/less label and
 * zeroes the heights so the next measure pass recalculates them. The content setters also reset
 * the cached values and request a new layout.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;

public class ExpandableHtmlTextView extends LinearLayout {

    private TextViewKMM contentTextView;
    private TextViewUnderline displayMore;
    /**
     * Collapsed height in pixels. Zero means it has not been computed yet, and onMeasure fills it
     * in on its next pass.
     */
    private int collapsedContentHeight;
    private int expandedContentHeight;
    /**
     * Expanded height recorded at the end of the previous onMeasure. It lets the next pass notice
     * a change and apply it while the view is expanded.
     */
    private int lastExpandedContentHeight;
    /**
     * Zeroed when the text changes. onMeasure refreshes it from the text view only while it is
     * below 3, so a count of 3 or more sticks until it is reset.
     */
    private int lineCount;

    private CharSequence contentText;
    private boolean expanded;
    /**
     * Ensures the layout height is set from the expanded flag on the first measure pass only.
     */
    private boolean initialMeasurement = true;

    private RelativeLayout handler_bar;
    private OnClickListener scrollUpListener;
    private boolean html = false;

    public ExpandableHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup root = this;
        inflate(context, R.layout.expandable_html_text_view, root);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandableTextContent, 0, 0);

        try {
            // Attribute indices within R.styleable.ExpandableTextContent: 0 = content text, 1 = expanded flag
            contentText = array.getString(0);
            expanded = array.getBoolean(1, false);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            array.recycle();
        }

        contentTextView = (TextViewKMM) findViewById(R.id.expandable_text_content_content);
        displayMore = (TextViewUnderline) findViewById(R.id.display_more);

        // In the layout editor preview, the text and click listeners are skipped and only the
        // inflated layout is shown.
        if (!isInEditMode()) {
            if (!html)
                contentTextView.setText(contentText);
            else
                contentTextView.setText(Html.fromHtml(contentText.toString()));

            // The text, the more/less label and the handler bar each get their own handler
            // instance. All handlers read and write the outer view's fields, so any of them
            // toggles the same state.
            contentTextView.setOnClickListener(new ExpandAndCollapseHandler());
            displayMore.setOnClickListener(new ExpandAndCollapseHandler());
        }
        handler_bar =  (RelativeLayout) findViewById(R.id.expandable_text_content_handler_bar);

        if (!isInEditMode()) {
            handler_bar.setClickable(true);
            handler_bar.setOnClickListener(new ExpandAndCollapseHandler());
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) return;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (!isInEditMode()) {
            if (collapsedContentHeight == 0 || expandedContentHeight == 0) {
                // A height spec of 0 equals MeasureSpec.UNSPECIFIED. The text view therefore
                // measures its full natural height at the given width, and that height and the
                // line count are read below.
                contentTextView.measure(widthMeasureSpec, 0);

                // Setting the line count of the contents.
                if (lineCount < 3) lineCount = contentTextView.getLineCount();

                // Setting the collapsed height of the contents.
                // This case the amount of lines * the height of the text + some extra margin.
                if (collapsedContentHeight == 0) {
                    // For example, a line height of 20 px gives 3 * 20 + 4 = 64 px.
                    collapsedContentHeight = 3 * contentTextView.getLineHeight() + 4;
                }

                // Setting the expanded height of the contents.
                // This case is complicated because we have to get the full content size then.
                if (expandedContentHeight == 0) {
                    // Starting from the natural height of the content plus one line.
                    expandedContentHeight = contentTextView.getLineHeight() + contentTextView.getMeasuredHeight();
                    Log.d("LINE COUNT", String.valueOf(lineCount));
                    if (lineCount > 3) {
                        final Paint.FontMetrics fm = contentTextView.getPaint().getFontMetrics();
                        // The bottom terms cancel, leaving |top| + descent + leading + extra
                        // spacing. For example, top -18, descent 5, leading 0 and extra 2 give 25
                        // px per line.
                        float line_space = fm.bottom + Math.abs(fm.top) + fm.leading + contentTextView.getLineSpacingExtra() - (fm.bottom - fm.descent);
                        float contentTopsBottomsMagicConstant = getResources().getFloat(R.dimen.constantExpandableView);
                        // Replaces the natural-height estimate above with lines times per-line
                        // spacing, scaled by a factor read from a dimension resource. With 5 lines
                        // at 25 px, this is 125 px times that factor, truncated to an int.
                        expandedContentHeight =(int)((lineCount*line_space * 1f * contentTopsBottomsMagicConstant));
                    } else {
                        // With 3 or fewer lines, both heights match and there is nothing more to
                        // reveal.
                        expandedContentHeight = collapsedContentHeight;
                    }
                }

                // Equal heights mean expanding would change nothing, so the bar with the more/less
                // control is removed from the layout.
                handler_bar.setVisibility((expandedContentHeight == collapsedContentHeight) ? GONE : VISIBLE);

            }

            // Just the traditional initial measurement of the views.
            if (initialMeasurement) {
                ViewGroup.LayoutParams params = contentTextView.getLayoutParams();
                // On the first pass, the text view gets the height matching the starting state,
                // whether from XML or setExpanded.
                params.height = (expanded) ? expandedContentHeight : collapsedContentHeight;
                contentTextView.setLayoutParams(params);
                initialMeasurement = false;
            }
            // While expanded, a recomputed expanded height (for example after new text) is pushed
            // to the layout params. The collapsed height is not re-applied here after the first
            // pass.
            if (expanded && expandedContentHeight != lastExpandedContentHeight) {
                Log.d("gm", expandedContentHeight+" != "+lastExpandedContentHeight);
                ViewGroup.LayoutParams params = contentTextView.getLayoutParams();
                params.height = (expanded) ? expandedContentHeight : collapsedContentHeight;
                contentTextView.setLayoutParams(params);
            }
        }
        // Updated on every pass, including in edit mode, so the comparison above only fires when
        // the value actually changes between passes.
        lastExpandedContentHeight = expandedContentHeight;

        Log.e("TEXTVIEW onMeasure", "collapsedContentHeight:" + collapsedContentHeight + ", expandedContentHeight:" + expandedContentHeight);

        // Called last so the LinearLayout measures its children with the height just written into
        // the text view's params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Animates the text view's layout height linearly from baseHeight to targetHeight by rewriting
     * its layout params on every frame.
     */
    private class ExpandAndCollapseAnimation extends Animation {

        private int heightDifference;
        private int baseHeight;
        private boolean ignoreTransformation = false;

        public ExpandAndCollapseAnimation(int baseHeight, int targetHeight) {
            this.baseHeight = baseHeight;
            // Negative when collapsing. For example, 200 to 64 gives -136, so at interpolated time
            // 0.5 the height is 200 - 68 = 132.
            this.heightDifference = targetHeight - baseHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            if (!ignoreTransformation) {
                ViewGroup.LayoutParams params = contentTextView.getLayoutParams();
                params.height = (int) (baseHeight + (heightDifference * interpolatedTime));
                contentTextView.setLayoutParams(params);
                contentTextView.invalidate();
                // Requests a new layout each frame so the parent resizes along with the text view,
                // not just redraws it.
                contentTextView.requestLayout();
            }
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the animation framework that the view's bounds change during the animation.
            return true;
        }

        /**
         * Set when the animation ends so that any later transformation callbacks no longer
         * overwrite the layout height.
         */
        public void setIgnoreTransformation() {
            ignoreTransformation = true;
        }

    }

    private class ExpandAndCollapseHandler implements OnClickListener {

        private OnClickListener scrollUpListener;

        @Override
        public void onClick(View v) {
            // The listener is read again on every click, so one set after construction is still
            // used. It is called before the animation starts.
            scrollUpListener = getScrollUpListener();
            if (scrollUpListener != null)
                scrollUpListener.onClick(v);

            ExpandAndCollapseAnimation animation;
            if (expanded) {
                animation = new ExpandAndCollapseAnimation(expandedContentHeight, collapsedContentHeight);
            } else {
                animation = new ExpandAndCollapseAnimation(collapsedContentHeight, expandedContentHeight);
            }
            animation.setDuration(500);
            contentTextView.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The state flips only when the animation finishes, so expanded describes the
                    // starting state for the whole 500 ms.
                    expanded = !expanded;
                    if (expanded) displayMore.setText(StringTools.getString(MainActivity.instance,"show_less"));
                    else displayMore.setText(StringTools.getString(MainActivity.instance,"show_more"));

                    // Zeroing both heights makes the next onMeasure recompute them from the
                    // current text. The line count is taken from the text view now so the expanded
                    // height uses it.
                    expandedContentHeight = 0;
                    collapsedContentHeight = 0;
                    lineCount = contentTextView.getLineCount();

                    invalidate();
                    requestLayout();


                    ((ExpandAndCollapseAnimation) animation).setIgnoreTransformation();
                }
            });

        }

    }

    /**
     * A nonzero value here stays in place, because onMeasure only recomputes the collapsed height
     * when it is zero.
     */
    public void setCollapsedContentHeight(int collapsedContentHeight) {
        this.collapsedContentHeight = collapsedContentHeight;
        contentTextView.invalidate();
        contentTextView.requestLayout();
    }

    /**
     * Clears the expanded height and line count so the next measure pass derives them from the new
     * text. The collapsed height is kept.
     */
    public void setContentText(CharSequence contentText) {
        this.contentText = contentText;
        expandedContentHeight = 0;
        lineCount = 0;
        contentTextView.setText(contentText);
        contentTextView.invalidate();
        contentTextView.requestLayout();
    }

    /**
     * Works like setContentText but parses the text as HTML before display and sets the html flag.
     */
    public void setContentHTML(CharSequence contentText) {
        this.contentText = contentText;
        expandedContentHeight = 0;
        lineCount = 0;
        contentTextView.setText(Html.fromHtml(contentText.toString()));
        html = true;
        contentTextView.invalidate();
        contentTextView.requestLayout();
    }

    public void setListenerToExpand(OnClickListener listener) {
    }

    public void setScrollUpListener(OnClickListener scrollUpListener) {
        this.scrollUpListener = scrollUpListener;
    }

    /**
     * Only changes the flag. The layout height follows on the initial measure pass, or when the
     * expanded height changes while expanded.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        contentTextView.invalidate();
        contentTextView.requestLayout();
    }

    /**
     * A nonzero value is kept by onMeasure until the end of the next toggle animation zeroes it.
     */
    public void setExpandedContentHeight(int expandedContentHeight) {
        this.expandedContentHeight = expandedContentHeight;
        contentTextView.invalidate();
        contentTextView.requestLayout();
    }

    public int getCollapsedContentHeight() {
        return collapsedContentHeight;
    }

    public CharSequence getContentText() {
        return contentText;
    }

    public TextViewKMM getContentTextView() {
        return contentTextView;
    }

    public int getExpandedContentHeight() {
        return expandedContentHeight;
    }

    /**
     * Read by each click handler before it starts the animation.
     */
    public OnClickListener getScrollUpListener() {
        return this.scrollUpListener;
    }

    public boolean isExpanded() {
        return expanded;
    }

}
