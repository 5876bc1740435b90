/*
 * TimerTask whose run calls onTimer on the TimerOwner given at construction.
 */
package unnamed;

import java.util.TimerTask;

class DelegatingTimerTask extends TimerTask {
    final TimerOwner delegate;

    DelegatingTimerTask(TimerOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.onTimer();
    }
}
