/*
 * Re-exposes three R.string resource ids as int constants under style-named fields, each holding
 * the same value as its R entry.
 */
package resources;

import ru.obterel.android.R;

// Generated style resource ids
public final class StyleResources {
    public static final int styleIdA = R.string.style_id_a;
    public static final int styleIdB = R.string.style_id_b;
    public static final int styleIdC = R.string.style_id_c;
}
