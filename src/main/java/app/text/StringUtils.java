/*
 * Small static helpers that build strings by concatenation or with a StringBuilder, plus one
 * linear mapping and one logging helper. None of them keeps state. Capacity arguments only size
 * the builder's initial buffer and never limit the result.
 */
package app.text;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
  /**
   * Maps value linearly: value 5, fromLow 2, scale 3 and toLow 1 give (5 - 2) * 3 + 1 = 10.
   */
  public static float mapRange(float value, float fromLow, float scale, float toLow) {
    return (value - fromLow) * scale + toLow;
  }

  public static String concat(String a, String b) {
    return a + b;
  }

  public static String concatInt(String a, int b) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    sb.append(b);
    return sb.toString();
  }

  public static int lengthPlus(String a, int b) {
    // String.valueOf turns null into "null", so a null a counts as length 4 before b is added.
    return String.valueOf(a).length() + b;
  }

  public static String joinInt(int capacity, String prefix, int value) {
    StringBuilder sb = new StringBuilder(capacity);
    sb.append(prefix);
    sb.append(value);
    return sb.toString();
  }

  public static String concatThree(String a, String b, String c) {
    return a + b + c;
  }

  /**
   * Returns all of sb, not just the appended part, and leaves the result in sb as well.
   */
  public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
    sb.append(parser.getPositionDescription());
    sb.append(suffix);
    return sb.toString();
  }

  public static String joinStrings(int capacity, String a, String b, String c) {
    StringBuilder sb = new StringBuilder(capacity);
    sb.append(a);
    sb.append(b);
    sb.append(c);
    return sb.toString();
  }

  public static String joinLong(int capacity, String prefix, long value, String suffix) {
    StringBuilder sb = new StringBuilder(capacity);
    sb.append(prefix);
    sb.append(value);
    sb.append(suffix);
    return sb.toString();
  }

  public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }

  public static String concatUri(String prefix, Uri uri) {
    return prefix + uri;
  }

  public static String appendViewInfo(RecyclerView parent, StringBuilder sb) {
    sb.append(parent.k());
    return sb.toString();
  }

  public static String appendIntAndString(StringBuilder sb, int number, String suffix) {
    sb.append(number);
    sb.append(suffix);
    return sb.toString();
  }

  public static StringBuilder newBuilder(int capacity, String a, String b, String c, String d) {
    StringBuilder sb = new StringBuilder(capacity);
    sb.append(a);
    sb.append(b);
    sb.append(c);
    sb.append(d);
    return sb;
  }

  /**
   * Logs at warning level under tag, with prefix followed by number as the message; nothing is
   * returned.
   */
  public static void logWarning(int capacity, String prefix, int number, String tag) {
    StringBuilder sb = new StringBuilder(capacity);
    sb.append(prefix);
    sb.append(number);
    Log.w(tag, sb.toString());
  }

  /**
   * Returns the builder, not a string, so callers can chain appends; NetworkCache.buildFileName
   * calls toString at the end.
   */
  public static StringBuilder startBuilder(String prefix) {
    StringBuilder sb = new StringBuilder();
    sb.append(prefix);
    return sb;
  }
}
