/*
 * A two-state toggle between a one-cell and a two-cell option. Tapping the option that is not
 * selected flips the oneCell flag, recolours both options through fillView and notifies the
 * listener registered with setOnClickListener. setOneCell changes the state from code without
 * notifying anyone.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;

public class CellsSwitchButton extends LinearLayout {

    /**
     * These hold colour resource ids, not colours; fillView resolves them into tint lists.
     */
    private static int SELECTED_COLOR = R.color.Black;
    private static int UNSELECTED_COLOR = R.color.gray3;
    private LinearLayout two_cells;
    private View one_cell;
    private View two_cells1;
    private View two_cells2;
    private boolean oneCell = false;
    private OnClickListener onClickListener;


    public CellsSwitchButton(Context context) {
        super(context);
    }

    public CellsSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CellsSwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.cells_switch_button, this, true);

        one_cell = this.findViewById(R.id.one_cell);
        two_cells = this.findViewById(R.id.two_cells);
        two_cells1 = this.findViewById(R.id.two_cells1);
        two_cells2 = this.findViewById(R.id.two_cells2);

        one_cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the option that is already selected does nothing and fires no callback,
                // so the listener only hears about real changes.
                if (!oneCell) {
                    oneCell = true;
                    fillView();
                    if (onClickListener != null)
                        onClickListener.onClick(CellsSwitchButton.this);
                }

            }
        });


        two_cells.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (oneCell) {
                    oneCell = false;
                    fillView();
                    if (onClickListener != null)
                        onClickListener.onClick(CellsSwitchButton.this);
                }
            }
        });
        // Paints the starting state: two cells selected, since oneCell starts out false.
        fillView();
    }

    /**
     * The one-cell view takes the selected tint when oneCell is true, and both two-cell squares
     * take it when it is false. Exactly one option looks active at a time.
     */
    private void fillView() {

        one_cell.setBackgroundTintList(ContextCompat.getColorStateList(MainActivity.instance, oneCell ? SELECTED_COLOR : UNSELECTED_COLOR));
        two_cells1.setBackgroundTintList(ContextCompat.getColorStateList(MainActivity.instance, !oneCell ? SELECTED_COLOR : UNSELECTED_COLOR));
        two_cells2.setBackgroundTintList(ContextCompat.getColorStateList(MainActivity.instance, !oneCell ? SELECTED_COLOR : UNSELECTED_COLOR));


    }

    public void setOneCell(boolean oneCell) {
        this.oneCell = oneCell;
        fillView();
    }

    public boolean isOneCell() {
        return oneCell;
    }


    /**
     * Stores the listener instead of attaching it to this layout. Taps reach it only through the
     * two options and only when the state changes. The view passed to it is this button, so the
     * caller can read isOneCell.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }
}
