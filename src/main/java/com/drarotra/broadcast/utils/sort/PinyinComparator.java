package com.drarotra.broadcast.utils.sort;

import com.drarotra.broadcast.bean.MyFriend;

import java.util.Comparator;

/**
 * Orders friends so entries whose first pinyin letter is A–Z come first, sorted by full pinyin,
 * and all others go last.
 */
public class PinyinComparator implements Comparator<MyFriend> {

    @Override
    public int compare(MyFriend lhs, MyFriend rhs) {
        return sort(lhs, rhs);
    }

    // 字母排在前面， 汉字排在后面
    private int sort(MyFriend lhs, MyFriend rhs) {
        // Upper-casing first lets 'a'–'z' fall into the 65–90 range; an empty first pinyin would
        // throw here.
        int lhs_ascii = (int) lhs.getFirstPinYin().toUpperCase().charAt(0);
        int rhs_ascii = (int) rhs.getFirstPinYin().toUpperCase().charAt(0);
        // A non-letter left side ranks after a letter; two non-letter entries compare as equal.
        if (lhs_ascii < 65 || lhs_ascii > 90) { // 非字母
            return (rhs_ascii < 65 || rhs_ascii > 90) ? 0 : 1;
        } else {
            if (rhs_ascii < 65 || rhs_ascii > 90)
                return -1;
            else
                return lhs.getPinYin().compareTo(rhs.getPinYin());
        }
    }
}
