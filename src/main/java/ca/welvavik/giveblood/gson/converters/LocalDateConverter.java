/*
 * Gson adapter between Joda LocalDate and JSON strings. Reading accepts a plain date or a longer
 * date-time string, keeps only the first ten characters, and turns blank strings into null.
 * Writing always emits the ISO yyyy-MM-dd form.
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

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Serializer and deserializer for the LocalDate joda time class.
 *
 */
public class LocalDateConverter implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    // Members
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

    /**
     * Blank input yields null rather than an exception. Any other text is parsed with the
     * yyyy-MM-dd pattern after the time part is cut off, and malformed dates surface as Joda parse
     * exceptions.
     */
    @Override
    public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString is read up to three times. The first read decides the blank case, so an
        // empty or whitespace-only value never reaches the parser.
        if(StringUtils.isBlank(json.getAsString())) {
            // Returning null leaves the target field null in the deserialized object.
            return null;
        }
        // Handle date time values by keeping only the date part.
        return LocalDate.parse(json.getAsString().length() > 10?json.getAsString().substring(0,10):json.getAsString(), dateTimeFormatter);
    }

    @Override
    public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
        // Prints with Joda's ISO date format, for example 2020-04-28. That output round-trips
        // through deserialize unchanged.
        return new JsonPrimitive(ISODateTimeFormat.date().print(src));
    }
}
