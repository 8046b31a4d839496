/*
 * Writes a whole number in Chinese numerals four digits at a time, starting from the lowest group.
 * sectionText spells one group with 千, 百 and 十, and toChineseLower adds 万 or 亿 and the 零 that
 * marks a gap between groups.
 */
package xyz.norrenix.intbee.utils;

/**
 * Whole numbers written in lower-case Chinese numerals, e.g. 1 → 一, 12 → 十二, 105 → 一百零五.
 */
public class Num2CHUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    public static String toChineseLower(long number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + toChineseLower(-number);
        }
        StringBuilder result = new StringBuilder();
        boolean needZero = false;
        for (int section = 0; number > 0; section++, number /= 10000) {
            int part = (int) (number % 10000);
            if (part == 0) {
                // An all-zero group only marks a gap. For 100000005 the middle group is 0 while
                // the result already holds 五, so 一亿 gets 零 after it, giving 一亿零五.
                needZero = result.length() > 0;
                continue;
            }
            String text = sectionText(part) + SECTIONS[section];
            if (needZero) {
                text = text + DIGITS[0];
            }
            result.insert(0, text);
            // A group below 1000 starts with zeros, so the next higher group needs 零 after it. For
            // 10050, 五十 is followed by 一万零, giving 一万零五十.
            needZero = part < 1000;
        }
        String text = result.toString();
        if (text.endsWith(DIGITS[0])) {
            text = text.substring(0, text.length() - 1);
        }
        // 十 to 十九 are read without the leading 一.
        return text.startsWith("一十") ? text.substring(1) : text;
    }

    private static String sectionText(int part) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            // Gives the digit at this place: 3050 gives 3, 0, 5, 0 and reads 三千零五十. An inner zero
            // adds 零, but trailing zeros add nothing.
            int digit = (part / (int) Math.pow(10, unit)) % 10;
            if (digit == 0) {
                zero = text.length() > 0;
                continue;
            }
            if (zero) {
                text.append(DIGITS[0]);
                zero = false;
            }
            text.append(DIGITS[digit]).append(UNITS[unit]);
        }
        return text.toString();
    }
}
