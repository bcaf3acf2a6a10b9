/*
 * Stores the default display's width and height in pixels once, when constructed, and the getters
 * return those stored values.
 */
package com.ralrevex.smart_simulation_soccer.Tool;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DisplayInfo extends View {
    
    private int DisplayWidth;
    private int DisplayHeight;
    
    public DisplayInfo(Context context){
        super(context);
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The size is read here only, so a later rotation or resize is not reflected in the
        // getters.
        DisplayWidth = display.getWidth();
        DisplayHeight = display.getHeight();
    }
    
        /**
         * 現在のスクリーンの幅を取得する
         * @return　幅情報
         */
        public int GetDisplayWidth()
        {
            return DisplayWidth;
        }
        
        /**
         * 現在のスクリーンの高さを取得する
         * @return　高さ情報
         */
        public int GetDisplayHeight()
        {
            return DisplayHeight;
        }
}
