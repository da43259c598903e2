/*
 * Wraps a list of CommonalityAreaBean on a BaseBean. The list is stored and returned by reference
 * with no copy, and stays null until set.
 */
package com.belsafen.uhoo.entity;

import java.util.List;

public class CommonalityAreaListBean extends BaseBean {

    private List<CommonalityAreaBean> commonalityAreaBean;

    public List<CommonalityAreaBean> getCommonalityAreaBean() {
        return commonalityAreaBean;
    }

    public void setCommonalityAreaBean(List<CommonalityAreaBean> commonalityAreaBean) {
        this.commonalityAreaBean = commonalityAreaBean;
    }


    /**
     * Shows only the list, built from each element's own toString.
     */
    @Override
    public String toString() {
        return "CommonalityAreaListBean{" +
                "commonalityAreaBean=" + commonalityAreaBean +
                '}';
    }
}
