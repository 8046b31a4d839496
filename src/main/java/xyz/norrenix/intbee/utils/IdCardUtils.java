/*
 * Validates 15- and 18-digit identity numbers and upgrades 15-digit ones to 18 digits. Both
 * validators run the same steps: a length check, a digit check, a lookup of the two-digit prefix
 * in PROVINCE_CODES, and a birth date round trip through SimpleDateFormat. The 18-digit path then
 * compares the last character with one computed by weightedSum and getCheckCode. convertTo18
 * reuses the 15-digit steps, widens the two-digit year to four, and appends the computed check
 * character. isValidIdCard dispatches by length, so any length other than 15 is judged by the
 * 18-digit rules.
 */
package xyz.norrenix.intbee.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 身份证合法性验证
 */
public class IdCardUtils {

    /**
     * 省、直辖市代码表
     */
    private static String[] PROVINCE_CODES = {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34",
            "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91"};
    /**
     * 每位加权因子
     */
    private static int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};


    /**
     * 验证所在地是否有效
     */
    private static boolean isValidProvince(String cityCode) {
        // This is a linear scan that needs an exact match with a table entry, so a null input or a
        // one-character input returns false.
        for (String code : PROVINCE_CODES) {
            if (code.equals(cityCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将字符数组转为整型数组
     */
    private static int[] toDigitArray(char[] c) throws NumberFormatException {
        // Each char is parsed on its own, so a non-digit throws NumberFormatException. Both
        // callers pass only 17-character strings that are all digits by this point.
        int[] a = new int[c.length];
        int k = 0;
        for (char temp : c) {
            a[k++] = Integer.parseInt(String.valueOf(temp));
        }
        return a;
    }

    /**
     * 15位身份证转为18位
     */
    public static String convertTo18(String idCard) {
        if (idCard == null) {
            return null;
        }
        //非15位身份证
        if (idCard.length() != 15) {
            return null;
        }

        //全部为数字
        if (!isNumeric(idCard)) {
            return null;
        }

        String cityCode = idCard.substring(0, 2);
        //校验省份
        if (!isValidProvince(cityCode)) {
            return null;
        }

        //校验出生日期是否合法
        String birthday = idCard.substring(6, 12);
        // Two-digit years are placed in the usual SimpleDateFormat window around the current date.
        // The lenient parser rolls invalid dates over, so the format-back comparison rejects them.
        // For example, 990231 parses to 3 March 1999, formats as 990303, and fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
        Date birthdate = null;
        try {
            birthdate = sdf.parse(birthday);
            if (!sdf.format(birthdate).equals(birthday)) {
                return null;
            }
        } catch (ParseException e) {
            return null;
        }
        Calendar cday = Calendar.getInstance();
        cday.setTime(birthdate);
        // The four-digit year comes from the parsed date (850315 gives 1985). It replaces the two
        // year digits, so idcard17 is 6 + 4 + 7 = 17 digits long.
        String year = String.valueOf(cday.get(Calendar.YEAR));

        String idcard17 = idCard.substring(0, 6) + year + idCard.substring(8);
        char[] c = idcard17.toCharArray();
        int[] bit = toDigitArray(c);
        int sum17 = weightedSum(bit);

        //获取校验位
        String checkCode = getCheckCode(sum17);
        if (null == checkCode) {
            return null;
        }
        return idcard17 + checkCode;
    }

    private static String getCheckCode(int sum17) {
        String strCheckCode = null;
        // Maps the weighted sum modulo 11 to the check character. Remainders 0 to 10 give 1, 0, X,
        // 9, 8, 7, 6, 5, 4, 3, 2. For example, a sum of 100 leaves 1 and yields "0". The sum is
        // never negative, so one of the cases always matches.
        switch (sum17 % 11) {
            case 10:
                strCheckCode = "2";
                break;
            case 9:
                strCheckCode = "3";
                break;
            case 8:
                strCheckCode = "4";
                break;
            case 7:
                strCheckCode = "5";
                break;
            case 6:
                strCheckCode = "6";
                break;
            case 5:
                strCheckCode = "7";
                break;
            case 4:
                strCheckCode = "8";
                break;
            case 3:
                strCheckCode = "9";
                break;
            case 2:
                strCheckCode = "X";
                break;
            case 1:
                strCheckCode = "0";
                break;
            case 0:
                strCheckCode = "1";
                break;
            default:
                break;
        }
        return strCheckCode;
    }

    /**
     * 将身份证的每位和对应位的加权因子相乘之后，再求和
     */
    private static int weightedSum(int[] bit) {
        // Any array whose length is not 17 yields 0, and getCheckCode then maps 0 to "1".
        if (WEIGHTS.length != bit.length) {
            return 0;
        }
        int sum = 0;
        for (int i = 0; i < bit.length; i++) {
            // The inner loop adds only when j equals i, so the result is the sum of each digit
            // times the weight at the same position.
            for (int j = 0; j < WEIGHTS.length; j++) {
                if (i == j) {
                    sum = sum + bit[i] * WEIGHTS[j];
                }
            }
        }
        return sum;
    }

    private static boolean isNumeric(String str) {
        // An empty string also matches, because * allows zero digits. The callers check length
        // first.
        return str.matches("^[0-9]*$");
    }

    /**
     * 验证身份证是否合法
     */
    public static boolean isValidIdCard(String idCard) {
        // Any length other than 15, such as 17 or 19, goes to isValid18, which rejects every
        // length except 18.
        if (idCard == null || ("".equals(idCard))) {
            return false;
        }
        if (idCard.length() == 15) {
            return isValid15(idCard);
        } else {
            return isValid18(idCard);
        }
    }

    /**
     * 验证15位身份证
     */
    public static boolean isValid15(String idCard) {
        if (idCard == null) {
            return false;
        }
        //非15位身份证
        if (idCard.length() != 15) {
            return false;
        }

        //全部为数字
        if (!isNumeric(idCard)) {
            return false;
        }

        String cityCode = idCard.substring(0, 2);
        //校验省份
        if (!isValidProvince(cityCode)) {
            return false;
        }

        String birthday = idCard.substring(6, 12);

        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");

        Date birthdate = null;
        try {
            birthdate = sdf.parse(birthday);
            // This is the same round trip as in convertTo18. It rejects dates that parse but roll
            // over into another day.
            if (!sdf.format(birthdate).equals(birthday)) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }

        return true;
    }

    /**
     * 验证18位身份证
     */
    public static boolean isValid18(String idCard) {
        if (idCard == null) {
            return false;
        }
        //非18位为假
        if (idCard.length() != 18) {
            return false;
        }

        // Only the first 17 characters must be digits. The last one may be a letter, which is
        // compared case-insensitively below.
        String idcard17 = idCard.substring(0, 17);
        //全部为数字
        if (!isNumeric(idcard17)) {
            return false;
        }

        String cityCode = idCard.substring(0, 2);
        //校验省份
        if (!isValidProvince(cityCode)) {
            return false;
        }

        //校验出生日期是否合法
        String birthday = idCard.substring(6, 14);
        // The year is four digits here, so no two-digit window applies. The format-back comparison
        // still catches rolled-over dates such as 19990231.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date birthdate = null;
        try {
            birthdate = sdf.parse(birthday);
            if (!sdf.format(birthdate).equals(birthday)) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }

        String checkChar = idCard.substring(17, 18);
        char[] c = idcard17.toCharArray();
        int[] bits = toDigitArray(c);
        int sum17 = weightedSum(bits);
        String checkCode = getCheckCode(sum17);
        if (null == checkCode) {
            return false;
        }
        //最后一位和校验值一致
        if (!checkChar.equalsIgnoreCase(checkCode)) {
            return false;
        }

        return true;
    }

}
