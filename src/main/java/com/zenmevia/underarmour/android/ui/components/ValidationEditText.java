/*
 * A compound form field that wraps an EditText with a floating title, an error label, an indicator
 * icon, a password-visibility toggle and, for phone fields, a country-code picker. readViewParams
 * reads the XML attributes first, and those values choose the layout, input type, length limits
 * and validation rule before init looks up the child views and wires the focus and text listeners.
 * runValidation starts validation, either after every edit or when focus is lost, depending on
 * ValidationEvent. Each rule's check ends in fireValidationError or resetValidationError, which
 * share the valid flag and the visual error state. The title moves between a large and a small
 * state through animateTitleShrink and animateTitleExpand, guarded by titleExpanded and
 * titleSizeLock, while phone numbers are checked by a remote API with a local non-empty fallback.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.CountryPhoneCode;
import com.zenmevia.underarmour.model.CountryPhoneCodes;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.ValidationReq;
import com.zenmevia.underarmour.network.responces.ValidationResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationEditText extends RelativeLayout {

    /**
     * The inner input that holds the user's text; every validator reads from it, and the public
     * text and key methods forward to it.
     */
    private EditText editText;
    private ImageView indicator;
    /**
     * Label under the input that shows the message passed to fireValidationError and is hidden
     * again by resetValidationError.
     */
    private TextViewKMM errorText;
    private ImageView password_show;
    private TextViewKMM title;
    /**
     * Set from XML or by setValidation; it picks the layout, the input type, the check run by
     * runValidation and the default error message.
     */
    private ValidationRule validationRule;
    private String hint;
    private String titleText;
    private String text;
    /**
     * TYPE validates from a TextWatcher after every edit; EXIT validates when the inner input
     * loses focus; null means no listener triggers validation.
     */
    private ValidationEvent validationEvent;
    private int errorAnimation;

    /**
     * Defaults used only until init replaces all four from dimension resources; the one-argument
     * constructor never calls init, so there they stay as written.
     */
    private float TITLE_TEXT_SIZE_BIG = 16f;
    private float TITLE_TEXT_SIZE_SMALL = 12f;

    private float TITLE_TOP_MARGIN_BIG = 16f;
    private float TITLE_TOP_MARGIN_SMALL = 4f;


    /**
     * When false, initValidation is not run at construction and the focus listener skips
     * runValidation, though runValidation can still be called directly.
     */
    private boolean validate = false;
    private int lines = 1;
    /**
     * -1 means no length limit; only values above 0 install an InputFilter.LengthFilter in init.
     */
    private int maxChars = -1;
    /**
     * Lower length bound used by validateText, which also runs from setText whatever the rule is.
     */
    private int minChars = 1;
    /**
     * Result of the last check; it starts true, so a field that was never validated reports valid
     * through isValid.
     */
    private boolean valid = true;
    /**
     * While false, fireValidationError and resetValidationError both hide the indicator icon.
     */
    private boolean showIndicator = false;
    private boolean enabled = true;


    private boolean titleExpanded = true; //value is defined by text in edit text
    private boolean titleSizeLock = false; //determine if the title can by expanded by event

    /**
     * Needed by the country-code popup and by validatePhone, which posts the API result to this
     * activity's UI thread; set it through setActivity before either runs.
     */
    private Activity activity;


    /**
     * Ordinals matter: readViewParams turns the XML integer into values()[n], so reordering or
     * inserting constants changes which rule an existing layout selects.
     */
    public enum ValidationRule {
        EMAIL ,
        PHONE ,
        NUMBER ,
        PASSWORD,
        NAME,
        PSC,
        TEXT,
        SURNAME,
        PASSWORD_STRONG,
        DAY,
        MONTH,
        YEAR,
        STREET
    }

    /**
     * Read by ordinal from XML in the same way, so the order TYPE then EXIT must match the
     * attribute's integer values.
     */
    public enum ValidationEvent {
        TYPE ,
        EXIT
    }
    /**
     * Country-code picker row of the phone layout; tapping it opens PhoneCountryCodePopupWindow,
     * as wired in initPhoneSpecific.
     */
    private LinearLayout ll_code;
    private TextViewKMM tv_country_code;
    private ImageView iv_country_flag;
    /**
     * Selected country read from DataTools when the phone field is set up, and read again by
     * validatePhone if it is still null.
     */
    private Country country;
    private RelativeLayout ll_input_phone;


    /**
     * Does not call init, so no layout is inflated and the child view fields stay null; methods
     * that touch them need one of the attribute constructors.
     */
    public ValidationEditText(Context context) {
        super(context);
    }
    public ValidationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ValidationEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Order matters: the attributes must be read first because validationRule picks the layout,
     * and the child views must be found before setTextViewInputType, setText or the listeners
     * touch them. Inflation, attribute reading and dp conversion all use MainActivity.instance, so
     * that static must be set before this view is built.
     */
    private void init(AttributeSet attrs) {
        readViewParams(attrs);

        // Only the PHONE layout provides ll_input, so ll_input_phone stays null for every other
        // rule, which is why fireValidationError and resetValidationError check it.
        if (validationRule == ValidationRule.PHONE) {
            LayoutInflater.from(MainActivity.instance).inflate(R.layout.view_validation_edit_text_phone, this, true);
            ll_input_phone = findViewById(R.id.ll_input);
        } else {
            LayoutInflater.from(MainActivity.instance).inflate(R.layout.view_validation_edit_text, this, true);
        }

        title = findViewById(R.id.title);
        errorText = findViewById(R.id.errorText);
        editText = findViewById(R.id.editText);
        indicator = findViewById(R.id.iv_indicator);
        password_show = findViewById(R.id.password_show);
        ll_code = findViewById(R.id.ll_code);
        tv_country_code = findViewById(R.id.tv_country_code);
        iv_country_flag = findViewById(R.id.iv_country_flag);


        //Load title text sizes and margins from dimens
        TITLE_TEXT_SIZE_BIG = getResources().getDimension(R.dimen.title_text_size_big);
        TITLE_TEXT_SIZE_SMALL = getResources().getDimension(R.dimen.title_text_size_small);
        TITLE_TOP_MARGIN_BIG = getResources().getDimension(R.dimen.title_top_margin_big);
        TITLE_TOP_MARGIN_SMALL = getResources().getDimension(R.dimen.title_top_margin_small);


        // Runs before the multi-line block below, whose setInputType replaces the type chosen here
        // when lines is above 1.
        setTextViewInputType();

        if (hint != null && !hint.isEmpty())
            editText.setHint(hint);
        // setText also runs validateText and moves the title to its small size, so a field with
        // XML text starts with the title shrunk and already checked against minChars.
        if (text != null && !text.isEmpty())
            setText(text);
        if (titleText != null && !titleText.isEmpty())
            title.setText(titleText);

        // Installed before the focus listener below; for EXIT, the listener set there replaces the
        // one added here, so it repeats the EXIT check itself.
        if(validate) {
            initValidation();
        }

        // Multi-line mode pins the text to the top, adds 16 dp side and 14 dp top and bottom
        // padding, lets the height wrap and switches to capitalised multi-line text, replacing any
        // rule-specific type such as email or number.
        if(lines > 1) {
            editText.setLines(lines);
            editText.setGravity(Gravity.TOP);
            editText.setPadding(Tools.dpToPx(MainActivity.instance,16), Tools.dpToPx(MainActivity.instance,14), Tools.dpToPx(MainActivity.instance,16), Tools.dpToPx(MainActivity.instance,14));

            RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) editText.getLayoutParams();
            llParams.height = LayoutParams.WRAP_CONTENT;

            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            editText.setSingleLine(false);
        }

        // setFilters replaces any existing filters with this single limit, so maxChars 10 stops
        // input at the tenth character.
        if(maxChars > 0) {
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxChars)});
        }

        // The first tap from any type other than exactly TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // shows the password and the closed-eye icon; the next tap restores text class with the
        // password variation and the open-eye icon.
        password_show.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (editText.getInputType() != (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    password_show.setImageResource(R.drawable.ic_eye_close);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    password_show.setImageResource(R.drawable.ic_eye_opened);
                }


                //Keep cursor at the end of text
                editText.setSelection(editText.getText().length());
            }
        });


        Log.v(titleText, "InputType:"+editText.getInputType());
        editText.setTextIsSelectable(true);
        editText.setEnabled(enabled);
        // Three cases, tested in order: gaining focus with a large title animates it small;
        // otherwise an empty field animates the title large and greys the eye icon; otherwise text
        // is present and the title is set small at once. Because this replaces the EXIT listener
        // from initValidation, the check at the end keeps EXIT validation working, and it reads
        // validate and validationEvent fresh on each focus change.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if(hasFocus && titleExpanded){
                    animateTitleShrink(false);
                    password_show.setImageTintList(ColorStateList.valueOf(MainActivity.instance.getColor(R.color.Black)));

                }else if(editText.getText().length() == 0) {
                    animateTitleExpand(false);
                    password_show.setImageTintList(ColorStateList.valueOf(MainActivity.instance.getColor(R.color.gray3)));

                }else if(editText.getText().length() > 0) {
                    animateTitleShrink(true);
                    password_show.setImageTintList(ColorStateList.valueOf(MainActivity.instance.getColor(R.color.Black)));
                }

                //validate on EXIT
                if (!hasFocus && validationEvent == ValidationEditText.ValidationEvent.EXIT && validate) {
                    runValidation();
                }

            }
        });

        // When there is both a title and a hint, the title is set small immediately and then
        // locked. Both animate methods return early while titleSizeLock is true, so later focus
        // changes and setText calls cannot move it.
        if(!Tools.isNullOrEmpty(titleText)&& !Tools.isNullOrEmpty(editText.getHint().toString())) {
            animateTitleShrink(true);
            titleSizeLock = true;
        }


        // Phone setup runs last, so its watcher is added after any TYPE validation watcher.
        if (validationRule == ValidationRule.PHONE) {
            initPhoneSpecific();
        }
    }

    /**
     * Sets up three ways to fill the code label and flag: detecting a typed '+' prefix, using the
     * stored selected country, and picking from a popup. All three end in
     * setCountryPhoneCodeAndFlag.
     */
    private void initPhoneSpecific() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Only text of two or more characters starting with '+' is looked up, so typing
                // '+4' triggers a lookup while '4' or '+' alone do not.
                if(charSequence.length() >= 2 && (charSequence.length() <= 0 || charSequence.toString().startsWith("+"))){

                    CountryPhoneCodes list = new CountryPhoneCodes();
                    CountryPhoneCode selectedCountry = list.getCountryByPhoneNumber(charSequence.toString());

                    if(selectedCountry != null) {
                        setCountryPhoneCodeAndFlag(selectedCountry);

                        // Removes every occurrence of the matched phone code from the text.
                        // setText fires this watcher again with the shorter text, which is looked
                        // up again only if it still starts with '+' and has two or more
                        // characters; under TYPE validation the change also triggers
                        // runValidation.
                        editText.setText(charSequence.toString().replace(selectedCountry.getPhoneCode(),""));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        //Show phone code based on selected country
        country = DataTools.getSelectedCountry();
        // With no stored country, the code label and flag keep whatever the layout shows.
        if(country != null) {

            CountryPhoneCodes list = new CountryPhoneCodes();
            // The country's name, lowercased, is the lookup key passed to
            // getCountryByCountryCodeCode.
            CountryPhoneCode selectedCountry = list.getCountryByCountryCodeCode(country.getName().toLowerCase());
            if(selectedCountry != null) {
                setCountryPhoneCodeAndFlag(selectedCountry);
            }
        }


        // Each tap builds a new popup anchored below the whole field. The dismiss listener copies
        // the chosen code, and a dismissal with nothing selected leaves the current code and flag
        // unchanged.
        ll_code.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                PhoneCountryCodePopupWindow phoneCountryCodePopupWindow = new PhoneCountryCodePopupWindow(activity, ValidationEditText.this);
                phoneCountryCodePopupWindow.showAsDropDown(ValidationEditText.this);


                phoneCountryCodePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        if (phoneCountryCodePopupWindow.getSelectedCountryPhoneCode() != null) {
                            setCountryPhoneCodeAndFlag(phoneCountryCodePopupWindow.getSelectedCountryPhoneCode());
                        }
                    }
                });
            }
        });


    }

    /**
     * Updates the code label and flag image. A code with no image but with a country code first
     * gets its image filled in from CountryPhoneCodes, which writes it into the object passed in.
     */
    private void setCountryPhoneCodeAndFlag(CountryPhoneCode countryPhoneCode) {

        Log.v("setCountryPhoneCodeAndFlag", countryPhoneCode.toString());

        if (Tools.isNullOrEmpty(countryPhoneCode.getImage()) && !Tools.isNullOrEmpty(countryPhoneCode.getCountryCode())) {
            countryPhoneCode.setImage(new CountryPhoneCodes().getCountryFlagByCountryCode(countryPhoneCode.getCountryCode()));
        }

        Log.v("setCountryPhoneCodeAndFlag", countryPhoneCode.toString());

        tv_country_code.setText(countryPhoneCode.getPhoneCode());
        // The image string is a path into the app assets. If opening it throws, the stack trace is
        // printed and the previous flag drawable stays, but the view is still made visible; a null
        // image hides the flag with INVISIBLE, so its space is kept.
        if (countryPhoneCode.getImage() != null) {
            Drawable d = null;
            try {
                InputStream ims;

                ims = MainActivity.instance.getAssets().open(countryPhoneCode.getImage());

                d = Drawable.createFromStream(ims, null);
                ims.close();
                iv_country_flag.setImageDrawable(d);
            } catch (IOException e) {
                e.printStackTrace();
            }
            iv_country_flag.setVisibility(View.VISIBLE);
        } else {
            iv_country_flag.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Moves the title to its small state, either instantly or with two 500 ms animators running
     * together, one on the top margin and one on the text size. In the animated path,
     * titleExpanded turns false only inside the margin animator's update callback, not when this
     * method returns.
     */
    private void animateTitleShrink(boolean skipAnimation) {

        // While locked, neither the size nor the margin changes, and titleExpanded keeps its last
        // value.
        if (titleSizeLock == true) return;

        if(skipAnimation) {
            RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            llParams.setMargins(0, Tools.dpToPx(MainActivity.instance, TITLE_TOP_MARGIN_SMALL), 0,0);
            title.setLayoutParams(llParams);
            this.title.setTextSize(TITLE_TEXT_SIZE_SMALL);

            titleExpanded = false;
        } else {
            //ANIMATE TITLE SHRINK
            ValueAnimator valueAnimator = ValueAnimator.ofInt(Tools.dpToPx(MainActivity.instance, TITLE_TOP_MARGIN_BIG), Tools.dpToPx(MainActivity.instance, TITLE_TOP_MARGIN_SMALL));
            valueAnimator.setDuration(skipAnimation ? 1 : 500);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {

                    RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                    llParams.setMargins(0, (int) animation.getAnimatedValue(), 0, 0);
                    title.setLayoutParams(llParams);

                    titleExpanded = false;
                }
            });
            valueAnimator.start();

            //RESIZE TITLE TEXT
            ValueAnimator animator = ValueAnimator.ofFloat(TITLE_TEXT_SIZE_BIG, TITLE_TEXT_SIZE_SMALL);
            animator.setDuration(!skipAnimation ? 500 : 1);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    ValidationEditText.this.title.setTextSize(((float) animation.getAnimatedValue()));
                }
            });
            animator.start();

        }
    }

    /**
     * Mirror of animateTitleShrink: it jumps straight to the large margin and text size, or
     * animates both from small to big over 500 ms, setting titleExpanded to true in the matching
     * places.
     */
    private void animateTitleExpand(boolean skipAnimation){
        if (titleSizeLock == true) return;

        if(skipAnimation) {
            RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            llParams.setMargins(0, Tools.dpToPx(MainActivity.instance, TITLE_TOP_MARGIN_BIG), 0,0);
            title.setLayoutParams(llParams);
            this.title.setTextSize(TITLE_TEXT_SIZE_BIG);

            titleExpanded = true;
        } else {
            //ANIMATE TITLE EXPAND
            ValueAnimator valueAnimator = ValueAnimator.ofInt(Tools.dpToPx(MainActivity.instance, TITLE_TOP_MARGIN_SMALL), Tools.dpToPx(MainActivity.instance, TITLE_TOP_MARGIN_BIG));
            valueAnimator.setDuration(skipAnimation ? 1 : 500);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {

                    RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                    llParams.setMargins(0, (int) animation.getAnimatedValue(), 0, 0);
                    title.setLayoutParams(llParams);

                    titleExpanded = true;
                }
            });
            valueAnimator.start();

            //RESIZE TITLE TEXT
            ValueAnimator animator = ValueAnimator.ofFloat(TITLE_TEXT_SIZE_SMALL, TITLE_TEXT_SIZE_BIG);
            animator.setDuration(!skipAnimation ? 500 : 1);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    ValidationEditText.this.title.setTextSize(((float) animation.getAnimatedValue()));
                }
            });
            animator.start();


        }

    }


    /**
     * Walks only the attributes present in the XML, so missing ones keep the field defaults; for
     * example, with no lines attribute, lines stays 1.
     */
    private void readViewParams(AttributeSet attrs) {

        TypedArray a = MainActivity.instance.obtainStyledAttributes(attrs, R.styleable.ValidationEditText);
        final int N = a.getIndexCount();
        for(int i = 0; i < N; ++i)
        {
            int attr = a.getIndex(i);

            // indices into R.styleable.ValidationEditText
            switch (attr)
            {
                case 0: // enabled
                    enabled = a.getBoolean(attr, true);
                    break;

                case 2: // hint
                    hint = StringTools.resolveTranslationFromXml(a, attr);
                    break;

                case 7: // title
                    titleText = StringTools.resolveTranslationFromXml(a, attr);
                    break;

                case 3: // text
                    text = StringTools.resolveTranslationFromXml(a, attr);
                    break;

                case 1: // errorAnimation

                    errorAnimation = a.getResourceId(attr, 0);
                    break;

                // The XML integer is used as an ordinal, so 0 selects EMAIL and 1 selects PHONE; a
                // value outside the enum range throws ArrayIndexOutOfBoundsException.
                case 10: // validationRule

                    validationRule = ValidationRule.values()[a.getInt(attr,0)];
                    break;

                case 9: // validationEvent

                    validationEvent = ValidationEvent.values()[a.getInt(attr,0)];
                    break;

                case 8: // validate
                    validate = a.getBoolean(attr, false);
                    break;

                case 5: // maxChars
                    maxChars = a.getInt(attr, -1);
                    break;

                case 6: // minChars
                    // The fallback is the current minChars, so a value that cannot be read keeps
                    // 1.
                    minChars = a.getInt(attr, minChars);
                    break;

                case 4: // lines
                    lines = a.getInt(attr, 1);
                    break;



            }
        }
        // Returns the TypedArray to the framework, so it must not be read after this.
        a.recycle();

    }

    /**
     * Hides the eye icon first, so only the two password rules show it. DAY, MONTH and YEAR share
     * the number keyboard with NUMBER, while PSC, TEXT and STREET use plain text.
     */
    private void setTextViewInputType() {

        password_show.setVisibility(View.GONE);

        switch (validationRule){
            case EMAIL:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;

            case PHONE:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;

            case NUMBER:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case DAY:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case MONTH:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case YEAR:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case PASSWORD:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                password_show.setVisibility(View.VISIBLE);
                break;

            case PASSWORD_STRONG:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                password_show.setVisibility(View.VISIBLE);
                break;


            case NAME:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                break;

            case SURNAME:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                break;

            case PSC:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            case TEXT:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            case STREET:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            default:
                break;

        }
    }

    /**
     * Resets valid and installs one trigger: for TYPE, a TextWatcher that validates after every
     * edit; for EXIT, a focus listener that init replaces later with its own.
     */
    private void initValidation(){
        valid = true;

        if (validationEvent == ValidationEvent.TYPE) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    runValidation();
                }
            });
        } else if (validationEvent == ValidationEvent.EXIT) {
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(!b){
                        runValidation();
                    }
                }
            });
        }
    }

    /**
     * Dispatches to the rule's check, and each local check ends by calling resetValidationError or
     * fireValidationError. For PHONE the result arrives later from the API callback, and SURNAME
     * uses the same one-character check as NAME.
     */
    public void runValidation() {
        switch (validationRule){
            case EMAIL:
                validateEmail();
                break;

            case PHONE:
                validatePhone();
                break;

            case PSC:
                validatePCS();
                break;

            case TEXT:
                validateText();
                break;

            case STREET:
                validateStreet();
                break;

            case NAME:
                validateName();
                break;

            case SURNAME:
                validateName();
                break;

            case NUMBER:
                validateNumber();
                break;

            case DAY:
                validateDay();
                break;

            case MONTH:
                validateMonth();
                break;

            case YEAR:
                validateYear();
                break;

            case PASSWORD:
                validateOldPassword();
                break;

            case PASSWORD_STRONG:
                validateStrongPassword();
                break;


        }
    }

    /**
     * Message shown when a local check fails. DAY, MONTH and YEAR fall through to the default, so
     * they show an empty error label while the field is still marked invalid and shakes.
     */
    private String getValidationError() {

        switch (validationRule){
            case EMAIL:
                return StringTools.getString(MainActivity.instance, "email_error");

            case PHONE:
                return StringTools.getString(MainActivity.instance, "phone_error");

            case PSC:
                return StringTools.getString(MainActivity.instance, "psc_error");

            case TEXT:
            case STREET:
                return StringTools.getString(MainActivity.instance, "text_error");

            case NAME:
                return StringTools.getString(MainActivity.instance, "name_error");

            case NUMBER:
                return StringTools.getString(MainActivity.instance, "number_error");

            case SURNAME:
                return StringTools.getString(MainActivity.instance, "surname_error");

            case PASSWORD:
                return StringTools.getString(MainActivity.instance, "password_error_old");

            case PASSWORD_STRONG:
                return StringTools.getString(MainActivity.instance, "password_error");

            default:
                return "";


        }
    }

    /**
     * Postal-code check against a regex chosen from the selected country, which the whole text
     * must match; under the digits-and-spaces fallback, '12345' passes and '12a45' fails.
     */
    private void validatePCS() {
        Pattern p = Pattern.compile(getPSCRegexForCountry());
        Matcher m = p.matcher(editText.getText().toString());

        if(m.matches()){
            resetValidationError();
        }else{
            fireValidationError(getValidationError());
        }
    }

    /**
     * Returns the pattern for the first code the country's name contains, testing in the written
     * order, so a name containing both 'at' and 'de' gets the four-digit rule. A 'cz' match
     * accepts '123 45' and '12345'; a 'pl' match accepts '00-950', '00 950', '00,950' and '00950';
     * an 'lv' match needs the prefix, as in 'LV-1050'.
     */
    private String getPSCRegexForCountry() {

        // Without MainActivity.instance, without a selected country, or with a name that matches
        // no code, any non-empty run of digits and spaces passes.
        if(MainActivity.instance == null){
            return "^[0-9 ]+$";
        } else {

            Country country = DataTools.getSelectedCountry();

            //Should not happened
            if (country == null) return "^[0-9 ]+$";

            if (country.getName().contains("cz")) { //CZ
                return "^[0-9]{3}[ ]?[0-9]{2}$";
            } else if (country.getName().contains("sk")) { //SK
                return "^[0-9]{3}[ ]?[0-9]{2}$";
            } else if (country.getName().contains("at")) { //AT
                return "^[0-9]{4}$";
            } else if (country.getName().contains("de")) { //DE
                return "^[0-9]{5}$";
            } else if (country.getName().contains("pl")) { //PL
                return "^[0-9]{2}[-, ]?[0-9]{3}$";
            } else if (country.getName().contains("hu")) { //HU
                return "^[0-9]{4}$";
            } else if (country.getName().contains("ro")) { //RO
                return "^[0-9]{6}$";
            } else if (country.getName().contains("si")) { //SI
                return "^[0-9]{4}$";
            } else if (country.getName().contains("hr")) { //HR
                return "^[0-9]{5}$";
            } else if (country.getName().contains("lt")) { //LT
                return "^(LT-)?[0-9]{5}$";
            } else if (country.getName().contains("lv")) { //LV
                return "^LV-[0-9]{4}$";
            } else if (country.getName().contains("ee")) { //EE
                return "^[0-9]{5}$";
            } else if (country.getName().contains("bg")) { //BG
                return "^[0-9]{4}$";
            }
        }

        return "^[0-9 ]+$";

    }

    /**
     * Any single character passes, a space included, and only an empty field fails.
     */
    private void validateName() {
        if(editText.getText().length() >= 1){
            resetValidationError();
        }else{
            fireValidationError(getValidationError());
        }
    }

    /**
     * Length check only: with minChars 3, 'ab' fails and 'abc' passes.
     */
    private void validateText() {
        if(editText.getText().length() >= minChars){
            resetValidationError();
        }else{
            fireValidationError(getValidationError());
        }
    }

    /**
     * The typed text as an int, or 0 (outside every range checked here) when it is not a plain
     * int, for example more than ten digits.
     */
    private int typedNumber() {
        try {
            return Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Text that is not a plain int, for example more than ten digits, shows the error. In year N,
     * the years N-120 through N-1 are accepted, so the current year fails.
     */
    private void validateYear() {
        // Fewer than four characters fail at once; a longer entry is parsed and compared with the
        // year read from the calendar now.
        if(editText.getText().length() >= 4){
            int year = typedNumber();
            Calendar cal = new GregorianCalendar();
            cal.setTime( new java.util.Date() );
            int nowYear = cal.get( Calendar.YEAR );

            if(year >= (nowYear-120) && year <= (nowYear-1)) {
                resetValidationError();
            } else {
                fireValidationError(getValidationError());
            }
        } else {
            fireValidationError(getValidationError());
        }
    }

    /**
     * Accepts 1 to 12 after parsing, so '7' and '07' pass while '0', '13' or letters fail; an
     * empty field fails.
     */
    private void validateMonth() {
        if(editText.getText().length() >= 1){
            int month = typedNumber();
            if(month >= 1 && month <= 12) {
                resetValidationError();
            } else {
                fireValidationError(getValidationError());
            }
        } else {
            fireValidationError(getValidationError());
        }
    }

    /**
     * Only the range 1 to 31 is checked, with no look at the month, so '31' passes whatever month
     * is entered elsewhere.
     */
    private void validateDay() {
        if(editText.getText().length() >= 1){
            int day = typedNumber();
            if(day >= 1 && day <= 31) {
                resetValidationError();
            } else {
                fireValidationError(getValidationError());
            }
        } else {
            fireValidationError(getValidationError());
        }
    }

    /**
     * Passes any text of 2 to 255 characters inclusive, with no rule on its content.
     */
    private void validateOldPassword() {
        if(editText.getText().length() >= 2 && editText.getText().length() <= 255){
            resetValidationError();
        }else{
            fireValidationError(getValidationError());
        }
    }

    /**
     * Needs a lowercase letter, an uppercase letter and a digit, with 8 to 255 characters drawn
     * from letters, digits and $!%*#?&-. 'Abcdefg1' passes; 'abcdefg1' fails for lacking an
     * uppercase letter, 'Abcdef1' fails at 7 characters, and 'Abcdefg1@' fails because @ is not
     * allowed.
     */
    private void validateStrongPassword() {
        Pattern p = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d$!%*#?&-]{8,255}$");
        Matcher m = p.matcher(editText.getText().toString());

        if(m.matches()){
            resetValidationError();
        }else{
            fireValidationError(getValidationError());
        }
    }

    /**
     * Two lookaheads need, somewhere in the text, a run of at least two characters from the letter
     * class and, somewhere, a digit; then 3 to 100 characters of anything may follow. 'Main 5'
     * passes, 'Main' fails for lacking a digit and '12' fails for lacking letters.
     */
    private void validateStreet() {
        Pattern p = Pattern.compile( "^(?=.*[a-zA-Z\u00c0-\u017e-\\u0400-\\u04FF]{2,})(?=.*[0-9]).{3,100}$");
        Matcher m = p.matcher(editText.getText().toString());

        if(m.matches()){
            resetValidationError();
        }else{
            fireValidationError(getValidationError());
        }
    }

    private void validateEmail() {
        Pattern p = Pattern.compile("^[a-zA-Z0-9_.+-]+(?<!\\.)@([A-Za-z0-9а-яА-Я]{1,2}|[A-Za-z0-9а-яА-Я]((?!(\\.\\.))[A-Za-z0-9а-яА-Я.-])+[A-Za-z0-9а-яА-Я])\\.[a-zA-Z0-9-.]{2,}$");
        Matcher m = p.matcher(editText.getText().toString());

        if(m.matches()){
            resetValidationError();
        }else{
            fireValidationError(getValidationError());
        }
    }

    /**
     * The server does the check. The value sent is the code label followed by the trimmed number,
     * so a label '+1' and the entry ' 555 ' send '+1555'. The result is applied on the UI thread
     * of the activity given to setActivity.
     */
    private void validatePhone() {
        Log.v("VET", "validatePhone");

        String phone = editText.getText().toString().trim();
        String code = tv_country_code.getText().toString();

        if(country == null){
            country = DataTools.getSelectedCountry();
        }

        ValidationReq req = new ValidationReq();
        req.setType("phoneNumber");
        req.setValue(code + phone);
        ApiTasks.Companion.validateData(req, new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(final ApiTask apiTask) {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Only a non-null response with code 200 uses the server's verdict and its
                        // message; any other outcome falls back to oldValidatePhone on the trimmed
                        // number.
                        if(apiTask.getResponseObject() != null){

                            if(apiTask.getResponseCode() == 200) {

                                ValidationResp validationResp = (ValidationResp) apiTask.getResponseObject();

                                if(validationResp.getData().isValid()){
                                    resetValidationError();
                                } else {
                                    fireValidationError(validationResp.getData().getMessage());
                                }
                            } else {
                                oldValidatePhone(phone);
                            }
                        } else {
                            oldValidatePhone(phone);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fallback check in which any non-empty number passes.
     */
    private void oldValidatePhone(String phone) {
        if( !Tools.isNullOrEmpty(phone)){
            resetValidationError();
        }else{
            fireValidationError(getValidationError());
        }
    }

    /**
     * Anything Double.parseDouble accepts passes, such as '1.5', '-3' or '1e3', while an empty
     * field fails.
     */
    private void validateNumber() {
        try{
            Double.parseDouble(editText.getText().toString());
            resetValidationError();
        }catch(NumberFormatException e){
            fireValidationError(getValidationError());
        }
    }

    /**
     * Marks the field invalid and shows the error. It shows the red indicator if enabled, shakes
     * the whole view, sets the message label, sets the activated state on the input and the phone
     * container, and turns the title red. It is public, so callers can show their own message, and
     * showCustomErrorMessage routes here.
     */
    public void fireValidationError(String message) {
        Log.v("VET", "fireValidationError message:"+message);


        valid = false;
        if (showIndicator) {
            indicator.setVisibility(VISIBLE);
            indicator.setImageResource(R.drawable.ic_ko);
            indicator.setColorFilter(MainActivity.instance.getColor(R.color.Red500));
        } else {
            indicator.setVisibility(GONE);
        }
        startAnimation(AnimationUtils.loadAnimation(MainActivity.instance, R.anim.edit_text_invalid_input));
        errorText.setText(message);
        errorText.setVisibility(VISIBLE);
        editText.setActivated(true);
        if (ll_input_phone != null) {
            ll_input_phone.setActivated(true);
        }
        title.setTextColor(MainActivity.instance.getColor(R.color.Red500));
    }

    /**
     * Undoes fireValidationError and sets valid. With the indicator enabled, an empty field keeps
     * the green tick INVISIBLE, so it reserves space without showing.
     */
    public void resetValidationError() {
        Log.v("VET", "resetValidationError");

        valid = true;

        if (showIndicator) {
            indicator.setVisibility(editText.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE);
            indicator.setImageResource(R.drawable.ic_ok);
            indicator.setColorFilter(Color.GREEN);
        } else {
            indicator.setVisibility(GONE);
        }

        if (ll_input_phone != null) {
            ll_input_phone.setActivated(false);
        }
        errorText.setText("");
        errorText.setVisibility(GONE);
        editText.setActivated(false);
        title.setTextColor(MainActivity.instance.getColor(R.color.gray3));
    }


    /**
     * Set text and invokes check method
     * @param text
     */
    public void setText(String text) {
        // Null or empty text is ignored, leaving the current text and validation state. Otherwise
        // the text is checked with validateText whatever the rule, and the title is set small
        // without animation.
        if (Tools.isNullOrEmpty(text)) return;

        this.editText.setText(text);
        validateText();

        if(Tools.isNullOrEmpty(text)) {
            animateTitleExpand(true);
        }else {
            animateTitleShrink(true);
        }
    }

     /**
      * For PHONE, returns the code label joined to the typed number, so a label '+44' and '7700'
      * give '+447700'; an empty number returns an empty string rather than the code alone. Other
      * rules return the raw text.
      */
     public String getText() {
         if (validationRule == ValidationRule.PHONE) {
             if (!Tools.isNullOrEmpty(editText.getText().toString())) {
                 return tv_country_code.getText().toString() + editText.getText().toString();
             } else {
                 return "";
             }
         } else {
             return this.editText.getText().toString();
         }
    }

    /**
     * Set custom error message. If "message" is null the error is reset.
     */
    public void showCustomErrorMessage(String message) {

        // Any non-null message, even an empty one, marks the field invalid.
        if(message != null) {
            fireValidationError(message);
        } else {
            resetValidationError();
        }


    }

    //*************************PASS TO EDIT TEXT************************************//

    public void addTextChangedListener(TextWatcher contactViewTextWatch) {
        // Watchers added here run alongside the internal validation and phone watchers on the same
        // input.
        editText.addTextChangedListener(contactViewTextWatch);
    }

    /**
     * Key events go to the inner input, where typing happens, rather than to this container.
     */
    @Override
    public void setOnKeyListener(OnKeyListener keyListener){
        editText.setOnKeyListener(keyListener);
    }

    //*******************************************************************************//


    //*************************GETTER SETTER*****************************************//
    public boolean isValid() {
        return valid;
    }

    public boolean isValidate() {
        return validate;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Changes only the three fields; the listeners and input type set up in init are not rebuilt.
     * Switching validate on after construction therefore adds no TYPE watcher, but the focus
     * listener's EXIT check reads these fields on every focus change.
     */
    public void setValidation(boolean validate, ValidationRule validationRule, ValidationEvent validationEvent) {
        this.validate = validate;
        this.validationRule = validationRule;
        this.validationEvent = validationEvent;
    }
}
