/*
 * Holds the house detail: a reply code and a list whose first DataBean carries the title,
 * location, layout, photos, feature and facility lists, coded states, prices, the other rooms of
 * the apartment and recommended houses. Coded states come wrapped in ValueBean and named entries
 * in NameBean, so most reads go one object deeper than the field. Every class here implements
 * Serializable because the whole object travels as an extra, and serializing it walks into each
 * nested type.
 */
package com.brivarel.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of apartment/show/{id}: the house detail. Only the first entry of data is read. The
 * whole object is passed on as an extra to the pay-way and tag screens.
 */
public class RentDetails implements Serializable {

    /**
     * An int, so a reply without a code reads 0.
     */
    private int code;
    /**
     * A list, though only its first entry is read. get(0) throws IndexOutOfBoundsException on an
     * empty list, and a NullPointerException follows when the list itself is null.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Any new field must be a primitive, transient or Serializable, or writing the object as an
     * extra fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String address;
        /**
         * district and decoration_style are single NameBean objects. Their names are read as
         * getDistrict().getName(), which throws NullPointerException when the object is absent.
         */
        private NameBean district;
        private String room;
        private String hall;
        private String area;
        private String current_floor;
        private NameBean decoration_style;
        private String desc;
        /**
         * Image addresses as plain strings, in the order the reply gives them.
         */
        private List<String> images;
        /**
         * room_tag uses RoomtagInfo, while tag and the facility lists use NameBean; the two have
         * the same id and name fields but are separate types.
         */
        private List<RoomtagInfo> room_tag;
        private List<NameBean> tag;
        /**
         * bathroom_utils, electrics, facilities and kitchen_utils all hold NameBean, so one loop
         * can read any of them.
         */
        private List<NameBean> bathroom_utils;
        private List<NameBean> electrics;
        private List<NameBean> facilities;
        private List<NameBean> kitchen_utils;
        private List<NameBean> requires;
        /**
         * 3 while the house is being renovated, 4 once it is let.
         */
        private ValueBean status;
        /**
         * renovation_start_time is text and null when absent, while renovation_day is an int and
         * reads 0.
         */
        private String renovation_start_time;
        private int renovation_day;
        /**
         * Wrapped in ValueBean like status, so its code is read as getType().getValue().
         */
        private ValueBean type;
        /**
         * 1 for monthly rent, 0 for daily rent.
         */
        private ValueBean rental_type;
        /**
         * Text, not a number; parse it before any arithmetic.
         */
        private String rental_price;
        /**
         * "1" to "4": paid monthly, quarterly, half-yearly or yearly.
         */
        private String pay_type;
        /**
         * Other rooms of the apartment; each has an int id, unlike the text ids elsewhere in this
         * reply.
         */
        private List<RoomListBean> room_list;
        private List<CommendInfo> commend_lists;
        /**
         * The four prices are separate text fields; p_type holds the deposit and service fee for
         * the same four ways as a list.
         */
        private String month_price;
        private String quarter_price;
        private String half_year_price;
        private String year_price;
        /**
         * Indexed 0 to 3 in the order month, quarter, half year, year, so index 2 is the half-year
         * way. A shorter list throws IndexOutOfBoundsException for a higher index.
         */
        private List<PTypeBean> p_type;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public NameBean getDistrict() {
            return district;
        }

        public String getRoom() {
            return room;
        }

        public String getHall() {
            return hall;
        }

        public String getArea() {
            return area;
        }

        public String getCurrent_floor() {
            return current_floor;
        }

        public NameBean getDecoration_style() {
            return decoration_style;
        }

        public String getDesc() {
            return desc;
        }

        public List<String> getImages() {
            return images;
        }

        public List<RoomtagInfo> getRoom_tag() {
            return room_tag;
        }

        public List<NameBean> getTag() {
            return tag;
        }

        public List<NameBean> getBathroom_utils() {
            return bathroom_utils;
        }

        public List<NameBean> getElectrics() {
            return electrics;
        }

        public List<NameBean> getFacilities() {
            return facilities;
        }

        public List<NameBean> getKitchen_utils() {
            return kitchen_utils;
        }

        public List<NameBean> getRequires() {
            return requires;
        }

        public ValueBean getStatus() {
            return status;
        }

        public String getRenovation_start_time() {
            return renovation_start_time;
        }

        public int getRenovation_day() {
            return renovation_day;
        }

        public ValueBean getType() {
            return type;
        }

        public ValueBean getRental_type() {
            return rental_type;
        }

        public String getRental_price() {
            return rental_price;
        }

        public String getPay_type() {
            return pay_type;
        }

        public List<RoomListBean> getRoom_list() {
            return room_list;
        }

        public List<CommendInfo> getCommend_lists() {
            return commend_lists;
        }

        public String getMonth_price() {
            return month_price;
        }

        public String getQuarter_price() {
            return quarter_price;
        }

        public String getHalf_year_price() {
            return half_year_price;
        }

        public String getYear_price() {
            return year_price;
        }

        public List<PTypeBean> getP_type() {
            return p_type;
        }

        /**
         * A named entry: the district, the decoration style, a tag, or one facility item.
         */
        public static class NameBean implements Serializable {

            /**
             * Both are text, and either may be null when the reply leaves it out.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * A coded state such as the house status, type or rental type.
         */
        public static class ValueBean implements Serializable {

            /**
             * An int, so a present object with no value reads 0, which for rental_type is the
             * daily-rent code. An absent object gives null instead, and getValue then throws
             * NullPointerException.
             */
            private int value;

            public int getValue() {
                return value;
            }
        }

        /**
         * A room feature shown with its icon.
         */
        public static class RoomtagInfo implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * A recommended house.
         */
        public static class CommendInfo implements Serializable {

            private String id;
            private String room_id;
            private String title;
            private String rental_price;
            /**
             * Nests the badge url one level down, so getStatus().getUrl() needs a null check on
             * status.
             */
            private StatusBean status;
            /**
             * Each recommended house carries its own image list, separate from the detail's
             * images.
             */
            private List<String> images;

            public String getId() {
                return id;
            }

            public String getRoom_id() {
                return room_id;
            }

            public String getTitle() {
                return title;
            }

            public String getRental_price() {
                return rental_price;
            }

            public StatusBean getStatus() {
                return status;
            }

            public List<String> getImages() {
                return images;
            }

            /**
             * The status badge; url is empty when there is none.
             */
            public static class StatusBean implements Serializable {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * Another room of the same apartment.
         */
        public static class RoomListBean implements Serializable {

            private int id;
            private String apartment_id;
            private String name;
            /**
             * price and pay_type are text and belong to this room, separate from the detail's own
             * rental_price and pay_type.
             */
            private String price;
            private String pay_type;
            /**
             * 4 once the room is let.
             */
            private ValueBean status_name;

            public int getId() {
                return id;
            }

            public String getApartment_id() {
                return apartment_id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getPay_type() {
                return pay_type;
            }

            public ValueBean getStatus_name() {
                return status_name;
            }
        }

        /**
         * Deposit and service fee of one pay way; the list runs month, quarter, half year, year.
         */
        public static class PTypeBean implements Serializable {

            /**
             * Both amounts are text; a caller can add them only after parsing each.
             */
            private String price;
            private String service_fee;

            public String getPrice() {
                return price;
            }

            public String getService_fee() {
                return service_fee;
            }
        }
    }
}
