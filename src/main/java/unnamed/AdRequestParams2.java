/*
 * Holds appId, placementId and token, which start as null until their setters run; token can be
 * set but has no getter here.
 */
package unnamed;

public final class AdRequestParams2 {

    private String  appId;
    private String placementId;
    private String token;

    public final String getAppId() {
        return appId;
    }

    public final  void setAppId( final String value ) {
        this.appId = value;
    }

    public final String getPlacementId() {
        return placementId;
    }

    public final void setPlacementId(String value) {
        this.placementId = value;
    }

    public final void setToken( String value ) {
        this.token = value;
    }

}
