/*
 * Groups the appointments of one collection event, identified by event id, key reference, date,
 * collection type and clinic location, and builds per-event totals as callers add to it. Callers
 * add appointments, merge reason codes and conflicting appointment ids into sets, and raise the
 * reserved and total slot counters one step at a time. The fully-booked flag is set separately and
 * is not derived from the counters. Collections sort by event date, then by collection type.
 */
package ca.welvavik.giveblood.pfl.model;

import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

public class GroupAppointmentCollection implements Serializable, Comparable<GroupAppointmentCollection> {

  private Long eventId;
  private Long eventKeyRef;
  private LocalDate eventDate;
  private String collectionType = null;
  private ClinicLocation clinicLocation;
  private final List<GroupAppointment> groupAppointmentList = new ArrayList<GroupAppointment>();

  /**
   * Both counters start at 0 and only grow through the increment methods; nothing keeps reserved
   * at or below total.
   */
  private int reservedTimeSlots;
  private int totalTimeSlots;
  /**
   * Starts true and changes only through setFullyBooked; for example, 3 reserved of 10 total still
   * reads true until a caller sets it to false.
   */
  private boolean fullyBooked = true;

  /**
   * Sets drop duplicates, so adding each appointment's code list in turn keeps one copy of each
   * distinct code or id.
   */
  private final Set<String> notBookableReasonCodes = new HashSet<String>();
  private final Set<String> notCancellableReasonCodes = new HashSet<String>();
  private final Set<Long> conflictingAppointmentIds = new HashSet<Long>();

  public GroupAppointmentCollection(Long eventId, Long eventKeyRef, LocalDate eventDate,
      String collectionType, ClinicLocation clinicLocation) {
    this.eventId = eventId;
    this.eventKeyRef = eventKeyRef;
    this.eventDate = eventDate;
    this.collectionType  = collectionType;
    this.clinicLocation = clinicLocation;
  }

  public void addGroupAppointment(GroupAppointment groupAppointment) {
    if (groupAppointment != null) {
      this.groupAppointmentList.add(groupAppointment);
    }
  }

  public void addNotBookableReasonCodes(List<String> notBookableReasonCodes) {
    // Null and empty lists are skipped, so missing input adds nothing and does not fail.
    if (notBookableReasonCodes != null && !notBookableReasonCodes.isEmpty()) {
      this.notBookableReasonCodes.addAll(notBookableReasonCodes);
    }
  }

  public void addNotCancellableReasonCodes(List<String> notCancellableReasonCodes) {
    if (notCancellableReasonCodes != null && !notCancellableReasonCodes.isEmpty()) {
      this.notCancellableReasonCodes.addAll(notCancellableReasonCodes);
    }
  }

  public void addConflictingAppointment(Long conflictingAppointmentId) {
    if (conflictingAppointmentId != null) {
      this.conflictingAppointmentIds.add(conflictingAppointmentId);
    }
  }

  public void incrementReservedTimeSlots() {
    reservedTimeSlots++;
  }

  public void incrementTotalTimeSlots() {
    totalTimeSlots++;
  }

  public Long getEventId() {
    return eventId;
  }

  public Long getEventKeyRef() {
    return eventKeyRef;
  }

  public LocalDate getEventDate() {
    return eventDate;
  }

  public String getCollectionType() { return collectionType; }

  public ClinicLocation getClinicLocation() {
    return clinicLocation;
  }

  public int getReservedTimeSlots() {
    return reservedTimeSlots;
  }

  public int getTotalTimeSlots() {
    return totalTimeSlots;
  }

  public Set<String> getNotBookableReasonCodes() {
    return notBookableReasonCodes;
  }

  public Set<String> getNotCancellableReasonCodes() {
    return notCancellableReasonCodes;
  }

  public Set<Long> getConflictingAppointmentIds() {
    return conflictingAppointmentIds;
  }

  public List<GroupAppointment> getGroupAppointmentList() {
    return groupAppointmentList;
  }

  public boolean isFullyBooked() {
    return fullyBooked;
  }

  public void setFullyBooked(boolean fullyBooked) {
    this.fullyBooked = fullyBooked;
  }

  public boolean containsAppointmentForDonor(String donorId) {
    // Returns false for any donorId that StringUtils.isNotBlank rejects. Otherwise it matches an
    // appointment whose donor id equals donorId ignoring case, and stops at the first match.
    if (StringUtils.isNotBlank(donorId)) {
      for (GroupAppointment groupAppointment : groupAppointmentList) {
        if (donorId.equalsIgnoreCase(groupAppointment.getRefDonorId())) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean isPlasmaCollectionType() {
    return CollectionTypeValues.isPlasma(collectionType);
  }

  @Override
  public int compareTo(GroupAppointmentCollection groupAppointmentCollection) {
    // Needs a non-null eventDate on both collections; equal dates fall through to the collection
    // type.
    int dateCompare = eventDate.compareTo(groupAppointmentCollection.getEventDate());

    if (dateCompare != 0) {
      return dateCompare;
    }

    // This collection's type must be non-null; on the same date, the alphabetically earlier type
    // string sorts first, and matching dates and types compare as 0.
    return this.collectionType.compareTo(groupAppointmentCollection.getCollectionType());
  }
}
