/*
 * Holds one analytics event's type code, optional record id, start time and duration tracker.
 * finish turns the elapsed time since the start into whole seconds, stores it in the tracker, and
 * marks the event finalized only if that store succeeds.
 */
package com.salesforce.marketingcloud.analytics.stats;

import com.salesforce.marketingcloud.Logger;

import java.util.Date;

import org.json.JSONException;

/**
 * A class to hold all the Analytics specific Information for a given event
 */
public class AnalyticsEvent {

  public static final int EVENT_SENT = 100;
  public static final int EVENT_OPENED = 101;
  public static final int EVENT_CLICKED = 102;
  public static final int EVENT_BOUNCED = 103;
  public static final int EVENT_UNSUBSCRIBED = 104;
  public static final int EVENT_COMPLAINED = 105;
  public static final int EVENT_DELIVERED = 106;
  public static final int EVENT_FAILED = 107;

  /**
   * Boxed so it can be null; the create overload without a record id leaves it null.
   */
  private Integer recordId;
  private int eventId;
  private Date startTime;
  private boolean finalized;
  EventDurationTracker durationRecorder;

  private AnalyticsEvent(Integer recordId, int eventId, Date startTime, EventDurationTracker duration,
      boolean finalized) {
    this.recordId = recordId;
    this.eventId = eventId;
    this.startTime = startTime;
    this.durationRecorder = duration;
    this.finalized = finalized;
  }

  public static AnalyticsEvent create(int recordId, int eventId, Date startTime,
      EventDurationTracker durationRecorder, boolean finalized) {
    return new AnalyticsEvent(recordId, eventId, startTime, durationRecorder, finalized);
  }

  public static AnalyticsEvent create(int eventId, Date startTime, EventDurationTracker durationRecorder,
      boolean finalized) {
    // getRecordId returns null for events built through this overload.
    return new AnalyticsEvent(null, eventId, startTime, durationRecorder, finalized);
  }

  public Date getStartTime() {
    return startTime;
  }

  /**
   * Records the elapsed time in whole seconds (at least 1) and marks the event as finalized.
   */
  public void finish(Date currentTime) {
    long timeDiff = currentTime.getTime() - startTime.getTime();
    // Division truncates toward zero, e.g. 2500 ms gives 2.5, then 2; 400 ms gives 0, which the
    // next line raises to 1, as does a current time earlier than the start.
    int duration = (int) (timeDiff / 1000.0);
    duration = duration > 0 ? duration : 1;
    try {
      durationRecorder.setDuration(duration);
      // Set only after setDuration returns; on JSONException the error is logged and the flag
      // keeps its earlier value.
      finalized = true;
    } catch (JSONException e) {
      Logger.error(LogTags.TAG, e, "Unable to finalize event [%d]", eventId);
    }
  }

  public void setFinalized(boolean finalized) {
    this.finalized = finalized;
  }

  public Integer getRecordId() {
    return recordId;
  }

  public EventDurationTracker getDurationRecorder() {
    return durationRecorder;
  }

  public int getEventId() {
    return eventId;
  }

  public boolean isFinalized() {
    return finalized;
  }
}
