/*
 * Collects inline route elements under a routes root as untyped objects; the list is optional and
 * has no accessor.
 */
package ua.lorvotix.api.models.avia;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "routes")
public class Routes {

    @ElementList(name = "route", entry = "route", inline = true, required = false)
    private List<Object> segmentItems;

    public Routes() {
    }
}
