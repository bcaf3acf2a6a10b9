/*
 * Builds a short, vertically centred toast whose custom view stacks a white title over light-grey
 * body text on a dark-blue background. Both text sizes follow the configured display character
 * size. The views are exposed as public fields, so the caller sets their text and then shows the
 * toast.
 */
package com.ralrevex.smart_simulation_soccer.View.ExtendView;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.R;

public class TitleInfoToast extends Toast {

    public LinearLayout InfoLinearLayout;
    public TextView InfoTitle;
    public TextView InfoText;

    public TitleInfoToast(Context context , GameConfig settings){
        super(context);
        this.setDuration(Toast.LENGTH_SHORT);
        this.setGravity(Gravity.CENTER_VERTICAL ,0, 0);

        InfoLinearLayout = new LinearLayout(context);
        InfoLinearLayout.setOrientation(LinearLayout.VERTICAL);
        InfoTitle = new TextView(context);
        InfoText = new TextView(context);

        // Large gives 20 and 18 sp, Small gives 16 and 14 sp, and any other setting gives 18 and
        // 16 sp. The title is always 2 sp larger than the body text.
        switch( settings.DisplayCharSize )
        {
            case Large:
                InfoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                InfoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            case Small:
                InfoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                InfoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            default:
                // default size
                InfoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                InfoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
        }

        InfoTitle.setPadding(5,5,5,5);
        InfoText.setPadding(5,5,5,5);

        InfoTitle.setTextColor(Color.WHITE);
        InfoText.setTextColor(Color.LTGRAY);
        InfoLinearLayout.setBackgroundResource(R.drawable.info_field_dark_blue);
        InfoLinearLayout.addView(InfoTitle);
        InfoLinearLayout.addView(InfoText);
        // Only this custom layout is shown, since setView replaces the toast's standard view, so
        // the text must be set on InfoTitle and InfoText.
        this.setView(InfoLinearLayout);

    }

}
