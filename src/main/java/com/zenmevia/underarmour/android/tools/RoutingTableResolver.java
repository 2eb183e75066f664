/*
 * Turns a link into in-app navigation, falling back to the system browser when it cannot. The
 * public entry point splits off the query string, reduces links on the app's own server to their
 * path, and sends every other absolute link straight to the browser. For the rest it asks the
 * server, through getRoute, to resolve the path into a RoutingTable, maps its controller and
 * action to a RoutingTableEnum, and on the UI thread dispatches to one private redirect helper.
 * The helpers keep no state of their own: they act through MainActivity.instance (page selection,
 * current fragment, profile fragment) and DataTools (category tree, product filters, cached shops
 * and pages, verification fields). Many profile routes select page 4 first and then defer the
 * fragment change through waitForProfileShow until the pager has moved.
 */
package com.zenmevia.underarmour.android.tools;

import androidx.viewpager2.widget.ViewPager2;

import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.SearchListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.dlgs.SearchDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.model.RoutingTable;
import com.zenmevia.underarmour.model.Shop;
import com.zenmevia.underarmour.model.order.Order;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.ProductCategory;
import com.zenmevia.underarmour.model.user.ClubVoucher;
import com.zenmevia.underarmour.model.webPageData.WebPageData;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.ClubPointsResp;
import com.zenmevia.underarmour.network.responces.ClubVoucherListResp;
import com.zenmevia.underarmour.network.responces.OrderListResp;
import com.zenmevia.underarmour.network.responces.RoutingTableResp;
import com.zenmevia.underarmour.network.responces.WebPageDetailResp;
import com.zenmevia.underarmour.network.responces.WishlistResp;
import com.zenmevia.underarmour.tools.RoutingTableEnum;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * Holds only static methods and no fields, so all navigation state lives in MainActivity.instance
 * and DataTools.
 */
public class RoutingTableResolver {

	/**
	 * Passes null for both the fragment and the link text, so only the URL drives the result.
	 */
	public static boolean translateUrlIntoAction(final String url) {
		return translateUrlIntoAction(null, null, url);
	}

	/**
	 * Passes null link text; the text is used only as an argument to defaultAction, which ignores
	 * it.
	 */
	public static boolean translateUrlIntoAction(final AppFragment frg, final String url) {
		return translateUrlIntoAction(frg, null, url);
	}

	/**
	 * Returns true only when the link was handed to the browser synchronously; returns false
	 * whenever a server lookup was started, because the real outcome arrives later in the
	 * callback. The url must not be null, since url.contains is called on it straight away.
	 */
	public static boolean translateUrlIntoAction(final AppFragment frg, final String text, String url) {
		ApiTasks.Companion.logToApi("RoutingTableResolver - translateUrlIntoAction - url:" + url + ", ApiConstants.SERVER_URL:" + ApiConstants.getServerURL());
		Log.v("RoutingTableResolver", "translateUrlIntoAction url:" + url + ", ApiConstants.SERVER_URL:" + ApiConstants.getServerURL());
		String param = null;
		if (url.contains("?")) {
			param = url.substring(url.indexOf("?") + 1);
			url = url.substring(0, url.indexOf("?"));
			ApiTasks.Companion.logToApi("RoutingTableResolver - translateUrlIntoAction - filterParams:" + param);
			Log.v("RoutingTableResolver", "translateUrlIntoAction url:" + url + ", filterParams:" + param);
		}
		String path = url;
		if (url.contains("http") && url.contains(ApiConstants.getServerURL())) {
			try {
				URL urlOb = new URL(url);
				path = urlOb.getPath();
			} catch (MalformedURLException ignored) {
			}
		}

		// URLs outside our own server are opened in the browser
		if (path.contains("http")) {
			defaultAction(text, url);
			return true;
		}

		// Final copies are needed because url and param are reassigned above and the anonymous
		// callback can capture only effectively final locals.
		final String finalUrl = url;
		final String finalParam = param;
		// Asks the server to resolve the path into a RoutingTable; all later navigation happens in
		// onStop, after this method has already returned false.
		ApiTasks.Companion.getRoute(path, new BasicApiListener() {
			@Override
			public void onStart(ApiTask apiTask) {

			}

			@Override
			public void onStop(final ApiTask apiTask) {
				// Every branch below changes fragments or pages, so the whole dispatch is moved
				// onto the UI thread.
				MainActivity.instance.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// A non-200 code or a missing response object skips the switch and reaches
						// the browser fallback at the end of run.
						if (apiTask.getResponseCode() == 200 && apiTask.getResponseObject() != null) {
							RoutingTable data = ((RoutingTableResp) apiTask.getResponseObject()).getData();
							// The controller and action pair from the server selects the enum
							// constant; the log lines below read rte.name(), so this relies on
							// findEvent returning a constant.
							RoutingTableEnum rte = RoutingTableEnum.Companion.findEvent(data.getController(), data.getAction());
							Log.v("RoutingTableResolver", "RoutingTableEnum:" + rte.name() + ", getController:" + rte.getController() + "; getAction:" + rte.getAction());
							ApiTasks.Companion.logToApi("RoutingTableResolver - RoutingTableEnum:" + rte.name() + ", getController:" + rte.getController() + "; getAction:" + rte.getAction());

							// Each case calls one redirect helper. All cart steps share
							// redirectToCart, and several user routes share redirectToProfile.
							switch (rte) {
								case STORE_LIST:
									redirectToStoreList();
									break;
								case CATEGORY_DETAIL:
									redirectToCategoryDetail(text, finalUrl, data, finalParam);
									break;
								case WISHLIST:
									redirectToWishList(data);
									break;
								case WISHLIST_SHARE:
									redirectToShareWishList(data);
									break;
								case CART_PRODUCTS:
									redirectToCart(data);
									break;
								case CART_SHIPPING:
									redirectToCart(data);
									break;
								case CART_PAYMENT:
									redirectToCart(data);
									break;
								case CART_PAYU_CONTINUE:
									redirectToCart(data);
									break;
								case CART_GOPAY_NOTIF:
									redirectToCart(data);
									break;
								case CART_GOPAY_RETURN:
									redirectToCart(data);
									break;
								case CART_PERSONAL_INFO:
									redirectToCart(data);
									break;
								case CART_SUMMARY:
									redirectToCart(data);
									break;
								case CART_ADYEN:
									redirectToCart(data);
									break;
								case CART_ADYEN_RETURN:
									redirectToCart(data);
									break;
								case LANDING_PAGE:
									redirectToLandingPage(text, finalUrl, data);
									break;
								case DISCOUNT_LANDING_PAGE:
									redirectToDiscountLandingPage(text, finalUrl, data);
									break;
								case HOMEPAGE:
									redirectToHomepage();
									break;
								case SEARCH:
									redirectToSearch(data, finalParam);
									break;
								// Payment retry routes are not handled in the app; they open the
								// original link, without its query string, in the browser.
								case CART_PAYU_RETRY:
								case CART_PAYU_RETRY_SUCCESS:
								case CART_PAYU_RETRY_FAIL:
								case CART_RETRY_GOPAY:
								case CART_RETRY_GOPAY_SUCCESS:
								case CART_RETRY_GOPAY_FAIL:
								case CART_ADYEN_RETRY:
								case CART_ADYEN_RETRY_SUCCESS:
								case CART_ADYEN_RETRY_FAIL:
									defaultAction(text, finalUrl);
									break;
								case CONTACTS:
									redirectToContacts(data);
									break;
								case PRODUCT_DETAIL:
									redirectToProductDetail(data);
									break;
								case STATIC_PAGE:
									redirectToStaticPage(text, finalUrl, data);
									break;
								case STORE_DETAIL:
									redirectToStoreDetail(data);
									break;
								case USER_LOGIN:
									redirectToLogin();
									break;
								case USER_REGISTRATION:
									redirectToRegistration();
									break;
								case USER_REGISTRATION_FINISH:
								case USER_REGISTRATION_STEP2:
								case USER_FORGOTTEN_PASSWD:
									redirectToProfile(data);
									break;
								case USER_REGISTRATION_EMAIL:
								case USER_REGISTRATION_EMAIL_VERIFY:
									redirectToProfileVerify(data);
									break;
								case USER_FORGOTTEN_PASSWD_VERIFY:
									redirectToPasswordChange(data);
									break;
								case USER_ORDER_LIST:
									redirectToOrderList();
									break;
								case USER_ORDER_DETAIL:
									redirectToOrderDetail(data);
									break;
								case USER_PROFILE_HOME:
									redirectToProfile(data);
									break;
								case USER_PROFILE_DETAIL:
									redirectToProfileDetail();
									break;
								case USER_PASSWD_CHANGE:
									redirectToPasswdChange();
									break;
								case USER_ADDRESS:
									redirectToAddress();
									break;
								case USER_PROFILE_SETTINGS:
									redirectToProfileSettings();
									break;
								case USER_VOUCHER_DETAIL:
									redirectToVoucherDetail(data);
									break;
								case USER_VOUCHER_LIST:
									redirectToVoucherList(data);
									break;
								case USER_LOGOUT:
									redirectToProfile(data);
									break;
								// Newsletter routes do nothing at all, with no browser fallback
								// either.
								case NEWSLETTER_LOGIN:
									break;
								case NEWSLETTER_LOGOUT:
									break;
								default:
									defaultAction(text, finalUrl);
									break;
							}
							// Returning here keeps a handled route from also falling through to
							// defaultAction below.
							return;
						}
						defaultAction(text, finalUrl);
					}
				});
			}
		});
		return false;
	}

	/**
	 * The text argument is ignored; only the url is opened with the system browser.
	 */
	private static void defaultAction(String text, String url) {
		Tools.openSystemBrowser(MainActivity.instance, url);
	}

	/**
	 * Returns whatever fragment MainActivity reports as current, which can be null
	 * (waitForProfileShow checks for this).
	 */
	private static AppFragment getAppFragment() {
		return MainActivity.instance.getActualFragment();
	}

	private static void redirectToHomepage() {
		MainActivity.instance.selectPage(0, false);
	}

	private static void redirectToProductDetail(RoutingTable table) {
		// The route's id parameter must be a decimal integer, otherwise Integer.parseInt throws
		// NumberFormatException.
		getAppFragment().openDetailFragment(Integer.parseInt(table.getIdParam()));
	}

	/**
	 * Searches the cached category tree three levels deep for the ecom id taken from the route,
	 * then replaces the product filters and shows that category's product list.
	 */
	private static void redirectToCategoryDetail(String text, String url, RoutingTable table, String filterParams) {

		int itemId = Integer.parseInt(table.getIdParam());
		ProductCategory productCategory = null;

		List<ProductCategory> listCategories = DataTools.getProductCategory(MainActivity.instance).getData();

		// A top-level match breaks the outer loop and ends the search. A match at level two or
		// three breaks only its own loop, so scanning goes on and a later match in scan order
		// replaces it.
		for (ProductCategory tmpProductCategory : listCategories) {
			if (tmpProductCategory.getCategoryEcomId() == itemId) {
				productCategory = tmpProductCategory;
				break;
			}
			if (tmpProductCategory.getData() != null) {
				for (ProductCategory tmpProductCategory2 : tmpProductCategory.getData()) {
					if (tmpProductCategory2.getCategoryEcomId() == itemId) {
						productCategory = tmpProductCategory2;
						break;
					}
					if (tmpProductCategory2.getData() != null) {
						for (ProductCategory tmpProductCategory3 : tmpProductCategory2.getData()) {
							if (tmpProductCategory3.getCategoryEcomId() == itemId) {
								productCategory = tmpProductCategory3;
								break;
							}
						}
					}
				}
			}
		}
		// An id not present in the cached tree opens the link in the browser instead.
		if (productCategory == null) {
			Log.v("RoutingTableResolver", "redirectToCategoryDetail no category founded");
			defaultAction(text, url);
			return;
		}

		// Existing filters are dropped first, so only the category filter, plus the optional id
		// filter below, survive the redirect.
		DataTools.getProductFilters().dropFilters();
		DataTools.getProductFilters().getProductFilter("category").putValue(productCategory.getCategoryFilterString());
		if (!Tools.isNullOrEmpty(filterParams)) {
			// The whole raw query string, for example "q=red", is stored as the "id" filter value.
			DataTools.getProductFilters().getProductFilter("id").putValue(filterParams);
		}
		Log.v("RoutingTableResolver", "redirectToCategoryDetail : " + productCategory.toString());
		DataTools.getProductFilters().setFiltersLoaded(false);
		// The analytics event reuses the main-menu click name, so deep-linked categories are
		// counted as menu clicks with the category title.
		AnalyticsLogging.logEvent("main_menu_click", "main_menu_item_name", productCategory.getTitle());
		getAppFragment().showProductList(productCategory);

	}

	private static void redirectToContacts(RoutingTable table) {
		getAppFragment().displayProfileServicesFrag();
	}

	/**
	 * Compares each cached page's ecom id with the route id; the first match decides the fragment
	 * and ends the method, and no match opens the link in the browser.
	 */
	private static void redirectToStaticPage(String text, String url, RoutingTable table) {
		for (WebPageData pageData : DataTools.getWebPageData()) {
			if (pageData.getEcomId() == Integer.parseInt(table.getIdParam())) {
				// Type "lp_inspiration", in any letter case, is shown straight from cached data;
				// every other type is fetched in full from the server first.
				if (pageData.getType().compareToIgnoreCase("lp_inspiration") == 0) {
					getLPInspirationPageDetail(text, url, pageData);
				} else {
					getShippingPageDetail(text, url, pageData);
				}
				return;
			}
		}
		defaultAction(text, url);
	}

	private static void getLPInspirationPageDetail(final String text, final String url, WebPageData pageData) {
		// Needs no network call, so text and url are not used here.
		getAppFragment().showFragLPInspiration(pageData);
	}

	private static void getShippingPageDetail(final String text, final String url, WebPageData pageData) {


		// Fetches the full page by ecom id. A 200 response chooses between the FAQ and plain-text
		// fragments; any other code opens the link in the browser.
		ApiTasks.Companion.getShoppingPageDetail(pageData.getEcomId(), new BasicApiListener() {
			@Override
			public void onStart(ApiTask apiTask) {

			}

			@Override
			public void onStop(final ApiTask apiTask) {
				if (apiTask.getResponseCode() == 200) {
					MainActivity.instance.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							WebPageData resultData = ((WebPageDetailResp) apiTask.getResponseObject()).getData();
							// Only type "faq", compared without case, gets the FAQ fragment; every
							// other type is shown as a title and content text page.
							if (resultData.getType().compareToIgnoreCase("faq") != 0) {
								getAppFragment().displayTextFrag(resultData.getTitle(), resultData.getContent());
							} else {
								getAppFragment().displayFaqFrag(resultData);
							}
						}
					});
				} else {
					MainActivity.instance.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							defaultAction(text, url);
						}
					});
				}
			}
		});
	}

	private static void redirectToStoreDetail(RoutingTable table) {
		int itemId = Integer.parseInt(table.getIdParam());
		Shop shop = null;
		// Linear search of the cached shop list by ecom id; if nothing matches, shop stays null
		// and is passed on as null.
		for (Shop tmpShop : DataTools.shopsData) {
			if (tmpShop.getEcomId() == itemId) {
				shop = tmpShop;
				break;
			}
		}

		getAppFragment().displayStoreDetailFrag(shop, null);
	}

	private static void redirectToStoreList() {
		// Switches to page 4 first so that waitForProfileShow can run the shops display once the
		// profile fragment is current.
		MainActivity.instance.selectPage(4, false);
		waitForProfileShow(new BasicListener() {
			@Override
			public void onEvent() {
				getAppFragment().displayShopsFrag();
			}
		});
	}

	private static void redirectToLogin() {
		MainActivity.instance.selectPage(4, false);
		waitForProfileShow(new BasicListener() {
			@Override
			public void onEvent() {
				// The profile fragment is passed along to the login display, and the false flag is
				// passed unchanged.
				getAppFragment().displayLoginFrag(MainActivity.instance.getProfileFragment(), false);
			}
		});
	}

	private static void redirectToRegistration() {
		MainActivity.instance.selectPage(4, false);
		waitForProfileShow(new BasicListener() {
			@Override
			public void onEvent() {
				getAppFragment().displayRegisterFrag(MainActivity.instance.getProfileFragment());
			}
		});
	}

	private static void redirectToOrderList() {
		MainActivity.instance.selectPage(4, false);
		waitForProfileShow(new BasicListener() {
			@Override
			public void onEvent() {
				// Login state is checked inside the listener, after the page switch, so a
				// signed-out user lands on the login screen in the same page.
				if (UserDeviceManager.Companion.getInstance().isUserLogged()) {
					getAppFragment().displayProfileOrdersFrag(MainActivity.instance.getProfileFragment());
				} else {
					getAppFragment().displayLoginFrag(MainActivity.instance.getProfileFragment(), false);
				}
			}
		});

	}

	private static void redirectToOrderDetail(final RoutingTable table) {
		// A route without an order number is ignored silently, before any page change.
		if (table.getOrderNumber() == null) {
			return;
		}
		MainActivity.instance.selectPage(4, false);
		if (UserDeviceManager.Companion.getInstance().isUserLogged()) {
			// Loads the signed-in user's orders; the two -1 arguments are passed as given. Any
			// non-200 code leaves the user on the newly selected page with nothing more shown.
			ApiTasks.Companion.getProfileOrders(new BasicApiListener() {
				@Override
				public void onStart(ApiTask apiTask) {

				}

				@Override
				public void onStop(final ApiTask apiTask) {
					Log.d("FragProfileOrders", "onCheckIdAndTokenFinished() finished:" + apiTask.getResponseCode() + " " + apiTask.getMessage());

					if (apiTask.getResponseCode() == 200) {
						final List<Order> ordersList = ((OrderListResp) apiTask.getResponseObject()).getData();
						MainActivity.instance.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The order number string must parse as an int; it is matched
								// against each order's number, and no match shows nothing.
								int orderNumber = Integer.parseInt(table.getOrderNumber());
								Order order = null;
								if (ordersList != null) {
									for (Order tmpOrder : ordersList) {
										if (tmpOrder.getNumber() == orderNumber) {
											order = tmpOrder;
											break;
										}
									}
								}
								if (order != null) {
									// Unlike most profile routes, this display is not deferred
									// with waitForProfileShow; it relies on the network round trip
									// giving the page switch time to finish.
									getAppFragment().displayProfileOrderDetailFrag(MainActivity.instance.getProfileFragment(), null, order);
								}
							}
						});
					}
				}
			}, -1, -1);
		} else {
			// redirectToLogin selects page 4 again and then waits for the profile fragment before
			// showing login.
			redirectToLogin();
		}
	}

	private static void redirectToProfileDetail() {
		// Page 4 is selected first; the login check happens inside the deferred listener.
		MainActivity.instance.selectPage(4, false);
		waitForProfileShow(new BasicListener() {
			@Override
			public void onEvent() {
				if (UserDeviceManager.Companion.getInstance().isUserLogged()) {
					getAppFragment().displayProfileDetailFrag(false, MainActivity.instance.getProfileFragment());
				} else {
					getAppFragment().displayLoginFrag(MainActivity.instance.getProfileFragment(), false);
				}
			}
		});
	}

	private static void redirectToPasswdChange() {
		// Same pattern as the profile detail route: select page 4, wait, then show the password
		// screen or login.
		MainActivity.instance.selectPage(4, false);
		waitForProfileShow(new BasicListener() {
			@Override
			public void onEvent() {
				if (UserDeviceManager.Companion.getInstance().isUserLogged()) {
					getAppFragment().displayProfilePasswordFrag(MainActivity.instance.getProfileFragment());
				} else {
					getAppFragment().displayLoginFrag(MainActivity.instance.getProfileFragment(), false);
				}
			}
		});
	}

	private static void redirectToAddress() {
		// Same pattern: select page 4, wait, then show addresses if signed in, otherwise login.
		MainActivity.instance.selectPage(4, false);
		waitForProfileShow(new BasicListener() {
			@Override
			public void onEvent() {
				if (UserDeviceManager.Companion.getInstance().isUserLogged()) {
					getAppFragment().displayProfileAddressesFrag(MainActivity.instance.getProfileFragment());
				} else {
					getAppFragment().displayLoginFrag(MainActivity.instance.getProfileFragment(), false);
				}
			}
		});
	}

	private static void redirectToProfileSettings() {
		// Same pattern; the settings display takes no profile fragment argument.
		MainActivity.instance.selectPage(4, false);
		waitForProfileShow(new BasicListener() {
			@Override
			public void onEvent() {
				if (UserDeviceManager.Companion.getInstance().isUserLogged()) {
					getAppFragment().displayProfileSettingsFrag();
				} else {
					getAppFragment().displayLoginFrag(MainActivity.instance.getProfileFragment(), false);
				}
			}
		});
	}

	private static void redirectToVoucherList(RoutingTable table) {
		// The page switch happens before the login check, so a signed-out user still gets page 4
		// and then login.
		MainActivity.instance.selectPage(4, false);
		if (UserDeviceManager.Companion.getInstance().isUserLogged()) {
			// Fetches club points first; only a 200 response leads to the voucher list, and any
			// other code leaves page 4 showing with nothing added.
			ApiTasks.Companion.getProfileClubPoints(new BasicApiListener() {
				@Override
				public void onStart(ApiTask apiTask) {

				}

				@Override
				public void onStop(final ApiTask apiTask) {
					if (apiTask.getResponseCode() == 200) {
						MainActivity.instance.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								final ClubPointsResp resultData = (ClubPointsResp) apiTask.getResponseObject();
								// The wait starts only after the response arrives, so the pager
								// may already have settled on the profile fragment and the
								// listener runs at once.
								waitForProfileShow(new BasicListener() {
									@Override
									public void onEvent() {
										getAppFragment().showFragProfileClubVouchers(MainActivity.instance.getProfileFragment(), resultData.getData());
									}
								});
							}
						});
					}
				}
			});
		} else {
			redirectToLogin();
		}
	}

	/**
	 * Loads all of the user's club vouchers and opens the one whose EAN and code both match the
	 * route's values.
	 */
	private static void redirectToVoucherDetail(final RoutingTable table) {
		MainActivity.instance.selectPage(4, false);
		if (UserDeviceManager.Companion.getInstance().isUserLogged()) {
			ApiTasks.Companion.getUserClubPointVouchers(new BasicApiListener() {
				@Override
				public void onStart(ApiTask apiTask) {

				}

				@Override
				public void onStop(final ApiTask apiTask) {
					if (apiTask.getResponseCode() == 200) {
						MainActivity.instance.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								final ClubVoucherListResp resultData = ((ClubVoucherListResp) apiTask.getResponseObject());
								String ean = table.getEan();
								String code = table.getCode();
								ClubVoucher clubVoucher = null;
								if (resultData != null) {
									for (ClubVoucher voucher : resultData.getData()) {
										// Both fields are compared without case, so "ab12" matches
										// "AB12"; the first voucher matching both is used.
										if (voucher.getEan().compareToIgnoreCase(ean) == 0 && voucher.getCode().compareToIgnoreCase(code) == 0) {
											clubVoucher = voucher;
											break;
										}
									}
								}
								// No matching voucher means nothing is shown beyond the page
								// switch.
								if (clubVoucher != null) {
									final ClubVoucher finalClubVoucher = clubVoucher;
									waitForProfileShow(new BasicListener() {
										@Override
										public void onEvent() {
											getAppFragment().showFragProfileClubVoucherDetail(MainActivity.instance.getProfileFragment(), finalClubVoucher);
										}
									});
								}
							}
						});
					}
				}
			});
		} else {
			redirectToLogin();
		}
	}

	private static void redirectToProfileVerify(RoutingTable table) {
		// The verification email and code are parked in DataTools before the page switch so that
		// verifyProfileProcess can read them later.
		DataTools.profileVerEmail = table.getVerificationEmail();
		DataTools.profileVerCode = table.getVerificationCode();
		MainActivity.instance.selectPage(4, false);
		FragProfile fragProfile = MainActivity.instance.getProfileFragment();

		// The delay is 500 ms if the profile fragment is already visible and 2000 ms otherwise,
		// giving the page switch time to finish; the fragment is looked up again when the runnable
		// fires.
		fragProfile.postDelayed(new Runnable() {
			@Override
			public void run() {
				MainActivity.instance.getProfileFragment().verifyProfileProcess();
			}

		}, fragProfile.isVisible() ? 500 : 2000);
	}

	private static void redirectToPasswordChange(RoutingTable table) {
		// The reset token is stored in DataTools first, because changeForgottenPassword is called
		// immediately afterwards, with no wait for the page switch.
		DataTools.profilePasswordResetCode = table.getToken();
		MainActivity.instance.selectPage(4, false);
		MainActivity.instance.getProfileFragment().changeForgottenPassword(MainActivity.instance.getProfileFragment());
	}

	private static void redirectToCart(RoutingTable table) {
		// The route data is not used; every cart step lands on the same page, index 3.
		MainActivity.instance.selectPage(3, false);
	}

	private static void redirectToProfile(RoutingTable table) {
		// Selects page 4 only; the route's data is not used.
		MainActivity.instance.selectPage(4, false);
	}

	private static void redirectToWishList(RoutingTable table) {
		// Selects page 2 only; the route's data is not used.
		MainActivity.instance.selectPage(2, false);
	}

	private static void redirectToSearch(RoutingTable table, String filterParams) {
		// Opens the search dialog; each listener method handles one kind of result the dialog
		// reports.
		SearchDialogBottom searchDialog = new SearchDialogBottom(new SearchListener() {
			@Override
			public void searchCompleteCategory(String categoryId, String categoryName) {
				// Builds a category from the chosen search result, titled with the localized
				// "homeScreen_search_title" string.
				ProductCategory productCategory = ProductCategory.Companion.createFromSearch(categoryId, categoryName, StringTools.getString(MainActivity.instance, "homeScreen_search_title"));
				DataTools.getProductFilters().setFiltersLoaded(false);
				// Only the "id" filter is dropped before the category filter is set, so other
				// filters stay in place, unlike the category detail route, which drops them all.
				DataTools.getProductFilters().dropFilter("id");
				DataTools.getProductFilters().getProductFilter("category").putValue(productCategory.getCategoryFilterString());
				getAppFragment().showProductList(productCategory);
			}

			@Override
			public void searchCompleteProduct(Product selectedProduct) {
				if (selectedProduct != null) {
					getAppFragment().openDetailFragment(selectedProduct);
				}
			}

			@Override
			public void searchCompleteText(String text, String keyword) {
				getAppFragment().showFragProductListLuigiSearch(text);
			}
		}, MainActivity.instance, getAppFragment());
		searchDialog.show();
		// The first two characters of the query string are cut off before preselecting, so "q=red"
		// becomes "red" and a bare "q=" becomes the empty string.
		if (filterParams != null && filterParams.length() >= 2) {
			searchDialog.setPreselectedText(filterParams.substring(2));
		}
	}

	private static void redirectToLandingPage(String text, String url, RoutingTable table) {
		// Landing pages and discount landing pages use the same lookup and display.
		redirectToDiscountLandingPage(text, url, table);
	}

	private static void redirectToDiscountLandingPage(String text, String url, RoutingTable table) {
		// Categories are matched by their base filter rather than by id: an id parameter of "12"
		// looks for a base filter equal to "lpId=12", compared without case.
		String searchFilterStr = "lpId=" + table.getIdParam();

		ProductCategory productCategory = null;
		List<ProductCategory> listCategories = DataTools.getProductCategory(MainActivity.instance).getData();

		// Same three-level search as in redirectToCategoryDetail: only a top-level match ends the
		// scan, and deeper matches can be replaced by later ones.
		for (ProductCategory tmpProductCategory : listCategories) {
			if (tmpProductCategory.getBaseFilter() != null && tmpProductCategory.getBaseFilter().compareToIgnoreCase(searchFilterStr) == 0) {
				productCategory = tmpProductCategory;
				break;
			}
			if (tmpProductCategory.getData() != null) {
				for (ProductCategory tmpProductCategory2 : tmpProductCategory.getData()) {
					if (tmpProductCategory2.getBaseFilter() != null && tmpProductCategory2.getBaseFilter().compareToIgnoreCase(searchFilterStr) == 0) {
						productCategory = tmpProductCategory2;
						break;
					}
					if (tmpProductCategory2.getData() != null) {
						for (ProductCategory tmpProductCategory3 : tmpProductCategory2.getData()) {
							if (tmpProductCategory3.getBaseFilter() != null && tmpProductCategory3.getBaseFilter().compareToIgnoreCase(searchFilterStr) == 0) {
								productCategory = tmpProductCategory3;
								break;
							}
						}
					}
				}
			}
		}

		if (productCategory == null) {
			Log.v("RoutingTableResolver", "redirectToDiscountLandingPage no category founded");
			defaultAction(text, url);
			return;
		}
		// No "id" filter is added here; the query string of the link is not used at all on this
		// route.
		DataTools.getProductFilters().dropFilters();
		DataTools.getProductFilters().getProductFilter("category").putValue(productCategory.getCategoryFilterString());
		Log.v("RoutingTableResolver", "redirectToDiscountLandingPage: " + productCategory.toString());
		DataTools.getProductFilters().setFiltersLoaded(false);
		AnalyticsLogging.logEvent("main_menu_click", "main_menu_item_name", productCategory.getTitle());
		getAppFragment().showProductList(productCategory);
	}

	/**
	 * Runs the listener at once when the current fragment is already FragProfile. Otherwise it
	 * registers a one-shot page callback that fires on the first onPageScrolled after a page
	 * switch, unregisters itself right after that dispatch (the pager forbids it during one), then
	 * runs the listener. Callers switch to page 4 first so the profile fragment is the one the
	 * listener acts on.
	 */
	private static void waitForProfileShow(final BasicListener listener) {
		// A null current fragment also takes the deferred path.
		if (getAppFragment() == null || !(getAppFragment() instanceof FragProfile)) {
			MainActivity.instance.setPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
				@Override
				public void onPageSelected(int position) {
					super.onPageSelected(position);
				}

				@Override
				public void onPageScrollStateChanged(int state) {
					super.onPageScrollStateChanged(state);
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					super.onPageScrolled(position, positionOffset, positionOffsetPixels);
					MainActivity.instance.getMain().post(() -> MainActivity.instance.unsetPageChangeCallback(this));
					listener.onEvent();
				}
			});
		} else {
			listener.onEvent();
		}
	}

	private static void redirectToShareWishList(final RoutingTable table) {
		// Uses the first route parameter named "hash", compared without case. If none exists,
		// Optional.get throws NoSuchElementException before any request is sent.
		Optional<RoutingTable.RoutingTableParam> routingTableParam = Arrays.asList(table.getParameters()).stream().filter(obj -> obj.getName().equalsIgnoreCase("hash")).findFirst();
		ApiTasks.Companion.getSharedWishList(routingTableParam.get().getValue(), new BasicApiListener() {
			@Override
			public void onStart(ApiTask apiTask) {

			}

			@Override
			public void onStop(ApiTask apiTask) {
				// Only a 200 response shows the shared wishlist; any other code does nothing.
				if(apiTask.getResponseCode() == 200)   {
					// The UI thread is reached through the current fragment here rather than
					// through MainActivity, so a fragment must be current when the response
					// arrives.
					getAppFragment().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							getAppFragment().displayShareWishList((WishlistResp) apiTask.getResponseObject());
						}
					});
				}
			}
		});
	}

}
