package com.drarotra.broadcast.bean.user;

/**
 * A background picture the user can choose for the own page.
 */
public class BgPic {

    /** 图片地址 */
    private String bigPic;

    /**
     * Picture address. The field is bigPic, not bgPic as in User.
     */
    public String getBigPic() {
        return bigPic;
    }
}
