/*
 * Simple XML mapping of one status entry.
 */
package ua.lorvotix.api.models.avia.response;

import org.simpleframework.xml.Element;

public class StatusInfo {
  /**
   * All four elements are optional, so getters return null when the XML omits them; the last two
   * read hyphenated element names.
   */
  @Element(required = false)
  private String type;
  @Element(required = false)
  private String status;
  @Element(required = false, name = "status-desc")
  private String statusDesc;
  @Element(required = false, name = "action-code")
  private String actionCode;

  public String getType() {
    return this.type;
  }

  public String getStatus() {
    return this.status;
  }

  public String getStatusDesc() {
    return this.statusDesc;
  }

  public String getActionCode() {
    return this.actionCode;
  }
}
