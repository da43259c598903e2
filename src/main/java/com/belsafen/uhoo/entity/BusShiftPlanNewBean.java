/*
 * Holds one page of listed entries as nested plain data holders. The outer object keeps a total
 * count, a page count, next and previous markers and a list of ResultsBean entries. Each entry
 * lists its stops as StationsVoBean items and may carry an ExtraBusBean. No method computes or
 * checks anything: every getter returns the stored field as is, so lists and nested beans stay
 * null, and numbers and flags stay zero or false, until something sets them. The nested classes
 * are static, so each can be built without an outer instance.
 */
package com.belsafen.uhoo.entity;

import java.util.List;

public class BusShiftPlanNewBean {

    /**
     * Nothing ties this total to results.size(); the two are set independently and can disagree.
     */
    private int count;
    private int num_pages;
    /**
     * Typed as Object, so next and previous accept any value, including null; callers must check
     * the runtime type before using it as a link or a number.
     */
    private Object next;
    private Object previous;
    /**
     * Null until setResults is called, so callers iterating it must guard against null.
     */
    private List<ResultsBean> results;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getNum_pages() {
        return num_pages;
    }

    public void setNum_pages(int num_pages) {
        this.num_pages = num_pages;
    }

    public Object getNext() {
        return next;
    }

    public void setNext(Object next) {
        this.next = next;
    }

    public Object getPrevious() {
        return previous;
    }

    public void setPrevious(Object previous) {
        this.previous = previous;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * One entry of the page; it is static, so it holds no reference to the enclosing page object.
     */
    public static class ResultsBean {

        private int remaining_seats;
        private String shuttle_name;
        private String id;
        /**
         * Kept as an unparsed string; any date comparison or formatting happens outside this
         * class.
         */
        private String departure_date;
        /**
         * Stored as a double, so summed prices can carry binary rounding error, e.g. 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double price;
        private int order_cnt;
        /**
         * Plain int codes with no range check; an unset value reads as 0, which cannot be told
         * apart from a code that really is 0.
         */
        private int order_mode;
        private int order_status;
        /**
         * Null until set; iteration follows the list's own order, which nothing here keeps in step
         * with each station's station_seq.
         */
        private List<StationsVoBean> stations_vo;
        private int shuttle_type;
        /**
         * Null until set, so check it before calling its accessors.
         */
        private ExtraBusBean extra_bus;
        private boolean punishment;






        public boolean isPunishment() {
            return punishment;
        }

        public void setPunishment(boolean punishment) {
            this.punishment = punishment;
        }

        public ExtraBusBean getExtra_bus() {
            return extra_bus;
        }

        public void setExtra_bus(ExtraBusBean extra_bus) {
            this.extra_bus = extra_bus;
        }


        public int getShuttle_type() {
            return shuttle_type;
        }

        public void setShuttle_type(int shuttle_type) {
            this.shuttle_type = shuttle_type;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getOrder_mode() {
            return order_mode;
        }

        public void setOrder_mode(int order_mode) {
            this.order_mode = order_mode;
        }

        public int getOrder_cnt() {
            return order_cnt;
        }

        public void setOrder_cnt(int order_cnt) {
            this.order_cnt = order_cnt;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getRemaining_seats() {
            return remaining_seats;
        }

        public void setRemaining_seats(int remaining_seats) {
            this.remaining_seats = remaining_seats;
        }

        public String getShuttle_name() {
            return shuttle_name;
        }

        public void setShuttle_name(String shuttle_name) {
            this.shuttle_name = shuttle_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeparture_date() {
            return departure_date;
        }

        public void setDeparture_date(String departure_date) {
            this.departure_date = departure_date;
        }

        public List<StationsVoBean> getStations_vo() {
            return stations_vo;
        }

        public void setStations_vo(List<StationsVoBean> stations_vo) {
            this.stations_vo = stations_vo;
        }

        /**
         * One stop; station_seq is a double, so a value such as 1.5 can sit between 1 and 2, and
         * comparisons should be numeric rather than integer.
         */
        public static class StationsVoBean {

            private String station_name;
            private String id;
            private double station_seq;

            public String getStation_name() {
                return station_name;
            }

            public void setStation_name(String station_name) {
                this.station_name = station_name;
            }

            public double getStation_seq() {
                return station_seq;
            }

            public void setStation_seq(double station_seq) {
                this.station_seq = station_seq;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
        /**
         * The three booleans default to false and the order id to null until they are set.
         */
        public static class ExtraBusBean {
            // 是否申请了加班车
            private boolean apply;
            // 是否开启了加班车
            private boolean extra_bus_config;

            private boolean extra_bus_order_cancel;


            public boolean isExtra_bus_config() {
                return extra_bus_config;
            }

            public void setExtra_bus_config(boolean extra_bus_config) {
                this.extra_bus_config = extra_bus_config;
            }

            public boolean isExtra_bus_order_cancel() {
                return extra_bus_order_cancel;
            }

            public void setExtra_bus_order_cancel(boolean extra_bus_order_cancel) {
                this.extra_bus_order_cancel = extra_bus_order_cancel;
            }

            public boolean isApply() {
                return apply;
            }

            public void setApply(boolean apply) {
                this.apply = apply;
            }

            /**
             * These two fields are declared after the accessors above; unset, the order id reads
             * null and num reads 0.
             */
            private String extra_bus_order_id;
            private int num;



            public String getExtra_bus_order_id() {
                return extra_bus_order_id;
            }

            public void setExtra_bus_order_id(String extra_bus_order_id) {
                this.extra_bus_order_id = extra_bus_order_id;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
