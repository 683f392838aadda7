/*
 * Gson adapter between Joda LocalTime and HH:mm strings. Blank strings read as null. Written
 * values keep only hours and minutes.
 */
package ca.welvavik.giveblood.gson.converters;

import ca.welvavik.giveblood.utils.StringUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.LocalTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Serializer and deserializer for the LocalTime joda time class.
 *
 */
public class LocalTimeConverter implements JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

    /**
     * Parses with Joda's strict hourMinute format. Input carrying seconds, such as "15:30:00", is
     * rejected with an IllegalArgumentException.
     */
    @Override
    public LocalTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A blank value becomes null rather than reaching the parser.
        if(StringUtils.isBlank(json.getAsString())) {
            return null;
        }
        // Example format: 15:30
        return ISODateTimeFormat.hourMinute().parseLocalTime(json.getAsString());
    }

    /**
     * Drops seconds: 15:30:45 is printed as "15:30".
     */
    @Override
    public JsonElement serialize(LocalTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(ISODateTimeFormat.hourMinute().print(src));
    }

}
