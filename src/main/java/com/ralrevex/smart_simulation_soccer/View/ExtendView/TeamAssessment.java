/*
 * Draws a square custom view showing a team rating from 0 to 100: a gradient ring whose colours
 * depend on the rating, the number in the centre and a mode label near the bottom edge.
 * GetAssessmentValue derives the rating from a 25-player list and stores it in AssessmentValue,
 * and onDraw only reads that stored value. The constructors compute the rating while the list is
 * still empty, so the view shows 0 until the caller passes a list to SetPlayerList and then calls
 * ReDraw. ReDraw recomputes the rating and invalidates the view.
 */
package com.ralrevex.smart_simulation_soccer.View.ExtendView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

public class TeamAssessment extends View {

    /**
     * GetAssessmentValue reads this list by position: indices 0 to 10 are the lineup and 11 to 24
     * are the reserves. SetPlayerList replaces the reference instead of filling this list.
     */
    private List<Player> PlayerList = new ArrayList<Player>();

    private int ViewWidth, ViewHeight;
    private float TextSize; // in pixels

    private int AssessmentMode;     // 0 : team avg , 1 : lineup , 2 : reserve
    /**
     * Only the constructors and ReDraw set this value, and onDraw paints whatever it holds at the
     * time.
     */
    private int AssessmentValue;    // performance indicator

    public TeamAssessment(Context context){
        super(context);
        // default mode
        this.AssessmentMode = 0;
        this.ViewWidth = 120;
        this.ViewHeight = 120;
        // scaledDensity turns 14 into sp-scaled pixels, so this text size follows the user's font
        // scale rather than the view width.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        this.TextSize = 14 * scale;
        // PlayerList is still empty here, so the size check in GetAssessmentValue fails and this
        // always yields 0.
        this.AssessmentValue = GetAssessmentValue();

    }


    public TeamAssessment(Context context , int width , int height , int mode){
        super(context);

        this.AssessmentMode = mode;
        this.ViewWidth = width;
        this.ViewHeight = height;
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        this.TextSize = 14 * scale;
        this.AssessmentValue = GetAssessmentValue();

    }

    public TeamAssessment(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TeamAssessment);

        // The sizes are read as plain integers, so they are used as raw pixels with no density
        // scaling, and 120 is used when the attribute is absent.
        this.ViewWidth = a.getInt(R.styleable.TeamAssessment_viewWidth , 120);
        this.ViewHeight = a.getInt(R.styleable.TeamAssessment_viewHeight , 120);
        this.AssessmentMode = a.getInt(R.styleable.TeamAssessment_assessmentMode , 0);

        a.recycle();

        // text size follows the view width
        this.TextSize = this.ViewWidth/10;
        // As in the other constructors, this gives 0 until a full list is set and ReDraw is
        // called.
        this.AssessmentValue = GetAssessmentValue();
    }

    public TeamAssessment(Context context, AttributeSet attrs , int defStyle){
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TeamAssessment);

        this.ViewWidth = a.getInt(R.styleable.TeamAssessment_viewWidth , 120);
        this.ViewHeight = a.getInt(R.styleable.TeamAssessment_viewHeight , 120);
        this.AssessmentMode = a.getInt(R.styleable.TeamAssessment_assessmentMode , 0);

        a.recycle();

        // text size follows the view width
        this.TextSize = this.ViewWidth/10;
        this.AssessmentValue = GetAssessmentValue();
    }

    /**
     * The stored rating is not recomputed here, so call ReDraw afterwards or the view keeps
     * showing the old number.
     */
    public void SetPlayerList( List<Player> playerList ){
        this.PlayerList = playerList;
    }

    /**
     * The label size is a tenth of the width, and the number is drawn at twice that size; for a
     * width of 200 that is 20 px and 40 px.
     */
    public void SetViewSize( int view_width , int view_height ){
        this.ViewWidth = view_width;
        this.ViewHeight = view_height;
        this.TextSize = view_width/10;

        // redraw
        invalidate();
    }

    @Override
    protected  void onMeasure(int widthMeasureSpec, int heightMeasureSpec){

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This overrides the size super just measured with the fixed ViewWidth and ViewHeight,
        // whatever the parent's measure specs allow.
        setMeasuredDimension(this.ViewWidth, this.ViewHeight);

    }
    @Override
    protected void onDraw(Canvas canvas){

        super.onDraw(canvas);

        Paint paint = new Paint();
        float fontSize;
        Paint.FontMetrics fm;

        // The ring has radius width/3 and stroke width/10. For a width of 120 that is radius 40
        // and stroke 12, so the outer edge sits at 46, inside the half-width of 60.
        paint.setStrokeWidth(this.ViewWidth / 10);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        // draw shadow first
        paint.setARGB(64, 0, 0, 0);
        // The shadow ring is offset 3 px down and right and drawn first, so the coloured ring
        // painted later covers most of it.
        canvas.drawCircle((this.ViewWidth / 2) + 3, (this.ViewHeight / 2) + 3, (this.ViewWidth / 3), paint);

        // set the color scheme
        paint.setARGB(191, 0, 0, 0);

        // A rating of 80 or more gives blue to red, 65 to 79 gives yellow to cyan, and 64 or less,
        // including the empty-list 0, gives red to yellow. The alpha of 191 set above still
        // applies to the shaded stroke.
        if (this.AssessmentValue > 79) {
            paint.setShader(new SweepGradient((this.ViewWidth / 2), (this.ViewHeight / 2),
                    Color.BLUE, Color.RED));
        } else if (this.AssessmentValue > 64) {
            paint.setShader(new SweepGradient((this.ViewWidth / 2), (this.ViewHeight / 2),
                    Color.YELLOW, Color.CYAN));
        } else {
            paint.setShader(new SweepGradient((this.ViewWidth / 2), (this.ViewHeight / 2),
                    Color.RED, Color.YELLOW));
        }

        canvas.drawCircle((this.ViewWidth / 2), (this.ViewHeight / 2), (this.ViewWidth / 3), paint);

        // The shader is cleared so the text below is painted in the plain ARGB colour.
        paint.setShader(null);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(2 * this.TextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // These metrics are taken at the doubled text size and also serve to place the smaller
        // label, keeping both baselines tied to one number.
        fm = paint.getFontMetrics();
        fontSize = fm.descent - fm.ascent; // ascent value < 0

        // draw shadow text
        paint.setARGB(127, 0, 0, 0);
        // The blurred shadow copy of the number is offset 6 px right and 7 px down from the white
        // number drawn later.
        paint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));

        // draw the assessment value instead of title
        canvas.drawText(String.valueOf( this.AssessmentValue ), (this.ViewWidth /2) + 6, (this.ViewHeight / 2) + (fontSize / 3) + 7, paint);

        paint.setARGB(127, 0, 0, 0);
        paint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));
        // The label shadow is drawn at the smaller size, with its baseline fontSize/3 above the
        // bottom edge plus the same 7 px shadow offset.
        paint.setTextSize(this.TextSize);

        // Mode 1 shows the lineup label, mode 2 the reserve label, and any other value, including
        // 0, the team label.
        switch(this.AssessmentMode)
        {
            case 1: canvas.drawText( getResources().getString(R.string.lineup_assessment), (this.ViewWidth /2) + 6, this.ViewHeight - (fontSize / 3) + 7, paint);
                break;
            case 2: canvas.drawText( getResources().getString(R.string.reserve_assessment), (this.ViewWidth /2) + 6, this.ViewHeight - (fontSize / 3) + 7, paint);
                break;
            default: canvas.drawText( getResources().getString(R.string.team_assessment), (this.ViewWidth /2) + 6, this.ViewHeight - (fontSize / 3) + 7, paint);
                break;
        }

        // draw text
        paint.reset();
        // The reset just above also drops the blur mask filter and the translucent colour, so the
        // foreground text is drawn sharp and opaque.
        paint.setTextSize(2 * this.TextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);

        // The foreground number uses the same centre position as its shadow without the 6 px and 7
        // px offsets.
        canvas.drawText( String.valueOf( this.AssessmentValue ), (this.ViewWidth / 2) , (this.ViewHeight / 2) + (fontSize / 3), paint);

        paint.setTextSize(this.TextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);

        // This switch matches the shadow label switch mode for mode, so the label and its shadow
        // always show the same string.
        switch(this.AssessmentMode)
        {
            case 1: canvas.drawText( getResources().getString(R.string.lineup_assessment), (this.ViewWidth /2) , this.ViewHeight - (fontSize / 3), paint);
                break;
            case 2: canvas.drawText( getResources().getString(R.string.reserve_assessment), (this.ViewWidth /2) , this.ViewHeight - (fontSize / 3), paint);
                break;
            default: canvas.drawText( getResources().getString(R.string.team_assessment), (this.ViewWidth /2) , this.ViewHeight - (fontSize / 3), paint);
                break;
        }

    }

    /**
     * Each player scores their ability total scaled against 224 and truncated to an int. Those
     * scores are averaged by integer division over the players the mode selects.
     */
    public int GetAssessmentValue(){

        Log.v("AssessmentMode" , "value = " + this.AssessmentMode);
        Log.v("PlayerList.size()" , "value = " + this.PlayerList.size());

        // stays 0 unless the full squad of 25 is set
        int value = 0;

        // Any list size other than exactly 25 leaves the rating at 0 for every mode.
        if( this.PlayerList.size() == 25 )
        {
            switch( this.AssessmentMode )
            {
                case 2: //get reserve team assessment value
                    // basic average value
                    int temp = 0;
                    for( int i=11 ; i<PlayerList.size() ; i++ ){
                        // For example, a total of 180 gives 180/224*100 = 80.36, which truncates
                        // to 80. The loop runs over indices 11 to 24, which is 14 players and
                        // matches the divisor of 14.
                        temp += (int)(( (float) this.PlayerList.get(i).GetAbilityTotal() / 224 ) * 100);
                    }
                    value = temp / 14;
                    break;

                case 1: //get lineup team assessment value

                    // count up all player assessment values
                    int lineup_temp = 0;
                    for( int i=0 ; i<11 ; i++ )
                    {
                        // individual assessment
                        double individual_avg = (int)(( (float) this.PlayerList.get(i).GetAbilityTotal() / 224 ) * 100);

                        // formation relational assessment
                        switch ( this.PlayerList.get(i).MatchPosition() )
                        {
                            case GK:
                                // If the player is not flagged for this position, a score of 80
                                // becomes (int)(80*0.7) = 56.
                                individual_avg = this.PlayerList.get(i).GKprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case SW:
                                individual_avg = this.PlayerList.get(i).SWprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case CB:
                                individual_avg = this.PlayerList.get(i).CBprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case RB:
                                individual_avg = this.PlayerList.get(i).RBprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case LB:
                                individual_avg = this.PlayerList.get(i).LBprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case DM:
                                individual_avg = this.PlayerList.get(i).DMprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case RWB:
                                individual_avg = this.PlayerList.get(i).RWBprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case LWB:
                                individual_avg = this.PlayerList.get(i).LWBprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case CM:
                                individual_avg = this.PlayerList.get(i).CMprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case RM:
                                individual_avg = this.PlayerList.get(i).RMprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case LM:
                                individual_avg = this.PlayerList.get(i).LMprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case AM:
                                individual_avg = this.PlayerList.get(i).AMprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case ST:
                                individual_avg = this.PlayerList.get(i).STprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case RWG:
                                individual_avg = this.PlayerList.get(i).RWGprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case LWG:
                                individual_avg = this.PlayerList.get(i).LWGprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                            case CF:
                                individual_avg = this.PlayerList.get(i).CFprop ? individual_avg : (int)( individual_avg * 0.7 );
                                break;
                        }

                        // A position missing from this switch leaves the score unpenalised.
                        lineup_temp += (int) individual_avg;
                    }
                    // This divides by 11 with truncation; a lineup total of 858 gives 78.
                    value = lineup_temp / 11;

                    break;

                default: //get team assessment value
                    int team_temp = 0;
                    for( int i=0; i<this.PlayerList.size() ; i++ )
                    {
                        // All 25 players count here, and their summed scores are divided by 25.
                        team_temp += (int)(( (float) this.PlayerList.get(i).GetAbilityTotal() / 224 ) * 100);
                    }
                    value = team_temp / 25;
                    break;
            }
        }

        Log.v("Mode AverageValue" , "value " + this.AssessmentMode + ", " + value);

        return value;
    }

    /**
     * Changing the mode goes through this method so that the rating is recomputed for the new mode
     * before invalidate schedules onDraw.
     */
    public void ReDraw(int mode){
        this.AssessmentMode = mode;
        this.AssessmentValue = GetAssessmentValue();
        invalidate();
    }

}
