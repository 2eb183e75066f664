/*
 * Renders a product's size chart in a bottom dialog: a table built from the chart's
 * two-dimensional array of HTML cells, followed by an optional image with a title and explanatory
 * text. The constructor binds the views, and onCreate calls fillContentView. That method builds
 * one TableRow per data row, widening the last cell of short rows so that every row covers the
 * widest row's column count. It then lays out the text one way when the chart has media and
 * another way when it does not. A null chart dismisses the dialog at once.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.model.product.SizeChart;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SizesGuideDialogBottom extends BaseDialog2 {
    private TableLayout content;
    private LinearLayout textLayout;
    private Activity activity;
    private ImageView image;
    private SizeChart sizeChart;
    private HtmlTextViewClickable htmlTextViewClickable;
    private HtmlTextViewClickable titleGuide;
    private DialogBaseLayout dialogBaseLayout;

    public SizesGuideDialogBottom(Context context, Activity activity, SizeChart sT) {
        super(context);

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sizes_guide_dialog_bottom);
        this.sizeChart = sT;
        this.activity = activity;
        textLayout = (LinearLayout) findViewById(R.id.textLayout);
        content = (TableLayout) findViewById(R.id.content);
        image = (ImageView) findViewById(R.id.imageSizes);
        htmlTextViewClickable = (HtmlTextViewClickable) findViewById(R.id.descriptionText);
        titleGuide = (HtmlTextViewClickable) findViewById(R.id.titleGuide);
        dialogBaseLayout = (DialogBaseLayout) findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillContentView();
    }

    /**
     * Rebuilds the table from scratch, so calling it again does not stack rows.
     */
    private void fillContentView() {
        content.removeAllViews();
        // Without a chart there is nothing to show, so the dialog closes during onCreate.
        if (sizeChart == null) {
            dismiss();
            return;
        }
        if (dialogBaseLayout != null && sizeChart != null)
            dialogBaseLayout.setTitle(StringTools.getString(MainActivity.instance, "sizes_guide" ));

        if (sizeChart.getData() != null && sizeChart.getData().length != 0) {

            // Finds the widest row, for example row lengths 4, 4, 2 give maxLength 4; the first
            // row must exist, which the length check above ensures.
            int maxLength = sizeChart.getData()[0].length;
            for (int i = 0; i < sizeChart.getData().length; i++) {
                if (maxLength < sizeChart.getData()[i].length) {
                    maxLength = sizeChart.getData()[i].length;
                }
            }

            for (int i = 0; i < sizeChart.getData().length; i++) {

                TableRow trl = new TableRow(MainActivity.instance);
                for (int j = 0; j < sizeChart.getData()[i].length; j++) {
                    trl.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                            TableRow.LayoutParams.WRAP_CONTENT));
                    View view = getLayoutInflater().inflate(R.layout.sizes_guide_list_item, null);
                    HtmlTextView tv = (HtmlTextView) view.findViewById(R.id.text);
                    tv.setHtml(sizeChart.getData()[i][j]);
                    // Row 0 is treated as the header and gets the bold style; all other rows use
                    // paragraph text.
                    tv.setTextAppearance(MainActivity.instance, i == 0 ? R.style.TextFiltersBold : R.style.TextParagraph );
                    // The cast below requires the text view in sizes_guide_list_item to sit inside
                    // a LinearLayout; it then gets a 24dp right margin.
                    view.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                            TableRow.LayoutParams.MATCH_PARENT));
                    ((LinearLayout.LayoutParams) tv.getLayoutParams()).rightMargin =
                            Tools.dpToPx(
                                    MainActivity.instance, 24);

                    // a short row's last cell spans the remaining columns
                    if (sizeChart.getData()[i].length != maxLength && j == sizeChart.getData()[i].length - 1) {
                        ((TableRow.LayoutParams) view.getLayoutParams()).span = maxLength - sizeChart.getData()[i].length + 1;
                    }
                    // A row with a single cell, such as a note line, is left-aligned.
                    if (sizeChart.getData()[i].length == 1) {
                        tv.setGravity(Gravity.LEFT);
                    }

                    // Stripes alternate by row index: rows 0, 1, 2, 3 get even, odd, even, odd;
                    // the header shares the even background.
                    if (i== 0) {
                        view.setBackgroundResource(R.drawable.table_size_border_even);
                    } else if (i % 2 == 0) {
                        view.setBackgroundResource(R.drawable.table_size_border_even);
                    } else
                        view.setBackgroundResource(R.drawable.table_size_border_odd);
                    trl.addView(view);
                }
                content.addView(trl);
            }
        }

        // Cleared first so a chart without matching text leaves the view empty.
        htmlTextViewClickable.setText("");

        // With media, the title shows the description and the text view shows the picture
        // description; without media, the title is hidden and the description goes into the text
        // view.
        if(sizeChart.getMedia() != null){
            titleGuide.setVisibility(View.VISIBLE);
            ImageAPI.getInstance().getImageThumb(activity, image, sizeChart.getMedia().getPath(), 1440, 1440);
            if (!Tools.isNullOrEmpty(sizeChart.getDescription())) {
                titleGuide.setText(sizeChart.getDescription());
            }else {
                // The title is hidden when the media has no description to show.
                titleGuide.setVisibility(View.GONE);
            }
            if (!Tools.isNullOrEmpty(sizeChart.getPictureDescription())) {
                htmlTextViewClickable.setText(sizeChart.getPictureDescription());
            }
        }
        else {
            titleGuide.setVisibility(View.GONE);
            if (!Tools.isNullOrEmpty(sizeChart.getDescription())) {
                htmlTextViewClickable.setText(sizeChart.getDescription());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Any exception from dismiss is printed and swallowed so that back never propagates it.
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PositiveListener {
        void onPressed();
    }

    public interface NegativeListener {
        void onPressed();
    }
}
