package com.brivarel.model;

/**
 * One row of the config screens, built on the client from ConfigInfo: type 1 is a group header,
 * type 0 an item.
 */
public class ConfigInfos {

    /**
     * Sets the row layout: 1 for a group header, 0 for an item.
     */
    private int type;
    private String id;
    private String name;
    private String value;
    private String units;
    private String price;
    private int is_selected;
    private String final_value;
    private String created_at;
    /**
     * Checked state on the add-config screen.
     */
    private boolean b;

    /**
     * A row of the saved-config viewer.
     */
    public ConfigInfos(int type, String name, String value, String units) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.units = units;
    }

    /**
     * A row whose price is entered on the house state screen.
     */
    public ConfigInfos(int type, String id, String name, String price, String units, int is_selected) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.price = price;
        this.units = units;
        this.is_selected = is_selected;
    }

    /**
     * A row of the move-out screen; created_at is the date the item was configured.
     */
    public ConfigInfos(int type, String id, String name, String value, String final_value, String units, String created_at, String price) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.value = value;
        this.final_value = final_value;
        this.units = units;
        this.created_at = created_at;
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnits() {
        return units;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Stores the entered text as is. Nothing here checks that it is a number.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public String getFinal_value() {
        return final_value;
    }

    public void setFinal_value(String final_value) {
        this.final_value = final_value;
    }

    public String getCreated_at() {
        return created_at;
    }

    public boolean isB() {
        return b;
    }

    public void setB(boolean b) {
        this.b = b;
    }
}
