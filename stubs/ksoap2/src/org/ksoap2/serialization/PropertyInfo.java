/*
 * This stub lacks ksoap2's namespace field and its type constants such as STRING_CLASS.
 */
package org.ksoap2.serialization;

/**
 * Stand-in for ksoap2's org.ksoap2.serialization.PropertyInfo: one named parameter of a SOAP
 * request (name, declared type, value).
 */
public class PropertyInfo {

    public String name;
    public Object type;
    public Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
