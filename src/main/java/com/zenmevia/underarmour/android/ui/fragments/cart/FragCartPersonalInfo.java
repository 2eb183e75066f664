/*
 * Runs the personal-details step of checkout: it shows a contact form, prefills it from the
 * logged-in user and from the cart summary kept on the server, checks it, and posts it before
 * moving on to the shipping step. onCreateView binds the views and adapts the layout to the
 * selected country. onResume wires the click handlers and, unless a child fragment such as login
 * is shown, calls loadData, which fills the form from the cached summary and then refreshes it
 * from the server. Continue runs runValidations, builds a CartContact with createCartContact,
 * posts it in sendContacts and on success calls displayShippingFrag. The summary is shared with
 * other steps through DataTools.cartSummaryData, and the activated state of the toggle rows holds
 * the company, newsletter and terms flags.
 */
package com.zenmevia.underarmour.android.ui.fragments.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.MyExceptionHandler;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.BorderTitleSpinner;
import com.zenmevia.underarmour.android.ui.components.CartTopStatusView;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.OrderPricesSummary;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.ValidationEditText;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileLogin;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.cart.CartContact;
import com.zenmevia.underarmour.model.product.CartSummaryData;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.model.webPageData.WebPageData;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.CartContactReq;
import com.zenmevia.underarmour.network.responces.AresResp;
import com.zenmevia.underarmour.network.responces.CartSummaryResp;
import com.zenmevia.underarmour.network.responces.DistrictResp;
import com.zenmevia.underarmour.network.responces.WebPageDetailResp;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicCodeListener;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Every network call here follows one pattern: onStart shows a LoadingView over root, and onStop
 * handles the result, then hides that same view whatever the response code. View changes from
 * onStop are posted with runOnUiThread.
 */
public class FragCartPersonalInfo extends AppFragment
{
	//LAYOUT
	RelativeLayout root, backButton;
	TextViewKMM titleName;
	ScrollView content;
	LinearLayout corporate_address, ll_corporate, terms_conditions, email_adds, ll_Layout;
	CustomImageButton b_continue, find_company, login;
	ValidationEditText name, surname, phone, email, street, city, postal_code, ico, companyName, dic, note;
	BorderTitleSpinner sp_districts, sp_countries;
	CartTopStatusView cart_top_status;
	HtmlTextViewClickable email_adds_text, textTerms;
	OrderPricesSummary orderPricesSummary;

	//OTHERS
	CartSummaryData cartSummaryData;
	User user;
	/**
	 * The district chosen for the contact; only fillJudets and the district spinner listener
	 * change it, and createCartContact copies it into the request.
	 */
	DistrictResp.Disctrict selectedDistrictItem;
	int selectedDistrictPosition;
	Country selectedCountry;
	/**
	 * Index in countries of the country stored in DataTools; the country spinner goes back to it
	 * when a change of country is declined.
	 */
	int selectedCountryItem = 0;
	List<Country> countries;
	AppFragment parent;
	FragCartMain fragCartMain;

	public FragCartPersonalInfo()
	{
	}

	/**
	 * The no-argument constructor leaves both references null; fragCartMain is later handed to
	 * displayShippingFrag.
	 */
	public FragCartPersonalInfo(FragCartMain fragCartMain, AppFragment parent)
	{
		this.parent = parent;
		this.fragCartMain = fragCartMain;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_cart_personal_info, false, true);

		root = fragmentView.findViewById(R.id.root);
		content = fragmentView.findViewById(R.id.fcpi_content);
		titleName = fragmentView.findViewById(R.id.titleName);
		backButton = fragmentView.findViewById(R.id.backButton);
		login = fragmentView.findViewById(R.id.login);

		name = fragmentView.findViewById(R.id.name);
		surname = fragmentView.findViewById(R.id.surname);
		phone = fragmentView.findViewById(R.id.phone);
		email = fragmentView.findViewById(R.id.email);
		cart_top_status = fragmentView.findViewById(R.id.cart_top_status);
		corporate_address = fragmentView.findViewById(R.id.corporate_address);
		street = fragmentView.findViewById(R.id.street);
		city = fragmentView.findViewById(R.id.city);
		postal_code = fragmentView.findViewById(R.id.postal_code);
		ll_corporate = fragmentView.findViewById(R.id.ll_corporate);
		ico = fragmentView.findViewById(R.id.ico);
		find_company = fragmentView.findViewById(R.id.find_company);
		companyName = fragmentView.findViewById(R.id.companyName);
		dic = fragmentView.findViewById(R.id.dic);
		sp_countries = fragmentView.findViewById(R.id.sp_countries);
		sp_countries.setTitleVisibility(false);
		sp_districts = fragmentView.findViewById(R.id.sp_districts);
		// The district spinner is shown only when the settings enable districts and the cached
		// district array has at least one entry; fillView and createCartContact test the same
		// condition.
		sp_districts.setVisibility((DataTools.getSettings() != null && DataTools.getSettings().getHasDistricts() && (DataTools.disctricts != null && DataTools.disctricts.length != 0)) ? View.VISIBLE : View.GONE);
		email_adds = fragmentView.findViewById(R.id.email_adds);
		email_adds_text = fragmentView.findViewById(R.id.email_adds_text);
		note = fragmentView.findViewById(R.id.note);
		terms_conditions = fragmentView.findViewById(R.id.terms_conditions);
		textTerms = fragmentView.findViewById(R.id.textTerms);
		orderPricesSummary = fragmentView.findViewById(R.id.orderPricesSummary);
		b_continue = fragmentView.findViewById(R.id.b_continue);
		ll_Layout = fragmentView.findViewById(R.id.ll_layout);

		StringTools.setString(MainActivity.instance, email_adds_text, "email_adds");
		// The company toggle row is hidden for every country whose code is not CZE, so its
		// activated state stays false and no company fields are validated or sent.
		if (DataTools.getSelectedCountry() != null && DataTools.getSelectedCountry().getCode() != null && !DataTools.getSelectedCountry().getCode().equalsIgnoreCase("CZE"))
		{
			corporate_address.setVisibility(View.GONE);
		}
		// For HUN the two name fields swap places. Example: name at index 0 and surname at 1; both
		// are removed, surname is added at 0 and name at 1. Both indices are read before removal,
		// so the swap also works when the fields are not adjacent.
		if (DataTools.getSelectedCountry() != null && DataTools.getSelectedCountry().getCode() != null && DataTools.getSelectedCountry().getCode().equalsIgnoreCase("HUN"))
		{
			int namePos = ll_Layout.indexOfChild(name);
			int surnamePos = ll_Layout.indexOfChild(surname);
			ll_Layout.removeView(name);
			ll_Layout.removeView(surname);
			ll_Layout.addView(surname, namePos);
			ll_Layout.addView(name, surnamePos);
		}
		phone.setActivity(MainActivity.instance);
		return fragmentView;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Handlers are set again on every resume; each setOnClickListener call replaces the
		// previous listener, so they do not pile up.
		backButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finishFrag();
			}
		});
		// The activated state of this row is the company flag read by runValidations and
		// createCartContact; turning it off also empties the company fields so old values are not
		// kept.
		corporate_address.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				view.setActivated(!view.isActivated());
				ll_corporate.setVisibility(view.isActivated() ? View.VISIBLE : View.GONE);
				if (!view.isActivated())
					clearCorporateAddress();
			}
		});
		// Accepting the terms is required by runValidations; the label turns red while they are
		// not accepted.
		terms_conditions.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				view.setActivated(!view.isActivated());
				textTerms.setTextColor(view.isActivated() ? MainActivity.instance.getColor(R.color.text_black) : MainActivity.instance.getColor(R.color.Red500));
			}
		});
		// The activated state is sent as the newsletter flag of the contact.
		email_adds.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				view.setActivated(!view.isActivated());
			}
		});

		textTerms.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				downloadThermsOfTrade();
			}
		});

		cart_top_status.setSelection(0);//personal info step

		// Looks up company details by the number typed in ico. Any earlier error on that field is
		// cleared first, so a new lookup starts clean.
		find_company.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				ico.showCustomErrorMessage(null);
				ApiTasks.Companion.getAresInfo(ico.getText(), new BasicApiListener<AresResp>()
				{
					LoadingView loadingView;

					@Override
					public void onStop(ApiTask<AresResp> aresRespApiTask)
					{
						// Only a 200 response fills the company name, VAT field and address; any
						// other code shows the lookup error under ico.
						if (aresRespApiTask.getResponseCode() == 200)
						{
							runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{
									fillAresData(aresRespApiTask.getResponseObject().getData());
								}
							});
						}
						else
						{
							runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{
									ico.showCustomErrorMessage(StringTools.getString(MainActivity.instance, "aresErrorTitle"));
								}
							});
						}
						loadingView.hideLoadView(aresRespApiTask);
					}

					@Override
					public void onStart(ApiTask<AresResp> aresRespApiTask)
					{
						loadingView = new LoadingView(MainActivity.instance, root);
						loadingView.showLoadView();
					}
				});
			}
		});
		b_continue.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (runValidations())
				{
					// The contact is stored in the summary, when one is loaded, before sending.
					// displayShippingFrag then copies the summary into the shared cache.
					CartContact cartContact = createCartContact();
					if (cartSummaryData != null)
						cartSummaryData.setContact(cartContact);
					sendContacts(cartContact);
				}
			}
		});
		login.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				displayLoginFrag();
			}
		});
		// While a child fragment such as login is on top, loading is skipped; the child's finish
		// listener calls loadData itself.
		if (!hasChildFragment())
			loadData();
	}

	/**
	 * Fills the form twice when a cached summary exists. It fills at once from
	 * DataTools.cartSummaryData, while loadPreviousData fetches a fresh copy that refills the form
	 * when it arrives. The analytics event is logged on each call that passes the guard.
	 */
	public void loadData()
	{
		if (MainActivity.instance == null || MainActivity.instance == null || hasChildFragment())
			return;

		loadPreviousData();
		if (DataTools.cartSummaryData != null)
		{
			cartSummaryData = DataTools.cartSummaryData;
			fillView();
			fillPrices();
		}
		AnalyticsLogging.INSTANCE.logEvent("add_personal_info");
	}

	public void loadPreviousData()
	{
		ApiTasks.Companion.getCartSummary(new BasicApiListener<CartSummaryResp>()
		{
			LoadingView loadingView;

			@Override
			public void onStop(ApiTask<CartSummaryResp> cartSummaryRespApiTask)
			{
				if (cartSummaryRespApiTask.getResponseCode() == 200)
				{
					// A successful response replaces both the fragment's summary and the shared
					// cache before the form is refilled.
					cartSummaryData = cartSummaryRespApiTask.getResponseObject().getData();
					DataTools.cartSummaryData = cartSummaryData;
					runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							fillView();
							fillPrices();
						}
					});
				}
				loadingView.hideLoadView(cartSummaryRespApiTask);
			}

			@Override
			public void onStart(ApiTask<CartSummaryResp> cartSummaryRespApiTask)
			{
				loadingView = new LoadingView(MainActivity.instance, root);
				loadingView.showLoadView();
			}
		});
	}

	/**
	 * Sets field values in two layers. The logged user's profile is applied first, then any
	 * non-empty contact values from the cart summary overwrite it, so a contact already saved to
	 * the cart wins over the profile. Country and district spinners are filled last.
	 */
	private void fillView()
	{
		if (MainActivity.instance == null)
			return;

		user = UserDeviceManager.Companion.getInstance().getLoggedUser();
		if (user != null && user.isLoggedUser())
		{
			name.setText(user.getFirstname());
			surname.setText(user.getLastname());
			if (!Tools.isNullOrEmpty(user.getPhoneNumber()))
				phone.setText(user.getPhoneNumber());
			email.setText(user.getEmail());
			if (!Tools.isNullOrEmpty(user.getStreetAddress()))
				street.setText(user.getStreetAddress());
			if (!Tools.isNullOrEmpty(user.getCity()))
				city.setText(user.getCity());
			if (!Tools.isNullOrEmpty(user.getPostalCode()))
				postal_code.setText(user.getPostalCode());
			// A logged-in user no longer needs the login button.
			login.setVisibility(View.GONE);
		}
		if (cartSummaryData != null && cartSummaryData.getContact() != null)
		{
			if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getFirstname()))
				name.setText(cartSummaryData.getContact().getFirstname());
			if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getLastname()))
				surname.setText(cartSummaryData.getContact().getLastname());
			if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getEmail()))
				email.setText(cartSummaryData.getContact().getEmail());
			if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getPhoneNumber()))
				phone.setText(cartSummaryData.getContact().getPhoneNumber());
			// The company flag from the saved contact drives the toggle row and the company block;
			// when it is false, the company fields are emptied.
			ll_corporate.setVisibility(cartSummaryData.getContact().isCompany() ? View.VISIBLE : View.GONE);
			corporate_address.setActivated(cartSummaryData.getContact().isCompany());
			if (cartSummaryData.getContact().isCompany())
			{
				if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getCompanyId()))
					ico.setText(cartSummaryData.getContact().getCompanyId());
				if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getCompanyVatId()))
					dic.setText(cartSummaryData.getContact().getCompanyVatId());
				if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getCompanyName()))
					companyName.setText(cartSummaryData.getContact().getCompanyName());
			}
			else
				clearCorporateAddress();
			if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getStreetAddress()))
				street.setText(cartSummaryData.getContact().getStreetAddress());
			if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getCity()))
				city.setText(cartSummaryData.getContact().getCity());
			if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getPostalCode()))
				postal_code.setText(cartSummaryData.getContact().getPostalCode());
			if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getNote()))
			{
				// A note containing percent signs is URL-decoded as UTF-8 before display. For
				// example "a%20b" becomes "a b", and a plus sign also becomes a space. If decoding
				// throws, the error is logged and the note is shown unchanged.
				if (cartSummaryData.getContact().getNote().contains("%"))
				{
					try
					{
						cartSummaryData.getContact().setNote(URLDecoder.decode(cartSummaryData.getContact().getNote(), StandardCharsets.UTF_8.toString()));
					}
					catch (UnsupportedEncodingException | IllegalArgumentException e)
					{
						MyExceptionHandler.logCustomException("cartContact.note:" + cartSummaryData.getContact().getNote() + " -> " + e.getMessage());
						e.printStackTrace();
					}
				}
				note.setText(cartSummaryData.getContact().getNote());
			}
			email_adds.setActivated(cartSummaryData.getContact().getNewsletter());
			terms_conditions.setActivated(cartSummaryData.getContact().getAgreeWithTerms());
		}
		fillCountries();
		if (DataTools.getSettings() != null && DataTools.getSettings().getHasDistricts() && DataTools.disctricts != null && DataTools.disctricts.length != 0)
			fillJudets();
	}

	/**
	 * Matches the stored country to the list by ecom id. When there is no match, the spinner
	 * selects index 0, or whatever index an earlier call left in selectedCountryItem.
	 */
	private void fillCountries()
	{
		selectedCountry = DataTools.getSelectedCountry();
		countries = DataTools.getCountries();
		sp_countries.setSpinnerData(countries);
		if (selectedCountry != null && countries != null)
		{
			for (int i = 0; i < countries.size(); i++)
				if (selectedCountry.getEcomId() == countries.get(i).getEcomId())
				{
					selectedCountryItem = i;
					break;
				}
			sp_countries.setSelectedItem(selectedCountryItem);
		}
		AdapterView.OnItemSelectedListener onItemListener = new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
			{
				// Countries are compared by title. Declining the change restores the previous
				// spinner position. Confirming saves the new country through
				// Tools.saveCountyChangeData and logs the user out.
				if (selectedCountry.getTitle().compareTo(countries.get(position).getTitle()) != 0)
				{
					showPopup(StringTools.getString(MainActivity.instance, "country_change_title"),
							  StringTools.getString(MainActivity.instance, "country_change_subtitle"),
							  StringTools.getString(MainActivity.instance, "country_change_positive"),
							  new MessageDialog.NegativeListener()
							  {
								  @Override
								  public void onPressed()
								  {
									  sp_countries.setSelectedItem(selectedCountryItem);
								  }
							  }, StringTools.getString(MainActivity.instance, "back"), new MessageDialog.PositiveListener()
							  {
								  @Override
								  public void onPressed()
								  {
									  selectedCountry = countries.get(position);
									  Tools.saveCountyChangeData(MainActivity.instance, selectedCountry);
									  UserDeviceManager.Companion.getInstance().logoutProfile();
								  }
							  }, true, R.drawable.ic_warning);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		};

		// With one country or none, no listener is attached, so the spinner cannot start a country
		// change.
		if (DataTools.getCountriesSize() > 1)
			sp_countries.setListener(onItemListener);
	}

	/**
	 * Without a cart summary nothing is filled. The district id comes from the saved contact when
	 * one exists, otherwise from the logged user, and otherwise stays 0.
	 */
	private void fillJudets()
	{
		if (cartSummaryData == null)
			return;

		int districtId = 0;
		if (cartSummaryData.getContact() != null)
			districtId = cartSummaryData.getContact().getDistrictId();
		else if (user != null)
			districtId = user.getDistrictId();
		sp_districts.setSpinnerData(DataTools.disctricts);
		if (DataTools.disctricts != null)
		{
			for (int i = 0; i < DataTools.disctricts.length; i++)
				if (districtId == DataTools.disctricts[i].getId())
				{
					selectedDistrictPosition = i;
					selectedDistrictItem = DataTools.disctricts[i];
					break;
				}
			// When no district matched and none was chosen before, the first district is used. For
			// example, district id 0 with no district of id 0 selects position 0.
			if (selectedDistrictItem == null)
			{
				selectedDistrictPosition = 0;
				selectedDistrictItem = DataTools.disctricts[0];
			}
			sp_districts.setSelectedItem(selectedDistrictPosition);
		}
		AdapterView.OnItemSelectedListener onItemListener = new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
			{
				// The selection is updated only when the id differs, so re-selecting the same
				// district leaves the stored position untouched.
				if (selectedDistrictItem.getId() != DataTools.disctricts[position].getId())
				{
					selectedDistrictItem = DataTools.disctricts[position];
					selectedDistrictPosition = position;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		};
		sp_districts.setListener(onItemListener);
	}

	/**
	 * A null result leaves every field as it is; otherwise the lookup values overwrite the typed
	 * company and address fields.
	 */
	private void fillAresData(AresResp.AresInfo aresInfo)
	{
		if (aresInfo != null)
		{
			companyName.setText(aresInfo.getCompanyName());
			dic.setText(aresInfo.getDic());
			street.setText(aresInfo.getStreetAddress());
			city.setText(aresInfo.getCity());
			postal_code.setText(aresInfo.getPostalCode());
		}
	}

	private void clearCorporateAddress()
	{
		ico.setText("");
		companyName.setText("");
		dic.setText("");
	}

	/**
	 * Every field's validation runs before any isValid check, so all invalid fields show their
	 * errors at once rather than only the first. Company fields are checked only when the company
	 * row is active, and the terms must be accepted.
	 */
	private boolean runValidations()
	{
		name.runValidation();
		surname.runValidation();
		phone.runValidation();
		email.runValidation();
		street.runValidation();
		city.runValidation();
		postal_code.runValidation();
		if (corporate_address.isActivated())
		{
			ico.runValidation();
			companyName.runValidation();
		}

		boolean isAllValid = name.isValid() && surname.isValid() && phone.isValid() && email.isValid() && street.isValid() && city.isValid() && postal_code.isValid() && terms_conditions.isActivated();
		if (corporate_address.isActivated())
			isAllValid = isAllValid && ico.isValid() && companyName.isValid();

		if (!terms_conditions.isActivated())
			textTerms.setTextColor(terms_conditions.isActivated() ? MainActivity.instance.getColor(R.color.text_black) : MainActivity.instance.getColor(R.color.Red500));

		// Focus and scroll requests run from the bottom of the form upwards, so the last one
		// issued is for the highest invalid personal field. The company fields are checked after
		// them, so an invalid company field takes the final focus and scroll.
		if (!isAllValid)
		{
			if (!postal_code.isValid())
			{
				postal_code.requestFocus();
				scrollTo(postal_code.getTop());
			}
			if (!city.isValid())
			{
				city.requestFocus();
				scrollTo(city.getTop());
			}
			if (!street.isValid())
			{
				street.requestFocus();
				scrollTo(street.getTop());
			}
			if (!email.isValid())
			{
				email.requestFocus();
				scrollTo(email.getTop());
			}
			if (!phone.isValid())
			{
				phone.requestFocus();
				scrollTo(phone.getTop());
			}
			if (!surname.isValid())
			{
				surname.requestFocus();
				scrollTo(surname.getTop());
			}
			if (!name.isValid())
			{
				name.requestFocus();
				scrollTo(name.getTop());
			}
			if (corporate_address.isActivated())
			{
				if (!ico.isValid())
				{
					ico.requestFocus();
					scrollTo(ico.getTop());
				}
				if (!companyName.isValid())
				{
					companyName.requestFocus();
					scrollTo(companyName.getTop());
				}
			}
		}

		return isAllValid;
	}

	private void scrollTo(final int top)
	{
		// Posting the scroll defers it until the view has handled the pending focus and layout
		// changes; posted scrolls run in order, so the last one decides where the view stops.
		content.post(new Runnable()
		{
			@Override
			public void run()
			{
				content.smoothScrollTo(0, top);
			}
		});
	}

	/**
	 * Copies the form into a new contact. For a private customer the three company fields are set
	 * to null, not to the text left in the hidden inputs. District name and id are set only when
	 * districts are enabled and one is selected.
	 */
	private CartContact createCartContact()
	{
		CartContact cartContact = new CartContact();
		cartContact.setFirstname(name.getText());
		cartContact.setLastname(surname.getText());
		cartContact.setEmail(email.getText());
		cartContact.setPhoneNumber(phone.getText());
		cartContact.setCompany(corporate_address.isActivated());
		if (cartContact.isCompany())
		{
			cartContact.setCompanyId(ico.getText());
			cartContact.setCompanyVatId(dic.getText());
			cartContact.setCompanyName(companyName.getText());
		}
		else
		{
			cartContact.setCompanyId(null);
			cartContact.setCompanyVatId(null);
			cartContact.setCompanyName(null);
		}
		cartContact.setStreetAddress(street.getText());
		cartContact.setCity(city.getText());
		cartContact.setPostalCode(postal_code.getText());
		cartContact.setNote(note.getText());
		cartContact.setNewsletter(email_adds.isActivated());
		cartContact.setAgreeWithTerms(terms_conditions.isActivated());
		if (DataTools.getSettings() != null && DataTools.getSettings().getHasDistricts() && DataTools.disctricts != null && DataTools.disctricts.length != 0)
		{
			if (selectedDistrictItem != null)
			{
				cartContact.setDistrictName(selectedDistrictItem.getName());
				cartContact.setDistrictId(selectedDistrictItem.getId());
			}
		}
		return cartContact;
	}

	private void sendContacts(CartContact cartContact)
	{
		ApiTasks.Companion.postContactToCart(new CartContactReq(cartContact), new BasicApiListener<CartSummaryResp>()
		{
			LoadingView loadingView;

			@Override
			public void onStop(ApiTask<CartSummaryResp> cartSummaryRespApiTask)
			{
				// Success needs a 200 response and no form error. A 200 response that carries a
				// form error is handled as a failure.
				if (cartSummaryRespApiTask.getResponseCode() == 200 && Tools.isNullOrEmpty(cartSummaryRespApiTask.getFormErrorMessage()))
				{
					runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							displayShippingFrag();
						}
					});
				}
				else
				{
					// The general and form error messages are joined, with no separator. The plain
					// message is used only when both are empty. The result is never null, so
					// showNetworkError always shows the cart error title on this path.
					StringBuilder error = new StringBuilder();
					if (!Tools.isNullOrEmpty(cartSummaryRespApiTask.getGeneralErrorMessage()))
						error.append(cartSummaryRespApiTask.getGeneralErrorMessage());
					if (!Tools.isNullOrEmpty(cartSummaryRespApiTask.getFormErrorMessage()))
						error.append(cartSummaryRespApiTask.getFormErrorMessage());
					if (error.length() == 0 && !Tools.isNullOrEmpty(cartSummaryRespApiTask.getMessage()))
						error.append(cartSummaryRespApiTask.getMessage());
					showNetworkError(error.toString());
				}
				loadingView.hideLoadView(cartSummaryRespApiTask);
			}

			@Override
			public void onStart(ApiTask<CartSummaryResp> cartSummaryRespApiTask)
			{
				loadingView = new LoadingView(MainActivity.instance, root);
				loadingView.showLoadView();
			}
		});
	}

	/**
	 * Shows the item prices with the shipping and payment rows hidden, or hides the whole summary
	 * when there is no summary or it has no prices.
	 */
	private void fillPrices()
	{
		if (cartSummaryData != null && cartSummaryData.getPrices() != null)
		{
			orderPricesSummary.setData(cartSummaryData.getPrices());
			orderPricesSummary.setShippingVisibility(false);
			orderPricesSummary.setPaymentVisibility(false);
			orderPricesSummary.setVisibility(View.VISIBLE);
			orderPricesSummary.setTitleVisibility(true);
		}
		else
			orderPricesSummary.setVisibility(View.GONE);
	}

	/**
	 * A null error shows the generic network title and subtitle; any other value, even an empty
	 * string, is shown under the cart error title.
	 */
	private void showNetworkError(String error)
	{
		showPopup(StringTools.getString(MainActivity.instance, (error == null ? "networkErrorTitle" : "cartErrorTitle")),
				  (error == null ? StringTools.getString(MainActivity.instance, "networkErrorSubtitle") : error),
				  StringTools.getString(MainActivity.instance, "networkErrorButton"),
				  null, null, new MessageDialog.PositiveListener()
				  {
					  @Override
					  public void onPressed()
					  {

					  }
				  });
	}

	/**
	 * Login opens as a child fragment over this one. When it finishes, it is removed and loadData
	 * runs again, so a newly logged-in user's details fill the form and the login button hides.
	 */
	private void displayLoginFrag()
	{
		FragProfileLogin fragLogin = new FragProfileLogin(this, null);
		fragLogin.setIsFromCart(true);
		fragLogin.setData(new OnFragmentFinishListener()
		{
			@Override
			public void onFinishRequested(int resultCode, Object itemData)
			{
				removeChildFragment();
				loadData();
			}
		});
		displayChildFragment(fragLogin, false);
	}

	private void displayShippingFrag()
	{
		// The cache must hold the latest summary, including the contact set before sending, before
		// the shipping step starts.
		DataTools.cartSummaryData = cartSummaryData;
		super.displayShippingFrag(fragCartMain, new BasicCodeListener()
		{
			@Override
			public void onEvent(int resultCode)
			{
				// A result code of -999 closes this step with the same code; any other code means
				// control came back here, so the form is reloaded.
				if (resultCode != -999)
					loadData();
				else
					finishFrag(-999);
			}
		});
	}

	private void downloadThermsOfTrade()
	{
		// Looks up the terms page by the configured page id; when the page is not in the cache,
		// tapping the text does nothing.
		WebPageData webPage = DataTools.getWebPageById(DataTools.getTermsAndConditionsPageId());
		if (webPage != null)
		{
			ApiTasks.Companion.getShoppingPageDetail(webPage.getEcomId(), new BasicApiListener<WebPageDetailResp>()
			{
				LoadingView loadingView;

				@Override
				public void onStop(ApiTask<WebPageDetailResp> webPageDetailRespApiTask)
				{
					// Only a 200 response opens the text view with the page title and content; on
					// other codes the loading view is hidden and nothing else happens.
					if (webPageDetailRespApiTask.getResponseCode() == 200)
					{
						runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								displayTextFrag(webPageDetailRespApiTask.getResponseObject().getData().getTitle(), webPageDetailRespApiTask.getResponseObject().getData().getContent());
							}
						});
					}
					loadingView.hideLoadView(webPageDetailRespApiTask);
				}

				@Override
				public void onStart(ApiTask<WebPageDetailResp> webPageRespApiTask)
				{
					loadingView = new LoadingView(MainActivity.instance, root);
					loadingView.showLoadView();
				}
			});
		}
	}
}
