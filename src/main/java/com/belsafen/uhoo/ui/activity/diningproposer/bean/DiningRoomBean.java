/*
 * The canteens from /api/v1/staff/diningroom/ (and, as one ResultsBean, the last canteen used
 * from /diningapplyorder/diningroompast/): each with its dining types.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.bean;

import java.util.ArrayList;

public class DiningRoomBean {
    private ArrayList<ResultsBean> results;

    public ArrayList<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String id;
        private String name;
        private ArrayList<DiningTypeBean> type_name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<DiningTypeBean> getType_name() {
            return type_name;
        }
    }
}
