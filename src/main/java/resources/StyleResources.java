package resources;

// Generated style resource ids
public final class StyleResources {
    public static final int styleIdA = 2131820755;
    public static final int styleIdB = 2131820756;
    public static final int styleIdC = 2131820757;
}
