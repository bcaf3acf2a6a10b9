/*
 * Scales every TextView under a ViewGroup according to the character size in GameConfig.
 * AdjustTextViewSize and AdjustTextView call each other, so TextViews at any depth of nested
 * groups are reached.
 */
package com.ralrevex.smart_simulation_soccer.Tool;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;

/**
 * TextViewの文字サイズを一括で変更するためのヘルパクラス
 *
 */
public class TextSizeChanger {

	private GameConfig Config;
  
	/**
	 * 文字サイズの変更に使うゲーム設定を保持する
	 * @param config 現在のゲーム設定
	 */
	public TextSizeChanger(GameConfig config) {
		// The setting is read on each adjust call, not copied here.
		this.Config = config; 
	}

	/**
	 * ゲーム設定に基づいてTextViewの文字サイズをセットする
	 * @param viewGroup 文字サイズをセットするViewGroup
	 */
    public void AdjustTextViewSize(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            AdjustTextView(viewGroup.getChildAt(i));
        }
    }
	
    private final void AdjustTextView(View view) {
        // TextView subclasses such as Button and EditText also match this check.
        if (view instanceof TextView) {
            TextView textview = (TextView) view;
        	
            switch (Config.DisplayCharSize) {

                case Small:
                        
                	   // Scaling is relative to the current size and the cast truncates: 17px
                	   // becomes 13px. Running the pass twice compounds it, so 20px becomes 16px
                	   // and then 12px.
                	   textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (textview.getTextSize() * 0.8 ));
                	   
                	break;

                case Large:
                	textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (textview.getTextSize() * 1.4 ));
                	break;

                // Any other size setting leaves the text unchanged.
                default:
                	break;

            }
            
        } else if (view instanceof ViewGroup) {
            AdjustTextViewSize((ViewGroup) view);
        }
    }
}
