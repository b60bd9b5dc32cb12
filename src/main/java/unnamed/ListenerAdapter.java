/*
 * Adapts a Storage to AdReportCallback: remove, countOf and put each forward to the wrapped
 * storage, and countOf reads the stored value as an int.
 */
package unnamed;

public final  class ListenerAdapter implements AdReportCallback {



    private Storage delegate;

    public ListenerAdapter(Storage delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void remove(String key) {
        delegate.remove(key);
    }

    @Override
    public final int countOf(String adId) {
        return delegate.getInt(adId);
    }

    @Override
    public final void put(String adId, int numClicked) {
        delegate.put(adId, numClicked);
    }



}
