/*
 * Wraps an output stream and counts every byte written, feeding two progress tallies. One belongs
 * to the CallbackDispatcher of the request chosen through setCurrentRequest; the other covers the
 * whole BatchRequest. Each tally reports once it has grown by its step since the last report or
 * has reached its ceiling. close forces a final report on every tracker and on the batch.
 */
package dop;

import android.os.Handler;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

final class SimulationResponse extends FilterOutputStream implements SimulationBrand {
    private final Map<Product, CallbackDispatcher> progressMap;
    long maxProgress;
    private CallbackDispatcher currentProgress = null;
    private final long threshold = Modality.getProgressThreshold();
    final BatchRequest batch;
    long batchProgress;
    private long lastReportedProgress;

    SimulationResponse(OutputStream outputStream, BatchRequest batch, Map<Product, CallbackDispatcher> map, long maxProgress) {
        super(outputStream);
        this.batch = batch;
        this.progressMap = map;
        this.maxProgress = maxProgress;
    }

    @Override // dop.SimulationBrand
    public final void setCurrentRequest(Product product) {
        // A null product, or one with no entry in the map, clears the tracker, so later bytes
        // count only toward the batch total.
        this.currentProgress = product != null ? this.progressMap.get(product) : null;
    }

    private void addProgress(long size) {
        CallbackDispatcher tracker = this.currentProgress;
        if (tracker != null) {
            long progress = tracker.lastRequestTime + size;
            tracker.lastRequestTime = progress;
            // Dispatches when the running count reaches lastDispatchTime plus createdAt, or
            // reaches retryDelay.
            if (progress >= tracker.lastDispatchTime + tracker.createdAt || progress >= tracker.retryDelay) {
                tracker.dispatch();
            }
        }
        long total = this.batchProgress + size;
        this.batchProgress = total;
        // For example, with a threshold of 100 and the last report at 0, writes of 60 and then 50
        // bytes report once, at 110. The maxProgress check makes sure the last bytes are reported
        // even when they fall short of a full step.
        if (total >= this.lastReportedProgress + this.threshold || total >= this.maxProgress) {
            reportBatchProgress();
        }
    }

    private void reportBatchProgress() {
        // Skipped when nothing has been written since the last report, so close does not report
        // the same total twice.
        if (this.batchProgress > this.lastReportedProgress) {
            for (BatchRequest.Callback callback : this.batch.callbacks) {
                if (callback instanceof BatchRequest.ProgressCallback) {
                    Handler handler = this.batch.handler;
                    final BatchRequest.ProgressCallback progressCallback = (BatchRequest.ProgressCallback) callback;
                    if (handler != null) {
                        handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                            }
                        });
                    }
                }
            }
            // Moving the mark forward makes the next report wait for another full threshold of
            // bytes.
            this.lastReportedProgress = this.batchProgress;
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        this.out.write(bArr);
        addProgress(bArr.length);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int offset, int length) throws IOException {
        // The slice goes straight to the wrapped stream rather than through FilterOutputStream's
        // default byte-by-byte path via write(int), so each byte is counted once.
        this.out.write(bArr, offset, length);
        addProgress(length);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int b) throws IOException {
        this.out.write(b);
        addProgress(1L);
    }

    @Override // java.io.FilterOutputStream, java.io.Flushable
    public final void close() throws IOException {
        // The wrapped stream is closed first. Then every tracker dispatches, so amounts below a
        // step still reach their listeners.
        super.close();
        for (CallbackDispatcher tracker : this.progressMap.values()) {
            tracker.dispatch();
        }
        reportBatchProgress();
    }
}
