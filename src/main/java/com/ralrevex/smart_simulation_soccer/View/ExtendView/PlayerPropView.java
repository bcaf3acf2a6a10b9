/*
 * Shows which positions a player can play by switching each position marker in the inflated
 * player_property layout between visible and gone. Every constructor inflates the layout into this
 * view, and then SetPlayerData reads one boolean per position from the given player. The result
 * sets the marker with the matching id. Each marker is set both ways, so reusing the view for
 * another player clears the earlier player's markers.
 */
package com.ralrevex.smart_simulation_soccer.View.ExtendView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;

public class PlayerPropView extends LinearLayout {
    private Context Context;
    /**
     * Holds the last player passed to SetPlayerData. The method reads its flags from this field
     * after assigning it.
     */
    private Player Player;

    public PlayerPropView(Context context) {
        super(context);
        this.Context = context;
        LayoutInflater.from(this.Context).inflate(R.layout.player_property, this);
    }

    public PlayerPropView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.Context = context;
        LayoutInflater.from(context).inflate(R.layout.player_property, this);
    }

    public PlayerPropView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.Context = context;
        LayoutInflater.from(context).inflate(R.layout.player_property, this);
    }

    /**
     * Sets 16 markers, one for each position flag. GONE takes a hidden marker out of the layout,
     * so the visible ones close up instead of leaving gaps. The player must not be null, because
     * its fields are read directly.
     */
    public void SetPlayerData(Player player) {
        this.Player = player;
        if(Player.GKprop) {
            findViewById(R.id.gk_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.gk_p).setVisibility(View.GONE);
        }
        if(Player.SWprop) {
            findViewById(R.id.sw_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.sw_p).setVisibility(View.GONE);
        }
        if(Player.CBprop) {
            findViewById(R.id.cb_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.cb_p).setVisibility(View.GONE);
        }
        if(Player.RBprop) {
            findViewById(R.id.rb_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rb_p).setVisibility(View.GONE);
        }
        if(Player.LBprop) {
            findViewById(R.id.lb_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lb_p).setVisibility(View.GONE);
        }
        if(Player.DMprop) {
            findViewById(R.id.dm_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.dm_p).setVisibility(View.GONE);
        }
        if(Player.RWBprop) {
            findViewById(R.id.rwb_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rwb_p).setVisibility(View.GONE);
        }
        if(Player.LWBprop) {
            findViewById(R.id.lwb_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lwb_p).setVisibility(View.GONE);
        }
        if(Player.CMprop) {
            findViewById(R.id.cm_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.cm_p).setVisibility(View.GONE);
        }
        if(Player.RMprop) {
            findViewById(R.id.rm_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rm_p).setVisibility(View.GONE);
        }
        if(Player.LMprop) {
            findViewById(R.id.lm_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lm_p).setVisibility(View.GONE);
        }
        if(Player.AMprop) {
            findViewById(R.id.am_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.am_p).setVisibility(View.GONE);
        }
        if(Player.STprop) {
            findViewById(R.id.st_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.st_p).setVisibility(View.GONE);
        }
        if(Player.RWGprop) {
            findViewById(R.id.rwg_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rwg_p).setVisibility(View.GONE);
        }
        if(Player.LWGprop) {
            findViewById(R.id.lwg_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lwg_p).setVisibility(View.GONE);
        }
        if(Player.CFprop) {
            findViewById(R.id.cf_p).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.cf_p).setVisibility(View.GONE);
        }
    }
}
