/*
 * Gson adapter between Joda LocalDateTime and JSON strings in ISO minute precision
 * (yyyy-MM-ddTHH:mm). Blank strings read as null. Values are written without seconds or
 * milliseconds.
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

import org.joda.time.LocalDateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Serializer and deserializer for the LocalDateTime joda time class.
 *
 */
public class LocalDateTimeConverter implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    /**
     * Uses Joda's strict dateHourMinute parser. Unlike the date converter, nothing is trimmed, so
     * "2020-04-28T15:30:00" fails with an IllegalArgumentException instead of parsing.
     */
    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Blank or whitespace-only strings map to null before parsing is attempted.
        if(StringUtils.isBlank(json.getAsString())) {
            return null;
        }
        // Example format: 2020-04-28T15:30
        return ISODateTimeFormat.dateHourMinute().parseLocalDateTime(json.getAsString());
    }

    /**
     * Truncates to the minute. For example, 2020-04-28T15:30:45 is written as "2020-04-28T15:30",
     * so seconds are lost on a round trip.
     */
    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(ISODateTimeFormat.dateHourMinute().print(src));
    }

}
