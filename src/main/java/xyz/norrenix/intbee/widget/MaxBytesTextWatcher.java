/*
 * Limits an EditText to maxLength bytes measured in GB2312, where a GB2312 Chinese character takes
 * two bytes and an ASCII letter one. On each change onTextChanged re-encodes the whole text. If
 * the text is too long, it cuts the bytes at maxLength and decodes them back. It then drops a
 * final character that the cut split, writes the result into the field and puts the cursor back
 * within the new length.
 */
package xyz.norrenix.intbee.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaxBytesTextWatcher implements TextWatcher {
    private int maxLength = 0;
    private EditText editText = null;

    public MaxBytesTextWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Returns null if the charset is unsupported; bytes that are cut off at the end decode to a
     * replacement character instead of throwing.
     */
    private String decodeGbk(byte[] input) {
        String reVal = null;
        try {
            reVal = new String(input, "gb2312");
        } catch (UnsupportedEncodingException e) {
        }
        return reVal;
    }

    /**
     * Finds any character from U+4E00 to U+9FA5; the pattern is compiled again on every call.
     */
    public static boolean containsChinese(String str) {
        String regex = "[\u4e00-\u9fa5]";
        Pattern pat = Pattern.compile(regex);
        Matcher mat = pat.matcher(str);
        return mat.find();
    }

    /**
     * True only for ASCII A–Z or a–z; accented and other letters do not count.
     */
    public static boolean containsLetter(String str) {

        for (char i = 'A'; i <= 'Z'; i++) {
            if (str.contains(String.valueOf(i))){
                return true;
            }
        }
        for (char i = 'a'; i <= 'z'; i++) {
            if (str.contains(String.valueOf(i))){
                return true;
            }
        }
        return false;
    }

    /**
     * Throws if start plus bytesLen runs past srcBytes; onTextChanged calls it only when the array
     * is longer than maxLength.
     */
    private byte[] copyBytes(byte[] srcBytes, int start, int bytesLen) {
        byte[] bytes = new byte[bytesLen];
        System.arraycopy(srcBytes, start, bytes, 0, bytesLen);
        return bytes;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Editable editable = editText.getText();
            // The whole text is measured, not just the inserted range, so pastes and insertions in
            // the middle are handled the same way.
            int len = editText.getText().toString().getBytes("gb2312").length;
            if (len > maxLength) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                byte[] inputByteArr = editable.toString().getBytes("gb2312");
                byte[] byteArr = copyBytes(inputByteArr, 0, maxLength);
                String str = decodeGbk(byteArr);
                // With maxLength 5 and "ab中文" (6 bytes), the cut keeps "ab中" plus one byte of 文.
                // That byte decodes to a replacement character, which is neither Chinese nor a
                // letter and does not re-encode to the same bytes, so it is dropped, leaving
                // "ab中".
                String last = str.charAt(str.length()-1) + "";
                boolean isChinese = containsChinese(last);
                boolean isLetter = containsLetter(last);
                // Drop a trailing character that was cut in half by the byte truncation
                if (!isChinese && !isLetter && !Arrays.equals(str.getBytes("gb2312"), byteArr)) {
                    String newStr = str.substring(0,str.length()-1);
                    // setText fires this watcher again, but the shortened text fits within
                    // maxLength, so the nested call changes nothing.
                    editText.setText(newStr);
                }
                else {
                    editText.setText(str);
                }
                editable = editText.getText();
                // The text is now shorter, so the old cursor is clamped: a cursor at 8 in a
                // 5-character result moves to 5.
                if (selEndIndex >= editable.length()) {
                    selEndIndex = editable.length();
                }
                Selection.setSelection(editable, selEndIndex);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
