/*
 * Describes an XML form element with a required type attribute and an optional list of key/value
 * pairs, which addPair appends to.
 */
package ca.welvavik.giveblood.model;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "form", strict = false)
public class Form {
    /**
     * Required by the XML mapping, unlike the pair list below.
     */
    @Attribute
    String type;

    @ElementList(name = "keyValuePairs", required = false)
    ArrayList<KeyValuePair> keyValuePairs = new ArrayList<>();

    /**
     * Appends in call order. A duplicate key is kept as a separate pair, not merged with the
     * earlier one.
     */
    public void addPair(String key, String value) {
        keyValuePairs.add(new KeyValuePair(key, value));
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<KeyValuePair> getKeyValuePairs() {
        return keyValuePairs;
    }

    public void setKeyValuePairs(ArrayList<KeyValuePair> keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }
}
