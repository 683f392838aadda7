/*
 * Describes one appointment slot: its identifiers, version, confirmation number, time of day, and
 * the reason codes that block booking or cancelling it. Everything except the reservation
 * information is fixed by the constructor. Appointments sort by appointment time through
 * compareTo.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalTime;

public class GroupAppointment implements Serializable, Comparable<GroupAppointment> {

  private Long id;
  private Long version;
  private String refDonorId;
  private String refGroupId;
  private String confirmationNumber;
  private Long timeSlotId;
  private LocalTime appointmentTime;
  /**
   * Both code lists are final and never null; the constructor copies the caller's codes into them,
   * and each getter returns the same mutable list.
   */
  private final List<String> notBookableReasonCodes = new ArrayList<String>();
  private final List<String> notCancellableReasonCodes = new ArrayList<String>();

  private DonorReservationInformation donorReservationInformation;

  public GroupAppointment(Long id, Long version, String refDonorId, String refGroupId,
      String confirmationNumber, Long timeSlotId, LocalTime appointmentTime, List<String> notBookableCodes,
      List<String> notCancellableCodes) {
    this.id = id;
    this.version = version;
    this.refDonorId = refDonorId;
    this.refGroupId = refGroupId;
    this.confirmationNumber = confirmationNumber;
    this.timeSlotId = timeSlotId;
    this.appointmentTime = appointmentTime;
    // A null argument leaves the matching list empty; a non-null one is copied, so later changes
    // to the caller's list do not reach this object.
    if (notBookableCodes != null) {
      notBookableReasonCodes.addAll(notBookableCodes);
    }
    if (notCancellableCodes != null) {
      notCancellableReasonCodes.addAll(notCancellableCodes);
    }
  }

  public Long getId() {
    return id;
  }

  public Long getVersion() {
    return version;
  }

  public String getRefDonorId() {
    return refDonorId;
  }

  public String getRefGroupId() {
    return refGroupId;
  }

  public String getConfirmationNumber() {
    return confirmationNumber;
  }

  public Long getTimeSlotId() {
    return timeSlotId;
  }

  public LocalTime getAppointmentTime() {
    return appointmentTime;
  }

  public List<String> getNotBookableReasonCodes() {
    return notBookableReasonCodes;
  }

  public List<String> getNotCancellableReasonCodes() {
    return notCancellableReasonCodes;
  }

  public DonorReservationInformation getDonorReservationInformation() {
    return donorReservationInformation;
  }

  public void setDonorReservationInformation(DonorReservationInformation donorReservationInformation) {
    this.donorReservationInformation = donorReservationInformation;
  }

  @Override
  public int compareTo(GroupAppointment groupAppointment) {
    // Orders by time of day only, so this instance's appointmentTime must be non-null; two
    // appointments at the same time compare as 0, and a TreeSet would keep only one of them.
    return getAppointmentTime().compareTo(groupAppointment.getAppointmentTime());
  }
}
