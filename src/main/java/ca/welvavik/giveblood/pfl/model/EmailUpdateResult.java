/*
 * Reports three email-update flags: two are passed to the constructor, and
 * loggedInAccountEmailChanged starts null. Each is-getter writes false into a null field before
 * returning it, so reading a flag can change the object's state. equals, hashCode and toString
 * read the fields directly, so their results depend on which getters have already run.
 */
package ca.welvavik.giveblood.pfl.model;

import java.util.Objects;

/**
 * Email Update Result
 */

public class EmailUpdateResult  {
  
  private Boolean loggedInAccountEmailChanged = null;
  private Boolean emailUpdatedForChampion;
  private Boolean emailUpdatedForDonor;

  public EmailUpdateResult(Boolean emailUpdatedForChampion, Boolean emailUpdatedForDonor) {
    this.emailUpdatedForChampion = emailUpdatedForChampion;
    this.emailUpdatedForDonor = emailUpdatedForDonor;
  }

  public Boolean isEmailUpdatedForChampion() {
    // Example: an instance built with (null, true) is not equal to one built with (false, true)
    // until this getter has run on it; after that the two are equal and their hash codes match.
    if(emailUpdatedForChampion == null){
      emailUpdatedForChampion = false;
    }
    return emailUpdatedForChampion;
  }

  public void setEmailUpdatedForChampion(Boolean emailUpdateResult) {
    this.emailUpdatedForChampion = emailUpdateResult;
  }

  public Boolean isEmailUpdatedForDonor() {
    if(emailUpdatedForDonor == null){
      emailUpdatedForDonor = false;
    }
    return emailUpdatedForDonor;
  }

  public void setEmailUpdatedForDonor(Boolean emailUpdatedForDonor) {
    this.emailUpdatedForDonor = emailUpdatedForDonor;
  }

  public Boolean isLoggedInAccountEmailChanged() {
    if(loggedInAccountEmailChanged == null){
      loggedInAccountEmailChanged = false;
    }
    return loggedInAccountEmailChanged;
  }

  public void setLoggedInAccountEmailChanged(Boolean loggedInAccountEmailHasChanged) {
    this.loggedInAccountEmailChanged = loggedInAccountEmailHasChanged;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    EmailUpdateResult emailChangeResponse = (EmailUpdateResult) o;
    return Objects.equals(emailUpdatedForChampion, emailChangeResponse.emailUpdatedForChampion) && Objects
        .equals(emailUpdatedForDonor, emailChangeResponse.emailUpdatedForDonor) && Objects
        .equals(loggedInAccountEmailChanged, emailChangeResponse.loggedInAccountEmailChanged);
  }

  @Override
  public int hashCode() {
    // Because the getters replace null with false, this hash can change after the first getter
    // call on an instance with a null flag.
    return Objects.hash(emailUpdatedForChampion, emailUpdatedForDonor, loggedInAccountEmailChanged);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmailUpdateResult {\n");

    sb.append("    emailUpdatedForChampion: ").append(toIndentedString(emailUpdatedForChampion)).append("\n");
    sb.append("    emailUpdatedForDonor: ").append(toIndentedString(emailUpdatedForDonor)).append("\n");
    // The printed label is loggedInAccountEmailHasChanged, which differs from the field name, so
    // anyone searching the output must use this label.
    sb.append("    loggedInAccountEmailHasChanged: ").append(toIndentedString(loggedInAccountEmailChanged)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
