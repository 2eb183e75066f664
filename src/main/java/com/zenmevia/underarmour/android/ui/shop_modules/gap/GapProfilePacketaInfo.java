package com.zenmevia.underarmour.android.ui.shop_modules.gap;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.TextViewUnderline;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;

/**
 * GAP's profile panel (Czech and Slovak shops): the loyalty card works in stores, returns go free
 * through Packeta, and the link opens "about shopping". The GAP twin of UAProfilePacketaInfo.
 */
public class GapProfilePacketaInfo extends LinearLayout {
    private FragProfile fragProfile;

    public GapProfilePacketaInfo(FragProfile fragProfile) {
        super(MainActivity.instance);
        this.fragProfile = fragProfile;
        setOrientation(VERTICAL);
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.gap_profile_packeta_info, this, true);

        TextViewUnderline aboutShopping = findViewById(R.id.gppi_about_shopping);
        aboutShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GapProfilePacketaInfo.this.fragProfile != null)
                    GapProfilePacketaInfo.this.fragProfile.displayProfileAboutFrag();
            }
        });
    }
}
