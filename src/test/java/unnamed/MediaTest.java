/*
 * Robolectric tests of media sources, playlist load-error handling and session size updates.
 * CountingSource records how often the base class prepares, releases and disables it, so the tests
 * can check reference counting across callers. The playlist test builds a tracker with three
 * variants and watches exclusions grow until one usable variant is left.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTest
{
  /**
   * A source stub whose hooks only count calls; the period and item it returns are null.
   */
  static class CountingSource extends MediaSourceBase
  {
    int prepared, released, disabled;

    public MediaPeriodHandle createPeriod(PeriodId periodId, TrackedAllocator allocator, long startPosition) { return null; }
    public void maybeThrowSourceInfoRefreshError() {}
    public MediaEntry getMediaItem() { return null; }
    public void prepareSourceInternal(TransferObserver transferListener) { prepared++; }
    public void releaseSourceInternal() { released++; }
    public void releasePeriod(MediaPeriodHandle period) {}
    public void onDisabled() { disabled++; }
  }

  @Test
  public void sharedSourcePreparesOnceAndReleasesAfterLastCaller() throws Exception {
    CountingSource source = new CountingSource();
    ArrayList refreshed = new ArrayList();
    SourceCaller a = (s, t) -> refreshed.add("a"), b = (s, t) -> refreshed.add("b"), c = (s, t) -> refreshed.add("c");
    // The second caller joins the already prepared source, so prepareSourceInternal runs only
    // once.
    source.prepareSource(a, null, null);
    source.prepareSource(b, null, null);
    assertEquals(1, source.prepared);
    // The refresh notifies a and b; c, added afterwards, is expected to hear the stored timeline
    // at once, giving the order a, b, c.
    source.refreshSourceInfo(new MediaTimeline());
    source.prepareSource(c, null, null);
    assertEquals(List.of("a", "b", "c"), refreshed);

    Object[] thrown = {null};
    // A call from another thread with its own Looper is expected to fail with
    // IllegalArgumentException.
    Thread other = new Thread(() -> {
      Looper.prepare();
      try {
        source.prepareSource(a, null, null);
      } catch (RuntimeException e) {
        thrown[0] = e;
      }
    });
    other.start();
    // join makes the thread's result visible before the assertion.
    other.join();
    assertTrue(thrown[0] instanceof IllegalArgumentException);

    // Three disables, one of them repeated, must reach onDisabled exactly once.
    source.disableListener(a);
    source.disableListener(c);
    source.disableListener(c);
    assertEquals(1, source.disabled);
    // Release waits for the last caller: removing a and b keeps the source prepared, and removing
    // c releases it.
    source.removeListener(a);
    source.removeListener(b);
    assertEquals(0, source.released);
    source.removeListener(c);
    assertEquals(1, source.released);
    // After release, a new caller prepares the source again.
    source.prepareSource(a, null, null);
    assertEquals(2, source.prepared);
  }

  @Test
  public void removingListenersDropsEveryEntry() {
    CountingSource source = new CountingSource();
    SourceListener gone = new SourceListener() {}, kept = new SourceListener() {};
    // The created dispatcher shares its listener list with source.eventDispatcher, so removal
    // through the source shows up on it.
    MultiHolder dispatcher = source.createEventDispatcher(new PeriodId());
    List listeners = (List) source.eventDispatcher.third;
    SourceListenerEntry keptEntry = new SourceListenerEntry(kept);
    // Both entries for gone, on either side of kept, must go, and kept's entry must stay.
    listeners.addAll(List.of(new SourceListenerEntry(gone), keptEntry, new SourceListenerEntry(gone)));
    source.removeEventListener(gone);
    assertEquals(List.of(keptEntry), dispatcher.third);

    DrmListener drmGone = new DrmListener() {}, drmKept = new DrmListener() {};
    CopyOnWriteArrayList drmListeners = source.drmEventDispatcher.listeners;
    DrmListenerEntry drmKeptEntry = new DrmListenerEntry(drmKept);
    // Two adjacent entries for one listener check that removal does not skip the second.
    drmListeners.addAll(List.of(new DrmListenerEntry(drmGone), new DrmListenerEntry(drmGone), drmKeptEntry));
    source.removeDrmEventListener(drmGone);
    assertEquals(List.of(drmKeptEntry), drmListeners);
  }

  /**
   * Builds load-error info that carries only a response code.
   */
  static LoadErrorInfo error(int responseCode) {
    LoadErrorInfo info = new LoadErrorInfo();
    info.responseCode = responseCode;
    return info;
  }

  @Test
  public void loadErrorExcludesVariantWhileAnotherIsUsable() {
    PlaylistTracker tracker = new PlaylistTracker();
    tracker.errorPolicy = new LookupPolicy();
    tracker.multivariantPlaylist = new MultivariantPlaylist();
    tracker.multivariantPlaylist.variants = new ArrayList();
    // Each variant gets a bundle keyed by its url, so the handler can find and exclude it.
    Uri[] urls = {Uri.parse("http://localhost/0.m3u8"), Uri.parse("http://localhost/1.m3u8"), Uri.parse("http://localhost/2.m3u8")};
    for (Uri url : urls) {
      PlaylistVariant variant = new PlaylistVariant();
      variant.url = url;
      tracker.multivariantPlaylist.variants.add(variant);
      tracker.bundlesByUrl.put(url, new PlaylistBundle());
    }
    LoadErrorHandler handler = new LoadErrorHandler(tracker);
    // Registered so that onPlaylistChanged can be seen to remove it.
    tracker.listeners.add(handler);

    // 400 is not one of the excluding codes, so nothing is excluded.
    assertFalse(handler.onLoadError(urls[0], error(400), true));
    // An unknown url has no bundle and is not excluded.
    assertFalse(handler.onLoadError(Uri.parse("http://localhost/unknown.m3u8"), error(404), true));
    tracker.primaryPlaylist = urls[0];
    // The primary playlist is not excluded on a 404 either.
    assertFalse(handler.onLoadError(urls[0], error(404), true));
    tracker.primaryPlaylist = null;
    assertEquals(0, ((PlaylistBundle) tracker.bundlesByUrl.get(urls[0])).excludeUntilMs);

    // With all three variants usable, a 404 excludes the first until the current elapsed realtime
    // plus 60000.
    assertTrue(handler.onLoadError(urls[0], error(404), true));
    assertEquals(SystemClock.elapsedRealtime() + 60000, ((PlaylistBundle) tracker.bundlesByUrl.get(urls[0])).excludeUntilMs);
    // With one excluded, 3 - 1 = 2 remain, so the second is excluded.
    assertTrue(handler.onLoadError(urls[1], error(503), true));
    // Now 3 - 2 = 1 remains, so the last usable variant keeps a zero deadline.
    assertFalse(handler.onLoadError(urls[2], error(503), true));
    assertEquals(0, ((PlaylistBundle) tracker.bundlesByUrl.get(urls[2])).excludeUntilMs);

    // A playlist change is expected to unregister the handler.
    handler.onPlaylistChanged();
    assertTrue(tracker.listeners.isEmpty());
  }

  @Test
  public void sessionUpdaterFillsUnknownSizeOrTellsListener() {
    Dimensions dimensions = new Dimensions();
    dimensions.width = 640;
    dimensions.height = 480;
    FormatTarget target = new FormatTarget();
    // Index 3, label "video" and kind 11 show that only the -1 sized format changes.
    target.formatEntry = new MultiHolder(new TrackFormat(new TrackFormatBuilder()), 3, "video", 11);
    SessionUpdater updater = new SessionUpdater(new SessionOwner(), dimensions);
    updater.invoke(target);
    TrackFormat format = (TrackFormat) target.formatEntry.first;
    assertEquals(640, format.width);
    assertEquals(480, format.height);
    assertEquals(3, target.formatEntry.second);
    assertEquals("video", target.formatEntry.third);
    MultiHolder sized = target.formatEntry;
    // Once the format is sized, a second invoke keeps the same entry object.
    updater.invoke(target);
    assertSame(sized, target.formatEntry);

    Dimensions[] heard = {null};
    // Given a listener instead of a target, the updater hands it the dimensions.
    new SessionUpdater(dimensions).invoke((DimensionsListener) d -> heard[0] = d);
    assertSame(dimensions, heard[0]);
  }
}
