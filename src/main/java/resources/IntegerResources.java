package resources;

// Generated dimension resource id
public final class IntegerResources {
    public static final int dimensionIdA = 2131099789;
}
