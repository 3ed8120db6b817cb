/*
 * Holds the views of a 5-by-5 number board, colors each cell by its value, and reports whether any
 * two side-by-side cells hold the same value. The constructor looks up each cell's container,
 * label and background image from the hosting Activity into three parallel arrays, ordered row by
 * row. init then gives each label a random value, paints the cell with setButtonColor and
 * setTextColor, and calls checkMove. The two color methods use the same value bands, so each band
 * has one background color and one text color. checkMove reads only the labels' text, so it sees
 * whatever values were last written there.
 */
package com.bravitor.Snake123;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravitor.Snake123.Utils.Utils;

public class Grid {
    /**
     * Cell containers in row order: cell i is in row i / 5 and column i % 5, so button7 is row 1,
     * column 2. The same index is used for t and bg, so slot i of all three arrays is the same
     * cell.
     */
    public ConstraintLayout b[] = new ConstraintLayout[25];
    /**
     * Labels that hold each cell's value as text; checkMove compares these strings, not parsed
     * numbers.
     */
    public TextView t[] = new TextView[25];
    public ImageView bg[] = new ImageView[25];
    public ConstraintLayout const_grid;
    /**
     * Must be an Activity, because the constructor casts it to look up views.
     */
    public Context mContext;

    /**
     * RGB triples for cell backgrounds. setButtonColor picks one of bg_color1 to bg_color9 by
     * value band and works out the alpha itself.
     */
    public int bg_color0[] = new int[]{52, 65, 101};
    public int bg_color1[] = new int[]{125, 145, 201};
    public int bg_color2[] = new int[]{242, 198,  91};
    public int bg_color3[] = new int[]{168, 125,  79};
    public int bg_color4[] = new int[]{110, 167,  76};
    public int bg_color5[] = new int[]{247, 115,  56};
    public int bg_color6[] = new int[]{233,  51,  64};
    public int bg_color7[] = new int[]{184,  92, 190};
    public int bg_color8[] = new int[]{228, 248, 118};
    public int bg_color9[] = new int[]{138, 239, 248};

    /**
     * RGB triples for label text, chosen by setTextColor with the same band limits as the
     * background colors.
     */
    public int txt_color0[] = new int[]{244, 245, 248};
    public int txt_color1[] = new int[]{ 75,  94, 147};
    public int txt_color2[] = new int[]{112,  81,  12};
    public int txt_color3[] = new int[]{102,  76,  48};
    public int txt_color4[] = new int[]{ 56,  85,  39};
    public int txt_color5[] = new int[]{153,  72,  35};
    public int txt_color6[] = new int[]{153,  34,  42};
    public int txt_color7[] = new int[]{109,  55, 113};
    public int txt_color8[] = new int[]{ 94, 102,  49};
    public int txt_color9[] = new int[]{ 57,  98, 102};

    /**
     * Calls findViewById on the Activity for every id, so create it only after the layout with
     * const_grid and all the button, txt and bg ids is set. Each array slot gets the view with the
     * matching number.
     */
    public Grid(Context mContext) {
        this.mContext = mContext;
        const_grid = ((Activity) this.mContext).findViewById(R.id.const_grid);

        b[0] = ((Activity) this.mContext).findViewById(R.id.button0);
        b[1] = ((Activity) this.mContext).findViewById(R.id.button1);
        b[2] = ((Activity) this.mContext).findViewById(R.id.button2);
        b[3] = ((Activity) this.mContext).findViewById(R.id.button3);
        b[4] = ((Activity) this.mContext).findViewById(R.id.button4);

        b[5] = ((Activity) this.mContext).findViewById(R.id.button5);
        b[6] = ((Activity) this.mContext).findViewById(R.id.button6);
        b[7] = ((Activity) this.mContext).findViewById(R.id.button7);
        b[8] = ((Activity) this.mContext).findViewById(R.id.button8);
        b[9] = ((Activity) this.mContext).findViewById(R.id.button9);

        b[10] = ((Activity) this.mContext).findViewById(R.id.button10);
        b[11] = ((Activity) this.mContext).findViewById(R.id.button11);
        b[12] = ((Activity) this.mContext).findViewById(R.id.button12);
        b[13] = ((Activity) this.mContext).findViewById(R.id.button13);
        b[14] = ((Activity) this.mContext).findViewById(R.id.button14);

        b[15] = ((Activity) this.mContext).findViewById(R.id.button15);
        b[16] = ((Activity) this.mContext).findViewById(R.id.button16);
        b[17] = ((Activity) this.mContext).findViewById(R.id.button17);
        b[18] = ((Activity) this.mContext).findViewById(R.id.button18);
        b[19] = ((Activity) this.mContext).findViewById(R.id.button19);

        b[20] = ((Activity) this.mContext).findViewById(R.id.button20);
        b[21] = ((Activity) this.mContext).findViewById(R.id.button21);
        b[22] = ((Activity) this.mContext).findViewById(R.id.button22);
        b[23] = ((Activity) this.mContext).findViewById(R.id.button23);
        b[24] = ((Activity) this.mContext).findViewById(R.id.button24);

        t[0] = ((Activity) this.mContext).findViewById(R.id.txt0);
        t[1] = ((Activity) this.mContext).findViewById(R.id.txt1);
        t[2] = ((Activity) this.mContext).findViewById(R.id.txt2);
        t[3] = ((Activity) this.mContext).findViewById(R.id.txt3);
        t[4] = ((Activity) this.mContext).findViewById(R.id.txt4);

        t[5] = ((Activity) this.mContext).findViewById(R.id.txt5);
        t[6] = ((Activity) this.mContext).findViewById(R.id.txt6);
        t[7] = ((Activity) this.mContext).findViewById(R.id.txt7);
        t[8] = ((Activity) this.mContext).findViewById(R.id.txt8);
        t[9] = ((Activity) this.mContext).findViewById(R.id.txt9);

        t[10] = ((Activity) this.mContext).findViewById(R.id.txt10);
        t[11] = ((Activity) this.mContext).findViewById(R.id.txt11);
        t[12] = ((Activity) this.mContext).findViewById(R.id.txt12);
        t[13] = ((Activity) this.mContext).findViewById(R.id.txt13);
        t[14] = ((Activity) this.mContext).findViewById(R.id.txt14);

        t[15] = ((Activity) this.mContext).findViewById(R.id.txt15);
        t[16] = ((Activity) this.mContext).findViewById(R.id.txt16);
        t[17] = ((Activity) this.mContext).findViewById(R.id.txt17);
        t[18] = ((Activity) this.mContext).findViewById(R.id.txt18);
        t[19] = ((Activity) this.mContext).findViewById(R.id.txt19);

        t[20] = ((Activity) this.mContext).findViewById(R.id.txt20);
        t[21] = ((Activity) this.mContext).findViewById(R.id.txt21);
        t[22] = ((Activity) this.mContext).findViewById(R.id.txt22);
        t[23] = ((Activity) this.mContext).findViewById(R.id.txt23);
        t[24] = ((Activity) this.mContext).findViewById(R.id.txt24);

        bg[0] = ((Activity) this.mContext).findViewById(R.id.bg0);
        bg[1] = ((Activity) this.mContext).findViewById(R.id.bg1);
        bg[2] = ((Activity) this.mContext).findViewById(R.id.bg2);
        bg[3] = ((Activity) this.mContext).findViewById(R.id.bg3);
        bg[4] = ((Activity) this.mContext).findViewById(R.id.bg4);

        bg[5] = ((Activity) this.mContext).findViewById(R.id.bg5);
        bg[6] = ((Activity) this.mContext).findViewById(R.id.bg6);
        bg[7] = ((Activity) this.mContext).findViewById(R.id.bg7);
        bg[8] = ((Activity) this.mContext).findViewById(R.id.bg8);
        bg[9] = ((Activity) this.mContext).findViewById(R.id.bg9);

        bg[10] = ((Activity) this.mContext).findViewById(R.id.bg10);
        bg[11] = ((Activity) this.mContext).findViewById(R.id.bg11);
        bg[12] = ((Activity) this.mContext).findViewById(R.id.bg12);
        bg[13] = ((Activity) this.mContext).findViewById(R.id.bg13);
        bg[14] = ((Activity) this.mContext).findViewById(R.id.bg14);

        bg[15] = ((Activity) this.mContext).findViewById(R.id.bg15);
        bg[16] = ((Activity) this.mContext).findViewById(R.id.bg16);
        bg[17] = ((Activity) this.mContext).findViewById(R.id.bg17);
        bg[18] = ((Activity) this.mContext).findViewById(R.id.bg18);
        bg[19] = ((Activity) this.mContext).findViewById(R.id.bg19);

        bg[20] = ((Activity) this.mContext).findViewById(R.id.bg20);
        bg[21] = ((Activity) this.mContext).findViewById(R.id.bg21);
        bg[22] = ((Activity) this.mContext).findViewById(R.id.bg22);
        bg[23] = ((Activity) this.mContext).findViewById(R.id.bg23);
        bg[24] = ((Activity) this.mContext).findViewById(R.id.bg24);
    }

    /**
     * Deals a new board: each cell gets a value from Utils.getRand(1, 3), which is shown as text,
     * colored and enabled.
     */
    public void init() {
        for (int i = 0; i < 25; i++) {
            int rand = Utils.getRand(1, 3);
            // The value is kept only as label text, so later reads, checkMove included, depend on
            // this string.
            t[i].setText(rand + "");
            b[i].setBackgroundColor(setButtonColor(rand));
            b[i].setEnabled(true);
            t[i].setTextColor(setTextColor(rand));
        }

        checkMove();
    }

    /**
     * Maps a cell value to a background color. The value picks an RGB triple and a starting alpha
     * for its band, and the alpha then rises in fixed integer steps across that band.
     */
    public int setButtonColor(int value) {
        int alpha_start;
        int alpha_end;
        int alpha_limit;
        int alpha;
        int mColor[];

        // Bands include their upper limit: 12 is in the first band and 13 in the second. A value
        // that fits no band, such as a negative one, falls through to the final else.
        if (value >= 0 && value <= 12) {
            mColor = bg_color1;
            alpha_start = 0;
            alpha_end = 12;
            alpha_limit = 0;
        }

        else if (value > 12 && value <= 36) {
            mColor = bg_color2;
            alpha_start = 12;
            alpha_end = 36;
            alpha_limit = 40;
        }

        else if (value > 36 && value <= 60) {
            mColor = bg_color3;
            alpha_start = 36;
            alpha_end = 60;
            alpha_limit = 40;
        }

        else if (value > 60 && value <= 100) {
            // The step here is 235 / 40 = 5, so value 61 gets 20 + 1 * 5 = 25 and value 100 gets
            // 20 + 40 * 5 = 220.
            mColor = bg_color4;
            alpha_start = 60;
            alpha_end = 100;
            alpha_limit = 20;
        }

        else if (value > 100 && value <= 140) {
            mColor = bg_color5;
            alpha_start = 100;
            alpha_end = 140;
            alpha_limit = 20;
        }

        else if (value > 140 && value <= 180) {
            mColor = bg_color6;
            alpha_start = 140;
            alpha_end = 180;
            alpha_limit = 50;
        }

        else if (value > 180 && value <= 220) {
            mColor = bg_color7;
            alpha_start = 180;
            alpha_end = 220;
            alpha_limit = 40;
        }

        else if (value > 220 && value <= 260) {
            mColor = bg_color8;
            alpha_start = 220;
            alpha_end = 260;
            alpha_limit = 40;
        }

        // everything else, including values above 300, uses the last color range
        else {
            // The step is 215 / 40 = 5, so value 300 gets 40 + 40 * 5 = 240.
            mColor = bg_color9;
            alpha_start = 260;
            alpha_end = 300;
            alpha_limit = 40;
        }

        // The step uses integer division, so the top of a band can stay below 255. Example: value
        // 2 in band 0..12 gives a step of 255 / 12 = 21 and alpha 42, and value 12 gives 252.
        // Value 20 in band 12..36 gives a step of 215 / 24 = 8 and alpha 40 + 8 * 8 = 104.
        alpha = alpha_limit + (value - alpha_start) * ((255 - alpha_limit) / (alpha_end - alpha_start));
        // Only value 0 in the first band gives alpha 0. Raising it to 5 keeps such a cell faintly
        // tinted rather than fully transparent.
        if (alpha == 0) alpha = 5;
        // Above 303 the last band's ramp passes 255, which Color.argb would wrap, so it is capped.
        if (alpha > 255) alpha = 255;

        // Color.argb packs the four components into one int, with alpha in the top byte.
        return Color.argb(alpha, mColor[0], mColor[1], mColor[2]);
    }

    /**
     * Picks the label color using the same band limits as setButtonColor, so change both together
     * if the bands change. Text is always fully opaque, at alpha 255.
     */
    public int setTextColor(int value) {
        int mColor[];
        // Example: value 3 falls in the first band and gets txt_color1, the text color that goes
        // with the bg_color1 background.
        if (value >= 0 && value <= 12) mColor = txt_color1;
        else if (value > 12 && value <= 36) mColor = txt_color2;
        else if (value > 36 && value <= 60) mColor = txt_color3;
        else if (value > 60 && value <= 100) mColor = txt_color4;
        else if (value > 100 && value <= 140) mColor = txt_color5;
        else if (value > 140 && value <= 180) mColor = txt_color6;
        else if (value > 180 && value <= 220) mColor = txt_color7;
        else if (value > 220 && value <= 260) mColor = txt_color8;
        else mColor = txt_color9;

        return Color.argb(255, mColor[0], mColor[1], mColor[2]);
    }

    /**
     * Returns true as soon as any cell's label equals the label of a neighbor directly above,
     * below, left or right of it. Returns false when the whole 5-by-5 board has no such pair. Each
     * clause covers one kind of position and lists only neighbors that exist, so no index leaves
     * 0..24: corners test two neighbors, edge cells three and inner cells four.
     */
    public boolean checkMove() {
        boolean end = false;
        for (int i = 0; i < 25; i++) {
            // Example: i = 7 (row 1, column 2) is compared with 2, 6, 8 and 12, while i = 20 is
            // compared only with 15 and 21. Each adjacent pair is met from both of its cells, and
            // the first match ends the loop.
            if ((i == 0 && (t[0].getText().equals(t[1].getText()) || t[0].getText().equals(t[5].getText()))) ||
                    (i >= 1 && i <= 3 && (t[i].getText().equals(t[i - 1].getText()) || t[i].getText().equals(t[i + 1].getText())
                            || t[i].getText().equals(t[i + 5].getText()))) ||
                    (i == 4 && (t[i].getText().equals(t[i - 1].getText()) || t[i].getText().equals(t[i + 5].getText()))) ||
                    (i == 5 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i + 1].getText())
                            || t[i].getText().equals(t[i + 5].getText()))) ||
                    (i >= 6 && i <= 8 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i + 1].getText())
                            || t[i].getText().equals(t[i + 5].getText()) || t[i].getText().equals(t[i - 1].getText()))) ||
                    (i == 9 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i - 1].getText())
                            || t[i].getText().equals(t[i + 5].getText()))) ||
                    (i == 10 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i + 1].getText())
                            || t[i].getText().equals(t[i + 5].getText()))) ||
                    (i >= 11 && i <= 13 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i + 1].getText())
                            || t[i].getText().equals(t[i + 5].getText()) || t[i].getText().equals(t[i - 1].getText()))) ||
                    (i == 14 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i - 1].getText())
                            || t[i].getText().equals(t[i + 5].getText()))) ||
                    (i == 15 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i + 1].getText())
                            || t[i].getText().equals(t[i + 5].getText()))) ||
                    (i >= 16 && i <= 18 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i + 1].getText())
                            || t[i].getText().equals(t[i + 5].getText()) || t[i].getText().equals(t[i - 1].getText()))) ||
                    (i == 19 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i - 1].getText())
                            || t[i].getText().equals(t[i + 5].getText()))) ||
                    (i == 20 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i + 1].getText()))) ||
                    (i >= 21 && i <= 23 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i + 1].getText())
                            || t[i].getText().equals(t[i - 1].getText()))) ||
                    (i == 24 && (t[i].getText().equals(t[i - 5].getText()) || t[i].getText().equals(t[i - 1].getText())))) {
                end = true;
                break;
            }
        }
        return end;
    }
}
