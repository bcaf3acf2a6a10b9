/*
 * Reads the app's heap limits once, when constructed, from the ActivityManager system service and
 * reports them together with the device model and API level. The getters return these cached
 * values, and getDeviceInfo joins them into four lines of text.
 */
package com.ralrevex.smart_simulation_soccer.Tool;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * ACTIVITY_SERVICE in the constructor is the Context constant, reached through this superclass.
 */
public class DeviceInfo extends Activity {
    private ActivityManager ActivityManager;
    private int mMemoryClass; 
    private int mLargeMemoryClass;
    
    public DeviceInfo(Context Context){
        
        ActivityManager = (ActivityManager)Context.getSystemService(ACTIVITY_SERVICE);
        
        // MemoryClass 取得
        mMemoryClass = ActivityManager.getMemoryClass(); 
        // This is the limit that applies when largeHeap is requested; both values are in
        // megabytes.
        mLargeMemoryClass = ActivityManager.getLargeMemoryClass();
    }
    
    /**
     * アプリが使用できるヒープサイズを取得する
     * @return　ヒープサイズ(MB)
     */
    public int getMemoryClass(){
        return mMemoryClass;
    }
    
    /**
     * largeHeap指定時にアプリが使用できるヒープサイズを取得する
     * @return 　ヒープサイズ(MB)
     */
    public int getLargeMemoryClass(){
        return mLargeMemoryClass;
    }
    
    /**
     * API　Levelを取得する
     * @return　API Level
     */

    public int getAPILevel(){
        return Build.VERSION.SDK_INT;
    }
    /**
     * 各端末の情報を取得する
     * @return　端末情報
     */
    public String getDeviceInfo(){
       // For example: "MODEL : X", "API Level : 24", "getMemoryClass() : 192MB" and
       // "getLargeMemoryClass() : 512MB", one per line.
       return "MODEL : " + Build.MODEL + "\n" +   
       "API Level : " + getAPILevel() + "\n" +  
       "getMemoryClass() : " + mMemoryClass + "MB\n" + 
       "getLargeMemoryClass() : " + mLargeMemoryClass + "MB"; 
    }
    
}
