/*
 * The code is picked once, in the constructor. onDraw paints four noise lines and then the
 * characters, taking line ends and colours from a Random seeded with the code's hash.
 */
package com.peltadex.walk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * A captcha: draws a random 4-character code over a few noise lines; isEquals checks what the
 * user typed against it, ignoring case.
 */
public class VeriCodeView extends View {

    /** Letters and digits that cannot be mistaken for one another (no 0/O, 1/I/l). */
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    private static final int LENGTH = 4;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;

    public VeriCodeView(Context context) {
        this(context, null);
    }

    public VeriCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();
    }

    public boolean isEquals(String input) {
        return input != null && code.equalsIgnoreCase(input.trim());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The same seed gives the same sequence, so each redraw puts lines and colours in the same
        // places instead of shuffling them.
        Random noise = new Random(code.hashCode());
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(Color.rgb(noise.nextInt(200), noise.nextInt(200), noise.nextInt(200)));
            // nextInt throws on a bound of 0, so max(1, ...) keeps drawing possible before layout
            // has given the view a size.
            canvas.drawLine(noise.nextInt(Math.max(1, w)), noise.nextInt(Math.max(1, h)),
                    noise.nextInt(Math.max(1, w)), noise.nextInt(Math.max(1, h)), paint);
        }
        paint.setTextSize(h * 0.6f);
        paint.setFakeBoldText(true);
        // The width splits into LENGTH+1 steps, and character i starts at step*(i+0.6). At width
        // 200 the step is 40 and the characters start at 24, 64, 104 and 144.
        float step = (float) w / (LENGTH + 1);
        for (int i = 0; i < LENGTH; i++) {
            // Text colour channels stay under 150, darker than the lines' channels under 200.
            paint.setColor(Color.rgb(noise.nextInt(150), noise.nextInt(150), noise.nextInt(150)));
            canvas.drawText(String.valueOf(code.charAt(i)), step * (i + 0.6f), h * 0.7f, paint);
        }
    }
}
