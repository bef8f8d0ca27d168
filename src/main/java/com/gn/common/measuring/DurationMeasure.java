/*
 * Measures elapsed time with System.nanoTime, which is monotonic and not moved by changes to the
 * wall clock.
 */
package com.gn.common.measuring;

/**
 * Misst die Dauer zwischen start() und stop(). Vor stop() liefert getDurationMillis() die bis
 * jetzt vergangene Zeit, vor start() 0.
 */
public class DurationMeasure
{
    private long startNanos;
    private long stopNanos;
    private boolean started = false;
    private boolean stopped = false;

    public void start()
    {
        this.startNanos = System.nanoTime();
        this.started = true;
        // Calling start() again restarts the measurement and discards any earlier stop.
        this.stopped = false;
    }

    public void stop()
    {
        if (this.started == false)
        {
            throw new IllegalStateException("The measuring could not been stopped, because it has not been started.");
        }

        this.stopNanos = System.nanoTime();
        this.stopped = true;
    }

    public int getDurationMillis()
    {
        if (this.started == false)
        {
            return 0;
        }

        long endNanos = this.stopped ? this.stopNanos : System.nanoTime();
        // Nanoseconds are divided by 1,000,000 and truncated, so 2,999,999 ns gives 2 ms; before
        // stop(), endNanos is the current time.
        return (int) ((endNanos - this.startNanos) / 1000000L);
    }
}
