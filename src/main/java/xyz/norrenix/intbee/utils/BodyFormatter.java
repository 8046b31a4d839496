/*
 * Two static formatters for log text: formatJson re-indents JSON objects and arrays four spaces
 * deep, and formatXml re-indents XML two spaces deep through the platform's XML transformer. Both
 * pass null through and give back their input unchanged when parsing fails.
 */
package xyz.norrenix.intbee.utils;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Indents request and response bodies for the network log; a body that doesn't parse is returned as it is. */
public final class BodyFormatter {

  private BodyFormatter() {
  }

  public static String formatJson(String json) {
    if (json == null) {
      return null;
    }
    // The trimmed text is used only to parse; a body that begins with neither brace nor bracket,
    // such as a bare number, comes back as given, untrimmed.
    String trimmed = json.trim();
    try {
      if (trimmed.startsWith("{")) {
        return new JSONObject(trimmed).toString(4);
      }
      if (trimmed.startsWith("[")) {
        return new JSONArray(trimmed).toString(4);
      }
    } catch (JSONException e) {
      return json;
    }
    return json;
  }

  public static String formatXml(String xml) {
    if (xml == null) {
      return null;
    }
    try {
      // A transformer with no stylesheet copies its input as it is, so only the output properties
      // change the text.
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      StringWriter out = new StringWriter();
      transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
      return out.toString();
    } catch (Exception e) {
      // Any failure, in parsing or in setting up the transformer, returns the input.
      return xml;
    }
  }
}
