/*
 * Shows the cart's ISIC card section: it inflates its layout, binds its views and builds its click
 * listeners once, then waits for the host to call setCartIsicPrices. setIsic reads the settings in
 * DataTools and picks one of three states: the full card form, a promo-only text, or nothing.
 * Adding a card sends an IsicCardReq through ApiTasks; on success the form is swapped for a result
 * block and the discount label is refreshed from the cart summary. Removing a card hides that
 * block. The host then reloads through loadDataListener. Both expand listeners share the
 * isicExpand flag.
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
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.model.IsicCardReq;
import com.zenmevia.underarmour.model.cart.CartPrices;
import com.zenmevia.underarmour.model.product.CartSummaryData;
import com.zenmevia.underarmour.model.product.Discount;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;

import java.util.List;

public class CartIsicView extends LinearLayout {

    /**
     * The last request built by the add or remove listener; isicResultOK receives it as a
     * parameter rather than reading this field.
     */
    IsicCardReq req;

    //isic
    LinearLayout isic_code, isic_code2, isic_code3, isic_ll;
    ValidationEditText name, surname, isicNumber;
    CustomImageButton addIsic;
    /**
     * All four are built once in createListeners. isic_ll switches between the two expand
     * listeners depending on whether a card is on the cart.
     */
    View.OnClickListener addIsicListener, removeIsicListener, isicInActiveExpand, isicActiveExpand;

    TextViewUnderline isicDelete;
    TextViewKMM nameResult, surNameResult, numberResult, isicTextResult, isicValue, isicTextPromo;
    TextViewKMM isicText;
    ImageView isicCodeIndicator;
    /**
     * Shared by both expand listeners; true means the section is open. The active-card paths set
     * it to true, so the first tap on the header collapses the section.
     */
    private boolean isicExpand = false;
    LinearLayout isicCodeTextResult, isicCodeDiscountResult;
    BasicListener loadDataListener;
    MainActivity mainActivity;
    CartPrices cartPrices;
    RelativeLayout root;

    public CartIsicView(Context context) {
        super(context);
        init(null);
    }

    public CartIsicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CartIsicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Must run before any add or remove callback fires, since those use mainActivity and
     * loadDataListener. cartPrices and root are stored here but not read in this class.
     */
    public void setCartIsicPrices(MainActivity main, RelativeLayout root, CartPrices cartPrices, BasicListener loadDataListener) {
        this.cartPrices = cartPrices;
        this.mainActivity = main;
        this.root = root;
        this.loadDataListener = loadDataListener;

        setIsic();
    }

    private void init (AttributeSet attributeSet){
        // Inflates with MainActivity.instance rather than the constructor's context, so that
        // static must already be set when the view is created.
        final LayoutInflater inflater = LayoutInflater.from(MainActivity.instance);
        inflater.inflate(R.layout.cart_isic_view,this, true);

        isic_ll = findViewById(R.id.isicLL);

        isic_code = findViewById(R.id.isicCode);
        isicCodeIndicator = findViewById(R.id.isicCodeIndicator);
        isic_code2 = findViewById(R.id.isicCode2);
        name = findViewById(R.id.name);
        surname = findViewById(R.id.surname);
        isicNumber = findViewById(R.id.numberOfIsic);
        addIsic = findViewById(R.id.addIsic);
        isicText = findViewById(R.id.isicText);
        isic_code3 = findViewById(R.id.isicCode3);
        isicCodeTextResult = findViewById(R.id.isicCodeTextResult);
        isicCodeDiscountResult = findViewById(R.id.isicCodeDiscountResult);
        isicValue = findViewById(R.id.isicTitle);
        nameResult = findViewById(R.id.nameResult);
        surNameResult = findViewById(R.id.surnameResult);
        numberResult = findViewById(R.id.isicNumberResult);
        isicTextResult = findViewById(R.id.isitResultText);
        isicDelete = findViewById(R.id.isicDelete);
        isicTextPromo = findViewById(R.id.textIsicPromo);

        // Must precede setIsic, because setIsicAvailable hands addIsicListener to the button and
        // would otherwise pass null.
        createListeners();


    }

    public void setIsic() {
        Log.v("setIsic", "DataTools.getSettings():"+(DataTools.getSettings() != null) + (DataTools.getSettings() != null ? ", getShowIsicForm:" + DataTools.getSettings().getShowIsicForm() + ", getPromoIsic:"  + DataTools.getSettings().getPromoIsic() : ""));
        // If settings are null, nothing is changed. If the form flag is set, the form is shown.
        // Otherwise, if the promo flag is set, only the promo text is shown.
        if(DataTools.getSettings() != null && DataTools.getSettings().getShowIsicForm()) {
            setIsicAvailable();

            // Needs cartSummaryData to be loaded. If a card is already on the cart, the result
            // view is shown open, and the active expand listener replaces the one setIsicAvailable
            // just set.
            if(DataTools.cartSummaryData.getIsicCard() != null) {
                setIsicSaleActive(DataTools.cartSummaryData);
                isicExpand = true;
                isic_ll.setOnClickListener(isicActiveExpand);
            }

        } else if(DataTools.getSettings() != null && DataTools.getSettings().getPromoIsic()) {
            setOnlyPromoView();
        }
    }

    public void setIsicAvailable() {
        isicCodeTextResult.setVisibility(VISIBLE);
        isic_ll.setVisibility(View.VISIBLE);
        isicText.setText(DataTools.getSettings().getPromoIsicText());
        addIsic.setOnClickListener(addIsicListener);
        isic_ll.setOnClickListener(isicInActiveExpand);
    }

    public void createListeners() {
        addIsicListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields must be non-empty; otherwise no request is sent, and
                // runValidation on each field shows its error.
                if (!name.getText().isEmpty() && !surname.getText().isEmpty() && !isicNumber.getText().isEmpty()) {
                    req = new IsicCardReq();
                    req.setType("ISIC");
                    req.setFirstName(name.getText());
                    req.setLastName(surname.getText());
                    req.setNumber(isicNumber.getText());

                    ApiTasks.Companion.getIsicResult(req, new BasicApiListener() {
                        @Override
                        public void onStart(ApiTask apiTask) {

                        }

                        @Override
                        public void onStop(ApiTask apiTask) {
                            // Success needs both HTTP 200 and no error flag; a 200 response that
                            // carries an error still goes to the popup.
                            if (apiTask.getResponseCode() == 200 && !apiTask.hasError()) {
                                isicResultOK(req);
                                // Runs directly in the callback, whereas isicResultOK posts its
                                // view changes through runOnUiThread.
                                loadDataListener.onEvent();
                            } else {
                                isicResultError(apiTask.getGeneralErrorsBody());
                            }
                        }
                    });
                } else {
                    name.runValidation();
                    surname.runValidation();
                    isicNumber.runValidation();
                }
            }
        };

        removeIsicListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card to remove comes from the cart summary, not the form fields, so this
                // listener assumes getIsicCard() is non-null; it is only attached in the
                // active-card paths.
                req = new IsicCardReq();
                req.setType("ISIC");
                req.setNumber(DataTools.cartSummaryData.getIsicCard().getNumber());
                req.setFirstName(DataTools.cartSummaryData.getIsicCard().getFirstName());
                req.setLastName(DataTools.cartSummaryData.getIsicCard().getLastName());
                ApiTasks.Companion.removeIsicCard(req, new BasicApiListener() {
                    @Override
                    public void onStart(ApiTask apiTask) {

                    }

                    @Override
                    public void onStop(ApiTask apiTask) {
                        // Unlike the add callback, only the response code is checked here.
                        if (apiTask.getResponseCode() == 200) {
                            mainActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isic_code3.setVisibility(GONE);
                                    loadDataListener.onEvent();
                                }
                            });

                            // Restores the form toggle, so the next header tap expands or
                            // collapses the entry form again.
                            isic_ll.setOnClickListener(isicInActiveExpand);
                        } else {
                            isicResultError(apiTask.getGeneralErrorsBody());
                        }
                    }
                });

            }
        };

        // Expands or collapses the entry form isic_code2 and flips the arrow to match the new
        // state.
        isicInActiveExpand = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isicExpand) {
                    Tools.expand(isic_code2);
                    isicCodeIndicator.setImageResource(R.drawable.icon_up_vector);
                } else {
                    Tools.collapse(isic_code2);
                    isicCodeIndicator.setImageResource(R.drawable.icon_down_vector);
                }
                isicExpand = !isicExpand;
            }

        };

        // Same toggle as above, but on the result block isicCodeTextResult, used while a card is
        // active.
        isicActiveExpand = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isicExpand) {
                    Tools.expand(isicCodeTextResult);
                    isicCodeIndicator.setImageResource(R.drawable.icon_up_vector);
                } else {
                    Tools.collapse(isicCodeTextResult);
                    isicCodeIndicator.setImageResource(R.drawable.icon_down_vector);
                }
                isicExpand = !isicExpand;
            }

        };
    }

    /**
     * Hides the form, fills the result block from the accepted request, marks the section open and
     * wires delete and the active toggle. It then refreshes the discount label from whatever
     * cartSummaryData currently holds.
     */
    public void isicResultOK(IsicCardReq req) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isic_code2.setVisibility(GONE);
                nameResult.setText(req.getFirstName());
                surNameResult.setText(req.getLastName());
                numberResult.setText(req.getNumber());
                nameResult.setVisibility(VISIBLE);
                surNameResult.setVisibility(VISIBLE);
                numberResult.setVisibility(VISIBLE);
                isicTextResult.setText(DataTools.getSettings().getPromoIsicText());
                isic_code3.setVisibility(VISIBLE);
                isicExpand = true;
                isicDelete.setOnClickListener(removeIsicListener);
                isic_ll.setOnClickListener(isicActiveExpand);
                setIsicSale();
            }
        });
    }

    public void isicResultError(String error) {
        // Error popup whose title and button text are looked up by key; the positive listener does
        // nothing, so pressing close only dismisses it.
        mainActivity.getActualFragment().showPopup(StringTools.getString(MainActivity.instance, "cartErrorTitle"), error, StringTools.getString(MainActivity.instance, "close"), null, null, new MessageDialog.PositiveListener() {
            @Override
            public void onPressed() {

            }
        });
    }

    /**
     * No click listener is attached here and the arrow is hidden, so in this state the header only
     * shows text and does not expand.
     */
    public void setOnlyPromoView() {
        isic_ll.setVisibility(VISIBLE);
        isicCodeIndicator.setVisibility(GONE);
        isicTextPromo.setText(DataTools.getSettings().getPromoIsicText());
    }



    /**
     * Reaches the same view state as isicResultOK, but from cart data, without posting to the UI
     * thread and without touching isicExpand; setIsic sets that flag itself.
     */
    public void setIsicSaleActive(CartSummaryData data) {

        nameResult.setText(data.getIsicCard().getFirstName());
        surNameResult.setText(data.getIsicCard().getLastName());
        numberResult.setText(data.getIsicCard().getNumber());
        isic_code3.setVisibility(VISIBLE);
        isicCodeTextResult.setVisibility(VISIBLE);

        nameResult.setVisibility(VISIBLE);
        surNameResult.setVisibility(VISIBLE);
        numberResult.setVisibility(VISIBLE);
        isic_code2.setVisibility(GONE);
        isicDelete.setOnClickListener(removeIsicListener);
        setIsicSale();
    }

    public void setIsicSale() {

        // Discounts are read from the shared cart summary, not from the cartPrices passed to
        // setCartIsicPrices.
        List<Discount> discounts = DataTools.cartSummaryData.getPrices().getDiscounts();

        // Takes the first discount whose type contains "TYPE_ISIC" and puts its formatted price
        // into the "%s" of the isic_discount text. If none matches, or the list is null or empty,
        // isicValue keeps its previous text.
        if (discounts != null && discounts.size() > 0){
            discounts.stream()
                    .filter(discount -> discount.getDescription() != null
                            && !Tools.nullOrEmpty(discount.getDescription().getDiscountType())
                            && discount.getDescription().getDiscountType().contains("TYPE_ISIC"))
                    .findFirst().ifPresent(d -> isicValue.setText(StringTools.getString(MainActivity.instance, "isic_discount").replace("%s", Tools.formatPrice(d.getPrice(), DataTools.getSelectedCountry()))));
        }
    }
}
