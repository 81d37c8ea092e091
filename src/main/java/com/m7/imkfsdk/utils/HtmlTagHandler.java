/*
 * Applies font color and size from one chosen HTML tag while Html.fromHtml builds styled text.
 * handleTag reacts only to the tag name given at construction. The opening tag records where its
 * text begins, and attributes are pulled from the parser into a shared map. The closing tag spans
 * the text between the two positions with a color and a size, then empties the map. The indexes
 * and the map are shared across calls, so an opening tag must be handled before its closing tag.
 */
package com.m7.imkfsdk.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {
    private String tagName;
    private int startIndex = 0;
    private int endIndex = 0;
    /**
     * Attribute names mapped to values for the current tag; filled by parseAttributes and emptied
     * once the closing tag is styled.
     */
    public final HashMap<String, String> attributes = new HashMap();


    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Maps an HTML font size to dp: 1 to 7 follow a fixed table, larger values grow by 3 per step,
     * so 8 gives 16 + 24 = 40; empty, zero, negative or non-numeric input gives 16.
     */
    private int displaySize(String fontSizeStr) {
        int result;

        try {
            if (!TextUtils.isEmpty(fontSizeStr)) {
                int fontSize = Integer.parseInt(fontSizeStr);
                if (fontSize <= 0) {
                    result = 16;
                } else if (fontSize == 1) {
                    result = 10;
                } else if (fontSize == 2) {
                    result = 12;
                } else if (fontSize == 3) {
                    result = 16;
                } else if (fontSize == 4) {
                    result = 18;
                } else if (fontSize == 5) {
                    result = 22;
                } else if (fontSize == 6) {
                    result = 30;
                } else if (fontSize == 7) {
                    result = 38;
                } else if (fontSize > 7) {
                    result = 16 + fontSize * 3;
                } else {
                    result = 16;
                }
            } else {
                result = 16;
            }
        } catch (Exception ex) {
            result = 16;
        }
        return result;
    }

    /**
     * Reads the attribute array from private fields of the reader's implementation by reflection;
     * if a field is missing or inaccessible the exception is swallowed and the map keeps its
     * previous contents.
     */
    private void parseAttributes(XMLReader xmlReader) {

        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            /**
             * Each attribute occupies five entries in the data array;
             * entry 1 holds the name and entry 4 the value.
             */
            for (int i = 0; i < len; i++) {
                attributes.put(data[(i * 5) + 1], data[(i * 5) + 4]);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Called when an opening or closing tag is
     * encountered. opening is true for a start tag and
     * false for a closing tag.
     */
    @Override
    public void handleTag(final boolean opening, final String tag, Editable output, final XMLReader xmlReader) {

        // Names compare without case, so FONT and font both match a handler built for "font".
        if (tag.equalsIgnoreCase(tagName)) {
            parseAttributes(xmlReader);
            if (opening) {
                startHandleTag(tag, output, xmlReader);
            } else {
                endEndHandleTag(tag, output, xmlReader);
            }
        }
    }


    public void endEndHandleTag(String tag, Editable output, XMLReader xmlReader) {
        // The closing tag's position ends the span, so it covers only text added between the two
        // tags.
        endIndex = output.length();

        String color = attributes.get("color");
        String sizeStr = attributes.get("size");

        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws on an unrecognised color string; such a color is skipped.
            try {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
            }
        }

        if (!TextUtils.isEmpty(sizeStr)) {
            // The size is in dp because the second AbsoluteSizeSpan argument is true.
            output.setSpan(new AbsoluteSizeSpan(displaySize(sizeStr), true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Clearing here keeps this tag's color and size from carrying over to the next matching
        // tag.
        attributes.clear();
    }

    public void startHandleTag(String tag, Editable output, XMLReader xmlReader) {
        startIndex = output.length();
    }
}
