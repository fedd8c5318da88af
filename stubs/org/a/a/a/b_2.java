// Stand-in for the obfuscated HTML unescape helper: hands on to commons-lang3.
package org.a.a.a;

import org.apache.commons.lang3.StringEscapeUtils;

public class b_2 {

    public static String a(String html) {
        return StringEscapeUtils.unescapeHtml4(html);
    }
}
