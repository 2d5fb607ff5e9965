package resources;

import ru.obterel.android.R;

// Generated dimension resource id
public final class IntegerResources {
    /**
     * Holds the resource id from R.dimen, not the dimension value itself.
     */
    public static final int dimensionIdA = R.dimen.dimension_id_a;
}
