/*
 * Converts between Date values and timestamp strings in Simple XML. Reading removes the colon from
 * a "+hh:mm" style offset so the Z pattern can parse it, and picks a pattern with or without
 * milliseconds. Writing formats with Z and then puts the colon back into the offset.
 */
package ca.welvavik.giveblood.restService.converter;

import ca.welvavik.giveblood.timezone.TimezoneSafeSimpleDateFormatter;

import java.util.Date;

import org.simpleframework.xml.transform.Transform;

public class DateFormatTransformer implements Transform<Date> {

  @Override
  public Date read(String value) throws Exception {
    value = stripBadColon(value);
    TimezoneSafeSimpleDateFormatter cal = new TimezoneSafeSimpleDateFormatter(getDateFormat(value));
    return cal.parse(value);
  }

  protected String stripBadColon(String value) {
    // Example: a value ending "10:00:00-08:00" has ':' third from the end, so that character is
    // removed, leaving "10:00:00-0800".
    if (hasInvalidColonInTimezone(value)) {
      value = new StringBuilder(value).deleteCharAt(value.length() - 3).toString();
    }
    return value;
  }

  protected boolean hasInvalidColonInTimezone(String str) {
    // Expects at least three characters; a shorter string makes charAt throw
    // StringIndexOutOfBoundsException.
    return ':' == str.charAt(str.length() - 3);
  }

  private String getDateFormat(String value) {
    //has ms
    if (value.contains(".")) {
      return "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    }else{
      return "yyyy-MM-dd'T'HH:mm:ssZ";
    }
  }

  @Override
  public String write(Date value) throws Exception {
    TimezoneSafeSimpleDateFormatter cal = new TimezoneSafeSimpleDateFormatter("yyyy-MM-dd'T'HH:mm:ssZ");
    String formatted = cal.format(value);

    // The Z pattern gives an RFC 822 offset without a colon (like "-0800"),
    // so the colon of an ISO 8601 offset (like "+01:00") is added manually.

    String lastTwo = formatted.substring(formatted.length() - 2);
    String formattedWithoutLastTwo = formatted.substring(0, formatted.length() - 2);

    // If a colon already sits just before the last two characters, the string is returned
    // unchanged. Otherwise, for example, "-0800" becomes "-08" + ":" + "00", giving "-08:00".
    if (formattedWithoutLastTwo.endsWith(":")) {
      return formattedWithoutLastTwo + lastTwo;
    } else {
      return formattedWithoutLastTwo + ":" + lastTwo;
    }
  }
}
