/*
 * Shows one numeric range filter as a row with a title, the possible bounds, two editable min/max
 * fields and a two-thumb slider, and keeps the ProductFilter's selected min and max in step with
 * them. The constructors inflate and wire the views, but nothing is filled until setData binds a
 * filter and a listener and calls fillView. Slider moves copy the thumbs into the fields. Every
 * field change, those included, restarts a one-second Timer whose task clamps the fields, writes
 * them to the filter, redraws the slider and calls filterChanged on the UI thread. The flags
 * isRunning and isTouchRangeBar and the lastRefresh time decide whether that task may apply.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.FilterRowListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;

import java.util.Timer;
import java.util.TimerTask;

public class FilterMainDialogRangeItem extends LinearLayout {

    TextViewKMM title, maxCurrency, minCurrency, from, to;
    RangeSlider rangeBar;
    LinearLayout row;
    EditText minEditText, maxEditText;

    /**
     * Time of the last setData in milliseconds. canCall refuses to apply edits for two seconds
     * after it, so the text that fillView writes is not reported back as a user change; it is
     * reset to 0 after an apply.
     */
    private long lastRefresh = 0;

    /**
     * Debounce delay in milliseconds between the last field change and the apply.
     */
    private final static int WAIT_TIME = 1000;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * True while a slider thumb is being dragged. It starts true, so nothing is applied until a
     * drag ends or a field gets focus.
     */
    private boolean isRunning = true;
    /**
     * Set true by any slider movement and false when either field gains or loses focus. When
     * either this or isRunning is false, a debounced apply may run.
     */
    private boolean isTouchRangeBar = true;

    private ProductFilter filter;
    private FilterRowListener filterRowListener;
    private Country country;

    /**
     * Used to hop from the Timer thread back to the UI thread.
     */
    private Activity activity;

    public FilterMainDialogRangeItem(Activity context) {
        super(context);
        activity = context;
        init();
    }

    public FilterMainDialogRangeItem(Activity context, AttributeSet attrs) {
        super(context, attrs);
        activity = context;
        init();
    }

    public FilterMainDialogRangeItem(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = context;
        init();
    }

    public FilterMainDialogRangeItem(Activity context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        activity = context;
        init();
    }

    private void init() {
        // Inflates with MainActivity.instance rather than the constructor's context and attaches
        // the layout to this view.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.row_filter_main_pricesale, this, true);

        row = findViewById(R.id.row);

        title = findViewById(R.id.title);
        rangeBar = findViewById(R.id.rangeSlider);
        to = findViewById(R.id.to);
        from = findViewById(R.id.from);

        minEditText = findViewById(R.id.minEditText);
        maxEditText = findViewById(R.id.maxEditText);

        minCurrency = findViewById(R.id.minCurrency);
        maxCurrency = findViewById(R.id.maxCurrency);

        country = DataTools.getSelectedCountry();

        // No filter is bound yet when init runs, so this returns at once and setData fills the
        // views later.
        fillView();
        createEvents();
    }

    private void fillView() {
        if (filter == null) return;

        title.setText(filter.getTitle());

        // The bound labels come from the possible values. The field texts prefer the selected
        // values and fall back to the possible ones when a selection is unset.
        String minVal = getBoundaryTextValue(filter.getMinPossibleValue(), filter.getMinPossibleValue(), "");
        String maxVal = getBoundaryTextValue(filter.getMaxPossibleValue(), filter.getMaxPossibleValue(), "");

        String minSelected = getBoundaryTextValue(filter.getMinPossibleValue(), filter.getMinSelectedValue(), "");
        String maxSelected = getBoundaryTextValue(filter.getMaxPossibleValue(), filter.getMaxSelectedValue(), "");

        from.setText(minVal);
        to.setText(maxVal);

        minEditText.setText(minSelected);
        maxEditText.setText(maxSelected);

        minCurrency.setText(filter.getValueText());
        maxCurrency.setText(filter.getValueText());

        // A selected text can be "???" only when its possible value is unset too, which this check
        // excludes, so parseFloat only sees numbers. Floor and ceil widen the values to whole
        // numbers.
        if (!"???".equals(minVal) && !"???".equals(maxVal)) {
            setRangeBarValues((float) Math.floor(Float.parseFloat(minVal)), (float) Math.ceil(Float.parseFloat(maxVal)),
                    (float) Math.floor(Float.parseFloat(minSelected)), (float) Math.ceil(Float.parseFloat(maxSelected)));
        }

        // A filter whose possible range is 0 to 0 hides the whole row.
        if (filter.getMinPossibleValue() == 0 && filter.getMaxPossibleValue() == 0) {
            setVisibility(View.GONE);
        }
    }

    private void createEvents() {
        rangeBar.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {
                // With both flags true a drag is in progress, so the debounced tasks scheduled by
                // onValueChange's field writes do nothing.
                isTouchRangeBar = true;
                isRunning = true;
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {

                // On release the thumbs go straight into the filter. The field writes below then
                // fire the text watcher with isRunning false, and its delayed apply is what calls
                // filterChanged.
                float minSelected = slider.getValues().get(0);
                float maxSelected = slider.getValues().get(1);

                filter.setMinSelectedValue(minSelected);
                filter.setMaxSelectedValue(maxSelected);

                // Casting truncates the thumb values, so 42.9 shows as 42.
                minEditText.setText(String.valueOf((int) minSelected));
                maxEditText.setText(String.valueOf((int) maxSelected));

                isRunning = false;
            }
        });

        rangeBar.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                // Fires for every thumb move, including programmatic ones from setRangeBarValues,
                // and mirrors both thumbs into the fields.
                float minSelected = slider.getValues().get(0);
                float maxSelected = slider.getValues().get(1);
                minEditText.setText(String.valueOf((int) minSelected));
                maxEditText.setText(String.valueOf((int) maxSelected));
                isTouchRangeBar = true;
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce manual edits before applying them to the filter
                if (timer != null)
                    timer.cancel();
                if (timerTask != null)
                    timerTask.cancel();

                // Each change cancels the pending task and schedules a fresh one, so only the last
                // edit within WAIT_TIME runs.
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's thread. It applies only when more than two seconds
                        // have passed since setData and either no drag is in progress or a field
                        // had focus last.
                        if ((canCall() && !isRunning) || (canCall() && !isTouchRangeBar)) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    double min = 0;
                                    double max = 0;
                                    // An empty field counts as 0, which the clamping below lifts
                                    // to the possible minimum.
                                    if (minEditText.getText().length() != 0)
                                        min = Double.parseDouble(minEditText.getText().toString());
                                    if (maxEditText.getText().length() != 0)
                                        max = Double.parseDouble(maxEditText.getText().toString());

                                    // Each bound is clamped into the possible range, then the two
                                    // are swapped if reversed. With possible 10 to 100, typed 150
                                    // and 20 clamp to 100 and 20, then swap to min 20 and max 100.
                                    if (min < filter.getMinPossibleValue())
                                        min = filter.getMinPossibleValue();
                                    if (min > filter.getMaxPossibleValue())
                                        min = filter.getMaxPossibleValue();

                                    if (max > filter.getMaxPossibleValue())
                                        max = filter.getMaxPossibleValue();
                                    if (max < filter.getMinPossibleValue())
                                        max = filter.getMinPossibleValue();

                                    if (min > max) {
                                        double tmp = min;
                                        min = max;
                                        max = tmp;
                                    }

                                    filter.setMinSelectedValue(min);
                                    filter.setMaxSelectedValue(max);

                                    // Writing the fields truncates to whole numbers and moves the
                                    // cursor to the end; these writes fire the watcher again.
                                    minEditText.setText((int) min + "");
                                    maxEditText.setText((int) max + "");

                                    minEditText.setSelection(minEditText.getText().length());
                                    maxEditText.setSelection(maxEditText.getText().length());

                                    Log.v("FILTER -> ", (float) filter.getMinSelectedValue() + " | " + (float) filter.getMaxSelectedValue());

                                    setRangeBarValues((float) Math.floor(filter.getMinPossibleValue()), (float) Math.ceil(filter.getMaxPossibleValue()),
                                            (float) Math.floor(filter.getMinSelectedValue()), (float) Math.ceil(filter.getMaxSelectedValue()));
                                    // The field writes above scheduled another timer: cancelled,
                                    // so the apply does not loop, and the next edit counts at once.
                                    timer.cancel();
                                    lastRefresh = 0;
                                    filterRowListener.filterChanged(filter);
                                }
                            });
                        }
                    }
                };
                timer.schedule(timerTask, WAIT_TIME);
            }
        };
        minEditText.addTextChangedListener(textWatcher);
        maxEditText.addTextChangedListener(textWatcher);

        minEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus entering or leaving a field marks the next edit as typed, so the debounced
                // apply can run even while isRunning is still true.
                isTouchRangeBar = false;
            }
        });

        maxEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                isTouchRangeBar = false;
            }
        });
    }

    private void setRangeBarValues(float minimumP, float maximumP,
                                   float minimumS, float maximumS) {

        // A zero-width range gets one unit added so the slider has a span, so possible 50 to 50
        // becomes 50 to 51. An empty selection is widened the same way.
        if (minimumP == maximumP) {
            maximumP = maximumP + 1f;
        }

        if (minimumS == maximumS) {
            maximumS = maximumS + 1f;
        }

        // The slider bounds are the union of the possible and selected ranges, so possible 10 to
        // 100 with selection 5 to 80 gives 5 to 100.
        float currentMinVisibleVal = minimumS < minimumP ? minimumS : minimumP;
        float currentMaxVisibleVal = maximumS > maximumP ? maximumS : maximumP;

        rangeBar.setValues(minimumS, maximumS);
        rangeBar.setValueFrom(currentMinVisibleVal);
        rangeBar.setValueTo(currentMaxVisibleVal);

        // Hides the floating value labels on the thumbs.
        rangeBar.setLabelBehavior(LabelFormatter.LABEL_GONE);
    }

    public void setData(ProductFilter filter, FilterRowListener filterRowListener) {
        this.filter = filter;
        this.filterRowListener = filterRowListener;
        // title is set once init has found it, and lastRefresh is stamped before fillView so the
        // field writes fall inside canCall's two-second quiet period.
        if (title != null) {
            lastRefresh = System.currentTimeMillis();
            fillView();
        }
    }

    /**
     * Double.MIN_VALUE marks an unset value. The selected value wins if set, else the possible
     * one, else the text "???".
     */
    private String getBoundaryTextValue(double possible, double selected, String textValue) {
        if (selected != Double.MIN_VALUE)
            return getBoundaryValueString(selected, textValue);
        else if (possible != Double.MIN_VALUE)
            return getBoundaryValueString(possible, textValue);
        else
            return "???";
    }

    private String getBoundaryValueString(double amount, String textValue) {
        // Adds 0.5 and then truncates toward zero, so 12.5 becomes 13 and 12.4 becomes 12. trim
        // drops the trailing space when textValue is empty.
        int priceAmount = (int) (amount + 0.5);
        return (priceAmount + " " + textValue).trim();
    }

    /**
     * True only when more than 2000 ms have passed since lastRefresh. Once an apply resets
     * lastRefresh to 0 it is true at once.
     */
    private boolean canCall() {
        long callLimitTime = 1000 * 2;
        long currentTime = System.currentTimeMillis();
        return (currentTime - lastRefresh > callLimitTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending debounce so no apply touches the filter or listener after the row
        // leaves the window.
        if (timer != null)
            timer.cancel();
    }
}
