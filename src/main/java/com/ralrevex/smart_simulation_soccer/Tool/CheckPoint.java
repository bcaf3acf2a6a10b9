/*
 * Prefixes debug log messages with the calling method's simple class name, method name and line
 * number, and writes them under the tag CheckPoint. The three logDebug overloads all pass into
 * outputLog, which drops every message until setShowLog(true) has been called. The flag is static,
 * so one call switches logging for every caller in the process.
 */
package com.ralrevex.smart_simulation_soccer.Tool;

import android.util.Log;

/**
 * ログ出力をするための便利クラス
 *
 * 呼び出し元のクラス名、メソット名、行番号を付けて
 * ログを出力するためのクラス。
 *
 */
public class CheckPoint {
    private static final String TAG = "CheckPoint";
    /** 低レベルでのログを出力するか否か */
    private static boolean   mIsShowLog      = false;
    /**
     * ログを出力するかを指定するメソット
     * @param isShow ログを出力するか否か
     */
    public static void setShowLog(boolean isShow){
        mIsShowLog = isShow;
        // This state line is written at verbose level whether the flag is on or off.
        Log.v(TAG,"State "+mIsShowLog);
    }
    /**
     * デバッグ用のログを出力する
     *
     * メッセージの先頭に呼び出し元の情報を表示する
     */
    public static void logDebug(){
        outputLog(Log.DEBUG,null,null);
    }
    /**
     * デバッグレベルで情報を出力する
     *
     * メッセージの先頭に呼び出し元の情報を表示する
     *
     * @param message メッセージ出力
     */
    public static void logDebug(String message){
        outputLog(Log.DEBUG,message,null);
    }
    /**
     * デバッグレベルで例外オブジェクトの情報を出力する
     *
     * 一般にcatchブロック内で使用されます
     * メッセージの先頭に呼び出し元の情報を表示する
     *
     * @param message メッセージ出力
     * @param t 例外オブジェクト
     */
    public static void logDebug(String message,Throwable t){
        outputLog(Log.DEBUG,message,t);
    }
    private static void outputLog(int level, String message ,Throwable t){
        // When logging is off it returns before the stack is walked, so disabled calls cost
        // little.
        if(!mIsShowLog)
            return;
        message = (message == null) ? getStackTraceInfo() : (getStackTraceInfo() + message);
        // Only the DEBUG level has a case, so any other level would print nothing.
        switch (level) {
            case Log.DEBUG:
                if(t == null){
                    Log.d(TAG,message);
                }else{
                    Log.d(TAG,message,t);
                }
                break;
        }
    }
    /**
     * 呼び出し元の情報を文字列で返す
     *
     * @return 呼び出し元のクラス名、メソット名、行番号を含む文字列
     */
    private static String getStackTraceInfo(){
        // The fixed index below depends on the chain logDebug, outputLog, getStackTraceInfo;
        // adding or removing a method in that chain changes which frame is read.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // logDebug を呼び出したメソットの位置
        StackTraceElement elem = trace[5];
        String className = elem.getClassName();
        // If the name has no dot, lastIndexOf gives -1 and the +1 keeps the whole name.
        className = className.substring(className.lastIndexOf(".") + 1);
        StringBuilder sb = new StringBuilder();
        sb.append("<< ").append(className).append(" # ").append(elem.getMethodName()).append(" : line ").append(elem.getLineNumber()).append(" >> ");
        return sb.toString();
    }
}
