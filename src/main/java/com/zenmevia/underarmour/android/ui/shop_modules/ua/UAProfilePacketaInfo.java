/*
 * Builds a profile-screen block by inflating a layout into itself and wiring its underlined "about
 * shopping" text to open the profile's about screen on the owning fragment. All four constructors
 * take their context from MainActivity.instance rather than from the caller, store the fragment,
 * then call initView.
 */
package com.zenmevia.underarmour.android.ui.shop_modules.ua;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.TextViewUnderline;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;

public class UAProfilePacketaInfo extends LinearLayout {
    /**
     * Owning fragment that receives the click; when null, taps do nothing.
     */
    private FragProfile fragProfile;

    public static final int POSITION = 1;

    /**
     * Context is read from MainActivity.instance, so that field must already be set when this view
     * is built.
     */
    public UAProfilePacketaInfo(FragProfile fragProfile) {
        super(MainActivity.instance);
        this.fragProfile = fragProfile;
        initView();
    }

    public UAProfilePacketaInfo(FragProfile fragProfile, AttributeSet attrs) {
        super(MainActivity.instance, attrs);
        this.fragProfile = fragProfile;
        initView();
    }

    public UAProfilePacketaInfo(FragProfile fragProfile, AttributeSet attrs, int defStyleAttr) {
        super(MainActivity.instance, attrs, defStyleAttr);
        this.fragProfile = fragProfile;
        initView();
    }

    public UAProfilePacketaInfo(FragProfile fragProfile, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(MainActivity.instance, attrs, defStyleAttr, defStyleRes);
        this.fragProfile = fragProfile;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(MainActivity.instance);
        // Passing true attaches the inflated views under this layout, which lets findViewById
        // below find the text view.
        inflater.inflate(R.layout.ua_profile_packeta_info, this, true);

        TextViewUnderline tv_aboutShopping = findViewById(R.id.gppi_about_shopping);
        tv_aboutShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragProfile != null)
                    fragProfile.displayProfileAboutFrag();
            }
        });
    }
}
