/*
 * Shows one shop's details: name, address, email, phone, a Monday-to-Sunday opening-hours list,
 * photos and a small map with a marker. The shop comes from the two-argument constructor and is
 * also stored as JSON in the arguments, so a framework-recreated instance can rebuild it in
 * onCreateView. onCreateView binds the views and wires the listeners, and onViewCreated attaches a
 * map child fragment and asks for the map asynchronously. onResume fills the text, hours and
 * photos each time. All of these read the shop field, so it must be set before onResume and before
 * the map callback runs.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.TextViewUnderline;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.OpeningHour;
import com.zenmevia.underarmour.model.Picture;
import com.zenmevia.underarmour.model.Shop;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class FragProfileStoreDetail extends AppFragment {
    AppFragment parent;
    /**
     * Dereferenced by fillView, the click listeners and the map callback without null checks, so
     * it must be non-null once the view exists.
     */
    Shop shop;
    /**
     * Assigned in createMapTouchHack and used only by the overlay touch listener.
     */
    private ScrollView mainScrollView;

    /**
     * The framework recreates fragments through the no-argument constructor. parent is then null;
     * the shop, which fillView needs, comes back from the arguments in onCreateView.
     */
    public FragProfileStoreDetail() {

    }

    /**
     * Keeps the shop in the field for immediate use and also in the arguments, so the restore path
     * in onCreateView works after recreation.
     */
    public FragProfileStoreDetail(AppFragment parent, Shop shop) {
        this.parent = parent;
        this.shop = shop;
        Bundle arguments = new Bundle();
        // The JSON round trip means a restored instance works on a new Shop object built from this
        // snapshot, not on the object passed here.
        arguments.putString("shop", new Gson().toJson(shop));
        setArguments(arguments);
    }

    PageTitleBar titleBar;
    CustomImageButton navigate;


    TextViewKMM titleShop;
    TextViewKMM address;
    TextViewUnderline mail;
    TextViewKMM phone;
    RelativeLayout make_call;

    LinearLayout openingHours;

    RelativeLayout mapLayout;
    LinearLayout photos;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lookups below go through fragmentView, so they must run after this call.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_store_detail, false, true);
        // Only decode when the field is empty, as after recreation; an instance built with the
        // two-argument constructor keeps the object it was given.
        if (shop == null && getArguments() != null)
            shop = new Gson().fromJson(getArguments().getString("shop"), Shop.class);

        titleBar = fragmentView.findViewById(R.id.titleBar);
        navigate = fragmentView.findViewById(R.id.navigate);
        titleShop = fragmentView.findViewById(R.id.titleShop);
        address = fragmentView.findViewById(R.id.address);
        mail = fragmentView.findViewById(R.id.mail);
        phone = fragmentView.findViewById(R.id.phone);
        make_call = fragmentView.findViewById(R.id.make_call);
        openingHours = fragmentView.findViewById(R.id.openingHours);
        mapLayout = fragmentView.findViewById(R.id.map_layout);
        photos = fragmentView.findViewById(R.id.photos);

        // The listeners reference the view fields, so they are attached only after every
        // findViewById above has run.
        createListeners();
        createMapTouchHack();

        return fragmentView;
    }

    /**
     * A transparent view sits over the map inside the ScrollView. On press and drag it stops the
     * ScrollView from taking the gesture and returns false, so the map underneath receives it and
     * can pan. On release it lets the ScrollView intercept again, so page scrolling works
     * elsewhere.
     */
    private void createMapTouchHack() {
        mainScrollView = fragmentView.findViewById(R.id.scrollView);
        View transparentImageView = fragmentView.findViewById(R.id.transparent_image);
        transparentImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        // Disable touch on transparent view
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        mainScrollView.requestDisallowInterceptTouchEvent(false);
                        // The release is consumed by the overlay after the ScrollView is allowed
                        // to intercept again.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // Other actions, such as ACTION_CANCEL, are consumed and leave the intercept
                    // flag as it was.
                    default:
                        return true;
                }
            }

        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialize map
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_store);
        // After recreation the child manager may already hold the map fragment; reusing it avoids
        // stacking a second map in the same container.
        if (supportMapFragment == null) {
            supportMapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.map_store, supportMapFragment).commit();
        }
        // The shop is already set by onCreateView, which runs before this, so the callback can
        // read it whenever the map becomes ready.
        supportMapFragment.getMapAsync(mapReady);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilled on every resume; fillView clears the hours and photo containers first, so
        // repeated calls do not duplicate rows.
        fillView();
    }

    private void createListeners() {
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFrag();
            }
        });
        navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a turn-by-turn navigation URI from the shop address and pins it to the
                // Google Maps package, so no other app is offered.
                String navigation = "google.navigation:q=" + shop.getGoogleAddress();
                Uri gmmIntentUri = Uri.parse(navigation);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });
        make_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = "tel:" + shop.getPhone();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callIntent.setData(Uri.parse(number));
                startActivity(callIntent);
            }
        });
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SENDTO with a mailto URI limits the choice to email apps. The address is read
                // back from the label, which fillView sets from the shop email.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + mail.getText().toString()));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail.getText().toString()});
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // A device with no email app only logs the error, and the tap does nothing.
                    anfe.printStackTrace();
                }
            }
        });
        mail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press copies the displayed address to the clipboard, using the main
                // activity as the context for the system service.
                ClipboardManager clipboard = (ClipboardManager)
                        MainActivity.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text label", mail.getText().toString());
                clipboard.setPrimaryClip(clip);
                // Returning true consumes the long click.
                return true;
            }
        });
    }

    /**
     * Returns true at once when there is no child fragment; otherwise it returns whatever
     * removeAllChildren reports.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        }
        com.zenmevia.underarmour.android.tools.Log.d("FragProfileStoreDetail", "FragProfile show root");
        return removeAllChildren();
    }

    /**
     * Rebuilds all shop-dependent content from the shop field; the map is handled separately by
     * the map callback.
     */
    private void fillView() {
        titleBar.setTitleText(shop.getName());
        titleShop.setText(shop.getName());
        address.setText(shop.getMultiLineAddress());
        mail.setText(shop.getEmail());
        phone.setText(shop.getPhone());

        fillOpeningHours();

        // Old images are removed first because this runs on every resume.
        photos.removeAllViews();
        List<Picture> pictures = shop.getPictures();
        for (Picture p : pictures) {
            // Pictures without a URL are skipped with a log entry instead of leaving an empty
            // image view.
            if (p.getPictureUrl() != null) {
                ImageView imageView = new ImageView(MainActivity.instance);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageParams.bottomMargin = Tools.dpToPx(MainActivity.instance, 16.0F);
                imageView.setLayoutParams(imageParams);
                // Full width with wrap_content height plus adjustViewBounds keeps the image's
                // aspect ratio, and a 16 dp gap separates the images.
                imageView.setAdjustViewBounds(true);
                photos.addView(imageView);
                ImageAPI.getInstance().getImageThumb(MainActivity.instance, imageView, p.getPictureUrl(), 800, 800);
            } else {
                com.zenmevia.underarmour.android.tools.Log.v("FragProfileStoreDetail", "media path is null");
            }
        }
    }

    /**
     * Builds one inflated row per weekday; when the shop has no hours at all, the container stays
     * empty.
     */
    private void fillOpeningHours() {
        openingHours.removeAllViews();
        if (shop.getOpeningHours() == null || shop.getOpeningHours().size() == 0) {
            return;
        }

        Calendar selectCal = new GregorianCalendar();
        selectCal.setTime(new Date());
        int hour = selectCal.get(Calendar.HOUR_OF_DAY);
        // Day numbers run from 0 (Sunday) to 6 (Saturday)
        int today = selectCal.get(Calendar.DAY_OF_WEEK) - 1;

        // List starts on Monday and ends with Sunday
        for (int i = 1; i < 8; i++) {
            // i runs from 1 to 7 and 7 is mapped to 0, so rows come out Monday(1) through
            // Saturday(6), then Sunday(0) last.
            int daynum = i;
            if (daynum == 7) {
                daynum = 0;
            }
            List<OpeningHour> openingHoursDay = shop.getOpeningHours(daynum);
            // Inflated without a parent and attached later with addView, after all the row content
            // is set.
            View view = getLayoutInflater().inflate(R.layout.shop_openingday_list_item, null);
            TextViewKMM day_name = view.findViewById(R.id.day_name);
            LinearLayout day_hours = view.findViewById(R.id.day_hours);
            TextViewKMM day_status = view.findViewById(R.id.day_status);
            // Each row starts non-bold; only today's row is switched to bold below.
            day_name.setTypeface(day_name.getTypeface(), Typeface.NORMAL);

            day_hours.removeAllViews();
            // INVISIBLE rather than GONE keeps the status column's space, so rows stay aligned
            // when only today shows a status.
            day_status.setVisibility(View.INVISIBLE);

            setDayOpeningHours(day_hours, openingHoursDay);

            // For today, the day name and every hours line are bolded. The cast is valid because
            // setDayOpeningHours adds only TextViews to this container.
            if (today == daynum) {
                day_name.setTypeface(day_name.getTypeface(), Typeface.BOLD);
                for (int j = 0; j < day_hours.getChildCount(); j++) {
                    TextView v = (TextView) day_hours.getChildAt(j);
                    v.setTypeface(v.getTypeface(), Typeface.BOLD);
                }
                day_status.setVisibility(View.VISIBLE);
                String open;
                // The open or closed state drives both the label and its color; the color is
                // applied only when the main activity instance exists.
                if (Tools.isShopOpen(shop, daynum)) {
                    open = StringTools.getString(MainActivity.instance, "opened");
                } else {
                    open = StringTools.getString(MainActivity.instance, "closed");
                }
                day_status.setText(open);
                if (MainActivity.instance != null) {
                    if (Tools.isShopOpen(shop, daynum)) {
                        day_status.setTextColor(MainActivity.instance.getColor(R.color.Green500));
                    } else {
                        day_status.setTextColor(MainActivity.instance.getColor(R.color.Red500));
                    }
                }
            }
            switch (daynum) {
                case 0:
                    day_name.setText(StringTools.getString(MainActivity.instance, "sunday"));
                    break;
                case 1:
                    day_name.setText(StringTools.getString(MainActivity.instance, "monday"));
                    break;
                case 2:
                    day_name.setText(StringTools.getString(MainActivity.instance, "tuesday"));
                    break;
                case 3:
                    day_name.setText(StringTools.getString(MainActivity.instance, "wednesday"));
                    break;
                case 4:
                    day_name.setText(StringTools.getString(MainActivity.instance, "thursday"));
                    break;
                case 5:
                    day_name.setText(StringTools.getString(MainActivity.instance, "friday"));
                    break;
                case 6:
                    day_name.setText(StringTools.getString(MainActivity.instance, "saturday"));
                    break;
            }
            openingHours.addView(view);
            // Sunday (0) is the last row, so stopping here ends the loop at the same point as its
            // bound.
            if (daynum == 0) {
                break;
            }
        }
    }

    /**
     * Adds one "HH:mm - HH:mm" line per interval for the day, e.g. 09:00 to 18:00 gives "09:00 -
     * 18:00". An empty list adds nothing, so that row shows no hours.
     */
    private void setDayOpeningHours(LinearLayout container, List<OpeningHour> openingHoursDay) {
        container.removeAllViews();
        for (OpeningHour o : openingHoursDay) {
            Calendar openFrom = new GregorianCalendar();
            openFrom.setTime(Tools.parseDateShops(o.getOpenFrom()));
            // Year, month and date are overwritten, but only the hour and minute are formatted, so
            // just the time of day reaches the label.
            openFrom.set(Calendar.YEAR, 0);
            openFrom.set(Calendar.MONTH, 0);
            openFrom.set(Calendar.DATE, 0);
            String dayFrom = Tools.formatDate(openFrom.getTime(), "HH:mm");
            Calendar openTo = new GregorianCalendar();
            openTo.setTime(Tools.parseDateShops(o.getOpenTo()));
            openTo.set(Calendar.YEAR, 0);
            openTo.set(Calendar.MONTH, 0);
            openTo.set(Calendar.DATE, 0);
            String dayTo = Tools.formatDate(openTo.getTime(), "HH:mm");
            TextView txt = new TextView(MainActivity.instance);
            txt.setTextAppearance(R.style.TextParagraph);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            txt.setLayoutParams(linearLayoutParams);
            txt.setText(dayFrom + " - " + dayTo);
            container.addView(txt);
        }
    }

    /**
     * Sets up the map once it is ready: a marker at the shop's coordinates and a camera centered
     * on it. Latitude and longitude are stored as strings and parsed here, so a non-numeric value
     * throws NumberFormatException inside the callback.
     */
    OnMapReadyCallback mapReady = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            map = googleMap;
            //Disable my location layer
            map.setMyLocationEnabled(false);

            try {
                // A failure to initialize is only logged; the marker and camera setup still run.
                MapsInitializer.initialize(getActivityInternal());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //Add marker at the shop location
            LatLng mapLocation = new LatLng(Double.parseDouble(shop.getLatitude()), Double.parseDouble(shop.getLongitude()));
            // Bitmap for marker icon is too big, so it gets resized
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(mapLocation)
                    .title(shop.getName())
                    .snippet(shop.getDescription())
                    .icon(BitmapDescriptorFactory.fromBitmap(Tools.resizeMapIcons(MainActivity.instance, "ic_map_marker_bitmap", 100, 100)));
            map.addMarker(markerOptions);
            // Zoom level 17 frames the street around the shop.
            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(shop.getLatitude()), Double.parseDouble(shop.getLongitude())), 17);
            map.moveCamera(center);
            //hide compass
            map.getUiSettings().setCompassEnabled(false);
            // show my location button
            map.getUiSettings().setMyLocationButtonEnabled(true);
            // Disable all gestures
            map.getUiSettings().setAllGesturesEnabled(false);
            // Enable zoom gestures
            map.getUiSettings().setZoomGesturesEnabled(true);
            // Disable rotating gesture
            map.getUiSettings().setRotateGesturesEnabled(false);
            // Hide map toolbar
            map.getUiSettings().setMapToolbarEnabled(false);
            // Enable scroll gestures
            map.getUiSettings().setScrollGesturesEnabled(true);
            // On-screen zoom buttons give another way to zoom besides pinching.
            map.getUiSettings().setZoomControlsEnabled(true);
            map.getUiSettings().setTiltGesturesEnabled(false);
        }

    };
    /**
     * Null until mapReady runs; afterwards it holds the map that received the marker.
     */
    GoogleMap map;

}
