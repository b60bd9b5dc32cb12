/*
 * Holds shared String constants, each built when the class loads by passing a byte array to the
 * String(byte[]) constructor, which decodes with the platform default charset; every byte value
 * shown is below 128. Public arrays further down group some of these constants into ordered lists.
 * Static fields initialize in textual order, so each array sits below every field it references;
 * moving an array above one of them would leave null in that slot when the array is built.
 */
package unnamed;

/**
 * Declared final and made only of static fields, so it is read directly, as in ParamKeys.codeKey,
 * and cannot be subclassed.
 */
public final class ParamKeys {
    /**
     * Each new String(...) yields its own object, so these values must be compared with equals
     * rather than ==, even against another constant holding the same bytes.
     */
    public static final String baseAdName = new String(new byte[]{66, 97, 115, 101, 65, 100, });
    public static final String csjName = new String(new byte[]{67, 83, 74, });
    public static final String gdtName = new String(new byte[]{71, 68, 84, });
    public static final String ksName = new String(new byte[]{75, 83, });
    public static final String bdName = new String(new byte[]{66, 68, });

    public static final String taName = new String(new byte[]{84, 65, });
    public static final String jzName = new String(new byte[]{74, 90, });
    public static final String bxmName = new String(new byte[]{66, 88, 77, });

    public static final String xmName = new String(new byte[]{88, 77, });


    /**
     * Of this block, only showTotalKey, clickTotalKey, adNamesKey, changeAtypeKey and openLogKey
     * go into statKeys; isSuccessKey, codeKey, msgKey, bodyKey and onOffKey stay outside every
     * array here.
     */
    public static final String isSuccessKey = new String(new byte[]{105, 115, 83, 117, 99, 99, 101, 115, 115, });
    public static final String codeKey = new String(new byte[]{99, 111, 100, 101, });
    public static final String msgKey = new String(new byte[]{109, 115, 103, });
    public static final String bodyKey = new String(new byte[]{98, 111, 100, 121, });
    public static final String changeAtypeKey = new String(new byte[]{99, 104, 97, 110, 103, 101, 65, 116, 121, 112, 101, });
    public static final String showTotalKey = new String(new byte[]{115, 104, 111, 119, 84, 111, 116, 97, 108, });
    public static final String clickTotalKey = new String(new byte[]{99, 108, 105, 99, 107, 84, 111, 116, 97, 108, });
    public static final String adNamesKey = new String(new byte[]{97, 100, 78, 97, 109, 101, 115, });
    public static final String openLogKey = new String(new byte[]{111, 112, 101, 110, 76, 111, 103, });
    public static final String onOffKey = new String(new byte[]{111, 110, 79, 102, 102, });


    /**
     * Five entries in this order: showTotalKey, clickTotalKey, adNamesKey, changeAtypeKey,
     * openLogKey, which differs from the fields' declaration order, so iteration follows the array
     * and not the fields. Final fixes only the array reference, so any caller can still overwrite
     * elements.
     */
    public static final String[] statKeys = {
            showTotalKey,
            clickTotalKey,
            adNamesKey, changeAtypeKey, openLogKey,
    };


    /**
     * These eight prefixes are each nine bytes long and share their last six bytes, differing only
     * in the first three, so telling them apart needs just their leading part.
     */
    public static final String oocPrefix = new String(new byte[]{111, 111, 99, 95, 108, 99, 95, 98, 95, });
    public static final String ymmPrefix = new String(new byte[]{121, 109, 109, 95, 108, 99, 95, 98, 95, });
    public static final String kkkPrefix = new String(new byte[]{107, 107, 107, 95, 108, 99, 95, 98, 95, });
    public static final String bppPrefix = new String(new byte[]{98, 112, 112, 95, 108, 99, 95, 98, 95, });

    public static final String tnnPrefix = new String(new byte[]{116, 110, 110, 95, 108, 99, 95, 98, 95, });
    public static final String zooPrefix = new String(new byte[]{122, 111, 111, 95, 108, 99, 95, 98, 95, });
    public static final String obbPrefix = new String(new byte[]{111, 98, 98, 95, 108, 99, 95, 98, 95, });
    public static final String mmoPrefix = new String(new byte[]{109, 109, 111, 95, 108, 99, 95, 98, 95, });
    public static final String dooNfeKey = new String(new byte[]{100, 111, 111, 95, 110, 102, 101, });
    public static final String fixedHashKey = new String(new byte[]{50, 54, 102, 49, 48, 102, 101, 54, 55, 51, 48, 102, 56, 53, 49, 50, 49, });
    public static final String dataKey = new String(new byte[]{100, 97, 116, 97, });

    public static final String keyJson = new String(new byte[]{123, 34, 107, 101, 121, 34, 58, 34, 54, 55, 51, 48, 102, 56, 34, 125, });
    public static final String r9Key = new String(new byte[]{114, 57, });

    public static final String verKey = new String(new byte[]{118, 101, 114, 48, 97, });

    /**
     * Eight bytes long, unlike the nine-byte prefixes above, and its tail does not match their
     * shared last six bytes.
     */
    public static final String nnwPrefix = new String(new byte[]{110, 110, 119, 95, 108, 98, 95, 100, });
    public static final String mappIdKey = new String(new byte[]{109, 97, 112, 112, 105, 100, });
    public static final String madIdKey = new String(new byte[]{109, 97, 100, 105, 100, });
    public static final String loadRateKey = new String(new byte[]{108, 111, 97, 100, 82, 97, 116, 101, });
    public static final String showRateKey = new String(new byte[]{115, 104, 111, 119, 82, 97, 116, 101, });
    public static final String maxShowKey = new String(new byte[]{109, 97, 120, 83, 104, 111, 119, });
    public static final String maxClickKey = new String(new byte[]{109, 97, 120, 67, 108, 105, 99, 107, });
    public static final String intervalTimeKey = new String(new byte[]{105, 110, 116, 101, 114, 118, 97, 108, 84, 105, 109, 101, });


    /**
     * Seven entries in declaration order, from mappIdKey to intervalTimeKey; all are declared just
     * above, so none is null when this array is built.
     */
    public static final String[] rateKeys = {
            mappIdKey, madIdKey,
            loadRateKey, showRateKey,
            maxShowKey, maxClickKey, intervalTimeKey
    };


    public static final String appIdKey = new String(new byte[]{97, 112, 112, 73, 100, });
    public static final String timestampKey = new String(new byte[]{116, 105, 109, 101, 115, 116, 97, 109, 112, });

    public static final String sysTypeKey = new String(new byte[]{115, 121, 115, 95, 116, 121, 112, 101, });

    public static final String hsKey = new String(new byte[]{104, 115, });
    public static final String biKey = new String(new byte[]{98, 105, });
    public static final String coKey = new String(new byte[]{99, 111, });
    public static final String locaKey = new String(new byte[]{108, 111, 99, 97, });
    /**
     * Built from the same bytes as locaKey, so the two are equal by equals yet are distinct
     * objects; only locaKey appears in appInfoKeys.
     */
    public static final String locationKey = new String(new byte[]{108, 111, 99, 97, });
    /**
     * Lists biKey before hsKey although hsKey is declared first; code walking this array sees
     * appIdKey, timestampKey, biKey, hsKey, coKey, sysTypeKey, locaKey in that order.
     */
    public static final String[] appInfoKeys = {
            appIdKey, timestampKey, biKey, hsKey, coKey, sysTypeKey, locaKey
    };

    public static final String tokenValue = new String(new byte[]{56, 55, 53, 116, 107, 112, 115, 87, 53, 57, 55, 56, 51, 53, 55, 53, 48, 53, 52, 49, 69, 53, 54, 51, 55, 86, 69, 89, 67, 77, 86, 121, 114, 50, 50, 48, 75, 110, 86, 53, 53, 57, 52, 86, 70, 66, });
    public static final String adIdKey = new String(new byte[]{97, 100, 73, 100, });
    public static final String eyKey = new String(new byte[]{101, 121, });
    public static final String bsKey = new String(new byte[]{98, 115, });
    public static final String modelKey = new String(new byte[]{109, 111, 100, 101, 108, });
    public static final String idKey = new String(new byte[]{105, 100, });
    public static final String pdKey = new String(new byte[]{112, 100, });
    public static final String moKey = new String(new byte[]{109, 111, });
    public static final String mTypeKey = new String(new byte[]{109, 95, 116, 121, 112, 101, });
    public static final String rKey = new String(new byte[]{114, });
    public static final String typeKey = new String(new byte[]{116, 121, 112, 101, });
    /**
     * encodedValueA, C and D are each 47 bytes and share their first fourteen bytes, differing
     * only further in, so a swapped reference would not show at the start; modelKeys holds C and
     * deviceKeys holds D.
     */
    public static final String encodedValueA = new String(new byte[]{86, 70, 52, 84, 87, 73, 56, 54, 48, 121, 77, 85, 89, 78, 49, 48, 50, 53, 48, 50, 57, 50, 49, 56, 55, 51, 50, 48, 54, 57, 48, 55, 52, 86, 68, 71, 85, 72, 66, 57, 55, 51, 55, 109, 81, 87, 65, });
    public static final String encodedValueB = new String(new byte[]{89, 103, 78, 108, 71, 80, 112, 107, 67, 118, 89, 85, 67, 118, 111, 98, 67, 83, 53, 89, 65, 120, 66, 98, 51, 86, 117, 72, 117, 50, 80, 105, 97, 73, 104, 118, 100, 116, 82, 109, 90, 68, 71, 50, 69, 89, 120, });
    public static final String encodedValueC = new String(new byte[]{86, 70, 52, 84, 87, 73, 56, 54, 48, 121, 77, 85, 89, 78, 55, 51, 50, 48, 54, 57, 48, 55, 52, 86, 68, 71, 85, 72, 66, 57, 55, 51, 55, 109, 81, 87, 65, 49, 48, 50, 53, 48, 50, 57, 50, 49, 56, });
    public static final String encodedValueD = new String(new byte[]{86, 70, 52, 84, 87, 73, 56, 54, 48, 121, 77, 85, 89, 78, 109, 81, 87, 65, 48, 50, 57, 50, 49, 86, 68, 71, 85, 72, 56, 55, 51, 50, 48, 54, 57, 48, 55, 52, 66, 57, 55, 51, 55, 49, 48, 50, 53, });
    public static final String viKey = new String(new byte[]{118, 105, });
    public static final String boKey = new String(new byte[]{98, 111, });
    public static final String vnKey = new String(new byte[]{118, 110, });
    public static final String ioKey = new String(new byte[]{105, 111, });
    public static final String sbspKey = new String(new byte[]{115, 95, 98, 95, 115, 95, 112, });
    public static final String eoKey = new String(new byte[]{101, 111, });
    /**
     * Thirteen entries that mix short key constants with the longer tokenValue and encodedValueC;
     * eyKey, moKey and ioKey, declared nearby, are not included.
     */
    public static final String[] modelKeys = {
            tokenValue,
            adIdKey, mTypeKey,
            idKey, typeKey,
            pdKey, rKey,
            bsKey, modelKey,
            encodedValueC,
            viKey, boKey, vnKey,
    };
    /**
     * Seven entries sharing typeKey, boKey, vnKey and modelKey with modelKeys, so the same String
     * objects sit in both arrays and an element overwritten in one array leaves the other
     * untouched.
     */
    public static final String[] deviceKeys = {
            typeKey, boKey, vnKey, encodedValueD, modelKey, sbspKey, eoKey
    };

    public static final String signKey = new String(new byte[]{115, 105, 103, 110, });
    public static final String lbModelKey = new String(new byte[]{108, 98, 95, 109, 111, 100, 101, 108, });

    public static final String signHashValue = new String(new byte[]{49, 69, 48, 54, 66, 52, 54, 67, 48, 69, 49, 56, 65, 68, 69, 54, 70, 70, 65, 48, 52, 66, 51, 55, 66, 53, 67, 53, 48, 67, 56, 67, });


    public static final String pnKey = new String(new byte[]{112, 110, });
    public static final String siKey = new String(new byte[]{115, 105, });
    public static final String psvKey = new String(new byte[]{112, 115, 118, });
    public static final String resoKey = new String(new byte[]{114, 101, 115, 111, });
    public static final String unisKey = new String(new byte[]{117, 110, 105, 115, });
    public static final String pkgKey = new String(new byte[]{112, 107, 103, });

    /**
     * digestValueA to D are each 32 bytes; only D and C enter channelKeys.
     */
    public static final String digestValueA = new String(new byte[]{67, 56, 70, 66, 66, 56, 69, 57, 51, 51, 57, 55, 48, 54, 49, 51, 67, 54, 51, 56, 56, 53, 51, 67, 49, 56, 54, 53, 70, 53, 50, 50, });
    public static final String digestValueB = new String(new byte[]{69, 57, 67, 51, 54, 49, 51, 67, 66, 56, 54, 66, 51, 56, 70, 53, 51, 57, 55, 48, 56, 70, 50, 50, 56, 49, 56, 54, 53, 53, 51, 67, });
    public static final String digestValueC = new String(new byte[]{70, 66, 66, 56, 69, 57, 51, 51, 57, 54, 53, 70, 53, 55, 48, 54, 49, 51, 67, 54, 51, 56, 56, 67, 56, 53, 51, 67, 49, 56, 50, 50, });
    public static final String digestValueD = new String(new byte[]{66, 70, 66, 56, 69, 57, 51, 51, 54, 53, 70, 67, 56, 53, 51, 53, 55, 48, 54, 49, 51, 67, 56, 50, 54, 51, 56, 56, 57, 67, 49, 50, });
    /**
     * Eight entries in the order pkgKey, pnKey, psvKey, siKey, digestValueD, digestValueC,
     * resoKey, unisKey, which differs from declaration order; D comes before C here.
     */
    public static final String[] channelKeys = {
            pkgKey, pnKey, psvKey, siKey, digestValueD, digestValueC, resoKey, unisKey
    };
    public static final String noNetworkMessage = new String(new byte[]{78, 111, 32, 78, 101, 116, 119, 111, 114, 107, 33, });
    public static final String p12Key = new String(new byte[]{112, 49, 50, });
    public static final String userIdKey = new String(new byte[]{117, 115, 101, 114, 73, 100, });
    public static final String customDataKey = new String(new byte[]{99, 117, 115, 116, 111, 109, 68, 97, 116, 97, });

    /**
     * This key and the five after it each begin with the same byte and end with the same four
     * bytes, differing only in between; none of them appears in any array in this class.
     */
    public static final String tagsLbKey = new String(new byte[]{95, 116, 97, 103, 115, 95, 76, 95, 66, });

    public static final String crEmLbKey = new String(new byte[]{95, 67, 114, 69, 109, 95, 76, 95, 66, });

    public static final String wpELbKey = new String(new byte[]{95, 119, 112, 69, 95, 76, 95, 66, });

    public static final String ewLbKey = new String(new byte[]{95, 69, 87, 95, 76, 95, 66, });
    public static final String ddaLbKey = new String(new byte[]{95, 100, 100, 65, 95, 76, 95, 66, });
    public static final String nnqLbKey = new String(new byte[]{95, 78, 110, 81, 95, 76, 95, 66, });

}
