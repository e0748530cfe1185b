// Stand-in for androidx.preference.PreferenceManager (AndroidX Preference): the app's default preferences file, and the inflater of preference XML into a PreferenceScreen.
package f4;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class b0_2 {
    /** The preference screen currently shown. */
    public PreferenceScreen g;

    /** getDefaultSharedPreferences */
    public static SharedPreferences a(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** getDefaultSharedPreferencesName: package name + "_preferences". */
    public static String b(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferencesName(context);
    }

    /**
     * inflateFromResource: builds the preferences of the XML under root (a new screen from the XML's
     * root tag when root is null), each storing its default value if the file has none yet.
     */
    public PreferenceScreen f(Context context, int xmlRes, PreferenceScreen root) {
        try (XmlResourceParser parser = context.getResources().getXml(xmlRes)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root tag
            }
            if (type != XmlPullParser.START_TAG) {
                throw new InflateException(parser.getPositionDescription() + ": No start tag found!");
            }
            PreferenceScreen screen = root;
            if (screen == null) {
                screen = (PreferenceScreen) create(context, parser.getName(), Xml.asAttributeSet(parser), parser);
                screen.onAttached(this);
            }
            inflateChildren(context, parser, screen);
            return screen;
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(e);
        }
    }

    private void inflateChildren(Context context, XmlPullParser parser, PreferenceScreen parent)
            throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            Preference preference = create(context, parser.getName(), Xml.asAttributeSet(parser), parser);
            parent.addPreference(preference);
            preference.onAttached(this);
            if (preference instanceof PreferenceScreen) {
                inflateChildren(context, parser, (PreferenceScreen) preference);
            }
        }
    }

    private Preference create(Context context, String tag, AttributeSet attrs, XmlPullParser parser) {
        Preference preference;
        // Only these four tag names are built, and any other preference class throws; AndroidX's
        // inflater instead creates any Preference class by reflection.
        switch (tag.substring(tag.lastIndexOf('.') + 1)) {
            case "PreferenceScreen":
                preference = new PreferenceScreen(context);
                break;
            case "Preference":
                preference = new Preference(context);
                break;
            case "ListPreference":
                preference = new ListPreference(context);
                break;
            case "SwitchPreferenceCompat":
                preference = new SwitchPreferenceCompat(context);
                break;
            default:
                throw new InflateException(parser.getPositionDescription() + ": unknown preference " + tag);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, Preference.ATTRS);
        try {
            preference.onInflate(a);
        } finally {
            a.recycle();
        }
        return preference;
    }
}
