package com.sylenex.mqtt.stbean;

import java.util.List;

/**
 * A province with its cities and their districts, for the area pickers.
 */
public class RegionBean {
    private List<CityBean> city;
    /**
     * Selection flags are false unless the data sets them, and lists are null when absent.
     */
    private boolean isselect;
    private String name;

    public List<CityBean> getCity() {
        return city;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public String getName() {
        return name;
    }

    public static class CityBean {
        /**
         * The district list is keyed "area", and each QuBean holds its name in a String also
         * called area.
         */
        private List<CityBean.QuBean> area;
        private boolean isselect;
        private String name;

        public List<CityBean.QuBean> getArea() {
            return area;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public String getName() {
            return name;
        }

        public static class QuBean {
            private String area;
            private boolean isselect;

            public String getArea() {
                return area;
            }

            public boolean isIsselect() {
                return isselect;
            }
        }
    }
}
