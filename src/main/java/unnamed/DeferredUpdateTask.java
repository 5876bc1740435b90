/*
 * A queued task that writes an amount to one channel of an update target, identified by the
 * owner's primary and secondary keys and carrying the smooth flag and curve. run() applies it
 * directly through setValue, while runInContext() passes an execution context along through
 * setValueInContext; the task always reports itself enabled.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.UpdateTarget;

class DeferredUpdateTask extends DocumentTask {


    final UpdateTarget target;
    final int channel;
    final double amount;
    final boolean smooth;
    final UpdateCurve curve;
    final UpdateOwner owner;

    DeferredUpdateTask(UpdateOwner owner, TaskQueue queue, TaskRequester requester, int deferred, UpdateTarget target, int channel, double amount, boolean smooth, UpdateCurve curve) {
        this.owner = owner;
        this.target = target;
        this.channel = channel;
        this.amount = amount;
        this.smooth = smooth;
        this.curve = curve;

        super(queue, requester, deferred);

    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    protected void run() throws TaskException {
        target.setValue(channel, owner.primaryKey, owner.secondaryKey, amount, smooth, curve);
    }

    protected void applyUpdate(DocumentExecutionContext context) {
        target.setValueInContext(this.owner.primaryKey, this.owner.secondaryKey, this.channel, this.amount, this.smooth, this.curve, context);
    }

    @Override
    protected void runInContext(ExecutionContext context) {
        // The context must be a DocumentExecutionContext; any other kind fails here with a
        // ClassCastException.
        applyUpdate((DocumentExecutionContext) context);
    }
}
