package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

/**
 * A country in the country pickers; header rows carry only the letter the names below them start with.
 */
public class CountryModel implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CountryModel() {
    }

    public CountryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }
    /**
     * header starts as false, so both constructors build an ordinary country row. A header row
     * needs setIsHeader(true).
     */
    private boolean header;

    public boolean isHeader() {
        return header;
    }

    /**
     * The setter name has an Is prefix that the getter isHeader lacks.
     */
    public void setIsHeader(boolean header) {
        this.header = header;
    }
}
