/*
 * Reads vector drawable attributes from a TypedArray while tracking which configuration changes
 * they depend on. Each read first asks AttributeLookup whether the XML element declares the
 * attribute and falls back to a default when it does not. Every read then ORs the array's changing
 * configurations into config. equals and hashCode use the parser together with that accumulated
 * mask.
 */
package vectordrawable;

import B1.PrefsHolder;

import Z0.AttributeLookup;

import a2.ComplexColor;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import c.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidVectorParser {
    /**
     * A bit mask that only grows: every read ORs in bits and nothing here clears them, so it
     * reflects all reads made so far.
     */
    public int config;
    public final PrefsHolder floatPool;
    public final XmlResourceParser xmlParser;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        this.config = 0;
        // Each parser creates its own holder with a 64-slot float buffer, so parsers never share
        // it.
        PrefsHolder holder = new PrefsHolder(15, false);
        holder.buffer = new float[64];
        this.floatPool = holder;
    }

    /**
     * Returns a ComplexColor for the attribute. An inline color value is wrapped directly;
     * otherwise the resource id is inflated with the theme. If the attribute is absent, or
     * inflation throws or returns null, the result is ComplexColor(0, null). Every path records
     * the array's changing configurations before returning.
     */
    public final ComplexColor resolveComplexColor(TypedArray typedArray, Resources.Theme theme, String attr, int index) {
        ComplexColor color;
        if (AttributeLookup.hasAttribute(this.xmlParser, attr)) {
            TypedValue value = new TypedValue();
            typedArray.getValue(index, value);
            int type = value.type;
            // Types 28..31 are inline color values; anything else is a color resource.
            if (type >= 28 && type <= 31) {
                color = new ComplexColor(value.data, null);
                addConfigurations(typedArray.getChangingConfigurations());
                return color;
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);
            // Inflation exceptions are logged and treated as a null result, so the method returns
            // the default color instead of throwing.
            try {
                color = ComplexColor.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                color = null;
            }
            if (color != null) {
                addConfigurations(typedArray.getChangingConfigurations());
                return color;
            }
        }
        ComplexColor color2 = new ComplexColor(0, null);
        addConfigurations(typedArray.getChangingConfigurations());
        return color2;
    }

    public final float readFloat(TypedArray typedArray, String attr, int index, float defaultValue) {
        // The default is returned when the attribute is undeclared. It is also returned when the
        // array holds no value at that index.
        float result = AttributeLookup.hasAttribute(this.xmlParser, attr) ? typedArray.getFloat(index, defaultValue) : defaultValue;
        addConfigurations(typedArray.getChangingConfigurations());
        return result;
    }

    public final void addConfigurations(int newConfigs) {
        // OR keeps earlier bits. For example, config 0x1 with newConfigs 0x4 gives 0x5.
        this.config = newConfigs | this.config;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) other;
        // Parsers compare by the XML parser's equals and by the mask, so two wrappers of one
        // parser with different read histories can differ.
        if (!Intrinsics.areEqual(this.xmlParser, androidVectorParser.xmlParser)) {
            return false;
        }
        return this.config == androidVectorParser.config;
    }

    public int hashCode() {
        return (this.xmlParser.hashCode() * 31) + Integer.hashCode(this.config);
    }

    public String toString() {
        return AppLog.appendIntChar(new StringBuilder("AndroidVectorParser(xmlParser=").append(this.xmlParser).append(", config="), this.config, ')');
    }
}
