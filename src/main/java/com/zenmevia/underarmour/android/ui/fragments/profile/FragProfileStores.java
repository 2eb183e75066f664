/*
 * Shows the shops as a distance-sorted list and as markers on a map, measured from the device
 * location or from a place the user searched for. Two asynchronous events drive loading: the map
 * becoming ready in mapReady, and a location outcome that fires basicGPSListener (a fix, a
 * failure, location off or no permission). Both lead to processDataLoad, which returns early until
 * the map exists, so whichever arrives later does the load. Typing three or more characters runs a
 * debounced place search whose candidates appear as hint rows, and picking one replaces the
 * location and re-sorts the shops. onResume sets up listeners and location, and onPause stops
 * location updates.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.ShopsAdapter;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.ShopAdapterEventsListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.ExpandableHeightGridView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.Shop;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.GooglePlaceSearchResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FragProfileStores extends AppFragment {
    /**
     * Request code passed to ActivityCompat.requestPermissions when location permission is asked
     * for in requestPerms.
     */
    public static final int FragProfileStoresPERS = 3554;
    /**
     * Null until onMapReady runs; processDataLoad and the marker code depend on it being set.
     */
    GoogleMap map;
    /**
     * Null until a fix arrives or a hint is picked; while null, orderShops sorts by name instead
     * of distance.
     */
    Location location;
    PageTitleBar titleBar;
    ExpandableHeightGridView list;
    /**
     * Assigned the same list object as DataTools.shopsData in loadData, so the in-place sort in
     * orderShops reorders that shared list too, and the adapter sees the new order after
     * notifyDataSetChanged.
     */
    public List<Shop> items;
    ShopsAdapter listAdapter;
    EditText searchEdit;
    LinearLayout nothingFound, search_list;
    ImageView deleteIcon;
    LinearLayout didNotFind;
    private ScrollView mainScrollView;
    private RelativeLayout mapLayout;
    private CustomImageButton backToStores;

    private FusedLocationProviderClient mFusedLocationClient;
    private BasicListener basicGPSListener;

    /**
     * Debounce delay in milliseconds between the last keystroke and the search or reset it
     * triggers.
     */
    private static final int WAIT_TIME = 500;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Substring looked for in the search response message to detect a search that returned no
     * candidates.
     */
    private final static String ZERO_RESULTS = "ZERO_RESULTS";

    /**
     * The latest place search; it is marked canceled before searchText starts a new one.
     */
    private ApiTask searchApiTask;
    /**
     * Latest search result; null hides and empties the hint list, and the Enter key picks its
     * first candidate.
     */
    private GooglePlaceSearchResp googleResult;

    /**
     * One marker per shop, added by addMarkers in list order at load time; moveCamera frames these
     * positions.
     */
    public ArrayList<Marker> markers;
    private Marker tempMarker;

    /**
     * Receives removeAllChildren when the title bar back button is pressed; with the no-argument
     * constructor it stays null and that button does nothing.
     */
    AppFragment parent;

    /**
     * Stores the map, turns off rotation, tilt, zoom controls and the toolbar while keeping scroll
     * and other gestures, then fires basicGPSListener so a location fix that arrived before the
     * map is not lost.
     */
    OnMapReadyCallback mapReady = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            map = googleMap;
            map.setMyLocationEnabled(false);
            try {
                MapsInitializer.initialize(FragProfileStores.this.getActivityInternal());
            } catch (Exception e) {
                e.printStackTrace();
            }
            map.getUiSettings().setCompassEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setAllGesturesEnabled(true);
            map.getUiSettings().setRotateGesturesEnabled(false);
            map.getUiSettings().setMapToolbarEnabled(false);
            map.getUiSettings().setScrollGesturesEnabled(true);
            map.getUiSettings().setZoomControlsEnabled(false);
            map.getUiSettings().setTiltGesturesEnabled(false);

            map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    // Markers are titled with the shop name in addMarker, so the title lookup
                    // recovers the shop; when the detail screen reports back, the camera reframes
                    // all markers.
                    Shop shop = findShopByTitle(marker.getTitle());
                    displayStoreDetailFrag(shop, new BasicListener() {
                        @Override
                        public void onEvent() {
                            if (map != null) {
                                moveCamera();
                            }
                        }
                    });
                }
            });

            // Null-checked because the listener is only created in onResume.
            if (basicGPSListener != null)
                basicGPSListener.onEvent();
        }
    };

    /**
     * Keeps only the newest fix of each batch and reruns the load through basicGPSListener; an
     * empty batch is ignored.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locationList = locationResult.getLocations();
            if (locationList.size() > 0) {
                //The last location in the list is the newest
                Location location = locationList.get(locationList.size() - 1);
                FragProfileStores.this.location = location;
                Log.v("getLastLocation", location == null?"location is null":location.toString());

                if (basicGPSListener != null)
                    basicGPSListener.onEvent();
            }
        }
    };

    public FragProfileStores(){}
    public FragProfileStores(AppFragment parent){this.parent = parent;}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // After this call fragmentView holds the inflated layout that every lookup below reads.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_stores, false, true);

        this.titleBar = fragmentView.findViewById(R.id.titleBar);
        this.list = fragmentView.findViewById(R.id.fps_list);
        this.list.setExpanded(true);
        this.searchEdit = fragmentView.findViewById(R.id.searchEdit);
        this.nothingFound = fragmentView.findViewById(R.id.nothingFound);
        this.search_list = fragmentView.findViewById(R.id.search_list);
        this.deleteIcon = fragmentView.findViewById(R.id.deleteIcon);
        this.didNotFind = fragmentView.findViewById(R.id.search_error);
        this.mapLayout = fragmentView.findViewById(R.id.map_layout);
        this.backToStores = (CustomImageButton) fragmentView.findViewById(R.id.back_to_stores);

        createMapTouchHack();

        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (parent != null)
                    parent.removeAllChildren();
            }
        });

        // Restores the list and map after a "not found" search; clearing the text also goes
        // through the text watcher, which schedules a reset because the length drops below three.
        backToStores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.setVisibility(View.VISIBLE);
                didNotFind.setVisibility(View.GONE);
                mapLayout.setVisibility(View.VISIBLE);
                searchEdit.setText("");
            }
        });

        return fragmentView;
    }

    /**
     * A transparent view lies over the map inside the ScrollView; without this listener, vertical
     * drags on the map would be taken by the ScrollView instead of panning the map.
     */
    private void createMapTouchHack() {
        mainScrollView = fragmentView.findViewById(R.id.scrollView);
        View transparentImageView = fragmentView.findViewById(R.id.transparent_image);

        transparentImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    // Returning false lets the press fall through to the map beneath, while the
                    // parent ScrollView is told not to steal the gesture.
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        // Disable touch on transparent view
                        return false;

                    // The gesture is over, so the ScrollView may intercept again; the up event is
                    // consumed here.
                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        mainScrollView.requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // Any other action, such as a cancel, is consumed without re-enabling
                    // interception.
                    default:
                        return true;
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        // The map fragment is reused if it already exists, so getMapAsync is only requested when
        // it is created here.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_stores);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.map_stores, mapFragment).commit();
            mapFragment.getMapAsync(mapReady);
        }

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int i, int i1, int i2) {
                Log.v("searchEdit", "onTextChanged:" + s.toString());

                // Canceling the pending timer means only the last change within 500 ms acts:
                // typing "n", "ne", "new" 200 ms apart cancels two timers and searches once for
                // "new" 500 ms after the last key.
                if (timer != null)
                    timer.cancel();

                if (timerTask != null)
                    timerTask.cancel();

                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The timer fires on a background thread, and both branches touch views,
                        // so the work is posted to the UI thread.
                        runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {

                                // Three or more characters search; shorter text, including empty,
                                // resets to the location-based order.
                                if (s.length() >= 3)
                                    searchText();
                                else
                                    resetSearch();
                            }
                        });
                    }
                };
                timer.schedule(timerTask, WAIT_TIME);

                // The clear icon is shown only while there is text to clear.
                deleteIcon.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.v("searchEdit", "afterTextChanged:" + editable.toString());
            }
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter or search key released: pick the first search hint
                if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (googleResult != null
                                && googleResult.getCandidates() != null
                                && googleResult.getCandidates().size() > 0)
                            clickOnHintItem(googleResult.getCandidates().get(0));
                        InputMethodManager imm = (InputMethodManager) MainActivity.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(fragmentView.getWindowToken(), 0);
                    }

                    // Returning false lets the EditText still handle the key.
                    return false;
                }

                return false;
            }
        });

        // Clears the text, resets the search and restores the list and map that a "not found"
        // search hid.
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit.setText("");
                resetSearch();
                list.setVisibility(View.VISIBLE);
                didNotFind.setVisibility(View.GONE);
                mapLayout.setVisibility(View.VISIBLE);
            }
        });

        // Reframes the markers when returning to an already loaded map.
        if (map != null) {
            moveCamera();
        }

        // Created once and kept across resumes; every location outcome funnels into
        // processDataLoad through it.
        if (basicGPSListener == null) {
            basicGPSListener = new BasicListener() {
                @Override
                public void onEvent() {
                    processDataLoad();
                }
            };
        }
        // When permissions are missing, nothing is fetched here and the first load waits for the
        // map-ready callback to fire the listener.
        if (requestPerms())
            getLastLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing and nulling the client makes the next getLastLocation create a new client
        // and subscribe again.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            mFusedLocationClient = null;
        }
    }

    /**
     * Requires the map, because loading adds markers to it. On each call it loads shops only when
     * none are held, re-sorts by the current location, refreshes the adapter, drops the temporary
     * marker and hint list, and reframes the camera.
     */
    private void processDataLoad() {
        if (map == null)
            return;

        if (items == null || items.isEmpty())
            loadData();

        orderShops();
        // listAdapter is created by fillViews during a loadData call, either in this call or an
        // earlier one.
        listAdapter.setLocation(location);
        listAdapter.notifyDataSetChanged();

        removeTempMarker();
        // Clearing the result makes showSearchResults hide and empty the hint rows.
        googleResult = null;
        showSearchResults();
        moveCamera();
    }

    /**
     * Resets by fetching location again; its callback reruns processDataLoad, which clears hints
     * and restores the GPS-based order.
     */
    private void resetSearch() {
        getLastLocation();
    }

    /**
     * Old markers are removed before new ones are added so a reload does not leave duplicates on
     * the map; the adapter is rebuilt over the shared list.
     */
    private void loadData() {
        items = DataTools.shopsData;

        deleteMarkers();

        addMarkers();
        moveCamera();

        orderShops();

        fillViews();
    }

    /**
     * Distances are stored on each shop first, then the list is sorted in place. With a location,
     * shops 900 m, 120 m and 4000 m away end up as 120, 900, 4000; without one, the order is by
     * name, case-sensitive via String.compareTo.
     */
    private void orderShops() {
        if (items == null)
            return;

        for (final Shop shop : items) {
            if (location != null) {
                // Location.distanceTo gives the distance in meters.
                shop.setDistance(Tools.getShopLocation(shop).distanceTo(location));
            } else
                shop.setDistance(0);
        }

        Collections.sort(items, new Comparator<Shop>() {
            @Override
            public int compare(Shop shop1, Shop shop2) {
                if (location != null) {
                    if (shop1.getDistance() > shop2.getDistance()) {
                        return 1;
                    } else if (shop1.getDistance() < shop2.getDistance()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } else {
                    return shop1.getName().compareTo(shop2.getName());
                }
            }
        });
    }

    /**
     * The adapter holds the items list and the current location; editing a row opens that shop's
     * detail screen and reframes the markers on return.
     */
    private void fillViews() {
        listAdapter = new ShopsAdapter(MainActivity.instance, items, new ShopAdapterEventsListener() {
            @Override
            public void edit(Shop shop) {
                displayStoreDetailFrag(shop, new BasicListener() {
                    @Override
                    public void onEvent() {
                        if (map != null) {
                            moveCamera();
                        }
                    }
                });
            }
        },location);
        list.setAdapter(listAdapter);
    }

    /**
     * Returns true when no child fragment is shown; otherwise it returns the result of removing
     * all children.
     */
    public boolean showRootView() {
        if (!hasChildFragment())
            return true;
        Log.d("FragProfileStores", "FragProfile show root");
        return removeAllChildren();
    }

    /**
     * The first call stores the current time under the "lprd" parameter and, if neither fine nor
     * coarse location is granted, requests both and returns false. Later calls find the parameter
     * set and return true without checking, so the real permission state is then judged by
     * isLocationEnabled.
     */
    private boolean requestPerms() {
        if (Strings.isNullOrEmpty(DataTools.getStringParam(MainActivity.instance, "lprd"))) {
            DataTools.setStringParam(MainActivity.instance, "lprd", "" + new Date().getTime());
            try {
                if (ActivityCompat.checkSelfPermission(MainActivity.instance, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(MainActivity.instance, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.instance,
                            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},
                            FragProfileStoresPERS);

                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {

        // Every branch ends by firing basicGPSListener, either directly or from the success or
        // failure callback, so the shops load even without a location.
        if (requestPerms()) {
            if (isLocationEnabled()) {

                // The client and its update subscription are set up once while resumed. Every
                // call with location enabled also fetches the last known fix; periodic fixes
                // arrive through mLocationCallback.
                if (mFusedLocationClient == null) {
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(MainActivity.instance);
                    // Interval and fastest interval share one value, so periodic fixes come at
                    // that fixed rate; the callback runs on the looper of the calling thread.
                    LocationRequest locationRequest = new LocationRequest();
                    locationRequest.setInterval(0x1d4c0);
                    locationRequest.setFastestInterval(0x1d4c0);
                    locationRequest.setPriority(102);
                    mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());
                }
                    // The last known location may be null, which sets the field to null and makes
                    // the shops sort by name.
                    mFusedLocationClient.getLastLocation()
                            .addOnSuccessListener(new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    FragProfileStores.this.location = location;

                                    Log.v("getLastLocation", location == null?"location is null":location.toString());

                                    if (basicGPSListener != null)
                                        basicGPSListener.onEvent();
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Log.v("getLastLocation", "Error trying to get last GPS location");
                                    e.printStackTrace();
                                    if (basicGPSListener != null)
                                        basicGPSListener.onEvent();
                                }
                            });
            } else {
                if (basicGPSListener != null)
                    basicGPSListener.onEvent();

                Log.v("getLastLocation", "isLocationEnabled is false");
            }
        } else {

            if (basicGPSListener != null)
                basicGPSListener.onEvent();

            Log.v("getLastLocation", "requestPerms no perms");
        }
    }

    /**
     * True only when the GPS or network provider is on and either fine or coarse location
     * permission is granted.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) MainActivity.instance.getSystemService(Context.LOCATION_SERVICE);
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                && (ActivityCompat.checkSelfPermission(MainActivity.instance, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(MainActivity.instance, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Averages the shop coordinates: shops at latitudes 10 and 20 give a center latitude of 15. A
     * null list gives (0, 0); an empty one divides 0.0 by 0 and yields NaN. Coordinates are stored
     * as strings, and Double.parseDouble throws on text that is not a number.
     */
    private LatLng calculateMapCenter() {
        double lat = 0.0, lng = 0.0;
        if (items != null) {
            for (Shop item : items) {
                lat += Double.parseDouble(item.getLatitude());
                lng += Double.parseDouble(item.getLongitude());
            }

            lat = lat / items.size();
            lng = lng / items.size();
        }

        return new LatLng(lat, lng);
    }

    /**
     * Removes each marker from the map and empties the list, keeping the list object for reuse.
     */
    private void deleteMarkers() {
        if (markers != null) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }
    }

    private void addMarkers() {
        if (items == null)
            return;

        for (Shop shop :
                items) {
            addMarker(shop);
        }
    }

    /**
     * The marker list is created lazily; the icon is resized to 100 by 100, and the title is the
     * shop name, which findShopByTitle relies on.
     */
    private void addMarker(Shop shop) {
        if (markers == null)
            markers = new ArrayList<>();

        Marker marker = map.addMarker(
                new MarkerOptions()
                        .position(new LatLng(Double.parseDouble(shop.getLatitude()), Double.parseDouble(shop.getLongitude())))
                        .title(shop.getName())
                        .snippet(shop.getDescription())
                        .icon(BitmapDescriptorFactory.fromBitmap(Tools.resizeMapIcons(MainActivity.instance, "ic_map_marker_bitmap", 100, 100)))
        );

        markers.add(marker);
    }

    /**
     * Jumps without animation, 250 ms later, on the UI thread through the fragment view's queue.
     */
    private void moveCamera(final LatLng latLng, final int zoom) {

        fragmentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            }
        }, 250);
    }

    /**
     * One marker centers on it at zoom 15; two or more are framed by their bounding box with
     * animation, also after 250 ms.
     */
    private void moveCamera() {
        if (markers == null || markers.isEmpty())
            return;

        if (markers.size() <= 1) {
            moveCamera(markers.get(0).getPosition(), 15);
        } else {
            fragmentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (Marker marker :
                            markers) {
                        builder.include(marker.getPosition());
                    }
                    LatLngBounds bounds = builder.build();

                    // Padding is 48 dp converted to pixels, or 64 px when no activity instance
                    // exists.
                    int padding = (MainActivity.instance != null ? Tools.dpToPx(MainActivity.instance, 48) : 64); // offset from edges of the map in pixels

                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                    map.animateCamera(cu);
                }
            }, 250);
        }
    }

    /**
     * Needs both a shop and a location. Its own 250 ms delay plus the one inside
     * moveCamera(LatLng, int) means the camera jumps about 500 ms after the call, at zoom 15.
     */
    private void moveCamera(final Shop nearestShop){
        if (nearestShop == null)
            return;

        if (location == null)
            return;

        fragmentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                    moveCamera(new LatLng(Double.parseDouble(nearestShop.getLatitude()), Double.parseDouble(nearestShop.getLongitude())), 15);
                }
            }, 250);
    }

    /**
     * Returns the first shop whose name equals the title exactly, or null when there is none or no
     * list.
     */
    private Shop findShopByTitle(String title) {
        if (items == null)
            return null;

        for (Shop shop :
                items) {
            if (shop.getName().compareTo(title) == 0)
                return shop;
        }

        return null;
    }

    /**
     * Cancels the previous search so its late result is not handled; the Maps API key comes from
     * settings, and an empty key is sent when settings or the key are missing.
     */
    private void searchText() {
        if (searchApiTask != null) {
            searchApiTask.setCanceled(true);
        }

        final String googleKey =
                DataTools.getSettings() != null && !Strings.isNullOrEmpty(DataTools.getSettings().getGoogleMapsApiKey())
                        ? DataTools.getSettings().getGoogleMapsApiKey()
                        : "";

        searchApiTask = ApiTasks.Companion.getPlaceSearchGoogle(searchEdit.getText().toString(), 0, 0, 0, googleKey, new BasicApiListener() {
            @Override
            public void onStart(ApiTask t) {
            }

            @Override
            public void onStop(final ApiTask t) {
                // Only a 200 response is handled; any other code leaves the previous hints on
                // screen.
                if (t.getResponseCode() == 200) {
                    googleResult = (GooglePlaceSearchResp) t.getResponseObject();

                    Log.v("googleResult", "size:" + (googleResult != null && googleResult.getCandidates() != null ? googleResult.getCandidates().size() : 0));

                    // The response is applied on the UI thread because it changes view visibility
                    // and rebuilds the hint rows.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A message containing ZERO_RESULTS hides the list and map and shows
                            // the "not found" panel; any other response brings them back.
                            if (googleResult != null && googleResult.getMessage() != null
                                    && googleResult.getMessage().contains(ZERO_RESULTS)) {
                                list.setVisibility(View.GONE);
                                didNotFind.setVisibility(View.VISIBLE);
                                mapLayout.setVisibility(View.GONE);
                            } else{
                                list.setVisibility(View.VISIBLE);
                                didNotFind.setVisibility(View.GONE);
                                mapLayout.setVisibility(View.VISIBLE);
                            }

                            showSearchResults();
                        }
                    });
                }
            }
        });
    }

    /**
     * Hides and empties the hint rows when there is no result or no candidate list; otherwise it
     * rebuilds them from scratch.
     */
    private void showSearchResults() {
        if (googleResult != null && googleResult.getCandidates() != null) {
            search_list.setVisibility(View.VISIBLE);
        } else {
            search_list.setVisibility(View.GONE);

            search_list.removeAllViews();
            return;
        }

        search_list.removeAllViews();

        if (googleResult != null && googleResult.getCandidates() != null) {
            for (GooglePlaceSearchResp.Candidate candidate : googleResult.getCandidates()) {
                View itemView = getLayoutInflater().inflate(R.layout.shop_place_search_hint_list_item, null);

                TextViewKMM title = itemView.findViewById(R.id.title);
                TextViewKMM subTitle = itemView.findViewById(R.id.subtitle);

                title.setText(candidate.getName());
                subTitle.setText(candidate.getFormatted_address());

                // Each row carries its candidate as its tag, so the shared click handler can read
                // it back from the view.
                itemView.setTag(candidate);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GooglePlaceSearchResp.Candidate candidate = (GooglePlaceSearchResp.Candidate) view.getTag();
                        clickOnHintItem(candidate);
                    }
                });

                search_list.addView(itemView);

                // show at most five hints
                if (search_list.getChildCount() == 5)
                    break;
            }
        }

    }

    /**
     * Ignores candidates without coordinates. Otherwise it moves the stored location to the
     * candidate, creating a Location object if none exists, re-sorts the shops, clears the hints
     * and centers on the nearest shop; the next fix from mLocationCallback overwrites this
     * location.
     */
    private void clickOnHintItem(GooglePlaceSearchResp.Candidate candidate) {

        if (candidate == null || candidate.getGeometry() == null || candidate.getGeometry().getLocation() == null)
            return;

        Tools.hideKeyboard(MainActivity.instance);
        if (location == null)
            location = new Location("");

        location.setLatitude(candidate.getGeometry().getLocation().getLat());
        location.setLongitude(candidate.getGeometry().getLocation().getLng());
        orderShops();
        listAdapter.setLocation(location);
        listAdapter.notifyDataSetChanged();
        googleResult = null;
        showSearchResults();
        // After sorting, the first shop is the nearest to the picked place.
        if (items != null && !items.isEmpty())
            moveCamera(items.get(0));
    }

    /**
     * Expects a non-empty list: it sorts, then opens the detail screen of the first shop, which is
     * the nearest one when a location is known.
     */
    private void showNearestShop() {
        orderShops();
        Shop nearestShop = items.get(0);
        if (nearestShop != null) {
            displayStoreDetailFrag(nearestShop, new BasicListener() {
                @Override
                public void onEvent() {
                    if (map != null) {
                        moveCamera();
                    }
                }
            });
        }
    }

    /**
     * Replaces any earlier temporary marker with one at the current location, titled with the
     * given text and drawn with a 75 by 75 icon, and opens its info window; both map and location
     * must be set.
     */
    private void createTempMarker(String zip) {
        removeTempMarker();

        tempMarker = map.addMarker(
                new MarkerOptions()
                        .position(new LatLng(location.getLatitude(), location.getLongitude()))
                        .title(zip)
                        .icon(BitmapDescriptorFactory.fromBitmap(Tools.resizeMapIcons(MainActivity.instance, "ic_map_marker_bitmap_temp", 75, 75)))
        );

        if (tempMarker != null) {
            tempMarker.showInfoWindow();
        }
    }

    /**
     * Removes the temporary marker from the map if one was placed.
     */
    private void removeTempMarker() {
        if (tempMarker != null)
            tempMarker.remove();
    }
}
