/*
 * Base for media sources that tracks registered callers, the looper they run on and the latest
 * timeline. The first prepareSource call binds the source to the current looper and starts
 * prepareSourceInternal. Each refreshSourceInfo call stores the timeline and pushes it to every
 * caller. Removing the last caller resets the shared state and calls releaseSourceInternal.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {
    public final ArrayList eventListeners = new ArrayList(1);
    /**
     * onEnabled and onDisabled fire as this set changes from empty to non-empty and back.
     */
    public final HashSet enabledListeners = new HashSet(1);
    public final MultiHolder eventDispatcher = new MultiHolder(new CopyOnWriteArrayList(), 0, null);
    public final DrmEventHub drmEventDispatcher = new DrmEventHub(new CopyOnWriteArrayList(), 0, null);
    public Looper looper;
    public MediaTimeline timeline;
    public PlayerKey mediaSourceId;

    public abstract MediaPeriodHandle createPeriod(PeriodId periodId, TrackedAllocator allocator, long startPosition);

    public final MultiHolder createEventDispatcher(PeriodId mediaPeriodId) {
        // The per-period dispatcher is given the base dispatcher's list object, so listeners added
        // or removed later are seen by both.
        return new MultiHolder((CopyOnWriteArrayList) this.eventDispatcher.third, 0, mediaPeriodId);
    }

    public final void disableListener(SourceCaller mediaSourceCaller) {
        HashSet enabledListeners = this.enabledListeners;
        boolean isEmpty = enabledListeners.isEmpty();
        enabledListeners.remove(mediaSourceCaller);
        // onDisabled runs only when this removal empties a set that was non-empty; removing an
        // absent caller changes nothing.
        if (!isEmpty && enabledListeners.isEmpty()) {
            this.onDisabled();
        }
    }

    public void onDisabled() {
    }

    public void onEnabled() {
    }


    public final void enableListener(SourceCaller mediaSourceCaller) {
        // Throws NullPointerException unless prepareSource has bound a looper.
        this.looper.getClass();
        HashSet enabledListeners = this.enabledListeners;
        boolean isEmpty = enabledListeners.isEmpty();
        enabledListeners.add(mediaSourceCaller);
        if(isEmpty) {
            this.onEnabled();
        }
    }

    public final void prepareSource(SourceCaller mediaSourceCaller, TransferObserver transferListener, PlayerKey playerId) {
        Looper current = Looper.myLooper();
        Looper looper = this.looper;
        // All calls must come from the looper stored by the first caller, unless no looper is
        // stored yet.
        boolean onBoundLooper = looper == null || looper == current;
        Checks.checkArgument(onBoundLooper);
        this.mediaSourceId = playerId;
        MediaTimeline timeline = this.timeline;
        this.eventListeners.add(mediaSourceCaller);
        // The first caller binds the looper and is enabled without onEnabled before preparation
        // starts. A later caller is enabled and given the cached timeline at once if one exists;
        // otherwise it waits for refreshSourceInfo.
        if (this.looper == null) {
            this.looper = current;
            this.enabledListeners.add(mediaSourceCaller);
            this.prepareSourceInternal(transferListener);
        } else if (timeline != null) {
            this.enableListener(mediaSourceCaller);
            mediaSourceCaller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public boolean supportsPreparation() {
        return true;
    }

    public final void refreshSourceInfo(MediaTimeline timeline) {
        this.timeline = timeline;
        for (SourceCaller source : (ArrayList<SourceCaller>) this.eventListeners) {
            source.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void removeListener(SourceCaller mediaSourceCaller) {
        ArrayList listeners = this.eventListeners;
        listeners.remove(mediaSourceCaller);
        // While other callers remain, the removed caller is only disabled. Removing the last one
        // clears the looper, timeline, id and enabled set without calling onDisabled, so the
        // source can be prepared again.
        if (!listeners.isEmpty()) {
            this.disableListener(mediaSourceCaller);
            return;
        }
        this.looper = null;
        this.timeline = null;
        this.mediaSourceId = null;
        this.enabledListeners.clear();
        this.releaseSourceInternal();
    }


    public final void removeDrmEventListener(DrmListener eventListener) {
        CopyOnWriteArrayList listeners = this.drmEventDispatcher.listeners;
        // CopyOnWriteArrayList iterates over a snapshot, so removing during the loop is allowed
        // and every entry for the listener goes.
        for (DrmListenerEntry entry : (CopyOnWriteArrayList<DrmListenerEntry>) listeners) {
            if (entry.listener != eventListener) continue;
            listeners.remove(entry);
        }
    }

    public final void removeEventListener(SourceListener eventListener) {
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) this.eventDispatcher.third;
        for (SourceListenerEntry entry : (CopyOnWriteArrayList<SourceListenerEntry>) listeners) {
            if (entry.listener != eventListener) continue;
            listeners.remove(entry);
        }
    }

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract MediaEntry getMediaItem();

    public abstract void prepareSourceInternal(TransferObserver transferListener);

    public abstract void releaseSourceInternal();

    public abstract void releasePeriod(MediaPeriodHandle period);



    public MediaTimeline getInitialTimeline() {
        return null;
    }

    public boolean canUpdateMediaItem(MediaEntry mediaItem) {
        return false;
    }

    public void updateMediaItem(MediaEntry mediaItem) {
    }
}
