// Stand-in for the expandablelayout library's ExpandableLayout: a FrameLayout whose height opens
// from nothing to its content and closes again, animated or at once. It starts collapsed.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private static final int DURATION_MS = 300;
    /** How far open it is drawn now, from 0 (collapsed) to 1 (expanded). */
    private float expansion;
    /** Where it is going: true while expanding or expanded. */
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle(boolean animate) {
        setExpanded(!expanded, animate);
    }

    public void setExpanded(boolean expand, boolean animate) {
        expanded = expand;
        if (animator != null)
            animator.cancel();
        float target = expand ? 1 : 0;
        if (!animate) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
