/*
 * Builds a page header bar from the page_title layout: a title, an optional separator, a back
 * button on the left and up to four action buttons (search, filter, share, notification centre) on
 * the right. The two attribute-taking constructors inflate the layout, look up every child, apply
 * the ptb_* XML attributes, and then set the title's side margins from which buttons ended up
 * visible. After that, callers attach click listeners, change texts and counters, and toggle
 * visibility through the public setters, which act directly on the looked-up children.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;

public class PageTitleBar extends RelativeLayout
{
    // Components.
    private
        TextViewKMM
            titleName;

    /**
     * Containers for the back button, the action buttons and the two badge counters; click
     * listeners and visibility are set on these containers rather than on the icons inside them.
     */
    private
        RelativeLayout
            backButton,
            search,
            filter,
            share,
            filterActiveCountRoot,
            notifCenterCountRoot,
            notifCenter;

    private
        LinearLayout
            buttons;

    private
        View
            separator;

    private TextViewKMM filterActiveCount, notifCenterActiveCount;

    private ImageView notifCenterButton;

    // Code.
    public PageTitleBar( Context context )
    {
        // Unlike the other two constructors, this one does not call init, so the layout is not
        // inflated and every component field stays null; the public methods rely on one of the
        // attribute constructors having run.
        super( context );
    }

    public PageTitleBar( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init( attrs );
    }

    public PageTitleBar( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
        init( attrs );
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this bar and
     * findViewById can reach them. Attributes must be read before resolveTitleSize, because the
     * margins depend on the visibilities those attributes set.
     */
    private void init( AttributeSet attrs )
    {
        // Inflate and add the layout.
        LayoutInflater.from( getContext() ).inflate( R.layout.page_title, this, true );

        // Initialize components.
        titleName = (TextViewKMM) findViewById( R.id.titleName );
        backButton = (RelativeLayout) findViewById( R.id.backButton );
        separator = findViewById( R.id.separator );
        buttons = (LinearLayout) findViewById( R.id.buttons );
        search = (RelativeLayout) findViewById( R.id.search );
        filter = (RelativeLayout) findViewById( R.id.filter );
        share = (RelativeLayout) findViewById( R.id.share );
        filterActiveCountRoot = (RelativeLayout) findViewById( R.id.filterActiveCountRoot );
        filterActiveCount = (TextViewKMM) findViewById( R.id.filterActiveCount );
        notifCenter = (RelativeLayout) findViewById( R.id.notifCenter );
        notifCenterButton = (ImageView) findViewById( R.id.notifCenterButton );
        notifCenterCountRoot = (RelativeLayout) findViewById( R.id.notifCenterCountRoot );
        notifCenterActiveCount = (TextViewKMM) findViewById( R.id.notifCenterActiveCount );

        // Read and set params.
        readViewParams( attrs );

        // Margins are computed only here; the later visibility setters do not call this again, so
        // the title keeps the margins from construction time.
        resolveTitleSize();
    }

    /**
     * Reserves 50dp of horizontal space for each visible button. For example, a visible back
     * button with search and filter shown gives left = 50dp and right = 100dp, which keeps the
     * title text from running under the buttons.
     */
    private void resolveTitleSize()
    {
        int left = (backButton.getVisibility() == View.VISIBLE) ? Tools.dpToPx( this.getContext(), 50 ) : 0;
        int right = (search.getVisibility() == View.VISIBLE) ? Tools.dpToPx( this.getContext(), 50 ) : 0;
        right += (filter.getVisibility() == View.VISIBLE) ? Tools.dpToPx( this.getContext(), 50 ) : 0;
        right += (share.getVisibility() == View.VISIBLE) ? Tools.dpToPx( this.getContext(), 50 ) : 0;
        right += (notifCenter.getVisibility() == View.VISIBLE) ? Tools.dpToPx( this.getContext(), 50 ) : 0;
        Log.v( "PageTitleBar", "left:" + left + ", right:" + right);
        ((RelativeLayout.LayoutParams) titleName.getLayoutParams()).leftMargin = left;
        ((RelativeLayout.LayoutParams) titleName.getLayoutParams()).rightMargin = right;
    }

    /**
     * getIndexCount covers only the attributes actually set in XML, so a button whose attribute is
     * absent keeps the visibility given in page_title. The getBoolean defaults apply only when a
     * present value cannot be read as a boolean.
     */
    private void readViewParams( AttributeSet attrs )
    {
        TypedArray typedArray = getContext().obtainStyledAttributes( attrs, R.styleable.PageTitleBar );

        int numOfAttrs = typedArray.getIndexCount();
        for ( int i = 0; i < numOfAttrs; i++ ) {
            int attr = typedArray.getIndex( i );
            switch ( attr ) {
                case R.styleable.PageTitleBar_ptb_show_title:
                    titleName.setVisibility( typedArray.getBoolean( attr, true ) ? View.VISIBLE : View.GONE );
                    break;

                case R.styleable.PageTitleBar_ptb_show_separator:
                    separator.setVisibility( typedArray.getBoolean( attr, true ) ? View.VISIBLE : View.GONE );
                    break;

                case R.styleable.PageTitleBar_ptb_show_back:
                    backButton.setVisibility( typedArray.getBoolean( attr, true ) ? View.VISIBLE : View.GONE );
                    break;

                case R.styleable.PageTitleBar_ptb_show_search:
                    search.setVisibility( typedArray.getBoolean( attr, false ) ? View.VISIBLE : View.GONE );
                    break;

                case R.styleable.PageTitleBar_ptb_show_filter:
                    filter.setVisibility( typedArray.getBoolean( attr, false ) ? View.VISIBLE : View.GONE );
                    break;

                case R.styleable.PageTitleBar_ptb_show_share:
                    share.setVisibility( typedArray.getBoolean( attr, false ) ? View.VISIBLE : View.GONE );
                    break;

                case R.styleable.PageTitleBar_ptb_show_notifcenter:
                    notifCenter.setVisibility( typedArray.getBoolean( attr, false ) ? View.VISIBLE : View.GONE );
                    break;

                case R.styleable.PageTitleBar_ptb_text:
                     // The title text goes through StringTools so that a translation key given in
                     // XML can be resolved instead of being shown literally.
                     titleName.setText( StringTools.resolveTranslationFromXml( typedArray, attr ) );
                    break;
            }
        }

        // The TypedArray has to be recycled once reading is done; it must not be used after this
        // call.
        typedArray.recycle();
    }

    public void setBackOnClickListener( OnClickListener listener )
    {
        backButton.setOnClickListener( listener );
    }

    public void setSearchOnClickListener( OnClickListener listener )
    {
        search.setOnClickListener( listener );
    }

    public void setFilterOnClickListener( OnClickListener listener )
    {
        filter.setOnClickListener( listener );
    }

    /**
     * Takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE), unlike the boolean-based
     * setters further down.
     */
    public void setFilterActiveCountRootVisibility( int visibility )
    {
        filterActiveCountRoot.setVisibility( visibility );
    }

    public void setFilterActiveCountText( String filterActiveCountText )
    {
        filterActiveCount.setText( filterActiveCountText );
    }

    public void setNotifCenterActiveCountText( String filterActiveCountText )
    {
        // The notification badge is hidden for null, empty or exactly "0". Any other string,
        // including "00", is shown as given.
        if(Tools.isNullOrEmpty( filterActiveCountText ) || filterActiveCountText.compareToIgnoreCase("0") == 0)
            notifCenterCountRoot.setVisibility( GONE );
        else {
            notifCenterCountRoot.setVisibility( VISIBLE );
            notifCenterActiveCount.setText( filterActiveCountText );
        }
    }

    public String getTitleText()
    {
        return titleName.getText().toString();
    }

    public void setTitleText( String titleTextText )
    {
        titleName.setText( titleTextText );
    }

    public void callOnBackClick()
    {
        // callOnClick runs the listener set through setBackOnClickListener directly, without a
        // touch event; it does nothing if no listener is set.
        backButton.callOnClick();
    }

    /**
     * Sets all seven parts at once. The title's margins are not recalculated here, so showing
     * buttons that were hidden at construction can let them overlap the title.
     */
    public void setComponentVisibility( boolean showTitle, boolean showSeparator, boolean showBack, boolean showSearch, boolean showFilter, boolean showShare, boolean showNotifCenter )
    {
        titleName.setVisibility( showTitle ? VISIBLE : GONE );
        separator.setVisibility( showSeparator ? VISIBLE : GONE );
        backButton.setVisibility( showBack ? VISIBLE : GONE );
        search.setVisibility( showSearch ? VISIBLE : GONE );
        filter.setVisibility( showFilter ? VISIBLE : GONE );
        share.setVisibility( showShare ? VISIBLE : GONE );
        notifCenter.setVisibility( showNotifCenter ? VISIBLE : GONE );

    }



    public void setShareVisibility(boolean show)
    {
        share.setVisibility( show ? VISIBLE : GONE );
    }

    public void setShareOnClickListener( OnClickListener listener )
    {
        share.setOnClickListener( listener );
    }

    public void setNotifCenterVisibility(boolean show)
    {
        notifCenter.setVisibility( show ? VISIBLE : GONE );
    }

    public void setNotifCenterOnClickListener( OnClickListener listener )
    {
        notifCenter.setOnClickListener( listener );
    }

    /**
     * Shows or hides only the count badge; setNotifCenterActiveCountText also changes this same
     * badge's visibility, depending on the text.
     */
    public void setNotifCenterCountRootVisibility(boolean setVisible)
    {
        notifCenterCountRoot.setVisibility( setVisible ? VISIBLE : GONE );
    }
}
