/*
 * Simple XML model for a response listing categories, each parsed into StatusInfo.
 */
package ua.lorvotix.api.models.avia.response;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

import ua.lorvotix.api.models.BaseResponse;

@Element(name = "response")
public class CategoryResponse extends BaseResponse {
  /**
   * Required by default, so a response lacking categories fails to parse.
   */
  @ElementList(name = "categories", entry = "category")
  List<StatusInfo> categoryList;

  public List<StatusInfo> getCategoryList() {
    return categoryList;
  }
}
