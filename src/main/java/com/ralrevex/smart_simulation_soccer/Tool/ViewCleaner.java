/*
 * Releases drawables, listeners and adapters held by a view tree and detaches the views from their
 * parents. CleanView passes each direct child of the given group to cleanupView, from the last
 * index down. cleanupView first clears references common to all views, then clears type-specific
 * ones, and recurses into nested groups. The group passed to CleanView is not itself detached.
 */
package com.ralrevex.smart_simulation_soccer.Tool;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerLabelView;

/**
 * ビューのメモリを解放するためのクラス
 *
 */
public class ViewCleaner{

    

    /**
     * Every branch except ListView detaches the view from its parent. The ViewGroup loop below
     * walks children from the end, so a child that stays attached does not stall it.
     */
    private static void cleanupView(View view) {
    	
        // The calls share one try, so if one throws, the rest of this block is skipped, while the
        // blocks below still run.
        try{
            view.setBackgroundDrawable(null);            
            view.destroyDrawingCache();
            view.setOnTouchListener(null);
            view.setOnClickListener(null);
            view.setOnDragListener(null);
            view.destroyDrawingCache();
       }catch(Exception e){}
    	
        try{
        	// cancelDragAndDrop exists only from API level 24, hence the guard.
        	if (Build.VERSION.SDK_INT >= 24) { 
               view.cancelDragAndDrop();
        	} 
          	
            
        }catch(Exception e){}
    	
        // The branches are tried in order and the first matching type wins.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
            // If the parent is null or not a ViewGroup, the cast or call throws and the empty
            // catch leaves the view attached.
            try{
                ((ViewGroup) view.getParent()).removeView(view);
            }catch(Exception e){}
        }
        else if(view instanceof ImageButton)
        {
        	ImageButton imagebutton = (ImageButton)view;
        	imagebutton.setImageDrawable(null);
        	imagebutton.destroyDrawingCache();
            try{
                ((ViewGroup) view.getParent()).removeView(view);
            }catch(Exception e){}
        }
        else if (view instanceof Spinner) {
        	((Spinner)view).setAdapter(null);
            try{
                ((ViewGroup) view.getParent()).removeView(view);
            }catch(Exception e){}
        }
        else if (view instanceof SeekBar) {
            SeekBar seek = (SeekBar)view;
        	seek.setProgressDrawable(null);
        	seek.setThumb(null);
            try{
                ((ViewGroup) view.getParent()).removeView(view);
            }catch(Exception e){}
        }
        else if (view instanceof PlayerLabelView) {
            // This lookup sits outside any try, so a missing PlayerPositionButton ends the whole
            // cleanup with an exception.
            view.findViewById(R.id.PlayerPositionButton).setOnClickListener(null);
            try{
                ((ViewGroup) view.getParent()).removeView(view);
            }catch(Exception e){}
        }
        else if(view instanceof ListView)
        {
          ((ListView)view).setAdapter(null);
        }
        else if(view instanceof ViewGroup){
        	// The children are cleaned before the group itself is detached below.
        	ViewGroup ViewGp = (ViewGroup)view;
        	// 子ビューは解放時に親から外れるため、末尾から順に解放する
        	for (int i = ViewGp.getChildCount() - 1; i >= 0; i--)
            {
        		// Walk from the end, because the recursive call may detach the child. A child that
        		// stays attached is simply passed over.
        		cleanupView(ViewGp.getChildAt(i));
            }
            try{
                ((ViewGroup) view.getParent()).removeView(view);
            }catch(Exception e){}
        }
       
        else{
            try{
                ((ViewGroup) view.getParent()).removeView(view);
            }catch(Exception e){}
        }
    }

    /**
     * 指定したViewGroup内のViewのメモリを解放するメソット
     * @param viewGroup 解放するViewGroup
     */
    public static void CleanView(ViewGroup viewGroup) {
    	Log.v("CleanView","ok");
        // With three children the loop visits indices 2, 1 and 0. Each index stays valid even
        // though detaching a child shrinks the count.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            cleanupView(viewGroup.getChildAt(i));
        }
    }
}
