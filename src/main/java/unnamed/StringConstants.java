package unnamed;

/**
 * Holds string constants, each built once from a byte array when the class loads. new
 * String(byte[]) decodes each array with the platform default charset.
 */
public final class StringConstants {
    public static final String CONST_NOT_ALLOWED = new String(new byte[]{0x4E, 0x6F, 0x74, 0x20, 0x61, 0x6C, 0x6C, 0x6F, 0x77, 0x65, 0x64, 0x21});
    public static final String CONST_MD5 = new String(new byte[]{0x4D, 0x44, 0x35});
    public static final String CONST_D = new String(new byte[]{0x64});
    public static final String CONST_AD_LD = new String(new byte[]{0x61, 0x5F, 0x6C, 0x64});
    public static final String CONST_DSPO = new String(new byte[]{0x5F, 0x64, 0x73, 0x70, 0x6F});
    public static final String CONST_F = new String(new byte[]{0x66});
    public static final String CONST_FATE = new String(new byte[]{0x66, 0x61, 0x74, 0x65});
    public static final String CONST_N = new String(new byte[]{0x6E});
}
