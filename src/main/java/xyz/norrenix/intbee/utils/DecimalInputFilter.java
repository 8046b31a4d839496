/*
 * Used as an InputFilter, it limits how many digits can follow a decimal separator, with '.' and
 * ',' both treated as the separator. Only the first separator is accepted.
 */
package xyz.norrenix.intbee.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {
  
  /**
   * Maximum digits allowed after the separator.
   */
  private int decimalDigits;
  
  public DecimalInputFilter(int decimalDigits) {
    this.decimalDigits = decimalDigits;
  }
  
  /**
   * Returning null accepts the edit, and returning "" replaces the inserted text with nothing. A
   * deletion has an empty source, so it is never blocked.
   */
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    final int dlen=dest.length();

    int pointIndex = -1;
    for (int i = 0; i < dlen; i++) {
      char c = dest.charAt(i);
      if (c == '.' || c == ',') {
        pointIndex = i;
        break;
      }
    }
    // Once a separator is present, a second one from the soft keyboard is refused.
    if (pointIndex >= 0) {
      // 重点在此~~~是软键盘 . 或 ,
      if (".".contentEquals(source) || ",".contentEquals(source)) {
        return "";
      }
      // 已经输入小数点的情况下，只能输入number
      if (dend > pointIndex) {
        // 如果光标位置大于点的index,说明,小数点后的东西需要处理
        // 当前全部长度 - 点的位置，超过限制的位数，则拒绝输入
        if (dlen - pointIndex > decimalDigits) {
          return "";
        }
      }
    }
    return null;
  }
}
