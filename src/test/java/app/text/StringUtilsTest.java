/*
 * Pins the outputs of the StringUtils concatenation helpers with fixed examples, including which
 * leading int arguments are left out of the result. The parser and view description helpers are
 * checked against text read from a real XmlPullParser and a real RecyclerView, because that text
 * depends on the platform.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void helpers() throws Exception {
        assertEquals(31f, StringUtils.mapRange(5, 2, 10, 1), 0f);
        assertEquals("ab", StringUtils.concat("a", "b"));
        assertEquals("a7", StringUtils.concatInt("a", 7));
        assertEquals(6, StringUtils.lengthPlus(null, 2));
        // The leading int of joinInt, joinStrings, joinLong and newBuilder never appears in the
        // text.
        assertEquals("n3", StringUtils.joinInt(1, "n", 3));
        assertEquals("abc", StringUtils.concatThree("a", "b", "c"));
        assertEquals("xyz", StringUtils.joinStrings(1, "x", "y", "z"));
        assertEquals("t9s", StringUtils.joinLong(1, "t", 9L, "s"));
        assertEquals("u:content://a", StringUtils.concatUri("u:", android.net.Uri.parse("content://a")));
        assertEquals("4x", StringUtils.appendIntAndString(new StringBuilder(), 4, "x"));
        assertEquals("abcd!", StringUtils.newBuilder(1, "a", "b", "c", "d").append('!').toString());
        assertEquals("pre", StringUtils.startBuilder("pre").toString());

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        StringBuilder sb = new StringBuilder(">");
        // appendParserPosition appends to the builder it is given and returns the whole text, so
        // the next assertion checks that sb itself changed.
        assertEquals(">" + parser.getPositionDescription() + "!", StringUtils.appendParserPosition(parser, sb, "!"));
        assertEquals(sb.toString(), ">" + parser.getPositionDescription() + "!");

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        String label = StringUtils.appendViewInfo(list, new StringBuilder("in"));
        // Only the prefix, the class name and the adapter part are fixed; the rest of the text
        // varies, so it is checked with contains.
        assertTrue(label, label.startsWith("in " + list.getClass().getName()) && label.contains(", adapter:null, context:"));
    }
}
