package com.drarotra.broadcast.bean;

import java.util.List;

/**
 * One page of a paged list (the data of CommonBeanBase for list screens). The screens ask for
 * a page with num/size (or similar) request parameters and read the rows from list.
 */
public class PagerModel<T> {

    /** 当前页的数据 */
    private List<T> list;

    /**
     * Holds only the rows of the requested page, not the whole list.
     */
    public List<T> getList() {
        return list;
    }
}
