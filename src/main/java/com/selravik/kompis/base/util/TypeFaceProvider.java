/*
 * Loads typefaces from asset files and caches them by name, and builds SpannableStrings in which
 * one substring is drawn in a chosen typeface. The private TypefaceSpan sets its typeface in both
 * the measure pass and the draw pass, so layout widths match the drawn glyphs. One constructor
 * takes a bundled bold font resource; the other takes a cached asset font from getTypeFace.
 */
package com.selravik.kompis.base.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.core.content.res.ResourcesCompat;

import com.selravik.kompis.base.R;

import java.util.Hashtable;

public class TypeFaceProvider {

    /**
     * Cache of loaded typeFaces.
     */
    private static final Hashtable<String, Typeface> sTypeFaces = new Hashtable<>(4);
    public static final String TYPEFACE_EXTENSION = ".ttf";
    public static final String TYPEFACE_FOLDER = "fonts";

    private TypeFaceProvider() {
    }

    /**
     * Returns a {@link Typeface} for a specific file name.
     */
    public static Typeface getTypeFace(Context c, String name) {
        final Hashtable<String, Typeface> tempCache = sTypeFaces;
        // get and put are each synchronized but not as one step, so two threads that miss at once
        // can both load the file; the later put replaces the earlier entry.
        Typeface typeFace = tempCache.get(name);
        if (typeFace == null) {
            // The name is the bare file name: "noto" resolves to fonts/noto.ttf.
            String fileName = TYPEFACE_FOLDER
                    + '/'
                    + name
                    + TYPEFACE_EXTENSION;
            typeFace = Typeface.createFromAsset(c.getAssets(), fileName);

            // Cache the loaded typeFace
            tempCache.put(name, typeFace);
        }
        return typeFace;
    }

    public static SpannableString createStringWithBoldHighlight(Context context, String completeString, String highlightString) {
        SpannableString styledString = new SpannableString(completeString);
        // Only the first occurrence of highlightString is styled. It must occur in completeString,
        // because indexOf returns -1 otherwise and setSpan rejects a negative start.
        styledString.setSpan(new TypefaceSpan(context), completeString.indexOf(highlightString), completeString.indexOf(highlightString) + highlightString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledString;
    }

    public static SpannableString getStringSpannedWithFont(Context context, String completeString, String highlightString, String fontFamily) {

        SpannableString spannableString = new SpannableString(completeString);
        // A null fontFamily gives back the plain string with no span at all.
        if (fontFamily != null) {
            spannableString.setSpan(new TypefaceSpan(context, fontFamily), completeString.indexOf(highlightString), completeString.indexOf(highlightString) + highlightString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    static private class TypefaceSpan extends MetricAffectingSpan {

        private final Typeface mTypeface;

        TypefaceSpan(Context context) {
            // Loads from app font resources, not assets, so this typeface never goes through the
            // sTypeFaces cache.
            this.mTypeface = ResourcesCompat.getFont(context, R.font.noto_bold);
        }

        public TypefaceSpan(Context context, String fontFamily) {
            this.mTypeface = TypeFaceProvider.getTypeFace(context, fontFamily);
        }


        @Override
        public void updateMeasureState(TextPaint p) {
            p.setTypeface(mTypeface);

        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setTypeface(mTypeface);
        }
    }
}
