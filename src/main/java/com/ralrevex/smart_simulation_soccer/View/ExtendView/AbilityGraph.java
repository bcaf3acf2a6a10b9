/*
 * Draws a player's abilities as a five-axis radar chart inside a custom Android view. Callers pass
 * a Player through SetPlayer, which triggers a redraw, and can also pass a GameConfig whose
 * character-size setting scales all text through GetTextSize. onMeasure reserves a centred area of
 * 90% of the view and stores its size and margins in fields that onDraw reads. onDraw averages
 * groups of Player ability getters into five scores, plots them as a gradient-filled pentagon over
 * tick-marked axes with names and values, then prints an overall percentage inside a ring at the
 * centre. Nothing is charted while no player is set.
 */
package com.ralrevex.smart_simulation_soccer.View.ExtendView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;

//Ability Graph View
public class AbilityGraph extends View {
    /**
     * Optional and read only by GetTextSize; while it is null, text stays at the base size.
     */
    private GameConfig gameConfig;

    /**
     * Player being charted; onDraw draws nothing of its own while this is null.
     */
    private Player player;

    /**
     * Drawing area, 90% of the measured width and height, recomputed in every onMeasure.
     */
    private int ViewWidth;
    private int ViewHeight;
    /**
     * Half of the remaining 10%, so the drawing area is centred; e.g. a 1000 px wide view gives
     * ViewWidth 900 and MarginLeft 50, putting the chart centre at x = 50 + 450 = 500.
     */
    private int MarginLeft;
    private int MarginTop;
    /**
     * Base text size in pixels: 14 scaled pixels converted with the display's scaledDensity, so it
     * follows the system font-size setting.
     */
    private float TextSize;
    /**
     * Returns TextSize scaled by the configured character size: 10% larger for Large, 10% smaller
     * for Small, and unchanged for any other value or when no GameConfig is set; e.g. a base of 42
     * px gives 46.2 or 37.8.
     */
    private float GetTextSize()
    {
        if(gameConfig != null) {
            switch (gameConfig.DisplayCharSize) {
                case Large:
                    return (float) (TextSize * 1.1);
                case Small:
                    return (float) (TextSize * 0.9);
            }
        }

        return TextSize;
    }

    /**
     * Each constructor sets the same base text size, covering creation from code and from layout
     * inflation with or without a default style.
     */
    public AbilityGraph(Context context) {
        super(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        TextSize = dm.scaledDensity * 14;
    }

    public AbilityGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        TextSize = dm.scaledDensity * 14;
    }
    public AbilityGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        TextSize = dm.scaledDensity * 14;
    }

    /**
     * Only stores the config and does not invalidate, so the new text size appears on the next
     * redraw, such as the one SetPlayer requests.
     */
    public void SetGameConfig(GameConfig gameConfig)
    {
        this.gameConfig = gameConfig;
    }

    /**
     * Invalidates so that onDraw runs again with the new player's values.
     */
    public void SetPlayer(Player player)
    {
        this.player = player;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Records the incoming width and height measure specs as the measured dimensions,
        // replacing what super computed; the drawing-area fields below are derived from the values
        // read back.
        setMeasuredDimension(widthMeasureSpec,heightMeasureSpec);

        ViewWidth = (int) (getMeasuredWidth() * 0.9f);
        ViewHeight = (int) (getMeasuredHeight() * 0.9f);
        MarginLeft = (int) (getMeasuredWidth() * 0.1f / 2.0f);
        MarginTop = (int) (getMeasuredHeight() * 0.1f / 2.0f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no player, only the default View drawing happens.
        if(player != null) {
            // Verbose logging of the player and layout values on every draw.
            Log.v("AbilityGraph.onDraw", "ok");
            Log.v("Player","value = " + player.DisplayName);
            Log.v("ViewWidth ViewHeight","value = " + ViewWidth + ", " + ViewHeight);
            Log.v("MarginLeft MarginTop","value = " + MarginLeft + ", " + MarginTop);

            float Radius;
            // Radius is 40% of the shorter side of the drawing area, e.g. 900 x 600 gives 240;
            // axes extend to Radius + 30 and axis names to Radius + 40.
            if(ViewWidth > ViewHeight)
            {
                Radius = (float) (ViewHeight * 0.4);
            }
            else
            {
                Radius = (float) (ViewWidth * 0.4);
            }

            // Each of the five scores is the plain mean of a fixed group of ability getters; some
            // abilities, such as Header and Concentration, feed several scores.
            float chance_make = (player.GetBallSkill() + player.GetDribble() + player.GetShortPass() + player.GetLongPass() + player.GetCrossBall() + player.GetCooperation() + player.GetPlacekick() + player.GetCornerKick() + player.GetCreativity()) / 9;
            float shoot = (player.GetShortShoot() + player.GetLongShoot() + player.GetHeader() + player.GetOffTheBall() + player.GetPenaltyKick() + player.GetAggressiveness() + player.GetConcentration()) / 7;

            float defence;
            // Goalkeepers swap Marking and Tackle for the three Gk abilities plus the shared ones,
            // so their mean is over eight values instead of seven.
            switch (player.DefaultPosition)
            {
                case GK:
                    defence = (player.GetGkResponse() + player.GetGkHandling() + player.GetGkJudgement() + player.GetDefencePositioning() + player.GetCovering() + player.GetHeader() + player.GetBodyBalance() + player.GetConcentration()) / 8;
                    break;
                default:
                    defence = (player.GetMarking() + player.GetTackle() + player.GetDefencePositioning() + player.GetCovering() + player.GetHeader() + player.GetBodyBalance() + player.GetConcentration()) / 7;
                    break;
            }
            float mental = (player.GetLeadership() + player.GetCalmness() + player.GetAggressiveness() + player.GetAnticipation() + player.GetConcentration() + player.GetCreativity()) / 6;
            float physical = (player.GetStamina() + player.GetSpeed() + player.GetAgility() + player.GetBodyBalance() + player.GetToughness() + player.GetHeader()) / 6;

            // Every axis uses Radius / 9 pixels per score point, matching the nine ticks drawn
            // below, so a score of 9 reaches Radius. Axes leave the centre straight up (chance
            // make), 18° above horizontal right and left (shoot, defence) and 54° below horizontal
            // right and left (mental, physical), five directions 72° apart; screen y grows
            // downward, hence the minus signs for upper points. E.g. Radius 240, shoot 6: 160 px
            // out, x offset about 152, y offset about −49.
            float chance_makeX = MarginLeft + ViewWidth / 2;
            float chance_makeY = MarginTop + ViewHeight / 2 - (Radius / 9 * chance_make);
            float shootX = (float) (MarginLeft + ViewWidth / 2 + (Radius / 9 * shoot* Math.cos(Math.PI /10)));
            float shootY = (float) (MarginTop + ViewHeight / 2 - (int)(Radius / 9 * shoot) * Math.sin(Math.PI /10));
            float defenceX = (float) (MarginLeft + ViewWidth / 2 - (Radius / 9 * defence * Math.cos(Math.PI /10)));
            float defenceY = (float) (MarginTop + ViewHeight / 2 - (int)(Radius / 9 * defence) * Math.sin(Math.PI /10));
            float mentalX = (float) (MarginLeft + ViewWidth / 2 + (Radius / 9 * mental * Math.cos((Math.PI /10) * 3)));
            float mentalY = (float) (MarginTop + ViewHeight / 2 + (int)(Radius / 9 * mental) * Math.sin((Math.PI /10) * 3));
            float physicalX = (float) (MarginLeft + ViewWidth / 2 - (Radius / 9 * physical * Math.cos((Math.PI /10) * 3)));
            float physicalY = (float) (MarginTop + ViewHeight / 2 + (int)(Radius / 9 * physical) * Math.sin((Math.PI /10) * 3));
            // Score numbers sit one unit further out on the three upper axes and two units on the
            // two lower ones; drawText puts the baseline at the given y with glyphs above it, so
            // on downward axes the extra unit keeps the digits off the vertex.
            float chance_makeNumX = MarginLeft + ViewWidth / 2;
            float chance_makeNumY = MarginTop + ViewHeight / 2 - (Radius / 9 * (chance_make + 1));
            float shootNumX = (float) (MarginLeft + ViewWidth / 2 + (Radius / 9 * (shoot + 1) * Math.cos(Math.PI /10)));
            float shootNumY = (float) (MarginTop + ViewHeight / 2 - (int)(Radius / 9 * (shoot + 1)) * Math.sin(Math.PI /10));
            float defenceNumX = (float) (MarginLeft + ViewWidth / 2 - (Radius / 9 * (defence + 1) * Math.cos(Math.PI /10)));
            float defenceNumY = (float) (MarginTop + ViewHeight / 2 - (int)(Radius / 9 * (defence + 1)) * Math.sin(Math.PI /10));
            float mentalNumX = (float) (MarginLeft + ViewWidth / 2 + (Radius / 9 * (mental + 2) * Math.cos((Math.PI /10) * 3)));
            float mentalNumY = (float) (MarginTop + ViewHeight / 2 + (int)(Radius / 9 * (mental + 2)) * Math.sin((Math.PI /10) * 3));
            float physicalNumX = (float) (MarginLeft + ViewWidth / 2 - (Radius / 9 * (physical + 2) * Math.cos((Math.PI /10) * 3)));
            float physicalNumY = (float) (MarginTop + ViewHeight / 2 + (int)(Radius / 9 * (physical + 2)) * Math.sin((Math.PI /10) * 3));
            // Axis names sit at a fixed Radius + 40 px, past the axis ends at Radius + 30 and the
            // outer ring at Radius + 20.
            float chance_makeStrX = MarginLeft + ViewWidth / 2;
            float chance_makeStrY = MarginTop + ViewHeight / 2 - (Radius + 40);
            float shootStrX = (float) (MarginLeft + ViewWidth / 2 + ((Radius + 40) * Math.cos(Math.PI /10)));
            float shootStrY = (float) (MarginTop + ViewHeight / 2 - ((Radius + 40) * Math.sin(Math.PI /10)));
            float defenceStrX = (float) (MarginLeft + ViewWidth / 2 - ((Radius + 40) * Math.cos(Math.PI /10)));
            float defenceStrY = (float) (MarginTop + ViewHeight / 2 - ((Radius + 40) * Math.sin(Math.PI /10)));
            float mentalStrX = (float) (MarginLeft + ViewWidth / 2 + ((Radius + 40) * Math.cos((Math.PI /10) * 3)));
            float mentalStrY = (float) (MarginTop + ViewHeight / 2 + ((Radius + 40) * Math.sin((Math.PI /10) * 3)));
            float physicalStrX = (float) (MarginLeft + ViewWidth / 2 - ((Radius + 40) * Math.cos((Math.PI /10) * 3)));
            float physicalStrY = (float) (MarginTop + ViewHeight / 2 + ((Radius + 40) * Math.sin((Math.PI /10) * 3)));

            Log.v("chance_makeX, chance_makeY","value = " + chance_makeX +","+ chance_makeY);
            Log.v("shootX, shootY","value = " + shootX +","+ shootY);
            Log.v("defenceX, defenceY","value = " + defenceX +","+ defenceY);
            Log.v("mentalX, mentalY","value = " + mentalX +","+ mentalY);
            Log.v("physicalX, physicalY","value = " + physicalX +","+ physicalY);

            // Thin dark-grey stroke shared by all axes and ticks.
            Paint paint = new Paint();
            paint.setColor(Color.DKGRAY);
            paint.setStrokeWidth(2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);

            // One Path collects every axis and tick and is never reset, so each drawPath below
            // strokes all segments added so far again and the final picture is their union;
            // close() on a two-point segment just returns along the same line.
            Path path = new Path();
            path.moveTo(MarginLeft + ViewWidth / 2,MarginTop + ViewHeight / 2);
            path.lineTo(MarginLeft + ViewWidth / 2,(float) (MarginTop + ViewHeight / 2 - (Radius + 30)));
            path.close();

            canvas.drawPath(path,paint);

            // tick marks across each axis
            for (int i=1; i<10;i++)
            {
                // Here the cast applies to Radius before dividing, giving whole-pixel spacing:
                // Radius 240 gives 240 / 9 = 26 px per tick, while the other axes use (int)(Radius
                // / 9 * i), e.g. 26, 53, 80. Ticks on this vertical axis are horizontal 20 px
                // segments.
                int unit = (int) Radius / 9;
                int height = MarginTop + ViewHeight / 2 - (unit*i);
                path.moveTo(MarginLeft + ViewWidth / 2 - 10,height);
                path.lineTo(MarginLeft + ViewWidth / 2 + 10,height);
                path.close();

                canvas.drawPath(path,paint);
            }

            // Shoot axis, 18° above horizontal to the right, drawn 30 px past Radius.
            path.moveTo(MarginLeft + ViewWidth / 2,MarginTop + ViewHeight / 2);
            path.lineTo((float) (MarginLeft + ViewWidth / 2 + (Radius + 30) * Math.cos(Math.PI /10)),(float) (MarginTop + ViewHeight / 2 - (Radius + 30) * Math.sin(Math.PI /10)));
            path.close();

            canvas.drawPath(path,paint);

            for (int i=1; i<10;i++)
            {
                int unit = (int) (Radius / 9 * i);
                // Each tick is 20 px long, centred on the axis point and offset ±10 px along 108°,
                // which is perpendicular to the 18° axis.
                float left = (float) (MarginLeft + ViewWidth / 2 + (unit * Math.cos(Math.PI /10)) + (10 * Math.cos((Math.PI /10) * 6)));
                float top = (float) (MarginTop + ViewHeight / 2 - (unit * Math.sin(Math.PI /10)) - (10 * Math.sin((Math.PI /10) * 6)));
                path.moveTo(left,top);

                left = (float) (MarginLeft + ViewWidth / 2 + (unit * Math.cos(Math.PI /10)) - (10 * Math.cos((Math.PI /10) * 6)));
                top = (float) (MarginTop + ViewHeight / 2 - (unit * Math.sin(Math.PI /10)) + (10 * Math.sin((Math.PI /10) * 6)));
                path.lineTo(left,top);
                path.close();

                canvas.drawPath(path,paint);
            }

            // Defence axis, the mirror of shoot on the left; its ticks flip the signs of the same
            // 108° offset to stay perpendicular.
            path.moveTo(MarginLeft + ViewWidth / 2,MarginTop + ViewHeight / 2);
            path.lineTo((float) (MarginLeft + ViewWidth / 2 - (Radius + 30) * Math.cos(Math.PI /10)),(float) (MarginTop + ViewHeight / 2 - (Radius + 30) * Math.sin(Math.PI /10)));
            path.close();

            canvas.drawPath(path,paint);

            for (int i=1; i<10;i++)
            {
                int unit = (int) (Radius / 9 * i);
                float left = (float) (MarginLeft + ViewWidth / 2 - (unit * Math.cos(Math.PI /10)) - (10 * Math.cos((Math.PI /10) * 6)));
                float top = (float) (MarginTop + ViewHeight / 2 - (unit * Math.sin(Math.PI /10)) - (10 * Math.sin((Math.PI /10) * 6)));
                path.moveTo(left,top);

                left = (float) (MarginLeft + ViewWidth / 2 - (unit * Math.cos(Math.PI /10)) + (10 * Math.cos((Math.PI /10) * 6)));
                top = (float) (MarginTop + ViewHeight / 2 - (unit * Math.sin(Math.PI /10)) + (10 * Math.sin((Math.PI /10) * 6)));
                path.lineTo(left,top);
                path.close();

                canvas.drawPath(path,paint);
            }

            // Mental axis, 54° below horizontal to the right; its ticks are offset along 144°,
            // perpendicular to it.
            path.moveTo(MarginLeft + ViewWidth / 2,MarginTop + ViewHeight / 2);
            path.lineTo((float) (MarginLeft + ViewWidth / 2 + (Radius + 30) * Math.cos((Math.PI /10) * 3)),(float) (MarginTop + ViewHeight / 2 + (Radius + 30) * Math.sin((Math.PI /10) * 3)));
            path.close();

            canvas.drawPath(path,paint);

            for (int i=1; i<10;i++)
            {
                int unit = (int) (Radius / 9 * i);
                float left = (float) (MarginLeft + ViewWidth / 2 + (unit * Math.cos((Math.PI /10) * 3)) - (10 * Math.cos((Math.PI /10) * 8)));
                float top = (float) (MarginTop + ViewHeight / 2 + (unit * Math.sin((Math.PI /10) * 3)) - (10 * Math.sin((Math.PI /10) * 8)));
                path.moveTo(left,top);

                left = (float) (MarginLeft + ViewWidth / 2 + (unit * Math.cos((Math.PI /10) * 3)) + (10 * Math.cos((Math.PI /10) * 8)));
                top = (float) (MarginTop + ViewHeight / 2 + (unit * Math.sin((Math.PI /10) * 3)) + (10 * Math.sin((Math.PI /10) * 8)));
                path.lineTo(left,top);
                path.close();

                canvas.drawPath(path,paint);
            }

            // Physical axis, the mirror of mental on the left, with the tick offset signs flipped
            // to match.
            path.moveTo(MarginLeft + ViewWidth / 2,MarginTop + ViewHeight / 2);
            path.lineTo((float) (MarginLeft + ViewWidth / 2 - (Radius + 30) * Math.cos((Math.PI /10) * 3)),(float) (MarginTop + ViewHeight / 2 + (Radius + 30) * Math.sin((Math.PI /10) * 3)));
            path.close();

            canvas.drawPath(path,paint);

            for (int i=1; i<10;i++)
            {
                int unit = (int) (Radius / 9 * i);
                float left = (float) (MarginLeft + ViewWidth / 2 - (unit * Math.cos((Math.PI /10) * 3)) + (10 * Math.cos((Math.PI /10) * 8)));
                float top = (float) (MarginTop + ViewHeight / 2 + (unit * Math.sin((Math.PI /10) * 3)) - (10 * Math.sin((Math.PI /10) * 8)));
                path.moveTo(left,top);

                left = (float) (MarginLeft + ViewWidth / 2 - (unit * Math.cos((Math.PI /10) * 3)) - (10 * Math.cos((Math.PI /10) * 8)));
                top = (float) (MarginTop + ViewHeight / 2 + (unit * Math.sin((Math.PI /10) * 3)) + (10 * Math.sin((Math.PI /10) * 8)));
                path.lineTo(left,top);
                path.close();

                canvas.drawPath(path,paint);
            }

            // Outer ring 20 px beyond Radius, in a thicker grey stroke.
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(5);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(MarginLeft + ViewWidth / 2,MarginTop + ViewHeight / 2,Radius + 20,paint);
            // The fill shades from cyan at the centre to magenta at Radius and stays magenta
            // beyond it because of CLAMP.
            Shader fillShader = new RadialGradient(
                    MarginLeft + ViewWidth / 2,
                    MarginTop + ViewHeight / 2,
                    Radius,
                    Color.CYAN,
                    Color.MAGENTA,
                    Shader.TileMode.CLAMP);
            paint.setShader(fillShader);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            // Alpha 223 of 255 lets the axes and ticks show through the filled pentagon.
            paint.setAlpha(223);

            Path pathStr = new Path();
            // Vertices go clockwise on screen (top, upper right, lower right, lower left, upper
            // left), so the outline never crosses itself.
            pathStr.moveTo(chance_makeX,chance_makeY);
            pathStr.lineTo(shootX,shootY);
            pathStr.lineTo(mentalX,mentalY);
            pathStr.lineTo(physicalX,physicalY);
            pathStr.lineTo(defenceX,defenceY);
            pathStr.close();
            canvas.drawPath(pathStr,paint);
            // Clears the shader and restores full alpha so the text below is drawn in plain
            // colour.
            paint.setAlpha(255);
            paint.setShader(null);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(GetTextSize());
            String chance_makeText = getResources().getString(R.string.graph_chance_make);
            String shootText = getResources().getString(R.string.graph_shoot);
            String mentalText = getResources().getString(R.string.graph_mental);
            String physicalText = getResources().getString(R.string.graph_physical);
            String defenceText = getResources().getString(R.string.graph_defence);
            // Alignment keeps each name on the centre side of its anchor: the right-hand shoot
            // name ends at its anchor, the left-hand defence name starts there, and the others are
            // centred.
            canvas.drawText(chance_makeText,chance_makeStrX,chance_makeStrY,paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(shootText,shootStrX,shootStrY,paint);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mentalText,mentalStrX,mentalStrY,paint);
            canvas.drawText(physicalText,physicalStrX,physicalStrY,paint);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(defenceText,defenceStrX,defenceStrY,paint);

            // Scores are cut to whole numbers for display, e.g. 6.8 shows as 6.
            paint.setColor(Color.RED);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(GetTextSize());
            canvas.drawText(String.valueOf((int) chance_make),chance_makeNumX,chance_makeNumY,paint);
            canvas.drawText(String.valueOf((int) shoot),shootNumX,shootNumY,paint);
            canvas.drawText(String.valueOf((int) mental),mentalNumX,mentalNumY,paint);
            canvas.drawText(String.valueOf((int) physical),physicalNumX,physicalNumY,paint);
            canvas.drawText(String.valueOf((int) defence),defenceNumX,defenceNumY,paint);
            //3D

            paint.setStrokeWidth(Radius / 30);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            // Faint black copy of the centre ring, shifted 5 px right and down and drawn first as
            // a drop shadow.
            paint.setARGB(64,0,0,0);
            canvas.drawCircle(MarginLeft + ViewWidth / 2 + 5,MarginTop + ViewHeight / 2 + 5,Radius / 8,paint);
            // With a shader set, the gradient replaces the paint's colour but its alpha of 191
            // still applies, so the ring is slightly translucent.
            paint.setARGB(191,0,0,0);
            Shader ringShader = new SweepGradient(
                    MarginLeft + ViewWidth / 2,
                    MarginTop + ViewHeight / 2,
                    Color.CYAN,
                    Color.MAGENTA
                    );
            paint.setShader(ringShader);
            canvas.drawCircle(MarginLeft + ViewWidth / 2,MarginTop + ViewHeight / 2,Radius / 8,paint);
            paint.setShader(null);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(GetTextSize() * 2);
            paint.setTextAlign(Paint.Align.CENTER);

            // Overall rating as a whole percentage of 224, truncated; e.g. a total of 168 gives
            // 75.
            int Average = (int) ((player.GetAbilityTotal() / 224f) * 100);

            Paint.FontMetrics fm = paint.getFontMetrics();
            // Putting the baseline a third of the line height below the centre roughly centres the
            // digits vertically inside the ring.
            float TxtHeight = fm.descent - fm.ascent;
            // Shadow copy, offset 3 px and drawn before the white text so the white lands on top.
            paint.setARGB(64,0,0,0);
            canvas.drawText(String.valueOf(Average), MarginLeft + ViewWidth / 2 + 3, MarginTop + ViewHeight / 2 + (TxtHeight / 3) + 3, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(Average), MarginLeft + ViewWidth / 2, MarginTop + ViewHeight / 2 + (TxtHeight  / 3), paint);
        }
    }
}
