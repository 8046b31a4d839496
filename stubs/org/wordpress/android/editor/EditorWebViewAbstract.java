// Stand-in for the WordPress editor (org.wordpress.android.editor), not served.
package org.wordpress.android.editor;

import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the editor script calls the app makes (ZSSEditor.insertText, insertLink, insertHTML) and
 * applies them to the plain content field at the cursor. Other scripts are ignored: there is no
 * script engine here.
 */
public class EditorWebViewAbstract {
    private static final Pattern INSERT_TEXT = Pattern.compile("^ZSSEditor\\.insertText\\('(.*)', (true|false)\\);$", Pattern.DOTALL);
    private static final Pattern INSERT_LINK = Pattern.compile("^ZSSEditor\\.insertLink\\('(.*)', '(.*)'\\);$", Pattern.DOTALL);
    private static final Pattern INSERT_HTML = Pattern.compile("^ZSSEditor\\.insertHTML\\('(.*)'\\);$", Pattern.DOTALL);

    private final EditText content;

    EditorWebViewAbstract(EditText content) {
        this.content = content;
    }

    public void execJavaScriptFromString(String javaScript) {
        if (javaScript == null) {
            return;
        }
        CharSequence insert = null;
        Matcher m;
        if ((m = INSERT_TEXT.matcher(javaScript)).matches()) {
            insert = Html.fromHtml(m.group(1)).toString();
        } else if ((m = INSERT_LINK.matcher(javaScript)).matches()) {
            String url = Html.fromHtml(m.group(1)).toString();
            String text = Html.fromHtml(m.group(2)).toString();
            SpannableString link = new SpannableString(text.isEmpty() ? url : text);
            link.setSpan(new URLSpan(url), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            insert = link;
        } else if ((m = INSERT_HTML.matcher(javaScript)).matches()) {
            insert = Html.fromHtml(m.group(1));
        }
        if (insert == null) {
            return;
        }
        final CharSequence toInsert = insert;
        content.post(() -> {
            Editable text = content.getText();
            int start = Math.max(0, Math.min(content.getSelectionStart(), content.getSelectionEnd()));
            int end = Math.max(0, Math.max(content.getSelectionStart(), content.getSelectionEnd()));
            text.replace(start, end, toInsert);
        });
    }
}
