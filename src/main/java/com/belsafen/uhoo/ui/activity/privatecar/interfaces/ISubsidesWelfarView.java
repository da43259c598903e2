/*
 * Subsidy list screen contract: receives paged subsidy records wrapped in Code and messages, and
 * requests data by page and page size, optionally filtered by a tag.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.SubsidiesBean;

import java.util.List;

/**
 * 补贴费用--列表
 */

public interface ISubsidesWelfarView {

    void setMineJourneyData(Code<List<SubsidiesBean>> code);

    void getScreeningMineJourneyData(String tag, int page, int pagenum);

    void getMineJourneyData( int page, int pagenum);

    void showMsg(String msg);



}
