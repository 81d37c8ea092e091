/*
 * Accumulates styled pieces into one SpannableStringBuilder. The Builder holds the pending piece's
 * text and style fields, and every append or create first flushes that piece through setSpan and
 * then resets the fields, so styles never leak into the next piece. create returns the same
 * builder object each time; calling it again adds nothing visible.
 */
package com.garberel.dianshang.utils;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

/**
 * Builds styled text piece by piece: getBuilder starts with the first piece, append adds the next
 * one, and each style setter applies to the piece added last, e.g.
 * getBuilder("返").append("3").setForegroundColor(red).append("颗") colours only the 3.
 */
public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(String text) {
        return new Builder(text);
    }

    public static final class Builder {

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

        private CharSequence text;
        private int foregroundColor;
        private boolean hasForegroundColor;
        /**
         * -1 means no size was set, and setSpan compares against it exactly, so passing -1 also
         * means no size.
         */
        private float proportion = -1;
        private boolean isStrikethrough;
        private ClickableSpan clickSpan;
        private Bitmap bitmap;

        private Builder(String text) {
            this.text = text;
        }

        /**
         * Colour of the last piece, as a resolved color value (not a resource id).
         */
        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            this.hasForegroundColor = true;
            return this;
        }

        /**
         * Size of the last piece relative to the view's text size, e.g. 0.8f.
         */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public Builder setStrikethrough() {
            this.isStrikethrough = true;
            return this;
        }

        /**
         * Makes the last piece clickable. The TextView needs a LinkMovementMethod for the click
         * to arrive.
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        /**
         * Adds the picture right after the last piece.
         */
        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder append(String text) {
            // The pending piece is flushed with its styles before the new text replaces it, which
            // is why setters called after this append style the new text.
            setSpan();
            this.text = text;
            return this;
        }

        /**
         * Appends a number or other value as its String.valueOf text, e.g. 3 gives "3".
         */
        public Builder append(Object value) {
            // A null value goes through String.valueOf and appends the text "null", whereas a null
            // String appends nothing.
            return append(String.valueOf(value));
        }

        public SpannableStringBuilder create() {
            setSpan();
            return mBuilder;
        }

        /**
         * Moves the pending piece into the result with its styles and clears them for the next
         * piece.
         */
        private void setSpan() {
            // A null piece, from getBuilder(null) or from append with a null String, becomes
            // empty, so mBuilder.append never receives null.
            if (text == null) {
                text = "";
            }
            // start and end bound only the text just added; e.g. after "返" the piece "3" spans 1
            // to 2.
            int start = mBuilder.length();
            mBuilder.append(text);
            int end = mBuilder.length();
            // EXCLUSIVE_EXCLUSIVE keeps a span from growing over text appended at its end, so the
            // next piece does not inherit this style.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (hasForegroundColor) {
                mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (proportion != -1) {
                mBuilder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
            }
            if (isStrikethrough) {
                mBuilder.setSpan(new StrikethroughSpan(), start, end, flag);
            }
            if (clickSpan != null) {
                mBuilder.setSpan(clickSpan, start, end, flag);
            }
            if (bitmap != null) {
                // One placeholder character carries the picture.
                int imageStart = mBuilder.length();
                // The object replacement character holds the place that ImageSpan draws the bitmap
                // over, right after the styled text.
                mBuilder.append("\uFFFC");
                mBuilder.setSpan(new ImageSpan(bitmap), imageStart, mBuilder.length(), flag);
            }
            // Resetting every field makes each style apply to one piece only.
            text = null;
            hasForegroundColor = false;
            proportion = -1;
            isStrikethrough = false;
            clickSpan = null;
            bitmap = null;
        }
    }
}
