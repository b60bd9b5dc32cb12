/*
 * Runs adapter.loadAd(); if it throws, prints the trace and reports code 100009 with
 * textConstant12 for the adapter's slotId.
 */
package unnamed;

final class LoadTask4
  implements Runnable
{

    LoadTask4(CsjSplashAdapter csjsplashadapter)
    {
        adapter = csjsplashadapter;
    }

    public final void run()
    {
        try
        {
            adapter.loadAd();
            // A successful load returns here, skipping the report.
            return;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        ErrorReporter.report(adapter.slotId, 100009, TextConstants.textConstant12);
    }

    final CsjSplashAdapter adapter;
}
