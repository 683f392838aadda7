/*
 * Top-level body of an organization-profile response. Gson maps the key "groupStatistics" to a
 * GroupStatistics and "orgData" to a GetOrgProfileOrgData, and each stays null when its key is
 * absent. equals, hashCode and toString delegate to these two nested objects, so comparing two
 * facades compares every field of both.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * GetOrgProfileResponseFacade
 */
public class GetOrgProfileResponseFacade {
  @SerializedName("groupStatistics")
  private GroupStatistics groupStatistics = null;

  @SerializedName("orgData")
  private GetOrgProfileOrgData orgData = null;

  /**
   * Get groupStatistics
   * @return groupStatistics
  **/
  public GroupStatistics getGroupStatistics() {
    return groupStatistics;
  }

  public void setGroupStatistics(GroupStatistics groupStatistics) {
    this.groupStatistics = groupStatistics;
  }

  /**
   * Get orgData
   * @return orgData
  **/
  public GetOrgProfileOrgData getOrgData() {
    return orgData;
  }

  public void setOrgData(GetOrgProfileOrgData orgData) {
    this.orgData = orgData;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetOrgProfileResponseFacade getOrgProfileResponseFacade = (GetOrgProfileResponseFacade) o;
    // Null-safe: two facades that both lack orgData are equal if their groupStatistics match.
    return Objects.equals(this.groupStatistics, getOrgProfileResponseFacade.groupStatistics) &&
        Objects.equals(this.orgData, getOrgProfileResponseFacade.orgData);
  }

  @Override
  public int hashCode() {
    return Objects.hash(groupStatistics, orgData);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetOrgProfileResponseFacade {\n");
    
    sb.append("    groupStatistics: ").append(toIndentedString(groupStatistics)).append("\n");
    sb.append("    orgData: ").append(toIndentedString(orgData)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Nesting makes GetOrgProfileOrgData's field lines appear indented by eight spaces under
    // "orgData:".
    return o.toString().replace("\n", "\n    ");
  }

}
