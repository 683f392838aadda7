/*
 * Collects ErrorItem entries from a serviceErrors XML element. Because the mapping is not strict,
 * unknown child elements are ignored rather than rejected.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "serviceErrors", strict = false)
public class ServiceErrors implements Serializable {

    /**
     * Inline entries sit directly under serviceErrors. The list starts empty, but the one-argument
     * constructor or the setter can store null.
     */
    @ElementList(inline=true, required = false)
    private List<ErrorItem> errorList = new ArrayList<>();

    public ServiceErrors() {}

    public ServiceErrors(List<ErrorItem> errorList) {
        this.errorList = errorList;
    }

    public List<ErrorItem> getErrorList() {
        return errorList;
    }

    public void setErrorList(List<ErrorItem> errorList) {
        this.errorList = errorList;
    }

    @Override
    public String toString() {
        return "ServiceErrors{" +
                "errorList=" + errorList +
                '}';
    }
}
