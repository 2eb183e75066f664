/*
 * Renders one shipping option row in the cart: its logo, title, optional description and price,
 * with a checkmark when the option is selected. setData stores the ShippingParent and the two
 * listeners, then calls fillView. fillView fills the static parts and then calls
 * setRowVariantDetail. That method clears every selection field and, depending on the option's
 * kind and widget type, records the chosen pickup place or basic shipping and fills the expanded
 * detail block through one fillAnotherInfo method. The resolved selection stays in the public
 * fields until the next setData, and the row and its change link carry the ShippingParent as tag
 * for the shared click listeners.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.cart.InPostGeowidgetSelectedPlace;
import com.zenmevia.underarmour.model.cart.PBHSelectedPlace;
import com.zenmevia.underarmour.model.cart.PPLSelectedPlace;
import com.zenmevia.underarmour.model.cart.PacketaSelectedPlace;
import com.zenmevia.underarmour.model.cart.ShippingParent;
import com.zenmevia.underarmour.model.cart.ShippingVariant;

public class CartShippingView extends RelativeLayout {
	
	MainActivity mainActivity;
	RelativeLayout root;
	Country selectedCountry;
	/**
	 * Public selection results, cleared and refilled by setRowVariantDetail on every setData;
	 * since only one branch runs, at most one of these is non-null after a fill.
	 */
	public ShippingParent selectedBasicShipping;
	public ShippingVariant selectedShop;
    public PacketaSelectedPlace packetaSelectedPlace;
    public PPLSelectedPlace pplSelectedPlace;
    public InPostGeowidgetSelectedPlace inPostGeowidgetSelectedPlace;
    public PBHSelectedPlace pbhSelectedPlace;

    /**
     * Set to true when setRowVariantDetail recognises a selected option of any kind.
     */
    boolean shippingSended;

    ShippingParent shippingParent;
	
	public CartShippingView(Context context)
	{
		super(context);
		initView();
	}
	
	public CartShippingView(Context context, AttributeSet attrs)
	{
	    super(context, attrs);
	    initView();
	}

	public CartShippingView(Context context, AttributeSet attrs, int defStyle)
	{
	    super(context, attrs, defStyle);
	    initView();
	}

	public CartShippingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
	    super(context, attrs, defStyleAttr, defStyleRes);
	    initView();
	}
	
	
	private void initView()
	{
		// Inflation uses the static MainActivity.instance rather than the constructor's context,
		// so that activity must exist before any constructor runs; the looked-up children are kept
		// in the fields declared further down.
		LayoutInflater.from(MainActivity.instance).inflate(R.layout.row_shipping_item, this,true);
		checked = (ImageView) findViewById(R.id.checked);
		logo = (ImageView) findViewById(R.id.logo);
		name = (TextViewKMM) findViewById(R.id.name);
		price = (TextViewKMM) findViewById(R.id.price);
		change_shop = (TextViewUnderline) findViewById(R.id.change_shop);
		descriptionText = (HtmlTextViewClickable) findViewById(R.id.description_text);
	}

	/**
	 * Until this runs, the inflated views keep their layout defaults; the selected country read
	 * here drives both price and address formatting.
	 */
	public void setData(MainActivity mainActivity, RelativeLayout root, ShippingParent shippingParent,
			OnClickListener shippingParentItemClick, OnClickListener shippingAddressParentItemClick)
	{
		this.shippingParent = shippingParent;
		this.mainActivity = mainActivity;
		this.root = root;
		this.shippingParentItemClick = shippingParentItemClick;
		this.shippingAddressParentItemClick = shippingAddressParentItemClick;
		selectedCountry = DataTools.getSelectedCountry();
		fillView();
	}

	private void fillView()
	{
		checked.setVisibility(View.INVISIBLE);
		setRowMedia(shippingParent, logo);
		name.setText(shippingParent.getTitle());
		
		// An empty description is hidden here, and setRowVariantDetail may hide a non-empty one
		// again when a selection detail takes its place.
		if(Tools.isNullOrEmpty(shippingParent.getDescription()))
		{
			descriptionText.setVisibility(GONE);
		}
		else
	{
		descriptionText.setVisibility(VISIBLE);
		descriptionText.setText(shippingParent.getDescription());
	}		
		
		setRowPrices(shippingParent, price);

		// Activated state starts from isSelected, but setRowVariantDetail may force it true, so
		// the checkmark line must come after that call.
		setActivated(shippingParent.isSelected());
		
        // The change link defaults to the option listener; the basic shipping branch in
        // setRowVariantDetail relabels it and swaps in the address listener, so this must stay
        // before that call.
        change_shop.setOnClickListener(shippingParentItemClick);
        change_shop.setText(StringTools.getString(MainActivity.instance, "change_shop"));
		setRowVariantDetail(shippingParent, this, change_shop);
		checked.setVisibility(isActivated() ? View.VISIBLE : View.INVISIBLE);

		// The tags let the shared listeners tell which ShippingParent a tapped row or change link
		// belongs to.
		setTag(shippingParent);
    	setOnClickListener(shippingParentItemClick);
    	change_shop.setTag(shippingParent);

	}
	
	private void setRowMedia(ShippingParent item, ImageView iv)
	{
    	if(item.getMedia() != null && item.getMedia().getPath()!=null)
    	{
    	// Before the first layout pass the view has no measured height, so a 250 by 250 thumbnail
    	// is requested instead.
    	int ivHeight = (iv.getMeasuredHeight() != 0)? iv.getMeasuredHeight() : 250;
    	ImageAPI.getInstance().getImageThumb(mainActivity, iv, item.getMedia(), ivHeight, ivHeight);
    	}
    	else if(item != null && item.getMediaResOverride() != 0)
    	{
    		// Without a remote image path a bundled drawable override is used; a zero override
    		// leaves the image unchanged.
    		iv.setImageResource(item.getMediaResOverride());
    	}
	}
	
	private void setRowPrices(ShippingParent item, TextViewKMM tv)
	{
		// Example: lowest 0 and highest 0 shows the free label; 99 and 99 shows one formatted 99;
		// 49 and 99 shows both prices joined by a dash, each formatted with the extra true flag.
		if (item.getLowestPrice() == 0 && item.getHighestPrice() == 0)
		{
			tv.setText(StringTools.getString(MainActivity.instance, "free_caps"));
		}
		else if (item.getLowestPrice() == item.getHighestPrice())
		{
			tv.setText(Tools.formatPrice(item.getLowestPrice(), selectedCountry));
		}
		else
		{
			tv.setText(Tools.formatPrice(item.getLowestPrice(), selectedCountry, true)+" - "+
					Tools.formatPrice(item.getHighestPrice(), selectedCountry, true));
		}
	}
	
    OnClickListener shippingParentItemClick;
    OnClickListener shippingAddressParentItemClick;
    ImageView checked;
    ImageView logo;
    TextViewKMM name;
    TextViewKMM price;
    TextViewUnderline change_shop;
    HtmlTextViewClickable descriptionText;

    private void setRowVariantDetail(ShippingParent item, View view, TextViewUnderline change)
    {
    	
    	TextViewKMM titleText = (TextViewKMM) view.findViewById(R.id.title);
    	HtmlTextViewClickable addressText = (HtmlTextViewClickable) view.findViewById(R.id.address);
    	LinearLayout descriptionDetail = (LinearLayout) view.findViewById(R.id.description);
    	// The detail block starts hidden and only a matching branch below shows it.
    	descriptionDetail.setVisibility(View.GONE);
    	
    	// All selection fields are cleared first so that only the branch matching this call leaves
    	// a value, which means the null checks below create a fresh place object on every call.
    	selectedBasicShipping=null;
        selectedShop = null;
        packetaSelectedPlace=null;
        pplSelectedPlace=null;
        inPostGeowidgetSelectedPlace=null;
        pbhSelectedPlace=null;
        
		// Personal pickup counts as chosen when the option is selected or already has a variant;
		// branches are tested in order and only the first match runs, so a null widget type always
		// takes the Packeta branch.
		if(item.isPersonalPickup() && (item.isSelected() || item.getSelectedVariant() != null))
		{
            shippingSended = true;
			view.setActivated(true);
			descriptionDetail.setVisibility(View.VISIBLE);
			selectedShop = item.getSelectedVariant();
			fillAnotherInfoShop(view);
			descriptionText.setVisibility(GONE);
		}
//packeta
		else if(item.isPacketa() && (item.getWidgetType()== null || item.getWidgetType().compareToIgnoreCase("packeta")== 0) && item.isSelected() && item.getSelectedVariant() != null)
		{
            // Widget types are compared ignoring case, so a value such as PACKETA also matches.
            shippingSended = true;
            if(packetaSelectedPlace==null)
            packetaSelectedPlace = new PacketaSelectedPlace(item,item.getSelectedVariant());
			view.setActivated(true);
			descriptionDetail.setVisibility(View.VISIBLE);
			fillAnotherInfoPacketa(view, item.getSelectedVariant());
			descriptionText.setVisibility(GONE);
		}
//ppl
		else if(item.isPacketa() && (item.getWidgetType()== null || item.getWidgetType().compareToIgnoreCase("ppl")== 0) && item.isSelected() && item.getSelectedVariant() != null)
		{
            shippingSended = true;
            if(pplSelectedPlace==null)
            pplSelectedPlace = new PPLSelectedPlace(item,item.getSelectedVariant());
			view.setActivated(true);
			descriptionDetail.setVisibility(View.VISIBLE);
			fillAnotherInfoPPL(view, item.getSelectedVariant());
			descriptionText.setVisibility(GONE);
		}
//inpost
		else if(item.isPacketa() && (item.getWidgetType()== null || item.getWidgetType().compareToIgnoreCase("pbh")== 0 || item.getWidgetType().compareToIgnoreCase("inPostGeowidget")== 0) && item.isSelected() && item.getSelectedVariant() != null)
		{
            shippingSended = true;
            if(inPostGeowidgetSelectedPlace==null)
            inPostGeowidgetSelectedPlace = new InPostGeowidgetSelectedPlace(item,item.getSelectedVariant());
			view.setActivated(true);
			descriptionDetail.setVisibility(View.VISIBLE);
			fillAnotherInfoInPost(view, item.getSelectedVariant());
			descriptionText.setVisibility(GONE);
		}
//pbh
		else if(item.isPacketa() && (item.getWidgetType()== null || item.getWidgetType().compareToIgnoreCase("pickmapp")== 0) && item.isSelected() && item.getSelectedVariant() != null)
		{
            shippingSended = true;
            if(pbhSelectedPlace==null)
            pbhSelectedPlace = new PBHSelectedPlace(item,item.getSelectedVariant());
			view.setActivated(true);
			descriptionDetail.setVisibility(View.VISIBLE);
			fillAnotherInfoPBH(view, item.getSelectedVariant());
			descriptionText.setVisibility(GONE);
		}
	else if(!item.isPacketa() && !item.isPersonalPickup() && item.isSelected())
		{
            // Any selected option that is neither a pickup nor a point-widget kind is plain
            // delivery.
            shippingSended = true;
			selectedBasicShipping = item;
			view.setActivated(true);
			descriptionDetail.setVisibility(View.VISIBLE);
			// The change link is relabelled and rewired to the address listener, replacing what
			// fillView set.
			change.setText(StringTools.getString(MainActivity.instance, "change_shipping_address"));
			// Without an address on the option, the contact from the cart summary data supplies
			// the name and address.
			if(item.getAddress() == null)
			{
				titleText.setText(DataTools.cartSummaryData.getContact().getName());
				addressText.setText(DataTools.cartSummaryData.getContact().getAddress(selectedCountry));
			}
			else
			{
				titleText.setText(item.getAddress().getName());
				addressText.setText(item.getAddress().getAddress(selectedCountry));
			}
			descriptionText.setVisibility(GONE);
			change.setOnClickListener(shippingAddressParentItemClick);
		}
    }
    
    private void fillAnotherInfoShop(View view)
    {
    	// A selected pickup without a variant leaves selectedShop null, so the detail block stays
    	// visible but keeps whatever title and address it already had.
    	if(selectedShop == null)
    	{
    		return;
    	}
    	
    	LinearLayout descriptionDetail = (LinearLayout) view.findViewById(R.id.description);
    	TextViewKMM titleText = (TextViewKMM) view.findViewById(R.id.title);
    	HtmlTextViewClickable addressText = (HtmlTextViewClickable) view.findViewById(R.id.address);
    	TextViewUnderline changeShopText = (TextViewUnderline) view.findViewById(R.id.change_shop);

    	titleText.setText(selectedShop.getTitle());
    	addressText.setText(selectedShop.getDescription());
    	// The change link is shown only when the shop's address may be edited, and its text is
    	// reset to the shop label.
    	changeShopText.setVisibility(selectedShop.isAddressEditable() ? View.VISIBLE : View.GONE);
    	changeShopText.setText(StringTools.getString(MainActivity.instance, "change_shop"));
    	if(descriptionDetail.getVisibility() == View.GONE)
    	{
    		Tools.expand(descriptionDetail);
    	}
    }
//packeta
    private void fillAnotherInfoPacketa(View view, ShippingVariant item)
    {
    	if(packetaSelectedPlace == null)
    	{
    		return;
    	}
    	
    	LinearLayout descriptionDetail = (LinearLayout) view.findViewById(R.id.description);
    	TextViewKMM titleText = (TextViewKMM) view.findViewById(R.id.title);
    	HtmlTextViewClickable addressText = (HtmlTextViewClickable) view.findViewById(R.id.address);
    	TextViewUnderline changeShopText = (TextViewUnderline) view.findViewById(R.id.change_shop);

    	titleText.setText(packetaSelectedPlace.getPointPlace());
    	// Point-widget selections show only the point label; the address line is blanked so no
    	// earlier text remains.
    	addressText.setText("");
    	changeShopText.setVisibility(View.VISIBLE);
    	// Change routes to the same option listener as the row itself.
    	changeShopText.setOnClickListener(shippingParentItemClick);
    	if(descriptionDetail.getVisibility() == View.GONE)
    	{
    		Tools.expand(descriptionDetail);
    	}
    }
//inpost
    private void fillAnotherInfoInPost(View view, ShippingVariant item)
    {
    	if(inPostGeowidgetSelectedPlace == null)
    	{
    		return;
    	}
    	
    	LinearLayout descriptionDetail = (LinearLayout) view.findViewById(R.id.description);
    	TextViewKMM titleText = (TextViewKMM) view.findViewById(R.id.title);
    	HtmlTextViewClickable addressText = (HtmlTextViewClickable) view.findViewById(R.id.address);
    	TextViewUnderline changeShopText = (TextViewUnderline) view.findViewById(R.id.change_shop);

    	titleText.setText(inPostGeowidgetSelectedPlace.getPointPlace());
    	addressText.setText("");
    	changeShopText.setVisibility(View.VISIBLE);
    	changeShopText.setOnClickListener(shippingParentItemClick);
    	if(descriptionDetail.getVisibility() == View.GONE)
    	{
    		Tools.expand(descriptionDetail);
    	}
    }
//pbh
    private void fillAnotherInfoPBH(View view, ShippingVariant item)
    {
    	if(pbhSelectedPlace == null)
    	{
    		return;
    	}
    	
    	LinearLayout descriptionDetail = (LinearLayout) view.findViewById(R.id.description);
    	TextViewKMM titleText = (TextViewKMM) view.findViewById(R.id.title);
    	HtmlTextViewClickable addressText = (HtmlTextViewClickable) view.findViewById(R.id.address);
    	TextViewUnderline changeShopText = (TextViewUnderline) view.findViewById(R.id.change_shop);

    	// PBH places supply a point name, where the other widget kinds supply a point place.
    	titleText.setText(pbhSelectedPlace.getPointName());
    	addressText.setText("");
    	changeShopText.setVisibility(View.VISIBLE);
    	changeShopText.setOnClickListener(shippingParentItemClick);
    	if(descriptionDetail.getVisibility() == View.GONE)
    	{
    		Tools.expand(descriptionDetail);
    	}
    }
    
//ppl
    private void fillAnotherInfoPPL(View view, ShippingVariant item)
    {
    	if(pplSelectedPlace == null)
    	{
    		return;
    	}
    	
    	LinearLayout descriptionDetail = (LinearLayout) view.findViewById(R.id.description);
    	TextViewKMM titleText = (TextViewKMM) view.findViewById(R.id.title);
    	HtmlTextViewClickable addressText = (HtmlTextViewClickable) view.findViewById(R.id.address);
    	TextViewUnderline changeShopText = (TextViewUnderline) view.findViewById(R.id.change_shop);

    	// Same filling as the Packeta detail, reading the PPL place's point label.
    	titleText.setText(pplSelectedPlace.getPointPlace());
    	addressText.setText("");
    	changeShopText.setVisibility(View.VISIBLE);
    	changeShopText.setOnClickListener(shippingParentItemClick);
    	if(descriptionDetail.getVisibility() == View.GONE)
    	{
    		Tools.expand(descriptionDetail);
    	}
    }
}
