package com.drarotra.broadcast.utils.sort;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese to pinyin (pinyin4j) for sorting names by their first letter.
 */
public class PinyinUtils {

    /**
     * Returns the lower-case pinyin of every Chinese character of the text, without tones ("张三"
     * gives "zhangsan"; a character with several readings takes the first); other characters are
     * kept as they are. A null text gives null.
     */
    public static String getPingYin(String text) {
        // Blank text is not null: "  " gives "".
        if (text == null) return null;
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as "v": "女" gives "nv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        try {
            // The text is trimmed first, so leading and trailing spaces are dropped.
            for (char c : text.trim().toCharArray()) {
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                // Characters without a reading, such as digits and Latin letters, get null and are
                // copied through.
                if (readings != null && readings.length > 0) {
                    sb.append(readings[0]);
                } else {
                    sb.append(c);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // Lower case, no tone and "v" form a valid combination, so this is never thrown.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
