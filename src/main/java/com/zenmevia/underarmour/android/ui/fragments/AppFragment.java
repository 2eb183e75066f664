/*
 * Gives every screen a base fragment that can host one child AppFragment at a time inside a
 * child_fragment_container view, so back presses and removals walk down through nested screens.
 * Each display or show method builds a child screen, gives it an OnFragmentFinishListener that
 * removes it from this fragment again, and hands it to displayChildFragment, which also passes
 * mainActivityActions down the chain. Subclasses are expected to call the six-argument
 * onCreateView helper before any child is shown, because it inflates the root view and finds the
 * container. A Firebase Performance trace starts on attach and, in AUTOMATIC mode, stops after the
 * first draw. Work queued through waitToAttach runs once on the next attach, and shared helpers
 * cover progress and message dialogs, search results and a Facebook login flow.
 */
package com.zenmevia.underarmour.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Application;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.SearchListener;
import com.zenmevia.underarmour.android.ui.activities.SplashScreen;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.components.dlgs.ProgressDlg;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartMain;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartPayment;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartShipping;
import com.zenmevia.underarmour.android.ui.fragments.detail.FragProductDetail;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileAboutShopping;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileAddress;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileDeleteAccount;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileDetail;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileFaq;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileForgottenPassword;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileLogin;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileNewPassword;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileOrderDetail;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileOrders;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfilePasswordChange;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileRefundsDetail;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileRefundsEnd;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileRefundsStatic;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileRegister;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileRegisterThanks;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileServices;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileSettings;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileSettingsCountry;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileStoreDetail;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileStores;
import com.zenmevia.underarmour.android.ui.shop_modules.orsay.fragments.FragProfileClubVoucherDetail;
import com.zenmevia.underarmour.android.ui.shop_modules.orsay.fragments.FragProfileClubVouchers;
import com.zenmevia.underarmour.model.FacebookData;
import com.zenmevia.underarmour.model.Shop;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_METRIC;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_STOP;
import com.zenmevia.underarmour.model.order.Order;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.ProductCategory;
import com.zenmevia.underarmour.model.user.ClubPoints;
import com.zenmevia.underarmour.model.user.ClubVoucher;
import com.zenmevia.underarmour.model.webPageData.WebPageData;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.FacebookLoginReq;
import com.zenmevia.underarmour.network.responces.LuigisSearchResp;
import com.zenmevia.underarmour.network.responces.WishlistResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicCodeListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;
import com.zenmevia.underarmour.tools.listeners.FragEndListener;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.FirstDrawDoneListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppFragment extends Fragment
{
	/**
	 * With AUTOMATIC the trace is started in onAttach and stopped after the first draw; any other
	 * value leaves starting and stopping to the subclass through startFirebasePerformance and
	 * stopPerformanceTracking.
	 */
	private PERFORMANCE_STOP performanceStop = PERFORMANCE_STOP.AUTOMATIC;
	/**
	 * Null until startFirebasePerformance runs, and reset to null by stopPerformanceTracking so
	 * the next start creates a new trace.
	 */
	Trace myTrace;
	/**
	 * Epoch milliseconds, where 0 means not yet set; the no-argument constructor leaves it 0, so
	 * getTimeFromCreation fills it lazily.
	 */
	private long		createdTime	= 0;
	/**
	 * Root view inflated by the onCreateView helper; it is also the view watched for the first
	 * draw that stops the trace.
	 */
	public View			fragmentView		= null;

	/**
	 * Parent-supplied receiver of finish requests, set through setData; while it is null, every
	 * finishFrag overload does nothing.
	 */
	protected OnFragmentFinishListener	listener	= null;

	private boolean	hideKeyboardOnExit		= false;
	private boolean bottomButtonsDisplayed	= true;

	/**
	 * The child_fragment_container view inside fragmentView, made visible when a child is shown
	 * and hidden when one is removed; null until the onCreateView helper runs.
	 */
	private FrameLayout	fragmentContainer	= null;
	/**
	 * Only the most recently displayed child is tracked; each displayChildFragment overwrites it,
	 * and removeFragment clears it.
	 */
	private AppFragment childFragment		= null;

	/**
	 * Set by fbLogin and used to route the login activity's result into callbackManager.
	 */
	protected ActivityResultLauncher someActivityResultLauncher;

	private	ProgressDlg		progressDlg	= null;

	/**
	 * Handle for showing or hiding the activity's bottom buttons; displayChildFragment copies it
	 * into every child.
	 */
	public MainActivity.Actions mainActivityActions = null;

	/**
	 * True between onAttach and onDetach; waitToAttach uses it to decide between running a
	 * listener now and queueing it.
	 */
	protected boolean			attached	= false;
	/**
	 * Listeners waiting for the next onAttach, run in the order they were added.
	 */
	private List<BasicListener>	onAttachEvents;
	/**
	 * Fired on every onResume, not only the first, because it is never cleared after it runs.
	 */
	BasicListener onShowListener;

	public AppFragment() {
		onAttachEvents = new ArrayList<>();
	}

	/**
	 * Records the construction time so getTimeFromCreation measures from here rather than from its
	 * own first call.
	 */
	public AppFragment(PERFORMANCE_STOP performanceStop) {
		onAttachEvents = new ArrayList<>();
		this.performanceStop = performanceStop;
		this.createdTime = new Date().getTime();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registers on fragmentView, the root built by the helper, not on the view parameter; the
		// trace was already started in onAttach, which precedes onViewCreated, so the runnable
		// stops it once the first frame is drawn.
		if (performanceStop == PERFORMANCE_STOP.AUTOMATIC) {

			FirstDrawDoneListener.registerForNextDraw(fragmentView, new Runnable() {
				@Override
				public void run() {
					myTrace.stop();
				}
			});
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public void onResume() {
		super.onResume();
// Some in-line Crash handling !!

		if (DataTools.getSettings() == null) {
			Intent intent = new Intent(Application.getInstance().getBaseContext(), SplashScreen.class);
			intent.putExtra("crash", true);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			MainActivity.instance.startActivity(intent);
		}

		// Runs on each resume, so a deferred action registered by postDelayed is posted again
		// every time the fragment comes back.
		if (onShowListener != null){
			onShowListener.onEvent();
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The trace is started before attached is set; startFirebasePerformance ignores the call
		// if a trace already exists, so reattaching does not start a second one.
		if (performanceStop == PERFORMANCE_STOP.AUTOMATIC){
			startFirebasePerformance();
		}
		// Set before the queued listeners run, so a listener that calls waitToAttach executes at
		// once instead of being added to the list while it is being iterated.
		attached = true;
		if (onAttachEvents != null){
			if (!onAttachEvents.isEmpty()) {
				for (BasicListener listener : onAttachEvents) {
					listener.onEvent();
				}
				// Clearing after the loop makes each queued listener run exactly once, on the
				// first attach after it was queued.
				onAttachEvents.clear();
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		attached = false;
	}

	/**
	 * The trace is named after the runtime subclass, for example FragCartMain, so every subclass
	 * reports under its own name.
	 */
	protected void startFirebasePerformance() {
		if (myTrace == null) {
			myTrace = FirebasePerformance.startTrace(getClass().getSimpleName());
		}
	}

	/**
	 * The metric key is the subclass simple name, a space and the metric's text, for example
	 * "FragCartMain " followed by that text; the call is dropped when no trace is running.
	 */
	protected void performancePutMetric(PERFORMANCE_METRIC metric, long val) {
		if (myTrace != null) {
			myTrace.putMetric(getClass().getSimpleName() + " " + metric.getText(), val);
		}
	}

	/**
	 * Clearing myTrace after stopping lets a later startFirebasePerformance begin a fresh trace.
	 */
	protected void stopPerformanceTracking() {
		if (myTrace!= null){
			myTrace.stop();
		}
		myTrace = null;
	}

	/**
	 * Returns milliseconds since creation; after the no-argument constructor, the first call
	 * stores the current time and returns 0, and later calls measure from that first call.
	 */
	protected long getTimeFromCreation() {
		if (createdTime == 0) {
			createdTime = new Date().getTime();
		}

		return new Date().getTime() - createdTime;
	}

	/**
	 * Created anew on each fbLogin call; the activity result callback and both Facebook callbacks
	 * share this instance.
	 */
	protected CallbackManager callbackManager;

	/**
	 * Runs l immediately when attached; otherwise it is queued and run by the next onAttach.
	 */
	public void waitToAttach(BasicListener l){
		if (attached){
			l.onEvent();
		}else{
			onAttachEvents.add(l);
		}
	}

	/**
	 * Subclasses call this from their own onCreateView. The locale is updated before inflating so
	 * resources resolve in the current language. Inflating with attachToRoot false leaves
	 * attaching to the fragment framework. The layout is expected to contain
	 * child_fragment_container, which displayChildFragment and postDelayed rely on. The bottom
	 * buttons are applied at once, but only if mainActivityActions is already set.
	 */
	public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @LayoutRes int layoutRes, boolean hideKeyboardOnExit, boolean bottomButtonsDisplayed)
	{
		Tools.updateLocale(MainActivity.instance);
		fragmentView = inflater.inflate(layoutRes, container, false);
		fragmentContainer = fragmentView.findViewById(R.id.child_fragment_container);

		this.hideKeyboardOnExit = hideKeyboardOnExit;
		this.bottomButtonsDisplayed = bottomButtonsDisplayed;
		displayHideBottomButtons();
	}

	/**
	 * With no child, this fragment asks its own listener to finish and returns true. With a child,
	 * the child handles back first, and if the child returns true it is removed here, while this
	 * method returns false so the parent does not also finish. Example: A hosts B, which has no
	 * child; A.onBackPressed calls B.onBackPressed, B finishes and returns true, A removes B and
	 * returns false.
	 */
	public boolean onBackPressed()
	{
		if (childFragment == null) {
			finishFrag();
			return true;
		} else if (childFragment.onBackPressed()){
			removeChildFragment();
		}
		return false;
	}

	/**
	 * Posts through fragmentContainer when the view exists; otherwise the post waits for onResume
	 * through onShowListener, which replaces any listener already set there.
	 */
	public void postDelayed(final Runnable action, final int delay)
	{
		if (fragmentContainer != null){
			fragmentContainer.postDelayed(action, delay);
		}else {
			setOnShowListener(new BasicListener() {
				@Override
				public void onEvent() {
					fragmentContainer.postDelayed(action, delay);
				}
			});
		}
	}

	public void finishFrag()
	{
		// Result code 0 is the default used by the one-argument overload.
		finishFrag(0);
	}

	public void finishFrag(int resultCode)
	{
		if (listener != null) {
			// The keyboard is hidden before the listener runs, because the listener usually
			// removes this fragment's view.
			if (hideKeyboardOnExit) {
				Tools.hideKeyboard(getActivityInternal());
			}
			listener.onFinishRequested(resultCode, null);
		}
	}

	public void finishFrag(int resultCode, Object result)
	{
		if (listener != null) {
			if (hideKeyboardOnExit) {
				Tools.hideKeyboard(getActivityInternal());
			}
			listener.onFinishRequested(resultCode, result);
		}
	}

	public boolean hasChildFragment()
	{
		return childFragment != null;
	}

	/**
	 * Replace swaps out whatever sits in the container. commitAllowingStateLoss does not throw
	 * after state is saved, and the commit is scheduled rather than run at once, so the actions
	 * handle is set on the child before the child creates its view.
	 */
	public void displayChildFragment(AppFragment frag, boolean hideKeyboard)
	{
		if (hideKeyboard) {
			Tools.hideKeyboard(getActivityInternal());
		}
		fragmentContainer.setVisibility(View.VISIBLE);

		FragmentTransaction ft;
		ft = getChildFragmentManager().beginTransaction();
		ft.replace(R.id.child_fragment_container, frag).commitAllowingStateLoss();
		frag.setMainActivityActions(mainActivityActions);
		childFragment = frag;
	}

	/**
	 * Hides the container, clears the tracked child and reapplies this fragment's own
	 * bottom-button choice, which the removed child may have changed.
	 */
	private void removeFragment(Fragment frag)
	{
		FragmentTransaction ft;
		ft = getChildFragmentManager().beginTransaction();
		ft.remove(frag).commitAllowingStateLoss();
		fragmentContainer.setVisibility(View.GONE);
		childFragment = null;
		displayHideBottomButtons();
	}

	/**
	 * Compares full class names for equality, so only the exact class matches and a subclass does
	 * not; childFragment must be non-null.
	 */
	public boolean isLastChildFragmentInstanceOf(Class clazz)
	{
		return childFragment.getClass().getName().compareTo(clazz.getName()) == 0;
	}

	/**
	 * Removes the first AppFragment found in the child fragment manager's list, which is not
	 * necessarily childFragment, and skips children of other types; returns true only when one was
	 * removed.
	 */
	public boolean removeChildFragment()
	{
		if (getChildFragmentManager().getFragments() == null){
			return false;
		}
		for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
			final Fragment frag = getChildFragmentManager().getFragments().get(i);
			if (frag != null && frag instanceof AppFragment) {
				removeFragment(frag);
				return true;
			}
		}
		return false;
	}

	/**
	 * Works depth first: the child's own children are removed before the child itself, so no
	 * grandchild is left behind; the result is always true.
	 */
	public boolean removeAllChildren()
	{
		if (hasChildFragment()) {
			childFragment.removeAllChildren();
			removeChildFragment();
		}
		childFragment = null;
		return true;
	}

	private void displayHideBottomButtons()
	{
		// Does nothing until mainActivityActions has been set, for example when the onCreateView
		// helper runs before a parent has passed the handle down.
		if (mainActivityActions == null) {
			return;
		}
		if (bottomButtonsDisplayed) {
			mainActivityActions.showBottomButtons();
		} else {
			mainActivityActions.hideBottomButtons();
		}
	}

	/**
	 * Looks only one level down, reporting the direct child's flag rather than that of any deeper
	 * descendant.
	 */
	public boolean isBottomButtonsDisplayed()
	{
		if (hasChildFragment()) {
			return childFragment.bottomButtonsDisplayed;
		} else {
			return bottomButtonsDisplayed;
		}
	}

	public void displayProgress()
	{
		// A new dialog is created unless one is already showing, using MainActivity.instance as its context.
		if (progressDlg != null && progressDlg.isShowing()) {
			return;
		}
		progressDlg = new ProgressDlg(MainActivity.instance);
		progressDlg.show();
	}

	public void hideProgress()
	{
		// Dismissing also clears the field, so the next displayProgress builds a new dialog; any
		// exception thrown while checking or dismissing is caught and ignored.
		try {
			boolean exists = progressDlg != null;
			if (progressDlg.isShowing() & exists) {
				progressDlg.dismiss();
				progressDlg = null;
			}
		} catch (Exception e) { }
	}

	/**
	 * Runs r on MainActivity.instance's UI thread, and drops it when that instance is null.
	 */
	public void runOnUiThread(Runnable r) {
		if (getActivityInternal() != null) {
			getActivityInternal().runOnUiThread(r);
		}
	}

	/**
	 * Always the static MainActivity.instance, not the activity this fragment is attached to.
	 */
	public AppCompatActivity getActivityInternal() {
		return MainActivity.instance;
	}

	/**
	 * These overloads default to a visible exclamation icon and iconId -1, which keeps the
	 * dialog's default icon.
	 */
	public void showPopup(String title, String text, String positiveText, MessageDialog.NegativeListener l, String negativeText, MessageDialog.PositiveListener positiveListener)
	{
		showPopup(title, text, positiveText, l, negativeText, positiveListener, true, -1);
	}

	public void showPopup(String title, String text, String positiveText, MessageDialog.NegativeListener l, String negativeText, MessageDialog.PositiveListener positiveListener, int iconId)
	{
		showPopup(title, text, positiveText, l, negativeText, positiveListener, true, iconId);
	}

	public void showPopup(String title, String text, String positiveText, MessageDialog.NegativeListener l, String negativeText, MessageDialog.PositiveListener positiveListener, boolean exclIconVisible)
	{
		showPopup(title, text, positiveText, l, negativeText, positiveListener, exclIconVisible, -1);
	}

	public void showPopup(String title, String text, String positiveText, MessageDialog.NegativeListener negativeListener, String negativeText, MessageDialog.PositiveListener positiveListener, boolean exclIconVisible, int iconId)
	{
		// Nothing is shown while detached or without a MainActivity instance; the dialog is built
		// on the UI thread, and a custom icon is set only for positive ids.
		if (!isDetached() && MainActivity.instance != null) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					MessageDialog dlg = new MessageDialog(getActivityInternal(), negativeListener, positiveListener);
					dlg.setTitle(title);
					dlg.setText(text);
					dlg.setPositiveButtonText(positiveText);
					dlg.setNegativeButtonText(negativeText);
					dlg.setDialogIconVisibility(exclIconVisible ? View.VISIBLE : View.GONE);
					if (iconId > 0) {
						dlg.setDialogIcon(iconId);
					}
					dlg.show();
				}
			});
		}
	}

	/**
	 * Like the display methods that follow, the child's finish request simply removes it from this
	 * fragment.
	 */
	public void displayTextFrag(String title, @StringRes int id)
	{
		FragTextFrame frag = new FragTextFrame(this, title, id);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void displayTextFrag(String title, String text)
	{
		FragTextFrame frag = new FragTextFrame(this, title, text);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void displayFaqFrag(final WebPageData page)
	{
		FragProfileFaq frag = new FragProfileFaq(this, page);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void displayProfileServicesFrag()
	{
		FragProfileServices frag = new FragProfileServices(this);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void displayProfileSettingsFrag()
	{
		FragProfileSettings frag = new FragProfileSettings(this);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void displayProfileAboutFrag()
	{
		FragProfileAboutShopping frag = new FragProfileAboutShopping(this);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void displayShopsFrag()
	{
		FragProfileStores frag = new FragProfileStores(this);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void displayProfileCountryFrag()
	{
		FragProfileSettingsCountry frag = new FragProfileSettingsCountry(this);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void changeForgottenPassword(FragProfile frag)
	{
		// The new-password screen gets both this fragment and the profile fragment.
		FragProfileNewPassword fragProduct = new FragProfileNewPassword(this, frag);
		fragProduct.setData(new OnFragmentFinishListener() {

			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
				// Calling onResume directly after removal reruns the settings check and fires
				// onShowListener again.
				onResume();
			}
		});
		displayChildFragment(fragProduct, false);
	}

	public void displayThanksPage(FragProfile frag, String email)
	{
		FragProfileRegisterThanks thanks = new FragProfileRegisterThanks(frag);
		// A null email leaves the thanks screen without an email set.
		if (email != null) {
			thanks.setEmail(email);
		}
		thanks.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(thanks, false);
	}

	public void displayProfileDetailFrag(boolean enableCountryDropDown, FragProfile frag)
	{
		FragProfileDetail detail = new FragProfileDetail(frag, enableCountryDropDown);
		detail.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(detail, false);
	}

	public void displayProfileAddressesFrag(final FragProfile frag)
	{
		FragProfileAddress detail = new FragProfileAddress(frag);
		detail.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(detail, false);
	}

	public void displayProfileOrdersFrag(final AppFragment frag)
	{
		FragProfileOrders detail = new FragProfileOrders(frag);
		detail.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(detail, false);
	}

	public void displayProfileOrderDetailFrag(final AppFragment frag, final FragProfileOrders frageProfOrder, final Order order)
	{
		FragProfileOrderDetail detail = new FragProfileOrderDetail(frag, frageProfOrder , order);
		detail.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(detail, false);
	}

	public void displayProfilePasswordFrag(final FragProfile frag)
	{
		FragProfilePasswordChange change = new FragProfilePasswordChange(this, frag);
		change.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(change, false);
	}

	public void displayLoginFrag(final FragProfile frag, boolean afterVerification)
	{
		// The two-argument form treats the login as not coming from the cart.
		displayLoginFrag(frag, afterVerification, false);
	}

	public void displayLoginFrag(final FragProfile frag, boolean afterVerification, boolean fromCart)
	{
		FragProfileLogin login = new FragProfileLogin(this, frag);
		// Only after verification does the login screen get the extra info shown.
		if (afterVerification) {
			login.showAfterVerificationInfo();
		}
		login.setIsFromCart(fromCart);
		login.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(login, false);
	}

	public void displayRegisterFrag(FragProfile frag)
	{
		FragProfileRegister register = new FragProfileRegister(this, frag);
		register.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(register, false);
	}

	public void displayFragProfile(final AppFragment frag)
	{
		FragProfile profile = new FragProfile();
		profile.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(profile, false);
	}

	public void showProductList()
	{
		FragProductList list = new FragProductList();
		list.setInitialData(null, new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(list, false);
	}

	/**
	 * Takes a product id directly; the Product overload below uses prod.getId().
	 */
	public void openDetailFragment(int productId) {
		FragProductDetail frag = new FragProductDetail();
		frag.setData(this, productId, new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void openDetailFragment(Product prod) {
		FragProductDetail frag = new FragProductDetail();
		frag.setData(this, prod.getId(), new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void openDetailFragment(LuigisSearchResp.Hit prod) {
		FragProductDetail frag = new FragProductDetail();
		// Uses the first element of the hit's master_id array as the product id.
		frag.setData(this, prod.getAttributes().getMaster_id()[0], new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(frag, false);
	}

	public void showProductList(ProductCategory category)
	{
		FragProductList list = new FragProductList();
		// Here the child is displayed before its data is set; because the commit is scheduled
		// rather than run at once, setInitialData still runs before the list creates its view.
		displayChildFragment(list, false);
		list.setInitialData(category, new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
	}

	public void showProductListNew(ProductCategory category)
	{
		FragProductListNew list = new FragProductListNew();
		displayChildFragment(list, false);
		list.setInitialData(category, new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
	}

	public void showFragProductListLuigiSearch(String search) {
		FragProductListLuigiSearch list = new FragProductListLuigiSearch();
		displayChildFragment(list, false);
		list.setInitialData(search, new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
	}

	/**
	 * After removing the delete-account screen, the child's result code is passed on to
	 * listener.onEnd.
	 */
	public void displayDeleteAccountFrag(final FragEndListener listener)
	{
		final FragProfileDeleteAccount deleteAccount = new FragProfileDeleteAccount();
		displayChildFragment(deleteAccount, false);
		deleteAccount.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
				listener.onEnd(resultCode);
			}
		});
	}

	public void showFragProfileClubVouchers(FragProfile profile, ClubPoints clubPoints) {
		FragProfileClubVouchers frag = new FragProfileClubVouchers(profile, clubPoints);
		displayChildFragment(frag, false);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object noUsefullResult)
			{

			}
		});
	}

	public void showFragProfileClubVoucherDetail(FragProfile profile, ClubVoucher clubVoucher) {
		FragProfileClubVoucherDetail frag = new FragProfileClubVoucherDetail(profile, clubVoucher);
		displayChildFragment(frag, false);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object noUsefullResult)
			{
				removeChildFragment();
			}
		});
	}

	public void showFragNotificationCenter() {
		FragNotificationCenter frag = new FragNotificationCenter(this);
		displayChildFragment(frag, false);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object noUsefullResult)
			{
				removeChildFragment();
			}
		});
	}

	public void showFragProfileRefundsDetail(String orderId, String refundNumber) {
		FragProfileRefundsDetail frag = new FragProfileRefundsDetail(this, orderId, refundNumber);
		displayChildFragment(frag, false);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object noUsefullResult)
			{
				removeChildFragment();
			}
		});
	}

	public void showFragProfileRefundsStatic(FragProfile profile, WebPageData webPage) {
		FragProfileRefundsStatic frag = new FragProfileRefundsStatic(profile, webPage);
		displayChildFragment(frag, false);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object noUsefullResult)
			{
				removeChildFragment();
			}
		});
	}

	public void showFragProfileRefundsEnd(String orderId, String refNumber) {
		FragProfileRefundsEnd frag = new FragProfileRefundsEnd(this, orderId, refNumber);
		displayChildFragment(frag, false);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object noUsefullResult)
			{
				removeChildFragment();
			}
		});
	}

	public void showFragLPInspiration(WebPageData page) {
		LandingPageInspiration frag = new LandingPageInspiration(this, page);
		displayChildFragment(frag, false);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object noUsefullResult)
			{
				removeChildFragment();
			}
		});
	}

	public void displayForgottenPasswordFrag(FragProfile profile)
	{
		FragProfileForgottenPassword fpfrag = new FragProfileForgottenPassword(this, profile);
		fpfrag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(fpfrag, false);
	}

	public void displayStoreDetailFrag(Shop s, final BasicListener l)
	{
		// A null shop shows nothing; l is optional and runs only after the detail screen has been
		// removed.
		if (s == null) {
			return;
		}
		FragProfileStoreDetail frag = new FragProfileStoreDetail(this, s);
		frag.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
				if (l != null) {
					l.onEvent();
				}
			}
		});
		displayChildFragment(frag, false);
	}

	public void displayPaymentFrag(FragCartMain cartMain, final String analyticsTrackVariant, final BasicCodeListener codeDone)
	{
		// The "add_shipping_info" event with its variant is logged each time the payment screen
		// opens; once that screen finishes and is removed, its result code goes to codeDone.
		AnalyticsLogging.logEvent("add_shipping_info", "variant", analyticsTrackVariant);
		FragCartPayment cartPayment = new FragCartPayment(cartMain, this);
		cartPayment.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
				codeDone.onEvent(resultCode);
			}
		});
		displayChildFragment(cartPayment, false);
	}

	public void displayShippingFrag(FragCartMain cartMain, final BasicCodeListener codeDone)
	{
		FragCartShipping cartShipping = new FragCartShipping(cartMain, this);
		cartShipping.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object result)
			{
				removeChildFragment();
				codeDone.onEvent(resultCode);
			}
		});
		// Unlike the other display methods, this one hides the keyboard before showing the
		// shipping screen.
		displayChildFragment(cartShipping, true);
	}

	public void setMainActivityActions(MainActivity.Actions mainActivityActions)
	{
		this.mainActivityActions = mainActivityActions;
	}

	public MainActivity.Actions getMainActivityActions()
	{
		return mainActivityActions;
	}

	/**
	 * Sets the listener that finishFrag notifies; parents call this on every child they display.
	 */
	public void setData(OnFragmentFinishListener listener)
	{
		this.listener = listener;
	}

	public void setOnShowListener(BasicListener listener){
		this.onShowListener = listener;
	}

	/**
	 * Routes search results: free text opens the search list, a non-null product opens its detail
	 * screen, and a category resets the shared product filters before opening a category list.
	 */
	SearchListener searchListener = new SearchListener(){
		@Override
		public void searchCompleteText(String name, String hash) {
			showFragProductListLuigiSearch(name);
		}

		@Override
		public void searchCompleteProduct(Product product) {
			if (product != null) {
				openDetailFragment(product);
			}
		}

		@Override
		public void searchCompleteCategory(String categoryName, String hash) {
			ProductCategory category = ProductCategory.Companion.createFromSearch(categoryName, hash, StringTools.getString(MainActivity.instance, "homeScreen_search_title"));
			// The filters live in DataTools and are shared, so they are changed before
			// showProductList: they are marked not loaded, the "id" filter is dropped and the
			// "category" filter is set to this category, all ready for the new list to read.
			DataTools.getProductFilters().setFiltersLoaded(false);
			DataTools.getProductFilters().dropFilter("id");
			DataTools.getProductFilters().getProductFilter("category").putValue(category.getCategoryFilterString());
			showProductList(category);
		}
	};

	public AppFragment getChildFragment()
	{
		return childFragment;
	}

	/**
	 * Creates a new CallbackManager and registers an activity result launcher; under AndroidX
	 * rules, registerForActivityResult must be called before the fragment is started. Results from
	 * the login activity go into callbackManager. The LoginManager callback then fetches the email
	 * with the token and posts the login request to fbLoginListener, while the button's own
	 * callback only logs the result.
	 */
	public void fbLogin(LoginButton button, BasicApiListener fbLoginListener) {
		callbackManager = CallbackManager.Factory.create();

		someActivityResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					Log.v("FB login", "onResult:"+ result.describeContents() + ", " + result.getResultCode() + ", " + result.getData().toString());
					callbackManager.onActivityResult(result.describeContents(), result.getResultCode(), result.getData());
				}
			});

		button.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult)
			{
				Log.d("FB login", loginResult.toString());
			}
			@Override
			public void onCancel() {}
			@Override
			public void onError(FacebookException exception) {}
		});
		LoginManager.getInstance().registerCallback(callbackManager,
			new FacebookCallback<LoginResult>() {
				@Override
				public void onSuccess(LoginResult loginResult) {
					ApiTasks.Companion.getFacebookEmail(loginResult.getAccessToken().getToken(), new BasicApiListener() {
						@Override
						public void onStop(ApiTask task) {
							// The response object is cast to FacebookData; the request carries the
							// access token together with the email and id returned for it.
							FacebookData data = ((FacebookData)task.getResponseObject());
							FacebookLoginReq req = new FacebookLoginReq();
							req.setToken(loginResult.getAccessToken().getToken());
							req.setEmail(data.getEmail());
							req.setId(data.getId());

							// displayProgress is posted to the UI thread because it creates and
							// shows a dialog.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									displayProgress();
								}
							});
							// fbLoginListener receives the result of the login request; nothing in
							// this method hides the progress dialog it showed.
							ApiTasks.Companion.postLoginFacebook(req , fbLoginListener);
						}

						@Override
						public void onStart(ApiTask task) {

						}
					});
				}

				@Override
				public void onCancel() {
				}

				@Override
				public void onError(FacebookException exception) {
					Log.d("FB login", exception.getMessage());
				}
			});
	}

	/**
	 * Opens the wishlist share screen for the given wishlist response and removes it again when it
	 * finishes.
	 */
	public void displayShareWishList(WishlistResp respWishlist) {
		FragWishlistShare wishlistShare = new FragWishlistShare(this, respWishlist);
		wishlistShare.setData(new OnFragmentFinishListener() {
			@Override
			public void onFinishRequested(int resultCode, Object resultData)
			{
				removeChildFragment();
			}
		});
		displayChildFragment(wishlistShare, false);
	}
}
