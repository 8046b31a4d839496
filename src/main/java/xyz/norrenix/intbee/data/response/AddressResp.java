/*
 * Models a nested region tree: a wrapper holds states, each state holds cities, and each city
 * holds districts. All three levels extend AreaEntity, which carries a selected flag. Each level
 * overrides getArea to return its own name field, so code holding AreaEntity items reads a display
 * name the same way at any level.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.data.BaseResponse;

public class AddressResp extends BaseResponse {
    /**
     * Holds the top-level list of states from the response.
     */
    public static class StateWapper extends BaseResponse {
        private List<StateEntity> states;

        public List<StateEntity> getStates() {
            return states;
        }
    }

    /**
     * Shared base for the three region levels, with a display name and a selected flag for UI
     * state.
     */
    public static class AreaEntity extends BaseEntity {
        private String area;
        /**
         * Not tied to any JSON key given here. It defaults to false and is changed through
         * setSelected.
         */
        private boolean selected;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class StateEntity extends AreaEntity {
        private String state;
        private List<CityEntity> city;

        public String getState() {
            return state;
        }

        public List<CityEntity> getCity() {
            return city;
        }

        /**
         * Returns state rather than the inherited area field, so a value given to setArea does not
         * change what this method returns.
         */
        @Override
        public String getArea() {
            return state;
        }
    }

    public static class CityEntity extends AreaEntity {
        private String city;
        /**
         * Read through getCity_code and kept as an int, so it is 0 when absent from the data.
         */
        private int city_code;
        private List<DistrictEntity> district;

        public String getCity() {
            return city;
        }

        public int getCity_code() {
            return city_code;
        }

        public List<DistrictEntity> getDistrict() {
            return district;
        }

        /**
         * Returns the city name in place of the inherited area field.
         */
        @Override
        public String getArea() {
            return city;
        }
    }

    public static class DistrictEntity extends AreaEntity {
        private String name;

        public String getName() {
            return name;
        }

        /**
         * Returns the district name in place of the inherited area field.
         */
        @Override
        public String getArea() {
            return name;
        }
    }
}
